/*
 * Loads the advertising banner through the AdvertisingLoader singleton from the operator server.
 * It checks the bundle that reaches the callback and the bitmap left in ImageCache. Context and
 * callback are set before load(), and once the bundle arrives the image must be cached under the
 * key "advertising".
 */
package it.h3g.webfamily.services.apps.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.Await;
import it.h3g.webfamily.OperatorTest;
import it.h3g.webfamily.util.ImageCache;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingLoaderTest extends OperatorTest {

    @Test
    public void bannerImageIsCachedAndTheBannerDelivered() {
        System.setProperty("operator.apps.url", "http://" + operator.address() + "/");
        AtomicReference<Bundle> result = new AtomicReference<>();
        AdvertisingLoader loader = AdvertisingLoader.getInstance();
        loader.setContext(RuntimeEnvironment.getApplication());
        loader.setCallback(Await.into(result, 13));

        loader.load();

        Bundle bundle = Await.until(result::get);
        assertEquals(6, bundle.getInt("action_key"));
        // The response travels as a Parcelable under response_key; its banner must be marked
        // displayed and carry the router-card campaign.
        AdvertisingBanner banner = ((AdvertisingResponse) bundle.getParcelable("response_key")).getBanner();
        assertTrue(banner.isDisplayed());
        assertEquals("router-card", banner.getCampaign());
        Bitmap image = ImageCache.getInstance().getBitmap("advertising");
        // The cached bitmap must be 320 by 100 pixels.
        assertEquals(320, image.getWidth());
        assertEquals(100, image.getHeight());
    }
}
