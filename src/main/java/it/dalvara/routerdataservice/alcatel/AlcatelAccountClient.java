package it.dalvara.routerdataservice.alcatel;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

import java.io.IOException;

/**
 * Client of the account calls (MW40): the plain AlcatelApi with a password change.
 */
public class AlcatelAccountClient extends AlcatelApi {

    /**
     * Change the account password.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public BaseResponse changePassword(BaseRequest request) throws IOException {
        return sendRequest(request);
    }
}
