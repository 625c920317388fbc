package com.device.data.bean;

/** One media codec of the device: its name and the first MIME type it supports. */
public final class CodecInfo {
    public final String name;
    public final String type;

    public CodecInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
