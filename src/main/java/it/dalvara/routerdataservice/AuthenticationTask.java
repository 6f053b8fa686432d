/*
 * Logs in to the router with the user and password stored on RouterDataManager, creating the
 * router module first if there is none. Unlike the other tasks it skips the automatic login of
 * checkModule, so login is called only once here.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class AuthenticationTask extends RouterAction
{
	final RouterDataManager manager;

	AuthenticationTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			// checkModule would log in by itself, and then the login below would run a second
			// time.
			manager.checkModuleWithoutAuthentication();
			result = manager.mCurrentModule.login(manager.mAuthenticationUser, manager.mAuthenticationPassword);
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
