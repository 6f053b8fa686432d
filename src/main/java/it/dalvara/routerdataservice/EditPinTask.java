/*
 * Changes the PIN through the router module, replacing oldPin with newPin, after checkModule
 * creates the module and logs in when the session is missing or expired.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class EditPinTask extends RouterAction
{
	final RouterDataManager manager;
	final String oldPin;
	final String newPin;

	EditPinTask(RouterDataManager manager, String oldPin, String newPin)
	{
		this.manager = manager;
		this.oldPin = oldPin;
		this.newPin = newPin;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.editPin(oldPin, newPin);
		}
		catch (LoginRequiredException e) 
		{
			// A LoginRequiredException from either call discards the module, and the caller gets
			// the invalid-module response.
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			// An AuthenticationException built by checkModule carries the login response's error
			// code and message into this result.
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
