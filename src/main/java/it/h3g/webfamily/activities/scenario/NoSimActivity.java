/*
 * Displays a fixed screen: creation first runs BaseActivity's own setup, then sets
 * activity_no_sim_layout as the whole content view.
 */
package it.h3g.webfamily.activities.scenario;

import android.os.Bundle;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;

public class NoSimActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_sim_layout);
    }
}
