/*
 * Groups the numeric error codes of the login API as named int constants, for comparing against a
 * response code; the class holds no state.
 */
package it.dalvara.routerdataservice.api.huawei.models;

public class Login {
    public static final int CREDENTIAL_ERROR = 100001;
    public static final int PASSWORD_ERROR = 108002;
    public static final int EXISTING_USER_LOGIN = 108003;
    public static final int MAX_NUM_LOGIN = 108005;
    public static final int USER_OR_PASSWORD_ERROR = 108006;
    public static final int MAX_NUM_LOGIN2 = 108007;
}
