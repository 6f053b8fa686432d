/*
 * Shows the splash layout and, after a one-second delay while in the foreground, opens the next
 * screen and finishes. Welcome comes first while privacy is not accepted, then the tutorial if
 * enabled, otherwise the main screen. The launch is scheduled in each onResume and cancelled in
 * onPause, so leaving during the delay stops navigation and coming back restarts the full second.
 */
package it.h3g.webfamily.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import it.h3g.webfamily.R;
import it.h3g.webfamily.util.AppPreferences;

public class SplashScreenActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the launch task runs.
     */
    long delayMillis = 1000L;
    AppPreferences s;
    Runnable launchTask;
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.WindThemeDark);
        setContentView(R.layout.activity_splash_layout);

    }

    private void scheduleLaunch(){
        s = new AppPreferences(SplashScreenActivity.this);
        handler = new Handler();
        launchTask = new Runnable() {
            @Override
            public void run() {

                    Intent intent;

                    // Preferences are checked when the task runs, not when it is scheduled.
                    if (!s.isPrivacyAccepted()) {
                        intent = new Intent(SplashScreenActivity.this, WelcomeActivity.class);
                    } else if(s.isTutorialEnabled()){
                        intent = new Intent(SplashScreenActivity.this, TutorialActivity.class);
                    }else{
                        intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                    }

                    startActivity(intent);
                    // Finishing removes the splash from the back stack.
                    finish();

            }
        };
        handler.postDelayed(launchTask, delayMillis);
    }
    private void cancelLaunch(){
        if(handler!=null&&launchTask!=null){
            handler.removeCallbacks(launchTask);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleLaunch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelLaunch();
    }
}
