package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
