/*
 * Fixed banner slots. Each pairs an ad unit id with a height in dp, and loadBanner passes both to
 * AdView.
 */
package ads;

/** Where a banner goes: its unit id and height in dp. */
public enum AdPlacement {
    SCREEN("banner-screen", 50),
    DIALOG("banner-dialog", 250);

    public final String unitId;
    public final int heightDp;

    AdPlacement(String unitId, int heightDp) {
        this.unitId = unitId;
        this.heightDp = heightDp;
    }
}
