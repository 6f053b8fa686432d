/*
 * Builds a JSON-RPC 2.0 request envelope from a method name, a caller-chosen id and a parameter
 * object, without validating any of them.
 */
package it.dalvara.routerdataservice.converter;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;

public class RequestFactory {
    public static BaseRequest buildRequest(String method, String id, Object parameters) {
        BaseRequest ret = new BaseRequest();
        ret.setJsonRpc("2.0");
        ret.setId(id);
        ret.setMethod(method);
        ret.setParameters(parameters);
        return ret;
    }
}
