/*
 * Unit of work run by ActionWorkerThread: execute produces the result Bundle on a worker thread,
 * and release is called afterwards, even when execute threw an exception.
 */
package it.h3g.webfamily.tasks;

import android.os.Bundle;

import java.io.IOException;

public abstract class ActionTask {

    public abstract Bundle execute() throws IOException;

    public abstract void release();

}
