/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType): the kinds of
 * media a picker may open.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** The MIME filter of the platform picker for a chooseMode. */
    public static String toMimeFilter(int chooseMode) {
        switch (chooseMode) {
            case PictureConfig.TYPE_IMAGE:
                return "image/*";
            case PictureConfig.TYPE_VIDEO:
                return "video/*";
            default:
                return "*/*";
        }
    }

    private PictureMimeType() {
    }
}
