/*
 * Implements Wi-Fi and login actions for an Alcatel router through an Mw70Api held in the
 * inherited api field. The SSID and password setters both read the current WLAN settings and edit
 * one access point in the returned list. They then send the list back as the setAp2g and setAp5g
 * pair, with the AP mode unchanged. The MAC filter action reconciles each host's wanted lock state
 * against the router's block list, one request per change. Login stores the returned token as the
 * API session key, and each accepted write refreshes the inherited session timestamp.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.alcatel.Mw70Api;
import it.dalvara.routerdataservice.converter.DataConverter;
import it.dalvara.routerdataservice.converter.RequestFactory;
import it.dalvara.routerdataservice.crypto.CryptoUtil;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.Ap;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResultMW70;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUser;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUsersListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginParameters;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.api.alcatel.model.UsersLock.LockUserParameters;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlcatelWifiModule extends AlcatelStandardActions {

	/**
	 * The session key that login sets later is stored on the Mw70Api instance created here.
	 */
	public AlcatelWifiModule() {

        this.api = new Mw70Api();
	}
	

	
	   @Override
	    public ActionResponse setWifiPassword(String password) throws IOException, LoginRequiredException {
	       
	        final ActionResponse actionResponse = new ActionResponse();

	      
	        
	        // Settings are fetched first so that the write below sends each access point's current
	        // values and only the chosen field changes.
	        WlanSettingsResponse response = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings","5.4",null));
	        
	          if( response == null  || response.isError() ) {
	        	  actionResponse.addError("error_change_wifi_key", null);
	        	   return actionResponse;
	         } else {
	       		
	       		
	        	List<Ap> apList = response.getResult().getApList();
	        	
	        	// A null or empty AP list is reported as a failure before any index is read.
	        	if ( !(apList != null && apList.size() > 0  )){
	        		
	        		actionResponse.addError("error_change_wifi_key", null);
	             	   return actionResponse;
	        	}
	       		
	     		Ap updatingAp ;
	     		
	     		// The entry at index 0 is edited when its status is above zero, otherwise the
	     		// entry at index 1. Example: statuses [0, 1] edit the second entry.
	     		if ( apList.get(0).getApStatus() > 0 ) {
	     			
	     			updatingAp =apList.get(0);
	     		} else {
	     			updatingAp =apList.get(1);
	     		}
	     		
	     	  // The key is set on the list element itself, so the apList entries passed below
	     	  // already carry it.
	     	  updatingAp.setWpaKey(password);
	     			 
	     	
	        	 // Indexes 0 and 1 are both sent, and the AP mode is copied unchanged from the
	        	 // fetched result.
	        	 WlanSettingsResultMW70 setParams = new WlanSettingsResultMW70();
	     		setParams.setAp2g(apList.get(0));
	     		setParams.setAp5g(apList.get(1));
	   			setParams.setWlanAPMode(response.getResult().getWlanAPMode());
	       		
	       	
	       		BaseResponse setResponse = api.setWlanSettings(RequestFactory.buildRequest("SetWlanSettings","5.5",setParams));
	       		
	       		if( setResponse == null  || setResponse.isError() ){
	       			  
	       			actionResponse.addError("error_change_wifi_key", null);
	            	   return actionResponse;
	            	} else {
	                  
	            	
	            	
	            	// Session time is refreshed only after the router accepts the write.
	            	refreshSession();
	            	return actionResponse;
	       		
	          }
	       	
	       }
	   }
    
    
     @Override
    public ActionResponse setMacFilter( ArrayList<Host> sanitizedConnectedHosts) throws IOException, LoginRequiredException {
        final ActionResponse actionResponse = new ActionResponse();
        // A null host list sends no request and returns an empty response.
        if(sanitizedConnectedHosts!=null) {
            // Fetch already blocked devices
        final LockUsersListResponse response = api.getLockedUsers(RequestFactory.buildRequest("GetBlockDeviceList","12.1",null));
        if( response == null  || response.isError() )
            actionResponse.addError("error_wifi_mac_filter", null);
        else {
        	
        	// The block list is read once and used for every host in the loop. It is not read
        	// again after a block or unblock.
        	List<LockUser> alreadyBlockedDevices = response.getResult().getLockUserList();
        	
        	
        
          	
          
	            // Example: a host marked locked but absent from the list is blocked. One not
	            // marked locked but present is unblocked. A host whose mark already matches the
	            // list sends nothing.
	            for(Host host: sanitizedConnectedHosts) {
	            		 boolean blockedHost = isHostInLockList(host,alreadyBlockedDevices);
	            		 // The same MAC address and device name parameters serve both the block
	            		 // and the unblock request.
	            		 LockUserParameters pars = new LockUserParameters();
	            		 pars.setMacAddress(host.getMacAddress());
	            		 pars.setDeviceName(host.getName());
	            		 
	                if (host.isLocked() && !blockedHost) {
	                	
	                    //BLOCK
	                   
	                    final BaseResponse setResponse = api.blockConnectedDevice(RequestFactory.buildRequest("SetConnectedDeviceBlock","12.3",pars));
	                    if( setResponse == null || setResponse.isError() ) {
	                        // Stop at the first failed request
	                        actionResponse.addError("error_wifi_mac_filter", null);
	                        return actionResponse;
	                    }
	                    // Each accepted request refreshes the session time, so the timestamp
	                    // tracks the last successful change in the loop.
	                    refreshSession();
	                }
	                
	                if (!host.isLocked() && blockedHost) {
	                    //UNBLOCK
	                
	                    final BaseResponse setResponse = api.unblockDevice(RequestFactory.buildRequest("SetDeviceUnblock","12.4",pars));
	                    // As with blocking, the first failure returns at once, leaving earlier
	                    // changes applied and later hosts unprocessed.
	                    if( setResponse == null || setResponse.isError() ) {
	                        actionResponse.addError("error_wifi_mac_filter", null);
	                        return actionResponse;
	                    }
	                    refreshSession();
	                }
	            }
            
        }
        
        }
            return actionResponse;
    }
    
    
    @Override
    public ActionResponse setWifiSsid(String ssid) throws IOException, LoginRequiredException {
       
        final ActionResponse actionResponse = new ActionResponse();
        
        // Follows the same read-modify-write flow as setWifiPassword, changing the SSID instead of
        // the WPA key.
        WlanSettingsResponse response = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings","5.4",null));
        
          if( response == null  || response.isError() ) {
        	  actionResponse.addError("error_change_ssid", null);
        	   return actionResponse;
         } else {
       		
       		
        	List<Ap> apList = response.getResult().getApList();
        	
        	if ( !(apList != null && apList.size() > 0  )){
        		
        		actionResponse.addError("error_change_ssid", null);
             	   return actionResponse;
        	}
       		
     		Ap updatingAp ;
     		
     		// Update the first AP if it is active, otherwise the second one
     		if ( apList.get(0).getApStatus() > 0 ) {
     			
     			updatingAp =apList.get(0);
     		} else {
     			updatingAp =apList.get(1);
     		}
     		
     	  updatingAp.setSsid(ssid);
     			 
     	
        	 WlanSettingsResultMW70 setParams = new WlanSettingsResultMW70();
     		setParams.setAp2g(apList.get(0));
     		setParams.setAp5g(apList.get(1));
   			setParams.setWlanAPMode(response.getResult().getWlanAPMode());
       	
      		BaseResponse setResponse = api.setWlanSettings(RequestFactory.buildRequest("SetWlanSettings","5.5",setParams));
       		
       		if( setResponse == null  || setResponse.isError() ){
       			  
       			actionResponse.addError("error_change_ssid", null);
            	   return actionResponse;
            	} else {
                  
            	
            	
            	refreshSession();
            	return actionResponse;
       		
          }
       	
       }
   }
    
    @Override
    public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
       
        final ActionResponse actionResponse = new ActionResponse();
        final LoginParameters configParams = new LoginParameters();
        // The username goes through CryptoUtil.scramble and the password through
        // CryptoUtil.digest2 before sending, and the request uses the LoginSecurity name rather
        // than Login.
        configParams.setUsername( CryptoUtil.scramble(username) );
        configParams.setPassword(CryptoUtil.digest2(password) );
        
        final LoginResponse loginResponse = api.login(RequestFactory.buildRequest("LoginSecurity","1.12",configParams));
        
        // The logged-in flag is set only when the reply is not an error and carries a non-null
        // token. The token is stored as the API session key before the flag and the session time
        // are set.
        if( loginResponse != null ) {
            if( loginResponse.isError() ) {
                actionResponse.addError(DataConverter.toLoginError(loginResponse.getError().getCode()), "");
                
            } else
            	if(loginResponse.getResult().getToken()!= null) {
                api.setSessionKey(loginResponse.getResult().getToken());
                setLoggedIn(true);
                refreshSession();
            }
        }
        return actionResponse;
    }

	
	
	
}
