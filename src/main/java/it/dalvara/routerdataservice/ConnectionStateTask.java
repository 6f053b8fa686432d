/*
 * Reads the connection state from the router module, logging in first through checkModule when no
 * valid session exists.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class ConnectionStateTask extends RouterAction
{
	final RouterDataManager manager;

	ConnectionStateTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.getConnectionState();
		}
		catch (LoginRequiredException e) 
		{
			// Clearing the module makes the next task create and log in a new one instead of
			// reusing the current one.
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			// The error response starts from null because no module result exists when the
			// exception is thrown.
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
