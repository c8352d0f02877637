/*
 * Builds protobuf requests to the Instantiation Service and returns the parsed replies.
 * fetchConfiguration puts game info, consent from the privacy map, the advertising id, device
 * details and adapter configs into a ConfigurationRequest. It waits out any backoff for its ad
 * unit and posts the request to the base URL plus /v1/waterfall. initialize sends a smaller
 * InitializationRequest to /v1/initialize. Both report failures to the EventReporter and throw
 * IOException when no reply was parsed. Every call shares the backoffCache map: a 404 raises the
 * failure count for a key, and a response that passes the status check clears it.
 */
package com.unity3d.mediation.instantiationservice;

import androidx.constraintlayout.core.g;
import androidx.lifecycle.o;

import com.google.android.gms.internal.ads.lr;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.exceptions.SdkException;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.PermissionStatus;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.Platform;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.AdapterConfiguration;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.DeviceInformation;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PlatformInformation;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PrivacyInformation;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationResponse;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationResponse;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.HttpTrackingClient;
import com.unity3d.mediation.tracking.TrackingClient;
import com.unity3d.mediation.utilities.IdProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class InstantiationServiceClient implements InstantiationService {
  public final GameInfo gameInfo;
  public final ConfigProvider serviceUrls;
  public final TrackingClient httpTransport;
  /**
   * Must be built with the no-argument constructor, because its cache is cast to a
   * ConcurrentHashMap that maps a key to a pair of failure count and time of the last failure in
   * ms.
   */
  public final RequestBackoffCache backoffCache;
  /**
   * Must be built from an lr, because both requests read their session id from field c of that
   * store.
   */
  public final RequestBackoffCache retryCache;
  public final EventReporter eventTracker;
  public final IdProvider idProvider;
  public final DeviceInfoProvider deviceInfo;

  /**
   * retryCache is the fourth argument and backoffCache the last. Both have the same type, so
   * swapping them at a call site compiles but then fails at the casts.
   */
  public InstantiationServiceClient(
    GameInfo gameInfo,
    ConfigProvider serviceUrls,
    TrackingClient httpTransport,
    RequestBackoffCache retryCache,
    EventReporter eventTracker,
    IdProvider idProvider,
    DeviceInfoProvider deviceInfo,
    RequestBackoffCache backoffCache) {
    this.gameInfo = gameInfo;
    this.serviceUrls = serviceUrls;
    this.httpTransport = httpTransport;
    this.retryCache = retryCache;
    this.eventTracker = eventTracker;
    this.idProvider = idProvider;
    this.deviceInfo = deviceInfo;
    this.backoffCache = backoffCache;
  }

  /**
   * Makes a configuration request to the Instantiation Service for the given adUnitId. Requests
   * for an ad unit whose earlier requests failed with a 404 are delayed by a growing backoff.
   *
   * @param adUnitId The adUnitId for the requesting ad unit.
   * @param bundleId The bundleId of the requesting application.
   * @return The configuration response for the given adUnitId.
   * @throws IOException if the request fails, is interrupted or the response can't be parsed.
   */
  @Override
  public ConfigurationResponse fetchConfiguration(
    String adUnitId,
    String bundleId,
    ArrayList<AdapterConfig> adapterConfigs,
    Map<PrivacyLaw, ConsentStatus> privacyMap,
    boolean canGetIfa)
    throws IOException {
    String adUnitKey;
    ConfigurationResponse configResp = null;
    Response response = null;
    long backoffMs = 0;
    // Unlike initialize, this method does not reject a null or empty game id.
    String gameId = gameInfo.getGameId();
    String installationId = gameInfo.getInstallationId();
    String baseUrl;
    baseUrl =
        ((HostUrlHolder) serviceUrls).hostUrls.get(ConfigProvider.HostUrlType.INSTANTIATION);
    // A missing host leaves configUrl as just "/v1/waterfall", and the backoff key as just the
    // adUnitId.
    if (baseUrl == null) {
      baseUrl = "";
    }
    String configUrl = baseUrl + "/v1/waterfall";
    // Each catch below adds the caught exception's text to this prefix, and that text becomes the
    // message of the final IOException.
    String errorMessage = "Request to " + configUrl + " failed due to ";

    PlatformInformation platformInfo =
        PlatformInformation.newBuilder()
            .setAndroidInformation(
                PlatformInformation.AndroidInformation.newBuilder()
                    .setUsesClearTextTraffic(deviceInfo.usesClearTextTraffic())
                    .build())
            .build();

    ConfigurationRequest.Builder requestBuilder =
        ConfigurationRequest.newBuilder()
            .setAppId(gameId)
            .setAppVersion(gameInfo.getAppVersion())
            .setPlatform(Platform.ANDROID)
            .setSessionId((String) ((lr) retryCache.cache).c)
            .setSdkVersion("1.1.0");

    // privacyMap must be non-null. A law missing from it gives null here, which toPermissionStatus
    // turns into PERMISSION_STATUS_UNKNOWN.
    ConsentStatus ccpaStatus = privacyMap.get(PrivacyLaw.CCPA);
    ConsentStatus gdprStatus = privacyMap.get(PrivacyLaw.GDPR);
    ConsentStatus piplPersonalizationStatus = privacyMap.get(PrivacyLaw.PIPL_AD_PERSONALIZATION);
    ConsentStatus piplDataTransportStatus = privacyMap.get(PrivacyLaw.PIPL_DATA_TRANSPORT);

    ConfigurationRequest.PrivacyInformation.LawConsent lawConsent =
        ConfigurationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(toPermissionStatus(ccpaStatus))
            .setGdpr(toPermissionStatus(gdprStatus))
            .setPiplPersonalization(toPermissionStatus(piplPersonalizationStatus))
            .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportStatus))
            .build();

    PrivacyInformation.Builder privacyInfoBuilder =
        ConfigurationRequest.PrivacyInformation.newBuilder()
            .setLawConsent(lawConsent);

    String advertisingId = idProvider.getAdvertisingId();

    // The advertising id is sent only when the provider returns one and the caller passed
    // canGetIfa true. Otherwise the request has no ifa field.
    if (advertisingId != null && canGetIfa) {
      privacyInfoBuilder.setIfa(advertisingId);
    }

    requestBuilder
        .setPrivacyInformation(privacyInfoBuilder.build())
        .setAdUnitId(adUnitId);

    DeviceInfo info = deviceInfo.getDeviceInfo();

    // A null DeviceInfo throws NullPointerException before any network call. No event is reported
    // in that case.
    Objects.requireNonNull(info);

    // Only indexes 0 and 1 from g.c get a known network type, and every other index maps to
    // NETWORK_TYPE_UNKNOWN.
    int connectivityType = g.c(info.deviceConnectivityType);
    Enums.NetworkType networkType;
    if (connectivityType == 0) {
      networkType = Enums.NetworkType.NETWORK_TYPE_CELLULAR;
    } else if (connectivityType == 1) {
      networkType = Enums.NetworkType.NETWORK_TYPE_WIFI;
    } else {
      networkType = Enums.NetworkType.NETWORK_TYPE_UNKNOWN;
    }

    // For example, index 2 gives DEVICE_TYPE_TV, and index 3 or higher gives DEVICE_TYPE_UNKNOWN.
    int deviceTypeIndex = g.c(info.deviceType);
    Enums.DeviceType deviceType;
    if (deviceTypeIndex == 0) {
      deviceType = Enums.DeviceType.DEVICE_TYPE_PHONE;
    } else if (deviceTypeIndex == 1) {
      deviceType = Enums.DeviceType.DEVICE_TYPE_TABLET;
    } else if (deviceTypeIndex == 2) {
      deviceType = Enums.DeviceType.DEVICE_TYPE_TV;
    } else {
      deviceType = Enums.DeviceType.DEVICE_TYPE_UNKNOWN;
    }

    // An orientation of 0 means it was never determined.
    Enums.DeviceOrientation orientation;
    if (info.deviceScreenOrientation != 0) {
      // g.c is only called for a nonzero orientation. The zero case takes the else branch
      // directly.
      int orientationIndex = g.c(info.deviceScreenOrientation);
      if (orientationIndex == 0) {
        orientation = Enums.DeviceOrientation.LANDSCAPE;
      } else if (orientationIndex == 1) {
        orientation = Enums.DeviceOrientation.PORTRAIT;
      } else {
        orientation = Enums.DeviceOrientation.UNKNOWN_ORIENTATION;
      }
    } else {
      orientation = Enums.DeviceOrientation.UNKNOWN_ORIENTATION;
    }

    // The API level is sent as its decimal string, so 29 becomes "29".
    GeneratedMessageLite deviceinfotype = DeviceInformation.newBuilder()
        .setMake(info.make)
        .setModel(info.model)
        .setApiLevel(String.valueOf(info.apiLevel))
        .setOsVersion(info.osVersion)
        .setNetworkType(networkType)
        .setDisplayHeightPx(info.displayHeightPx)
        .setDisplayWidthPx(info.displayWidthPx)
        .setUserAgent(info.userAgent)
        .setLanguage(info.language)
        .setDeviceType(deviceType)
        .setDeviceOrientation(orientation)
        .build();

    requestBuilder
        .setDeviceInformation((DeviceInformation)deviceinfotype)
        .setPlatformInformation(platformInfo);

    // A null or empty bundleId leaves the field unset rather than sending an empty string.
    if (bundleId != null && !bundleId.isEmpty()) {
      requestBuilder.setBundleId(bundleId);
    }

    // A null list adds no adapter configs, and an empty list adds an empty one. Each config's
    // extras map is copied into the proto's extra map.
    if (adapterConfigs != null) {
      List<AdapterConfiguration> adnProtoConfigs = new ArrayList<>();
      for (AdapterConfig adaptConf : adapterConfigs) {
        AdapterConfiguration proto =
            AdapterConfiguration.newBuilder()
                .setAdnetworkName(adaptConf.adNetworkName)
                .setAdNetworkSdkVersion(adaptConf.sdkVersion)
                .setAdNetworkAdapterVersion(adaptConf.adapterVersion)
                .setToken(adaptConf.token)
                .putAllExtra(adaptConf.extras)
                .build();
        adnProtoConfigs.add(proto);
      }
      requestBuilder.addAllAdapterConfigs(adnProtoConfigs);
    }

    if (installationId != null) {
      requestBuilder.setInstallationId(installationId);
    }

    ConfigurationRequest request = (ConfigurationRequest) requestBuilder.build();
    // The key joins the base URL and the adUnitId. The same ad unit on two hosts therefore backs
    // off separately, and recordFailure and resetBackoff must use this same key.
    adUnitKey = baseUrl + adUnitId;

    // Delay is 2^failures seconds, capped at 30, minus the time since the last failure.
    synchronized (backoffCache) {
      // The lock on backoffCache matches the synchronized methods of RequestBackoffCache, so the
      // count and timestamp in an entry are read together as one pair.
      kotlin.Pair<Integer, Long> entry =
          (kotlin.Pair<Integer, Long>) ((ConcurrentHashMap) backoffCache.cache).get(adUnitKey);
      if (entry == null) {
        backoffMs = 0L;
      } else {
        Integer num = entry.getFirst();
        double pow = Math.pow(2.0, num);
        Long delay = entry.getSecond();
        // Example: 3 failures give 2^3 = 8 s = 8000 ms. If the last failure was 3000 ms ago, the
        // wait is 5000 ms. With 5 failures, 2^5 = 32 is capped to 30000 ms. Once that time has
        // passed, Math.max keeps the wait at 0.
        long maxDelay = Math.max(0L, TimeUnit.SECONDS.toMillis(Math.min((long) pow, 30L)) - (System.currentTimeMillis() - delay));
        backoffMs = maxDelay;
      }
    }

    try {
      if (backoffMs > 0) {
        o.d("Load for " + adUnitId + " has been queued with a " + backoffMs + " ms delay.");
      }
      // Blocks the calling thread, and sleep(0) returns at once. An interrupt while waiting lands
      // in the InterruptedException catch before any request is sent.
      Thread.sleep(backoffMs);

      response = ((HttpTrackingClient) httpTransport).sendBlocking(request.toByteArray(), configUrl, 60 * 1000L);
      if (response == null) {
        throw new IOException("Configuration http response was null.");
      } else if (!response.isSuccessful() && response.body() != null) {
        throw new IOException("Instantiation Service configuration request failed with http status code " + response.code() + " and server response: " + response.body().string());
      }

      // Runs before parsing, so a body that then fails to parse still clears this key's backoff.
      backoffCache.resetBackoff(adUnitKey);

      configResp = ConfigurationResponse.parseFrom(response.body().bytes());
    } catch (InvalidProtocolBufferException e) {
      errorMessage = errorMessage + e;
      // A parse failure is reported through reportPlacement with the adUnitId, and it does not add
      // to the backoff.
      eventTracker.reportPlacement(adUnitId);
    } catch (IOException e) {
      errorMessage = errorMessage + e;
      if (response != null) {
        eventTracker.reportInitProgress(adUnitId, configUrl, response.code());
        // Only a 404 raises the failure count. Other status codes, and requests that produced no
        // response, leave the backoff unchanged.
        if (response.code() == 404) {
          backoffCache.recordFailure(adUnitKey);
        }
      } else {
        eventTracker.reportInitProgress(adUnitId, configUrl, 0);
      }
    } catch (InterruptedException e) {
      // The interrupt flag is set again so callers can still see it. configResp stays null, so the
      // method then throws IOException with only the prefix message.
      o.e("Instantiation Service thread was interrupted ", e);
      Thread.currentThread().interrupt();
    } finally {
      // Closes the response on every path, including after its body has already been read.
      if (response != null) {
        response.close();
      }
    }

    // Every caught failure leaves configResp null, so callers get an IOException carrying the
    // prefix plus the caught exception.
    if (configResp != null) {
      return configResp;
    } else {
      throw new IOException(errorMessage);
    }
  }

  @Override
  public InitializationResponse initialize(
      Map<PrivacyLaw, ConsentStatus> privacyMap) throws IOException {
    String gameId = gameInfo.getGameId();
    String installationId = gameInfo.getInstallationId();

    InitializationResponse resp = null;
    String errorMessage = "";
    Response response = null;

    // Rejects an empty id before building anything. The "UNINITIALIZED" default from
    // DefaultGameInfo is not empty, so it passes this check.
    if (gameId == null || gameId.isEmpty()) {
      throw new SdkException.EmptyGameIdException("Game id is empty. Please make sure a valid id is passed.");
    }

    String baseUrl = ((HostUrlHolder) serviceUrls).hostUrls.get(ConfigProvider.HostUrlType.INSTANTIATION);
    String initUrl = (baseUrl == null ? "" : baseUrl) + "/v1/initialize";
    errorMessage = "Request to " + initUrl + " failed due to ";

    // Unlike the configuration request, this request carries no app version, bundle id, device
    // data or advertising id.
    InitializationRequest.Builder requestBuilder =
            InitializationRequest.newBuilder()
                    .setAppId(gameId)
                    .setPlatform(Platform.ANDROID)
                    .setSessionId((String) ((lr) retryCache.cache).c)
                    .setSdkVersion("1.1.0");

    ConsentStatus ccpaStatus = privacyMap.get(PrivacyLaw.CCPA);
    ConsentStatus gdprStatus = privacyMap.get(PrivacyLaw.GDPR);
    ConsentStatus piplPersonalizationStatus = privacyMap.get(PrivacyLaw.PIPL_AD_PERSONALIZATION);
    ConsentStatus piplDataTransportStatus = privacyMap.get(PrivacyLaw.PIPL_DATA_TRANSPORT);

    InitializationRequest.PrivacyInformation.LawConsent lawConsent =
            InitializationRequest.PrivacyInformation.LawConsent.newBuilder()
                    .setCcpa(toPermissionStatus(ccpaStatus))
                    .setGdpr(toPermissionStatus(gdprStatus))
                    .setPiplPersonalization(toPermissionStatus(piplPersonalizationStatus))
                    .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportStatus))
                    .build();

    requestBuilder.setPrivacyInformation(InitializationRequest.PrivacyInformation.newBuilder().setLawConsent(lawConsent).build());


    if (installationId != null) {
      requestBuilder.setInstallationId(installationId);
    }

    InitializationRequest request = requestBuilder.build();

    try {
      // No backoff applies here. Because there is no sleep, no InterruptedException needs
      // handling.
      response = ((HttpTrackingClient) httpTransport).sendBlocking(request.toByteArray(), initUrl, 60 * 1000L);
      if (response == null) {
        throw new IOException("Configuration http response was null.");
      } else if (!response.isSuccessful() && response.body() != null) {
        throw new IOException("Instantiation Service initialization request failed with http status code " + response.code() + " and server response: " + response.body().string());
      }

      resp = InitializationResponse.parseFrom(response.body().bytes());

    } catch (InvalidProtocolBufferException e) {
      errorMessage = errorMessage + e;
      // Failures here are reported under one fixed id, because initialization has no ad unit.
      eventTracker.reportPlacement("00000000-0000-0000-0000-000000000000");
    } catch (IOException e) {
      errorMessage = errorMessage + e;
      if (response != null) {
        // A non-success status is reported with its code. A call that produced no response is
        // reported with code 0.
        eventTracker.reportInitProgress("00000000-0000-0000-0000-000000000000", initUrl, response.code());
      } else {
        eventTracker.reportInitProgress("00000000-0000-0000-0000-000000000000", initUrl, 0);
      }
    } finally {
      if (response != null) {
        response.close();
      }
    }

    if (resp != null) {
      return resp;
    } else {
      throw new IOException(errorMessage);
    }
  }

  /**
   * Turns null, and any status other than GIVEN or REFUSED, into PERMISSION_STATUS_UNKNOWN. Both
   * request builders call it once per law.
   */
  public final PermissionStatus toPermissionStatus(ConsentStatus status) {
    if (status == null) {
      return PermissionStatus.PERMISSION_STATUS_UNKNOWN;
    }
    switch (status) {
      case GIVEN:
        return PermissionStatus.PERMISSION_STATUS_GIVEN;
      case REFUSED:
        return PermissionStatus.PERMISSION_STATUS_REFUSED;
      default:
        return PermissionStatus.PERMISSION_STATUS_UNKNOWN;
    }
  }
}
