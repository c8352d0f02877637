/*
 * Supplies the game id, app version and installation id that go into Instantiation Service
 * requests. The app version is read once from the package manager when the object is built. The
 * game id sits in an AtomicReference that starts as "UNINITIALIZED". The installation id is read
 * from the given store on every call.
 */
package com.unity3d.mediation.gameinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.o;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.lr;

import java.util.concurrent.atomic.AtomicReference;

public final class DefaultGameInfo implements GameInfo {
  public final String appVersion;
  public AtomicReference<String> gameId = new AtomicReference<>("UNINITIALIZED");

  public final lr installationStore;

  public DefaultGameInfo(Context context, lr installationStore) {
    Intrinsics.checkNotNullParameter(context, "context");

    this.installationStore = installationStore;

    // Stays null if the package manager or package info is null, if the package name is not found,
    // or if versionName is null, so appVersion falls back to "".
    String versionName = null;
    try {
      PackageInfo packageInfo;
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        if (packageInfo != null) {
          versionName = packageInfo.versionName;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      o.b("Failed to find package name for current application: " + e);
    }

    appVersion = versionName == null ? "" : versionName;
  }

  @Override
  public String getGameId() {
    return gameId.get();
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getInstallationId() {
    // Cast at each call, so field b of the store must hold a String or null.
    return (String) installationStore.b;
  }
}
