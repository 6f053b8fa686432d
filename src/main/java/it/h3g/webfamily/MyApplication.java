/*
 * Hands the application instance to the analytics initializer once, when the process starts.
 */
package it.h3g.webfamily;

import androidx.multidex.MultiDexApplication;

import it.h3g.webfamily.analytics.AnalyticsNoOp;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsNoOp.initApplication(this);
    }

}
