// Stand-in for the Audience Network SDK's Ad (not the real SDK): type only here.
package com.facebook.ads;

public interface Ad {
}
