/*
 * Changes the Wi-Fi network name by passing the given name to the module's setWifiSsid, once
 * checkModule has a logged-in module.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class SetNetworkNameTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * From startSetNetworkName; sent as is, with no length or content check here.
	 */
	final String name;

	SetNetworkNameTask(RouterDataManager manager, String name)
	{
		this.manager = manager;
		this.name = name;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.setWifiSsid(name);
		}
		catch (LoginRequiredException e) 
		{
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			// Login errors raised by checkModule end up in this error response rather than
			// escaping perform.
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
