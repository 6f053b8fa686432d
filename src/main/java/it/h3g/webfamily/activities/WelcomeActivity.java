/*
 * Shows the privacy screen with an underlined link text and an accept button. Tapping the link
 * calls reload. The button records privacy acceptance and then opens the tutorial if it is
 * enabled, otherwise the main screen, and finishes.
 */
package it.h3g.webfamily.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.util.AppPreferences;

public class WelcomeActivity extends BaseActivity {

    AppPreferences settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_layout);
        TextView text = findViewById(R.id.info_privacy_link_txt);
        SpannableString content = new SpannableString(getString(R.string.welcome_info_privacy_link));
        // The underline spans the whole text, from index 0 to its length, with no span flags.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        text.setText(content);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WelcomeActivity.this.reload();
            }
        });
        Button b = findViewById(R.id.button);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settings = new AppPreferences(WelcomeActivity.this);
                // Stored before navigating, so the splash screen skips this screen on later
                // launches.
                settings.setPrivacyAccepted();
                Intent intent;
                // Same order as the splash screen uses: the tutorial, if enabled, comes before the
                // main screen.
                if(settings.isTutorialEnabled()){
                    intent = new Intent(WelcomeActivity.this, TutorialActivity.class);
                }else{
                    intent = new Intent(WelcomeActivity.this, MainActivity.class);
                }

                startActivity(intent);
                // Finishing keeps back from returning to the privacy screen.
                finish();
            }
        });
    }
}
