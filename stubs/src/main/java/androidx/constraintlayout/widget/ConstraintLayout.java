package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for AndroidX ConstraintLayout: a vertical linear layout. */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stacks children vertically and ignores constraints, unlike ConstraintLayout.
        setOrientation(VERTICAL);
    }
}
