package it.h3g.webfamily;

import androidx.f.b_2;

import it.h3g.webfamily.analytics.AnalyticsNoOp;

public class MyApplication extends b_2 {

    @Override
    public void onCreate() {
        // The base class setup runs before analytics gets this application instance.
        super.onCreate();
        AnalyticsNoOp.initApplication(this);
    }

}
