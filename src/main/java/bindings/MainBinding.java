/*
 * Plain holder of the main screen's views. The constructor sets none, so every field stays null
 * until it is assigned.
 */
package bindings;

import android.view.View;

/** The main screen's views. */
public final class MainBinding {
    public View adContainer;
    public View drawerLayout;
    public View navigationView;
    public View toolbar;
    public View icon1;
    public View icon2;
    public View icon3;
    public View icon4;
    public View lottieView;

    public MainBinding(int unused) {
    }
}
