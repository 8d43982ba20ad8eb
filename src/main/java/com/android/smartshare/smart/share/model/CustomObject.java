/*
 * Plain mutable holder that pairs a name with two long counters and has no logic of its own.
 */
package com.android.smartshare.smart.share.model;

public class CustomObject {
    public long totalProgress;
    public long dataIncrement;
    public String name;
}
