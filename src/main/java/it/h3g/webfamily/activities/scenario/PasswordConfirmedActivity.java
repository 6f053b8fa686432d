/*
 * Shows a confirmation screen whose only button closes it and starts MainActivity.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;
import it.h3g.webfamily.activities.MainActivity;

public class PasswordConfirmedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_confirmed_layout);

        Button restartButton = findViewById(R.id.restart_button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is finished before MainActivity starts, so Back from the main screen
                // does not return to it.
                PasswordConfirmedActivity.this.finish();
                Intent mainIntent = new Intent(PasswordConfirmedActivity.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });
    }
}
