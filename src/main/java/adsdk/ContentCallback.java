/*
 * Subclasses react when a shown full-screen ad is dismissed or cannot be shown.
 */
package adsdk;

/** Hears a full-screen ad close or fail to show. */
public abstract class ContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(LoadError error);
}
