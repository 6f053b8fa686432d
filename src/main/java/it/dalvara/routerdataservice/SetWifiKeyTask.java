/*
 * Sets a new Wi-Fi password by handing the key to the module's setWifiPassword after checkModule
 * has ensured a logged-in module.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class SetWifiKeyTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Passed unchanged from startSetWifiKey.
	 */
	final String key;

	SetWifiKeyTask(RouterDataManager manager, String key)
	{
		this.manager = manager;
		this.key = key;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			// ModuleNotFoundException and IOException from here are not caught and leave perform
			// to its caller.
			manager.checkModule();
			result = manager.mCurrentModule.setWifiPassword(key);
		}
		catch (LoginRequiredException e) 
		{
			// Clearing the module forces a fresh module and login on the next task.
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
