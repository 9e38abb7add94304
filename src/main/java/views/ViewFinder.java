/*
 * Searches a root's children for a view id, one subtree at a time in child order. The root itself
 * is never matched, and a root that is not a ViewGroup gives null even if its own id matches.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** The first child of root, searched through each child's subtree, with this id, or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
