/*
 * Reads one page of messages from the manager's current module as a RouterAction. The page and
 * size are fixed at construction and passed on unchanged.
 */
package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;
import it.dalvara.routerdataservice.threads.RouterAction;

import java.io.IOException;

class RetrieveMessagesTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * No range check is done on page or size here. They reach getMessages exactly as given.
	 */
	final int page;
	final int size;

	RetrieveMessagesTask(RouterDataManager manager, int page, int size)
	{
		this.manager = manager;
		this.page = page;
		this.size = size;
	}

	@Override
	public ActionResponse perform() throws ModuleNotFoundException, IOException 
	{
		ActionResponse result = null;
		try 
		{
			// Must run before mCurrentModule is read. A ModuleNotFoundException or IOException
			// propagates out of perform.
			manager.checkModule();
			result = manager.mCurrentModule.getMessages(page, size);
		}
		catch (LoginRequiredException e) 
		{
			// On a lost login the manager is invalidated and an invalid-module result is returned.
			// An authentication error only adds the error to a result built from null.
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
