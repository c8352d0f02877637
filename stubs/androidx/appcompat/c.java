// Stand-in for a shrunk view-binding helper name (not the real library): finds a descendant view by id.
package androidx.appcompat;

import android.view.View;
import android.view.ViewGroup;

public class c {

    // The first descendant of root (not root itself) with the given id, depth first; null when there is none.
    public static View g(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.getId() == id ? child : g(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
