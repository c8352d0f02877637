// Stand-in for a shrunk mediation SDK name (androidx.recyclerview.a): the IronSource rewarded adapter's guard type.
package androidx.recyclerview;

public class a {
}
