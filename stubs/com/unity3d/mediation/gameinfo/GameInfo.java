// Stand-in for the mediation SDK's GameInfo: the game's ids and version (DefaultGameInfo).
package com.unity3d.mediation.gameinfo;

public interface GameInfo {
    String getGameId();

    String getAppVersion();

    String getInstallationId();
}
