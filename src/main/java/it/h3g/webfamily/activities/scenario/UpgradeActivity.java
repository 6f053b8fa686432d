/*
 * Shows an upgrade prompt whose message text comes from an intent extra. The upgrade button opens
 * this app's store listing. A "not now" button, which only closes the screen, is visible only when
 * the intent marks the upgrade as optional.
 */
package it.h3g.webfamily.activities.scenario;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.BaseActivity;

public class UpgradeActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mandatory_upgrade_layout);

		Button upgradeButton = (Button) findViewById(R.id.upgrade_button);
		TextView textView3 = (TextView) findViewById(R.id.textView3);

		// Defaults to a mandatory upgrade, so without an intent or without the optional extra the
		// "not now" button stays hidden. The user then has no button that dismisses the screen.
		boolean optional = false;

		if (getIntent() != null) {
			textView3.setText(getIntent().getStringExtra(
					getString(R.string.mandatory_upgrade_text_key)));
			optional = getIntent().getBooleanExtra(
					getString(R.string.optional_upgrade_key), false);
		}

		upgradeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}

			}
		});

		Button notNowButton = (Button) findViewById(R.id.not_now_button);
		notNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                finish();
			}
		});

		if (optional) {
			notNowButton.setVisibility(View.VISIBLE);
		} else {
			notNowButton.setVisibility(View.GONE);
		}
	}
}
