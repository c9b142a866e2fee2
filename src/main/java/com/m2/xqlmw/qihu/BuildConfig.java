package com.m2.xqlmw.qihu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
