/*
 * Sends a PUK together with a new PIN to the router module, once checkModule has made sure a
 * module exists and is logged in.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class InsertPukTask extends RouterAction
{
	final RouterDataManager manager;
	final String puk;
	/**
	 * The new PIN from startInsertPuk, sent with the PUK.
	 */
	final String pin;

	InsertPukTask(RouterDataManager manager, String puk, String pin)
	{
		this.manager = manager;
		this.puk = puk;
		this.pin = pin;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.insertPuk(puk, pin);
		}
		catch (LoginRequiredException e) 
		{
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			// Login failures are reported as an error response built from the exception, not
			// rethrown.
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
