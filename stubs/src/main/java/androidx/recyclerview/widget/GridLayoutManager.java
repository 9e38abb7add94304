package androidx.recyclerview.widget;

/** Stand-in for AndroidX GridLayoutManager: the grid's column count (two). */
public class GridLayoutManager {
    public final int spanCount = 2;
}
