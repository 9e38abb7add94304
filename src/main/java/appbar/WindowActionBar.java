package appbar;

import android.app.ActionBar;

import com.bumptech.glide.c_2;

/** The action bar that a themed window decor brings. */
public final class WindowActionBar extends c_2 {
    public final ActionBar bar;

    public WindowActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void v() {
        bar.hide();
    }
}
