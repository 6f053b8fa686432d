/*
 * Checks that PrivacyInfoLoader fetches the privacy page from the operator server, stores it under
 * the file name it is given, and passes the same text to the activity it starts. A second load
 * must deliver the stored text again. The server's /_stats page counts requests per method and
 * path, so two HEAD requests and one GET show that only the first run downloaded the page.
 */
package it.h3g.webfamily.services.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.h3g.webfamily.Await;
import it.h3g.webfamily.OperatorTest;
import it.h3g.webfamily.R;
import it.h3g.webfamily.util.AppPreferences;
import it.h3g.webfamily.util.FileStorage;

@RunWith(RobolectricTestRunner.class)
public class PrivacyInfoLoaderTest extends OperatorTest {

    @Test
    public void pageIsStoredAndNotFetchedAgainWhileUnchanged() throws Exception {
        // Points the loader at /privacy/notice.html on the operator server, the path the stats
        // lines below count.
        System.setProperty("operator.privacy.url", "http://" + operator.address() + "/privacy/notice.html");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle arguments = new Bundle(); // as BaseActivity.reload passes them
        arguments.putString(activity.getString(R.string.info_privacy_url_key), activity.getString(R.string.info_privacy_url));
        arguments.putString(activity.getString(R.string.info_privacy_title_key), activity.getString(R.string.info_privacy_title));
        arguments.putString(activity.getString(R.string.info_privacy_fileName_key), activity.getString(R.string.info_privacy));
        arguments.putString(activity.getString(R.string.info_privacy_innerUrl_key), activity.getString(R.string.info_privacy_inner_url));

        new PrivacyInfoLoader(activity).start(arguments);
        // Await.until waits for the loader to start an activity and returns that intent; its
        // data_key extra carries the page text.
        Intent first = Await.until(() -> shadowOf(activity).getNextStartedActivity());

        String stored = new String(FileStorage.readFile(activity, activity.getString(R.string.info_privacy)), StandardCharsets.UTF_8);
        assertTrue(stored.contains("<h1>Privacy notice</h1>"));
        assertEquals(stored, first.getStringExtra("data_key"));
        // After the first load a positive last-modified value must be saved in AppPreferences.
        assertTrue(new AppPreferences(activity).getLastModify() > 0);

        new PrivacyInfoLoader(activity).start(arguments);
        Intent second = Await.until(() -> shadowOf(activity).getNextStartedActivity());

        assertEquals(stored, second.getStringExtra("data_key"));
        String stats = stats();
        // The stats text is the assertion message, so a failure prints every count. The trailing
        // \n keeps a count of 2 from matching one such as 20.
        assertTrue(stats, stats.contains("HEAD /privacy/notice.html 2\n"));
        assertTrue(stats, stats.contains("GET /privacy/notice.html 1\n"));
    }

    private static String stats() throws Exception {
        try (InputStream in = new URL("http://" + operator.address() + "/_stats").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
