/*
 * Replaces the inherited login with a single request. The username and password are passed through
 * LoginPasswordEncoder.encodeBasePassword and sent with api.loginWithBase. There is no
 * session-token fetch and no password-state check, and sessionTokenCookieSetted is never touched.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.crypto2.LoginPasswordEncoder;
import it.dalvara.routerdataservice.api.huawei.models.LoginBaseRequest;
import it.dalvara.routerdataservice.api.huawei.models.ResponseBase;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.mapping.ResponseMapper;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;

public class LoginBaseActions extends HuaweiStandardActions {


    @Override
    public ActionResponse login(String username, String password)
            throws LoginRequiredException, IOException{

        ActionResponse actionResponse = new ActionResponse();

        LoginBaseRequest request = new LoginBaseRequest();
        request.setUsername(username);
        request.setPassword(password);
        ResponseBase responseLogin = null;


        // An exception from encoding or from the request becomes error_generic and leaves
        // responseLogin null.
        try {

           LoginBaseRequest requestEncoded = LoginPasswordEncoder.encodeBasePassword(request);
           responseLogin = api.loginWithBase(requestEncoded);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            actionResponse.addError("error_generic", "");
        }

        // Same handling as the inherited login: a session code throws, and other codes are parsed
        // as integers and mapped to an error key.
        if(responseLogin != null && responseLogin.isError())
        {
            checkResponse(responseLogin);
            actionResponse.addError(
                    ResponseMapper.loginErrorKey(Integer.parseInt(responseLogin.getCode())),
                    responseLogin.getMessage());
        }
        else if(responseLogin != null){
            refreshSession();
            setLoggedIn(true);
        }

        return actionResponse;
    }
}
