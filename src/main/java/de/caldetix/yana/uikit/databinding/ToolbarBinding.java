package de.caldetix.yana.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for a layout whose root is a {@link MaterialToolbar}.
 */
public final class ToolbarBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Binds the given view, which is itself the toolbar.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // A null cast would succeed silently, so without this check the binding would hold null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The bound view is the toolbar itself, so both fields hold one object. A view that is not
        // a MaterialToolbar throws ClassCastException here.
        MaterialToolbar toolbar = (MaterialToolbar) rootView;

        MaterialToolbar _rootView = (MaterialToolbar) rootView;
        return new ToolbarBinding(_rootView, toolbar);
    }
}
