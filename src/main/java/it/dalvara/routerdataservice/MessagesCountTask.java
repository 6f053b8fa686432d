/*
 * Fetches the message count from the router module after checkModule has created the module and
 * logged in if the session was missing or expired.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class MessagesCountTask extends RouterAction
{
	final RouterDataManager manager;

	MessagesCountTask(RouterDataManager manager)
	{
		this.manager = manager;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			// If the login inside checkModule returns an error, an AuthenticationException skips
			// the module call.
			manager.checkModule();
			result = manager.mCurrentModule.getMessagesCount();
		}
		catch (LoginRequiredException e) 
		{
			// invalidate just calls clean, so the module is rebuilt by the next checkModule.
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
