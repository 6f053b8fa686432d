/*
 * Sends a change password request through the current router module for startChangePassword.
 * checkModule first creates the module and logs in when needed. A login-required error drops the
 * module, and an authentication error is turned into an error response.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class ChangePasswordTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * The three password strings are passed to the module unchanged; new and confirm are not
	 * compared here.
	 */
	final String oldPassword;
	final String newPassword;
	final String confirmPassword;

	ChangePasswordTask(RouterDataManager manager, String oldPassword, String newPassword, String confirmPassword)
	{
		this.manager = manager;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
		this.confirmPassword = confirmPassword;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.changePassword(oldPassword, newPassword, confirmPassword);
		}
		catch (LoginRequiredException e) 
		{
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
