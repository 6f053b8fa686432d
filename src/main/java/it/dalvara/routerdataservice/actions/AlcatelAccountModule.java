/*
 * Implements account actions for an Alcatel router through an AlcatelAccountClient. Login and
 * password change each build a named request with RequestFactory and send it through the client. A
 * null or error reply becomes an error entry on the returned ActionResponse. A successful call
 * refreshes the inherited session timestamp, and login also sets the inherited logged-in flag,
 * which isSessionExpired and isLoggedIn then report.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.alcatel.AlcatelAccountClient;
import it.dalvara.routerdataservice.converter.DataConverter;
import it.dalvara.routerdataservice.converter.RequestFactory;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.ChangePassword.ChangePasswordParameters;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginParameters;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;

public class AlcatelAccountModule extends AlcatelStandardActions {
	AlcatelAccountClient api2;
	public AlcatelAccountModule() {
        this.api2 = new AlcatelAccountClient();
	}
	/**
	 * Integer.MAX_VALUE milliseconds is 2,147,483,647 ms, about 24.8 days, so isSessionExpired
	 * turns true only after that long without a refresh.
	 */
	@Override
	protected long getSessionTimeout() {
		// Sessions of this module effectively never expire
		return Integer.MAX_VALUE;
	}



    @Override
    public ActionResponse changePassword( String user,	String oldPassword, String newPassword) throws IOException, LoginRequiredException {
    	
        final ActionResponse actionResponse = new ActionResponse();
        final ChangePasswordParameters configParams = new ChangePasswordParameters();
        configParams.setCurrPassword(oldPassword);
        configParams.setNewPassword(newPassword);
        configParams.setUserName(user);
        
        final BaseResponse changeResponse = api2.changePassword(RequestFactory.buildRequest("ChangePassword","1.23",configParams));
         
        // A null reply and an error reply are treated alike and reported with one fixed key. The
        // session time is refreshed only when the router accepted the change.
        if( changeResponse == null  || changeResponse.isError() ) {

            actionResponse.addError("error_change_password", null);        	
            
        } else {
        	 refreshSession();
        }
        return actionResponse;
    }
	
	 @Override
	    public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
	        final ActionResponse actionResponse = new ActionResponse();
	    
	        final LoginParameters configParams = new LoginParameters();
	        configParams.setUsername(username);
	        configParams.setPassword(password);
	                 
	        final BaseResponse loginResponse = api2.login(RequestFactory.buildRequest("Login","1.12",configParams));
	        
	        // DataConverter.toLoginError maps the router's error code to the key added on failure.
	        // Only a non-error reply sets the logged-in flag before refreshing the session.
	        if( loginResponse != null ) {
	            if( loginResponse.isError() ) {
	                actionResponse.addError(DataConverter.toLoginError(loginResponse.getError().getCode()), "");
	            } else {
	                setLoggedIn(true);
	                refreshSession();
	            }
	        }
	        return actionResponse;
	    }

	
	
	
}
