/*
 * Binds the sesinfo and tokinfo elements of a reply into two strings read through plain getters,
 * and strict = false lets any other element pass without failing the parse.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Session cookie and verification token handed out by /api/webserver/SesTokInfo.
 */
@Root(strict = false)
public class SessionTokenResponse extends ResponseBase {

    /**
     * Left null when the reply has no sesinfo element, because required is false.
     */
    @Element(name = "sesinfo", required = false)
    private String session;

    @Element(name = "tokinfo", required = false)
    private String token;

    public String getSession() {
        return this.session;
    }

    public String getToken() {
        return this.token;
    }
}
