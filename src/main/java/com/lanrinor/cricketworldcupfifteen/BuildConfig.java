package com.lanrinor.cricketworldcupfifteen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
