/*
 * Holds an existing view and exposes its root typed as FrameLayout; the private constructor makes
 * bind the only entry point.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

/**
 * A view binding for the Horizontal progress View
 */
public final class HorizontalProgressBinding {
    private final FrameLayout rootView;

    private HorizontalProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static HorizontalProgressBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root view that is not a FrameLayout fails here with ClassCastException.
        return new HorizontalProgressBinding((FrameLayout) rootView);
    }

}
