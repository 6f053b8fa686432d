/*
 * Switches the router's data network to the given mode through the current module, after
 * checkModule creates the module and logs in if required.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class SwitchDataNetworkTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Comes from startSwitchDataNatwork and reaches switchDataNetwork unchanged.
	 */
	final int mode;

	SwitchDataNetworkTask(RouterDataManager manager, int mode)
	{
		this.manager = manager;
		this.mode = mode;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.switchDataNetwork(mode);
		}
		catch (LoginRequiredException e) 
		{
			// invalidate nulls the module, so the next checkModule starts over with a new one.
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
