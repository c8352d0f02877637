// Stand-in for the AppLovin MAX SDK's MaxError (not the real SDK): a load or display error (type only).
package com.applovin.mediation;

public interface MaxError {
}
