// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (not the real SDK): the configuration of an initialised SDK.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
