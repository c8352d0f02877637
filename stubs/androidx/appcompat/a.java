// Stand-in for a shrunk mediation SDK name (androidx.appcompat.a): the reward handed to onUserRewarded.
package androidx.appcompat;

public class a {
}
