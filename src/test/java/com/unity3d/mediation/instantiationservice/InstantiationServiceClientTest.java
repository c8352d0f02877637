package com.unity3d.mediation.instantiationservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.lr;
import com.unity3d.mediation.Fixtures;
import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.exceptions.SdkException;
import com.unity3d.mediation.gameinfo.DefaultGameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;
import com.unity3d.mediation.tracking.HttpTrackingClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** M6 instantiation service and M7 game info (the ids and version it sends). */
@RunWith(RobolectricTestRunner.class)
public class InstantiationServiceClientTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final List<String> reports = new ArrayList<>();
    private final DefaultGameInfo gameInfo = new DefaultGameInfo(RuntimeEnvironment.getApplication(), new lr("install-1", null));
    private final RequestBackoffCache backoff = new RequestBackoffCache();

    private InstantiationServiceClient client(String advertisingId) {
        return new InstantiationServiceClient(gameInfo, new HostUrlHolder(Fixtures.base(server)), new HttpTrackingClient(),
                new RequestBackoffCache(new lr(null, "session-1")), Fixtures.reporter(reports), () -> advertisingId,
                new DeviceInfoProvider(RuntimeEnvironment.getApplication()), backoff);
    }

    private ConfigurationRequest fetch(String advertisingId, Map<PrivacyLaw, ConsentStatus> privacy, boolean canGetIfa)
            throws Exception {
        ArrayList<AdapterConfig> adapters = new ArrayList<>(List.of(new AdapterConfig("facebook", "6.0", "1.1.1", "tok")));
        client(advertisingId).fetchConfiguration("unit-1", "", adapters, privacy, canGetIfa);
        return ConfigurationRequest.parseFrom(server.takeRequest().getBody().readByteArray());
    }

    @Test
    public void initializeSendsAppSessionAndConsentAndParsesTheAnswerButNeedsAGameId() throws Exception {
        byte[] answer = ConfigurationRequest.newBuilder().setAppId("x").build().toByteArray();
        server.enqueue(new MockResponse().setBody(new Buffer().write(answer)));
        gameInfo.gameId.set("game-1");
        Map<PrivacyLaw, ConsentStatus> privacy = Map.of(PrivacyLaw.CCPA, ConsentStatus.GIVEN, PrivacyLaw.GDPR, ConsentStatus.REFUSED);
        assertArrayEquals(answer, client(null).initialize(privacy).toByteArray());
        okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
        assertEquals("/v1/initialize", request.getPath());
        InitializationRequest sent = InitializationRequest.parseFrom(request.getBody().readByteArray());
        assertEquals("game-1", sent.getAppId());
        assertEquals("session-1", sent.getSessionId());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_GIVEN, sent.getPrivacyInformation().getLawConsent().getCcpa());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, sent.getPrivacyInformation().getLawConsent().getGdpr());
        gameInfo.gameId.set("");
        assertThrows(SdkException.EmptyGameIdException.class, () -> client(null).initialize(privacy));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void fetchConfigurationSendsAdUnitDeviceAdaptersPrivacyAndIfa() throws Exception {
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        ConfigurationRequest sent = fetch("ifa-1", Map.of(PrivacyLaw.PIPL_DATA_TRANSPORT, ConsentStatus.REFUSED,
                PrivacyLaw.GDPR, ConsentStatus.NOT_DETERMINED), true);
        assertEquals("unit-1", sent.getAdUnitId());
        assertEquals("", sent.getBundleId());
        assertEquals(1, sent.getAdapterConfigsCount());
        assertEquals("ifa-1", sent.getPrivacyInformation().getIfa());
        ConfigurationRequest.PrivacyInformation.LawConsent consent = sent.getPrivacyInformation().getLawConsent();
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, consent.getPiplSharingOutsideChina());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN, consent.getGdpr());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN, consent.getCcpa());
        assertEquals(Enums.DeviceType.DEVICE_TYPE_PHONE, sent.getDeviceInformation().getDeviceType());
        assertEquals(Enums.DeviceOrientation.PORTRAIT, sent.getDeviceInformation().getDeviceOrientation());
        // Without leave to collect it, the advertising id is not sent.
        assertEquals("", fetch("ifa-1", Map.of(), false).getPrivacyInformation().getIfa());
    }

    @SuppressWarnings("unchecked")
    private Pair<Integer, Long> entry() {
        return ((ConcurrentHashMap<String, Pair<Integer, Long>>) backoff.cache).get(Fixtures.base(server) + "unit-1");
    }

    /** Keeps the failure count but dates the last failure so that waitMs of the backoff remain. */
    @SuppressWarnings("unchecked")
    private void age(long waitMs) {
        Pair<Integer, Long> e = entry();
        long delay = (long) Math.pow(2, e.getFirst()) * 1000;
        ((ConcurrentHashMap<String, Pair<Integer, Long>>) backoff.cache).put(Fixtures.base(server) + "unit-1",
                new Pair<>(e.getFirst(), System.currentTimeMillis() - delay + waitMs));
    }

    @Test
    public void backoffGrowsOnlyAfter404AndResetsAfterAnAnswer() throws Exception {
        String url = Fixtures.base(server) + "/v1/waterfall";
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        IOException e = assertThrows(IOException.class, () -> fetch(null, Map.of(), false));
        assertTrue(e.getMessage().startsWith("Request to " + url + " failed due to"));
        assertTrue(e.getMessage().contains("404 and server response: missing"));
        assertEquals(1, (int) entry().getFirst());
        age(0);
        server.enqueue(new MockResponse().setResponseCode(500));
        assertThrows(IOException.class, () -> fetch(null, Map.of(), false));
        assertEquals(1, (int) entry().getFirst());
        age(0);
        server.enqueue(new MockResponse().setResponseCode(404));
        assertThrows(IOException.class, () -> fetch(null, Map.of(), false));
        assertEquals(2, (int) entry().getFirst());
        age(300);
        server.enqueue(new MockResponse().setBody("\u0000"));
        long start = System.currentTimeMillis();
        assertThrows(IOException.class, () -> fetch(null, Map.of(), false));
        assertTrue(System.currentTimeMillis() - start >= 250);
        assertNull(entry());
        assertEquals(List.of("reportInitProgress[unit-1, " + url + ", 404]", "reportInitProgress[unit-1, " + url + ", 500]",
                "reportInitProgress[unit-1, " + url + ", 404]", "reportPlacement[unit-1]"), reports);
        server.shutdown();
        assertThrows(IOException.class, () -> client(null).fetchConfiguration("unit-1", null, null, Map.of(), false));
        assertEquals("reportInitProgress[unit-1, " + url + ", 0]", reports.get(4));
    }
}
