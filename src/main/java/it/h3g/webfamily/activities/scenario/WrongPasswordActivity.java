/*
 * Shows a wrong-password screen. Its single button closes this screen and opens
 * InsertPasswordActivity so the password can be entered again.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;

public class WrongPasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_password);

        Button retryButton = (Button) findViewById(R.id.ok_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks this activity for closing, so the startActivity call that
                // follows still works. The password screen then takes this screen's place instead
                // of being stacked on top of it.
                finish();
                Intent intent = new Intent(WrongPasswordActivity.this, InsertPasswordActivity.class);
                startActivity(intent);
            }
        });
    }
}
