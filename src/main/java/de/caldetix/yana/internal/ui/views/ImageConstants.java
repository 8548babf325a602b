package de.caldetix.yana.internal.ui.views;

import de.caldetix.yana.internal.beans.ImageAspectRatio;

/**
 * Image related constants
 */
public final class ImageConstants {
    /**
     * Width and height for 16:9 aspect ratio
     */
    public static final ImageAspectRatio IMAGE_ASPECT_RATIO_16_9 = ImageAspectRatio.create(16, 9);

    /**
     * Holds constants only, so it cannot be instantiated.
     */
    private ImageConstants() {
    }
}
