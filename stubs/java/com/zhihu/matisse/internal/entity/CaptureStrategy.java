package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for the Matisse picker library's CaptureStrategy: where a photo taken with the camera
 * is kept, shared through the FileProvider of this authority. isPublic is kept as given.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
