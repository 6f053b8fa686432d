/*
 * Hosts the app's main screen: four pages (home, messages, settings, FAQ) in a ViewPager, kept in
 * step with a four-tab BottomBar. If the tutorial preference is on, onCreate opens
 * TutorialActivity and finishes without building any views. Tab taps move the pager, and the pager
 * listener deselects the previous fragment, syncs the bar and selects the new one. The activity
 * also serves its fragments as PageCallback (tab badges, page invalidation) and PageStorage (a
 * key/value Bundle saved across recreation). While resumed it listens for connectivity broadcasts,
 * and back on the home page starts a router logout before finishing.
 */
package it.h3g.webfamily.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import it.h3g.webfamily.R;
import it.h3g.webfamily.adapters.FragmentsPagerAdapter;
import it.h3g.webfamily.analytics.AnalyticsNoOp;
import it.h3g.webfamily.d.home.FaqFragment;
import it.h3g.webfamily.d.home.HomeFragment;
import it.h3g.webfamily.d.home.MessagesFragment;
import it.h3g.webfamily.d.home.SettingsFragment;
import it.h3g.webfamily.pager.PageCallback;
import it.h3g.webfamily.pager.PageStorage;
import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.util.AppPreferences;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements PageCallback, PageStorage {

    /**
     * Holds the fragments in createFragments order; positions 0 to 3 are the page indexes used
     * everywhere else.
     */
    private FragmentsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private BottomBar bottomBar;
    /**
     * Filled by createBottomBar in the same order as the pages, so a page position indexes its own
     * tab for badges.
     */
    private ArrayList<BottomBarTab> tabs;
    /**
     * Created on the first onResume and reused; registered on every resume and unregistered on
     * every pause.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Backing store for readString, writeString and writeLong; null until the first write or a
     * restore.
     */
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences s = new AppPreferences(this);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.WindThemeLight);

        if (s.isTutorialEnabled()) {
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
            // Finishing means back from the tutorial does not return to an empty main screen.
            finish();
        } else {
            setContentView(R.layout.activity_main);

            viewPager = findViewById(R.id.pager);

            pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager(), createFragments());
            viewPager.setAdapter(pagerAdapter);
            // The listener's lastPosition starts from the pager's current item, page 0 on a fresh
            // create.
            this.setupPager(viewPager,pagerAdapter,0);

            this.bottomBar = createBottomBar();

            // Restoring the tab happens before setupBottomBar attaches its listener, so this
            // selection is not routed through navigateToTab.
            if(savedInstanceState!=null&&savedInstanceState.containsKey(getString(R.string.current_tab_position_key))){
                bottomBar.selectTabAtPosition(savedInstanceState.getInt(getString(R.string.current_tab_position_key)));
            }
            this.setupBottomBar(this.bottomBar);

        }
    }

    @Override
    protected void onDestroy() {
        AppUtils.logDebug("MainActivity","OnDestroy");
        // The router manager is a shared singleton; its state is cleaned when this screen goes
        // away.
        RouterDataManager.getInstance().clean();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Deselects the visible page when leaving. resetFragment marks it selectable again, and
        // onResume reselects it while it is still selectable.
        if (viewPager != null) {
            int pageId = viewPager.getCurrentItem();

            if (pagerAdapter != null) {
                PagerItemFragment currentfragment = (PagerItemFragment) pagerAdapter.getFragment(pageId);
                if (currentfragment != null) {
                    this.resetFragment(currentfragment);
                }
            }
        }

        // The receiver may not be registered at this point, so the failure is caught and only
        // logged.
        try {
            if (connectivityReceiver != null)
                unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            AppUtils.logDebug("MainActivity","Unregister receiver exception: "+e.getMessage());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and before onResume, so fragments reading storage after resume see
        // the restored values.
        if (savedInstanceState != null && savedInstanceState.containsKey(getString(R.string.data_key))) {
            extras = savedInstanceState.getBundle(getString(R.string.data_key));
        }
    }

    @Override
    protected void onResume() {
        AppUtils.logDebug("MainActivity","onResume");
        super.onResume();
        if (viewPager != null) {
            int pageId = viewPager.getCurrentItem();
            if (pagerAdapter != null) {
                PagerItemFragment fragment = (PagerItemFragment) pagerAdapter.getFragment(pageId);
                //when a fragment is selectable as well as resumed we call the pageSelected
                if (fragment != null && fragment.isAdded() && fragment.isSelectable()) {
                    setFragment(fragment);
                }
            }
        }

        if (connectivityReceiver == null) {
            connectivityReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context arg0, Intent arg1) {
                    String action = arg1.getAction();
                    // Any connectivity change, whatever the new state, hands the decision to
                    // AppUtils.showNoWifiScreen.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                        AppUtils.showNoWifiScreen(MainActivity.this);
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // extras may be null here; onRestoreInstanceState then restores null as well.
        outState.putBundle(getString(R.string.data_key),extras);
        outState.putInt(getString(R.string.current_tab_position_key),bottomBar.getCurrentTabPosition());
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with resetContext in onStop, so analytics has this context only while the
        // activity is started.
        AnalyticsNoOp.initContext(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsNoOp.resetContext(this);
    }

    private void setFragment(PagerItemFragment fragment) {
        fragment.pageSelected();
    }

    /**
     * Marking it selectable first lets onResume call pageSelected on it again.
     */
    private void resetFragment(PagerItemFragment fragment) {
        fragment.setSelectable(true);
        fragment.pageDeselected();

    }

    private void navigateToTab(int tabId) {
        AppUtils.logDebug("MainActivity","Current item: "+viewPager.getCurrentItem());
        // Maps each tab id to its pager position with a smooth scroll; any other id leaves the
        // pager unchanged.
        switch (tabId) {
            case R.id.tab_home:
                viewPager.setCurrentItem(0,true);
                break;
            case R.id.tab_messages:
                viewPager.setCurrentItem(1,true);
                break;
            case R.id.tab_settings:
                viewPager.setCurrentItem(2,true);
                break;
            case R.id.tab_faq:
                viewPager.setCurrentItem(3,true);
                break;
        }
    }
    /**
     * List order fixes page positions and must match the tab order in createBottomBar and the ids
     * in navigateToTab. Each fragment gets this activity both as its callback and as its storage.
     */
    private ArrayList<PagerItemFragment> createFragments(){
        ArrayList<PagerItemFragment> list = new ArrayList<>();
        PagerItemFragment f1 = HomeFragment.newInstance(this, this);
        // Only home starts selectable, so it is selected once its activity is created. Other pages
        // get pageSelected from the pager listener.
        f1.setSelectable(true);
        list.add(f1);
        list.add(MessagesFragment.newInstance(this, this));
        list.add(SettingsFragment.newInstance(this, this));
        list.add(FaqFragment.newInstance(this, this));
        return list;
    }

    @Override
    public String readString(String key) {
        // Returns null when nothing was stored yet or the key is absent.
        String result = null;
        if (extras != null) {
            result = extras.getString(key);
        }
        return result;
    }

    @Override
    public void update(int pagePosition,int total) {
        if(tabs!=null&&tabs.size()>=pagePosition){
            // Badges are capped, so a total of 150 shows as 99.
            if(total>99){
                total=99;
            }
            // The old badge is removed before the new count is set.
            reset(pagePosition);
            tabs.get(pagePosition).setBadgeCount(total);
        }
    }

    @Override
    public void invalidate(int pagePosition) {
        if(pagerAdapter!=null&&pagerAdapter.getCount()>=pagePosition){
            PagerItemFragment fragment = (PagerItemFragment) pagerAdapter.getFragment(pagePosition);
            if(fragment!=null){
                // Lets the fragment at that position rebuild its content, whichever page is
                // currently visible.
                fragment.invalidatePage();
                AppUtils.logDebug("MainActivity","Invalidate fragment id: "+pagePosition);
            }
        }
    }

    @Override
    public void reset(int pagePosition) {
        if(tabs!=null&&tabs.size()>=pagePosition)
        tabs.get(pagePosition).removeBadge();
    }

    @Override
    public void writeString(String key, String data) {
        // Created lazily, so writes work before any state was saved or restored.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString(key, data);

        AppUtils.logDebug("MainActivity","Added "+data+" for key: "+key);
    }

    @Override
    public void writeLong(String key, long data) {
        if (extras == null) {
            extras = new Bundle();
        }
        // Stored like strings; readString reads only strings, so a value written here comes back
        // as null there.
        extras.putLong(key, data);
    }

    @Override
    public void onBackPressed() {
        try {
            if (viewPager != null) {
                int id = viewPager.getCurrentItem();
                // On the home page back means logout: the dialog is dismissed, then the activity
                // finishes whether logout completes or is cancelled.
                if (id == 0) {
                    dismissDialog();
                    RouterDataManager.getInstance().startLogout(new RouterDataListener() {
                        @Override
                        public void onDataReady(ActionResponse response) {
                            // Only the completed path clears the dialog; onCanceled just finishes.
                            clearDialog();
                            MainActivity.this.finish();

                        }

                        @Override
                        public void onCanceled() {
                            MainActivity.this.finish();
                        }
                    });

                } else {
                    // From any other page back returns to home, and the bar is set to tab 0
                    // without animation.
                    viewPager.setCurrentItem(0);
                    if (bottomBar != null)
                        bottomBar.selectTabAtPosition(0,false);
                }
            }
        } catch (Exception e) {
            // Any failure while handling back is printed and the activity stays open.
            e.printStackTrace();
        }
    }

    public BottomBar createBottomBar(){
        // Tabs are looked up by id so their order in the list matches page positions, not the
        // layout order.
        BottomBar bb = findViewById(R.id.bottomBar);
        tabs = new ArrayList<>();
        tabs.add(bb.getTabWithId(R.id.tab_home));
        tabs.add(bb.getTabWithId(R.id.tab_messages));
        tabs.add(bb.getTabWithId(R.id.tab_settings));
        tabs.add(bb.getTabWithId(R.id.tab_faq));
        bb.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        return bb;
    }

    @SuppressLint("NonConstantResourceId")
    public void setupBottomBar(BottomBar bb){
        // A tab tap reaches the pager through navigateToTab, which in turn fires onPageSelected.
        bb.setOnTabSelectListener(this::navigateToTab);
    }

    public void selectTab(int position){
        if(bottomBar!=null&&tabs!=null&&tabs.size()>=position){
             // Passing false changes the selection without animation; the pager listener uses this
             // to follow swipes.
             bottomBar.selectTabAtPosition(position,false);
        }
    }

    public void setupPager(ViewPager pager, FragmentsPagerAdapter ad, int position){
        if(pager!=null&&ad!=null&&position>=0){
            // The listener only acts on onPageSelected; the scroll callbacks are empty.
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                private int lastPosition = pager.getCurrentItem();

                @Override
                public void onPageSelected(int position) {
                    if(ad!=null){
                        PagerItemFragment fragment = (PagerItemFragment) ad.getFragment(position);
                        if(position>=0&&fragment!=null){
                            // The last selected page is tracked here, because after a tab tap the
                            // bar already equals position.
                            int currentTab = lastPosition;
                            // For example, moving from home to messages deselects page 0, records
                            // 1, finds tab 1 already selected after a tap and selects page 1.
                            if(currentTab!=position){
                                PagerItemFragment prevFragment = (PagerItemFragment) ad.getFragment(currentTab);
                                if(prevFragment!=null)
                                    prevFragment.pageDeselected();
                            }
                            lastPosition = position;
                            if(tabs!=null&&tabs.size()>=position){
                                // After a swipe the tab is not yet selected, so the bar is moved
                                // to match the page.
                                if(!tabs.get(position).isSelected()){
                                    selectTab(position);
                                }
                            }
                            // A page not created yet is selected once its activity is created.
                            if (fragment.isAdded())
                                fragment.pageSelected();
                            else
                                fragment.setSelectable(true);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    public void updateHomeFragment(Integer data){
        // Page 0 is always the HomeFragment built in createFragments; it receives the unread SMS
        // count.
        HomeFragment f = (HomeFragment) pagerAdapter.getFragment(0);
        f.refreshUnreadSms(data);
    }
}
