/*
 * Receives the outcome of a full-screen ad load: either the loaded ad or a LoadError.
 */
package adloading;

import adsdk.LoadError;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
