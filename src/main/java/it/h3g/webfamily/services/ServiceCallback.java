/*
 * Receives a service's result bundle or its cancellation, and its request id names the executor
 * group that cancel targets.
 */
package it.h3g.webfamily.services;

import android.os.Bundle;

public interface ServiceCallback {

    void onResult(Bundle bundle);

    int getRequestId();

    void onCanceled();

}
