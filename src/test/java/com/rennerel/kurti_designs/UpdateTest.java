/*
 * Checks MainActivity's in-app update handling. Without a store it checks the PlayCore log; it
 * checks the snackbar shown for install-status broadcasts; and with UpdateStandIn bound as the
 * store's service, it checks the update flow and the completion call. start must run first in each
 * test, because status and the assertions use the activity it stores in a and the controller in c.
 */
package com.rennerel.kurti_designs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.vending.UpdateStandIn;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    ActivityController<MainActivity> c;
    MainActivity a;

    void start() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        // One second of looper time lets work posted during setup run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Sends a status; the snackbar shown or null.
    SnackbarContentLayout status(int s) {
        a.sendBroadcast(new Intent(appupdate.InstallRegistry.ACTION).putExtra("install.status", s));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup v = a.findViewById(android.R.id.content);
        // Child 1 of the content root, when present, is taken as the snackbar's container and its
        // first child as the content layout. When only the activity's own layout is there, the
        // result is null.
        return v.getChildCount() < 2 ? null : (SnackbarContentLayout) ((ViewGroup) v.getChildAt(1)).getChildAt(0);
    }

    static long errors() {
        // Counts PlayCore log lines whose text ends in onError(-9). The code is matched as text
        // only.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.endsWith("onError(-9)")).count();
    }

    static <T> T await(Supplier<T> s) throws Exception {
        T t;
        // Polls up to 300 times with 10 ms sleeps, about 3 s in all, and idles the main looper
        // between tries. It returns the last value, which is null on timeout.
        for (int i = 0; (t = s.get()) == null && i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return t;
    }

    @Test
    public void withoutStore() {
        start();
        assertEquals(1, errors());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertNull(status(5));
        SnackbarContentLayout bar = status(11);
        assertEquals("App is Ready", bar.getMessageView().getText().toString());
        assertEquals("Install", bar.getActionView().getText().toString());
        bar.getActionView().performClick();
        assertEquals(2, errors());
        assertNull(status(4));
        c.pause().stop();
        // Once the activity is paused and stopped, status 11 must no longer produce a snackbar.
        assertNull(status(11));
    }

    @Test
    public void withStandInStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // Version 2 makes offered true only when the app's version code is below 2, for example 1.
        // The service is bound under the store's package name.
        UpdateStandIn service = new UpdateStandIn(app, 2);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(store.packageName, "U"), service);
        start();
        // Both the flow start and the completion arrive through the bound service rather than at
        // once, hence await.
        assertEquals(100, await(() -> shadowOf(a).getNextStartedActivityForResult()).requestCode);
        status(11).getActionView().performClick();
        assertEquals(a.getPackageName(), await(() -> service.completed));
    }
}
