package com.google.android.gms.internal.ads;

/** Product builder: a = product id, b = product type. */
public final class O7 {
    public String a;
    public String b;
}
