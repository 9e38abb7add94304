/*
 * Full-screen variant of ads.AdController; it only passes its options up to the base.
 */
package adsdk;

import query.ParamsBuilder;

/** An ad request for a full-screen ad. */
public final class AdController extends ads.AdController {
    public AdController(ParamsBuilder options) {
        super(options);
    }
}
