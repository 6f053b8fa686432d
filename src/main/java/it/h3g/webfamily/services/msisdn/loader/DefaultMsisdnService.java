/*
 * Provides a lazily created shared instance of an otherwise empty msisdn service, tagged with type
 * 0. The private constructor makes getInstance the only way to obtain it.
 */
package it.h3g.webfamily.services.msisdn.loader;

import android.annotation.SuppressLint;

public class DefaultMsisdnService extends MsisdnService {

    @SuppressLint("StaticFieldLeak")
    private static DefaultMsisdnService instance = null;

    private DefaultMsisdnService() {
        this.setType(0);
    }

    public static DefaultMsisdnService getInstance() {
        if (instance == null)
            instance = new DefaultMsisdnService();

        return instance;
    }

}
