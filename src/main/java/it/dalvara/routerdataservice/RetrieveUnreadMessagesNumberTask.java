/*
 * Asks the manager's current module for the number of unread messages as a RouterAction. Login and
 * authentication exceptions become error results, while other failures propagate.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class RetrieveUnreadMessagesNumberTask extends RouterAction
{
	final RouterDataManager manager;

	RetrieveUnreadMessagesNumberTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			// Has to precede the use of mCurrentModule. ModuleNotFoundException and IOException
			// escape to the caller.
			manager.checkModule();
			result = manager.mCurrentModule.getUnreadMessagesNumber();
		}
		catch (LoginRequiredException e) 
		{
			// A missing login invalidates the manager and yields the invalid-module result. An
			// authentication failure leaves the manager untouched.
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
