package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

/**
 * a dialUp represents the connection mode of the router: 0 automatic, 1 manual
 */
public class DialUp implements Serializable {

    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
