// Stand-in for a shrunk mediation SDK name (androidx.appcompat.widget.p): the Audience Network rewarded client type.
package androidx.appcompat.widget;

public class p {
}
