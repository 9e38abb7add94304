/*
 * Code 1 records the package; any other code returns an update intent only if offered.
 */
package com.android.vending;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

/** Stand-in for the Play Store's update service: 3 flow if version > app's, 1 ack. */
public final class UpdateStandIn extends Binder {
    public final boolean offered;
    public volatile String completed;

    public UpdateStandIn(Context context, long version) throws Exception {
        offered = version > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        String pkg = data.readString();
        if (code == 1) {
            completed = pkg;
            reply.writeInt(0);
        } else {
            reply.writeTypedObject(offered ? new Intent("UPDATE_FLOW") : null, 0);
        }
        return true;
    }
}
