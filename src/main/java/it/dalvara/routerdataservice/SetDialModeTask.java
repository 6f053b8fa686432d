/*
 * Sets the router's dial mode to the integer passed to startSetDialMode, after checkModule ensures
 * a logged-in module.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class SetDialModeTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Passed unchanged to setDialMode; no range check is done here.
	 */
	final int dialMode;

	SetDialModeTask(RouterDataManager manager, int dialMode)
	{
		this.manager = manager;
		this.dialMode = dialMode;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.setDialMode(dialMode);
		}
		catch (LoginRequiredException e) 
		{
			// The next task will create and log in a new module because this clears
			// mCurrentModule.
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
