package com.bumptech.glide;

/** Base of an action bar; v() tears it down. */
public abstract class c_2 {
    public abstract void v();
}
