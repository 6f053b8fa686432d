/*
 * Shows the two tutorial pages in a swipeable pager with a dot indicator tied to it. On destroy it
 * passes the root layout to unbindDrawables and asks the runtime to collect garbage.
 */
package it.h3g.webfamily.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import it.h3g.webfamily.R;
import it.h3g.webfamily.adapters.SimpleFragmentPagerAdapter;
import it.h3g.webfamily.tutorial.TutorialPage1Fragment;
import it.h3g.webfamily.tutorial.TutorialPage2Fragment;
import it.h3g.webfamily.util.AppUtils;

import java.util.ArrayList;

public class TutorialActivity extends BaseActivity {

	
	private final Context context=this;
	private final boolean ready=true;

	
	private final Intent intent =null;

	/**
	 * Set to true in onResume and false in onPause, tracking whether the screen is in the
	 * foreground.
	 */
	private boolean resumed2=true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppUtils.logDebug("TutorialActivity", "Tutorial activity start");

		setContentView(R.layout.activity_tutorial);

		ArrayList<Fragment> fragments = buildFragments();

		ViewPager vp = findViewById(R.id.pager_tutorial);
		vp.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));

		TabLayout dots = findViewById(R.id.tabDots);
		// The dot indicator is optional; if the layout lacks it, the pager still works alone.
		if(dots!=null)
			dots.setupWithViewPager(vp,true);

	}

	/**
	 * List order is the page order shown in the pager.
	 */
	private ArrayList<Fragment> buildFragments() {
		ArrayList<Fragment> list = new ArrayList<>();
		list.add(new TutorialPage1Fragment());
		list.add(new TutorialPage2Fragment());
		return list;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, on the layout's root view.
		unbindDrawables(findViewById(R.id.main_layout));
		System.gc();
	}

	
	@Override
	public void onPause() {
		super.onPause();
		resumed2=false;
		// System.gc is only a request; the runtime may ignore it.
		System.gc();
	}
	@Override
	public void onResume() {
		super.onResume();
		resumed2=true;
	}

	

}
