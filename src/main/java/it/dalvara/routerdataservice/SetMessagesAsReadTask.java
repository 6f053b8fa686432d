/*
 * Marks the given messages as read on the router through the current module, logging in first
 * through checkModule when needed.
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

class SetMessagesAsReadTask extends RouterAction
{
	final RouterDataManager manager;
	/**
	 * Raw list holding the Message objects from startSetMessagesAsRead, stored by reference.
	 */
	final List messages;

	SetMessagesAsReadTask(RouterDataManager manager, List messages)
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
			manager.checkModule();
			result = manager.mCurrentModule.setMessagesAsRead(messages);
		}
		catch (LoginRequiredException e) 
		{
			// Discarding the module here means the following task rebuilds it and logs in again.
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
