/*
 * Wraps the ParamsBuilder options of an ad request; the adsdk subclass marks full-screen requests.
 */
package ads;

import query.ParamsBuilder;

/** An ad request. */
public class AdController {
    public final ParamsBuilder options;

    public AdController(ParamsBuilder options) {
        this.options = options;
    }
}
