/*
 * Integer codes for router operations, each constant holding a distinct value. WorkerThread takes
 * such a code as its action type and stamps it onto the ActionResponse it delivers, so a listener
 * can tell which request a response answers.
 */
package it.dalvara.routerdataservice.threads;

public class Actions
{
    /**
     * Codes travel as plain ints, so a new constant needs a value no other constant uses, or its
     * responses could not be told apart.
     */
    public static final int AUTHENTICATION = 1;
    public static final int CHECK_PIN = 2;
    public static final int GET_DEVICE_INFO = 3;
    public static final int GET_GENERAL_INFO = 4;

    public static final int CHECK_DIAL_UP = 5;
    public static final int CHECK_UNREAD_SMS = 6;
    public static final int GET_MESSAGES = 7;

    public static final int GET_WIFI_INFO = 8;
    public static final int GET_WIFI_USERS = 9;
    public static final int SET_DIAL_MODE = 10;
    public static final int SWITCH_DATA_NETWORK = 11;
    public static final int DELETE_MESSAGES = 12;
    public static final int SET_MESSAGES_AS_READ = 13;
    public static final int SET_NETWORK_NAME = 14;
    public static final int SET_WIFI_KEY = 15;
    public static final int UPDATE_LOCKED_USERS = 16;
    public static final int CHANGE_PASSWORD = 17;
    public static final int INSERT_PIN = 18;
    public static final int EDIT_PIN = 19;
    public static final int INSERT_PUK = 20;
    public static final int LOGOUT = 21;
    public static final int CHECK_COUNT_SMS = 22;
    public static final int CONNECTION_STATE = 24;
}
