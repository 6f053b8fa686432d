/*
 * Sends the list of blocked hosts to the router through the module's setMacFilter, once
 * checkModule has a logged-in module ready.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;
import java.util.ArrayList;

class UpdateLockedUsersTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Raw list of Host objects passed from startUpdateLockedUsers; the whole list goes to the
	 * module in one call.
	 */
	final ArrayList hosts;

	UpdateLockedUsersTask(RouterDataManager manager, ArrayList hosts)
	{
		this.manager = manager;
		this.hosts = hosts;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.setMacFilter(hosts);
		}
		catch (LoginRequiredException e) 
		{
			// The module is dropped so that the next task creates and logs in a new one.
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
