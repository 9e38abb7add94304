package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for Lottie's animation view: a still image view. */
public class LottieAnimationView extends ImageView {
    /**
     * Plays no animation, unlike Lottie.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
