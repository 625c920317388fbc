package com.lorletro;

/** The log tag of the Baidu ad agents. */
public final class LogConfig {
    public static final String TAG = "BaiduAd";

    private LogConfig() {
    }
}
