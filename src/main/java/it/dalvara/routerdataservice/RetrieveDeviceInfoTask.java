/*
 * Retrieves device information from the router module once checkModule has a logged-in module
 * ready. startRetrieveDeviceInfo runs it inside a WorkerThread on ExecutorWrapper.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class RetrieveDeviceInfoTask extends RouterAction
{
	final RouterDataManager manager;

	RetrieveDeviceInfoTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			manager.checkModule();
			result = manager.mCurrentModule.getDeviceInfo();
		}
		catch (LoginRequiredException e) 
		{
			// After a login-required error the module is discarded, and the result marks the
			// module as invalid.
			manager.invalidate();
			result = ResponseUtils.createInvalidModuleResult();
		} 
		catch (AuthenticationException e) 
		{
			// No partial result exists at this point, so the error response is built from null.
			result = ResponseUtils.addAuthenticationErrorToResult(null, e);
		}
		return result;
	}
}
