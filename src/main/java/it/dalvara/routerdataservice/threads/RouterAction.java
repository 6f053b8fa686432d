/*
 * Unit of router work: perform returns the response, and WorkerThread turns its thrown exceptions
 * into error responses.
 */
package it.dalvara.routerdataservice.threads;

import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;

public abstract class RouterAction
{
    public RouterAction() {}

    public abstract ActionResponse perform() throws ModuleNotFoundException, IOException;
}
