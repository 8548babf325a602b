package de.caldetix.yana.common.models.utils;

import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;

import de.caldetix.yana.internal.models.LayoutParameters;
import de.caldetix.yana.internal.utils.Preconditions;

/**
 * Maps LayoutParameters onto a new GridLayout.LayoutParams. Only the size and the four margins are
 * copied.
 */
public final class LayoutParametersAndroidUtils {

    /**
     * Converts LayoutParameters to GridLayout.LayoutParams
     *
     * @param layoutParameters to be converted
     *
     * @return GridLayout.LayoutParams
     */
    public static GridLayout.LayoutParams toGridLayout(final LayoutParameters layoutParameters) {
        // Fails before any field is read when the input is null.
        Preconditions.checkNotNull(layoutParameters, "LayoutParameters cannot be null ");
        final GridLayout.LayoutParams params = new GridLayout.LayoutParams();

        // GridLayout.LayoutParams extends MarginLayoutParams, so one object serves both setters.
        // Every other field keeps its GridLayout default.
        setSize(layoutParameters, params);
        setMargin(layoutParameters, params);

        return params;
    }

    /**
     * Sets the size of the view
     *
     * @param layoutParameters source layout parameters
     * @param params target layout parameters
     */
    private static void setSize(final LayoutParameters layoutParameters,
                                final ViewGroup.LayoutParams params) {
        // Values are copied unchanged, so they must already be in the units or special constants
        // that ViewGroup.LayoutParams expects.
        params.width = layoutParameters.size().width().value();
        params.height = layoutParameters.size().height().value();
    }

    /**
     * Sets the margin of the view
     *
     * @param layoutParameters source layout parameters
     * @param params target layout parameters
     */
    private static void setMargin(final LayoutParameters layoutParameters,
                                  final ViewGroup.MarginLayoutParams params) {
        params.leftMargin = layoutParameters.leftMargin().value();
        params.topMargin = layoutParameters.topMargin().value();
        params.rightMargin = layoutParameters.rightMargin().value();
        params.bottomMargin = layoutParameters.bottomMargin().value();
    }
}
