/*
 * Converts a LayoutParameters model into an Android GridLayout.LayoutParams by copying its width,
 * height and four margins as raw integer values.
 */
package de.caldetix.yana.internal.models.utils;

import android.support.v7.widget.GridLayout;
import android.view.ViewGroup;

import de.caldetix.yana.internal.models.LayoutParameters;
import de.caldetix.yana.internal.utils.Preconditions;

/**
 * Util class contains methods to transform the LayoutParameters to AndroidLayoutParameters.
 */
public final class LayoutParametersAndroidUtils {

    public static GridLayout.LayoutParams toGridLayout(final LayoutParameters parameters) {
        // Null parameters fail here, before any params object is created.
        Preconditions.checkNotNull(parameters, "LayoutParameters cannot be null ");

        final GridLayout.LayoutParams params = new GridLayout.LayoutParams();

        // setSize takes the base ViewGroup.LayoutParams type and setMargin takes
        // MarginLayoutParams. GridLayout.LayoutParams extends both, so this one object receives
        // all six values.
        setSize(parameters, params);

        setMargin(parameters, params);

        return params;
    }

    private static void setSize(final LayoutParameters parameters, final ViewGroup.LayoutParams params) {
        // Values are copied as-is with no unit conversion, so they must already be in the units
        // Android expects.
        params.width = parameters.size().width().value();
        params.height = parameters.size().height().value();
    }

    private static void setMargin(final LayoutParameters parameters, final ViewGroup.MarginLayoutParams params) {

        params.leftMargin = parameters.leftMargin().value();
        params.topMargin = parameters.topMargin().value();
        params.rightMargin = parameters.rightMargin().value();
        params.bottomMargin = parameters.bottomMargin().value();

    }
}
