/*
 * Submits a PIN and a flag to the router module after checkModule has ensured a logged-in module.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class InsertPinTask extends RouterAction
{
	final RouterDataManager manager;
	final String pin;
	/**
	 * Comes from the broadcast argument of startInsertPin and is passed to insertPin as is.
	 */
	final boolean enable;

	InsertPinTask(RouterDataManager manager, String pin, boolean enable)
	{
		this.manager = manager;
		this.pin = pin;
		this.enable = enable;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.insertPin(pin, enable);
		}
		catch (LoginRequiredException e) 
		{
			// Nulling the module forces the next checkModule call to create a new module and log
			// in again.
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
