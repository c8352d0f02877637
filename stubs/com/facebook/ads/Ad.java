// Stand-in for the Audience Network SDK's Ad (not the real SDK): an ad of one placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
