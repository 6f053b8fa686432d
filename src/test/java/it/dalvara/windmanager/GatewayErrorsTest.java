/*
 * Builds the data and line services through ServiceFactory against the operator test server, then
 * checks three gateway error replies. An unknown line comes back as a normal body with error codes
 * and no data. An enrichment whose ticket the hub never issued fails with 403 and the body's
 * message. A rejected token fails with 401 and empties the stored session token. Every request
 * goes through call, which hands a Reply callback to the service and waits through Await until one
 * of its two callbacks has fired.
 */
package it.dalvara.windmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.dalvara.windmanager.enrichment.ContactChannel;
import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.InterstitialType;
import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.enrichment.Rating;
import it.dalvara.windmanager.enrichment.StackType;
import it.dalvara.windmanager.error.ApiError;
import it.dalvara.windmanager.model.profile.configuration.BrandType;
import it.dalvara.windmanager.model.profile.configuration.HeaderHelper;
import it.dalvara.windmanager.model2.BaseModel;
import it.dalvara.windmanager.repository.WindDbConfigRepository;
import it.dalvara.windmanager.service.DataService;
import it.dalvara.windmanager.service.LineService;
import it.h3g.webfamily.Await;
import it.h3g.webfamily.OperatorTest;
import okhttp3.Request;

/** Error replies of the gateway as the services built by ServiceFactory (MsisdnLoader's settings) take them. */
@RunWith(RobolectricTestRunner.class)
public class GatewayErrorsTest extends OperatorTest {

    private DataService data;
    private LineService lines;

    @Before
    public void services() {
        // The pair holds the data service first and the line service second; both the hub URL and
        // the API base point at the server the base class exposes as operator.
        Pair<DataService, LineService> pair = ServiceFactory.createServices(RuntimeEnvironment.getApplication(), "Router manager",
                "_Cube_7.2.0", "http://" + operator.address() + "/api/", hubUrl(), "YOUR_APP_KEY", BrandType.ONEBRAND, false);
        data = pair.first;
        lines = pair.second;
        HeaderHelper.companion.getInstance4().setStack(StackType.TRE); // as MsisdnLoader does for a TRE line: lineId is sent
    }

    @Test
    public void unknownLineGetsErrorCodesAndNoData() {
        // The hub's token, timestamp, line type and line info are passed back unchanged, so the
        // enrich call carries a ticket the hub did issue before the unknown line is looked up.
        EnrichedResponse hub = call((Reply<EnrichedResponse> r) -> data.fetchData(hubUrl(), r)).value;
        call((Reply<BaseModel<OurNetwork>> r) -> data.enrich(new DocumentPayload(ContactChannel.ENRICHED, hub.getToken(),
                hub.getTimeStamp(), "YOUR_APP_KEY", hub.getLineType(), hub.getLineInfo()), r));

        Reply<BaseModel<LineListResponse>> reply = call(r -> lines.fetchLine("C1", "3330000000", InterstitialType.PRE, r));

        // An unknown line is not a failure: onSuccess fires, and the error codes sit inside the
        // model beside empty data.
        assertNull(reply.error);
        assertNull(reply.value.getData());
        assertEquals(List.of("LINE_NOT_FOUND"), reply.value.getErrorCodes());
    }

    @Test
    public void ticketTheHubNeverIssuedGetsTheGatewayErrorBody() {
        // No hub call precedes this one, so the "forged" token was never issued and onFailure
        // carries the gateway's status and message.
        Reply<BaseModel<OurNetwork>> reply = call(r -> data.enrich(new DocumentPayload(ContactChannel.ENRICHED, "forged", "0",
                "YOUR_APP_KEY", "MOBILE", "393331234567"), r));

        assertEquals(403, reply.error.getErrorCode());
        assertEquals("enrichment ticket not issued by the hub", reply.error.getMessage());
    }

    @Test
    public void tokenTheGatewayRejectsIsCleared() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds the encrypted config store with a session token held in positiveLabel; the final
        // assertion checks that the 401 left this field empty.
        WindDbConfigRepository sessions = new WindDbConfigRepository(app, "Router manager_encrypted");
        Rating session = new Rating();
        session.setPositiveLabel("token-of-an-earlier-run");
        sessions.saveConfig(session);

        Reply<BaseModel<LineListResponse>> reply = call(r -> lines.fetchLine("C1", "3331234567", InterstitialType.PRE, r));

        assertEquals(401, reply.error.getErrorCode());
        assertEquals("", sessions.getConfig().getPositiveLabel());
    }

    private static String hubUrl() {
        return "http://" + operator.address() + "/accept_request?k=YOUR_APP_KEY";
    }

    /**
     * Polls through Await.until, which runs the main looper between checks; returning null while
     * done is false keeps the wait going, up to Await's 30 s limit.
     */
    private static <T> Reply<T> call(Consumer<Reply<T>> start) {
        Reply<T> reply = new Reply<>();
        start.accept(reply);
        return Await.until(() -> reply.done ? reply : null);
    }

    /**
     * Records whichever callback fires. The fields are volatile because callbacks may arrive on
     * other threads while the test thread polls. Because done is written after value or error, a
     * poll that sees done also sees the result.
     */
    private static final class Reply<T> extends LineService.Callback<T> {
        volatile boolean done;
        volatile T value;
        volatile ApiError error;

        @Override
        public void onSuccess(T response, Request request) {
            value = response;
            done = true;
        }

        @Override
        public void onFailure(ApiError apiError, Request request) {
            error = apiError;
            done = true;
        }
    }
}
