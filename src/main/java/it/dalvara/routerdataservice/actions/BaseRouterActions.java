/*
 * Holds the login flag and last-access time for router action modules. It decides session expiry
 * by comparing elapsed milliseconds with a timeout that each subclass supplies.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.log.RouterLog;

public abstract class BaseRouterActions  implements RouterActions{

	
    private boolean loggedIn;
    /**
     * Starts at 0 until initSessionTime or refreshSession sets it. Until then isSessionExpired
     * measures from the epoch and reports expired for any timeout below the current epoch
     * milliseconds.
     */
    private long lastAccessTime;
    
    protected void initSessionTime(long time) {
        lastAccessTime = time;
        RouterLog.log("ModuleBase", "Session time initialized - " + lastAccessTime);
    }
	   protected void setLoggedIn(boolean loggedIn) {
	        this.loggedIn = loggedIn;
	    }

	 @Override
	    public boolean isLoggedIn() {
	        return loggedIn;
	    }
	    
	    @Override
	    public boolean isSessionExpired() {
	        long now = System.currentTimeMillis();
	        long diff = now - lastAccessTime;
	        
	        RouterLog.log("ModuleBase", "Session time check - ST: "+lastAccessTime+"NOW: "+now+" DIFF: "+diff);
	        
	        // Equality counts as expired: with a timeout of 1000 and a diff of exactly 1000 ms
	        // this returns true.
	        if(diff >= getSessionTimeout()) {
	            RouterLog.log("ModuleBase", "isSessionExpired()");
	            return true;
	        }
	        
	        return false;
	    }
	    
	    protected abstract long getSessionTimeout();
	    
	    protected void refreshSession() {
            lastAccessTime = System.currentTimeMillis();
            RouterLog.log("ModuleBase", "Session time updated - " + lastAccessTime);
	    }

}
