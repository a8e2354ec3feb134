package com.jalnevel.ttlzc.cm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
