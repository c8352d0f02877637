// Stand-in for the IronSource SDK's Placement (not the real SDK): the placement a reward was earned in.
package com.ironsource.mediationsdk.model;

/**
 * Empty here, unlike the SDK's Placement, which carries the placement name and the reward name and
 * amount.
 */
public class Placement {
}
