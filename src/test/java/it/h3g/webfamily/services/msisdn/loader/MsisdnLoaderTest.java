/*
 * Runs MsisdnLoader against the operator server for both the hub and API URLs and checks that the
 * enriched line and its data usage reach the summary. The singleton field is cleared by reflection
 * and ActionExecutorManager is reset first; then context and callback are set before load(). The
 * UsageSnapshot in the bundle must carry the id 3331234567 and give one summary entry, Giga 100,
 * with one data record.
 */
package it.h3g.webfamily.services.msisdn.loader;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.Await;
import it.h3g.webfamily.OperatorTest;
import it.h3g.webfamily.items.ListItemData;
import it.h3g.webfamily.model.usage.DataUsageRecord;
import it.h3g.webfamily.model.usage.UsageSnapshot;
import it.h3g.webfamily.tasks.ActionExecutorManager;

@RunWith(RobolectricTestRunner.class)
public class MsisdnLoaderTest extends OperatorTest {

    @Test
    public void enrichedLineAndItsDataUsageEndInTheSummary() throws Exception {
        System.setProperty("operator.hub.url", "http://" + operator.address() + "/accept_request?k=YOUR_APP_KEY");
        System.setProperty("operator.api.url", "http://" + operator.address() + "/api/");
        // A loader left by an earlier test would skip enrichment (its token was in that test's database).
        Field instance = MsisdnLoader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set(null, null) clears it, and getInstance below cannot hand
        // back an earlier test's loader.
        instance.set(null, null);
        ActionExecutorManager.getInstance().reset();
        AtomicReference<Bundle> result = new AtomicReference<>();
        MsisdnLoader loader = MsisdnLoader.getInstance();
        loader.setContext(RuntimeEnvironment.getApplication());
        loader.setCallback(Await.into(result, 11));

        loader.load();

        Bundle bundle = Await.until(result::get);
        assertEquals(1, bundle.getInt("action_key"));
        UsageSnapshot snapshot = (UsageSnapshot) bundle.getSerializable("msisdn_key");
        assertEquals("3331234567", snapshot.getResponse().getId());
        // toSummary is passed the snapshot itself, and its single entry must be the Giga 100
        // offer.
        List<ListItemData> entries = snapshot.toSummary(snapshot).getEntries();
        assertEquals(1, entries.size());
        assertEquals("Giga 100", entries.get(0).getDescription());
        assertEquals(1, entries.get(0).getDevices().size()); // the VOICE insight is left out
        DataUsageRecord data = entries.get(0).getDevices().get(0);
        // Labels carry two decimals and a GB unit, here 100.00 total and 60.00 used; the duration
        // is a plain date string.
        assertEquals("100.00 GB", data.getTotalLabel());
        assertEquals("60.00 GB", data.getUsedLabel());
        assertEquals("2030-01-31", data.getDuration());
    }
}
