/*
 * Asks the router module to delete the given messages once checkModule has ensured a logged-in
 * module. Authentication failures come back as error responses, while ModuleNotFoundException and
 * IOException propagate.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;
import java.util.List;

class DeleteMessagesTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Raw list; startDeleteMessages fills it with Message objects, and it is handed to the module
	 * as is.
	 */
	final List messages;

	DeleteMessagesTask(RouterDataManager manager, List messages)
	{
		this.manager = manager;
		this.messages = messages;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException
	{
		ActionResponse result = null;
		try 
		{
			// Must run before the module call, since mCurrentModule may be null until it does.
			manager.checkModule();
			result = manager.mCurrentModule.deleteMessages(messages);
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
