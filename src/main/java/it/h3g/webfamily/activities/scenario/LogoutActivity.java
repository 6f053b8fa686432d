/*
 * Shows a logout screen whose only button closes it and starts MainActivity again.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;
import it.h3g.webfamily.activities.MainActivity;

public class LogoutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logout_layout);

        Button restartButton = findViewById(R.id.restart_button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is finished and MainActivity started in its place, so Back does not
                // lead here.
                finish();
                Intent mainIntent = new Intent(LogoutActivity.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });
    }
}
