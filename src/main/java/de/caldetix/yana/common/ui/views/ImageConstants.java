/*
 * Shared image aspect ratios, each built once at class load from a pair of numbers, such as 16 and
 * 9 or 166 and 81.
 */
package de.caldetix.yana.common.ui.views;

import de.caldetix.yana.internal.beans.ImageAspectRatio;

public final class ImageConstants {

    /** The constant IMAGE_ASPECT_RATIO_16_9. */
    public static final ImageAspectRatio IMAGE_ASPECT_RATIO_16_9 = ImageAspectRatio.create(16, 9);

    /** The constant IMAGE_ASPECT_RATIO_166_81. */
    public static final ImageAspectRatio IMAGE_ASPECT_RATIO_166_81 = ImageAspectRatio.create(166, 81);

    /** The constant IMAGE_ASPECT_RATIO_SQUARED_IN_FIGMA. */
    public static final ImageAspectRatio IMAGE_ASPECT_RATIO_SQUARED_IN_FIGMA =
        ImageAspectRatio.create(360, 380);
}
