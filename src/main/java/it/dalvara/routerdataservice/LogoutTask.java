/*
 * Logs out of the router and, when the module reports no error, drops the module so the next task
 * starts from a fresh module and login.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class LogoutTask extends RouterAction
{
	final RouterDataManager manager;

	LogoutTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			// checkModule may log in first, so a logout can be preceded by a login when the
			// session had expired.
			manager.checkModule();
			result = manager.mCurrentModule.logout();
			if (!result.isError()) 
			{
				// clean only nulls mCurrentModule; the stored user and password remain for later
				// logins.
				manager.clean();
			}
		}
		catch (LoginRequiredException e) 
		{
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			result = ResponseUtils.addAuthenticationErrorToResult(result, e);
		}
		return result;
	}
}
