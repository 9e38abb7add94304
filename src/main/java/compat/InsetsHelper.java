package compat;

import android.view.View;

import com.applovin.impl.sdk.ad.h;

public final class InsetsHelper {
    public static void setOnApplyInsetsListener(View view, h listener) {
        ViewCompatState.viewMap.put(view, listener);
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
