/*
 * Names four int login outcome codes, from 0 through 3, as constants.
 */
package it.dalvara.routerdataservice.api.zte.model;

public class Login {

    public static final int SUCCESS = 0;
    public static final int TOO_MANY_ATTEMPT = 1;
    public static final int USER_ALREADY_LOGGED = 2;
    public static final int WRONG_PASSWORD = 3;

}
