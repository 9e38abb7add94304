package adsdk;

import com.bumptech.glide.h;

/** An ad request for a full-screen ad. */
public final class AdController extends ads.AdController {
    public AdController(h options) {
        super(options);
    }
}
