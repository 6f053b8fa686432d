/*
 * Shows a screen with two buttons. One opens the system Wi-Fi settings and closes this screen. The
 * other logs an analytics event carrying the offer URL and then opens that URL in whatever app
 * handles it.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;
import it.h3g.webfamily.analytics.AnalyticsTracker;

public class RouterNotDefinedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_not_defined);

        Button okButton = (Button) findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen is started in a new task, and finish() then closes this
                // screen, so it is not left underneath the settings screen.
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        Button offerButton = (Button) findViewById(R.id.offer_button);
        offerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = getString(R.string.offer_url);
                    Bundle b = new Bundle();
                    b.putString("url", url);
                    // Mode 0 sends the event to Firebase only, with the URL under the key "url";
                    // the event is logged before the launch is attempted.
                    AnalyticsTracker.track(RouterNotDefinedActivity.this, "open_external_browser", b, 0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
