// Stand-in for the AppLovin MAX SDK's MaxReward (not the real SDK): the reward a watched ad earns.
package com.applovin.mediation;

public class MaxReward {
}
