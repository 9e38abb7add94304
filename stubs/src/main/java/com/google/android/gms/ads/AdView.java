package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner view: a plain placeholder labelled as an ad. */
public final class AdView extends TextView {
    /**
     * Loads nothing, and the SDK's AdView constructors take no unit id or height.
     */
    public AdView(Context context, String unitId, int heightDp) {
        super(context);
        setText("Ad");
        setContentDescription(unitId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFE082);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
    }
}
