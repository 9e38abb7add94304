package compat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    /** The insets listener set on each view. */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
