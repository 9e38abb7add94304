/*
 * Holds what a splash app-open ad load passes around: the request, the callback for when the ad
 * closes or fails, and the splash screen.
 */
package adloading;

import adsdk.AdController;
import adsdk.ContentCallback;

import com.rennerel.kurti_designs.SplashActivity;

/** What the splash's app-open ad load needs: request, content callback, splash screen. */
public final class SplashAdLoad {
    public AdController request;
    public ContentCallback contentCallback;
    public SplashActivity splash;
}
