/*
 * Shows a Wi-Fi-disabled message whose title, subtitle, message and button label all come from
 * intent extras, and its button opens the system Wi-Fi settings. When the intent has no extras,
 * the layout is shown as inflated with no button handler.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;

public class NoWifiActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_disabled_layout);

        if (getIntent() != null && getIntent().getExtras() != null) {
            String title = getIntent().getStringExtra(getString(R.string.no_wifi_title_key));
            String subtitle = getIntent().getStringExtra(getString(R.string.no_wifi_subtitle_key));
            String message = getIntent().getStringExtra(getString(R.string.no_wifi_message_key));
            String button = getIntent().getStringExtra(getString(R.string.no_wifi_button_key));
            // Type 1 makes the subtitle bold; any other value, including the default 0 when the
            // extra is absent, leaves its style unchanged.
            int type = getIntent().getIntExtra(getString(R.string.no_wifi_action_key), 0);

            TextView titleView = findViewById(R.id.title_txt);
            TextView subtitleView = findViewById(R.id.subtitle_txt);
            TextView messageView = findViewById(R.id.message_txt);
            Button buttonView = findViewById(R.id.ok_button);

            // A missing string extra yields null, which TextView shows as empty text.
            titleView.setText(title);
            subtitleView.setText(subtitle);
            messageView.setText(message);
            buttonView.setText(button);

            if (type == 1) {
                subtitleView.setTypeface(null, Typeface.BOLD);
            }

            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    // NEW_TASK opens the settings in their own task, and this screen finishes
                    // right after, so leaving the settings does not return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    finish();
                }
            });
        }
    }

}
