// Stand-in for a shrunk mediation SDK name (androidx.fragment.a): the Audience Network interstitial's client type.
package androidx.fragment;

public class a {
}
