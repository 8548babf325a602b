/*
 * Holds typed references to three ImageViews of the progress_dots layout under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which looks up the three views in
 * order and returns a binding only when all are present, otherwise throwing with the first missing
 * ID.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the <code>progress_dots.xml</code> layout.
 */
public final class ProgressDotsBinding {
    /**
     * Non-null, since bind constructs a binding only after all three lookups succeed.
     */
    @NonNull
    public final ImageView firstDot;

    @NonNull
    public final ImageView secondDot;

    @NonNull
    public final ImageView thirdDot;

    private ProgressDotsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstDot,
            @NonNull ImageView secondDot, @NonNull ImageView thirdDot) {
        this.rootView = rootView;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
    }

    /**
     * The root is not exposed as a public field here; only this private reference keeps it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ProgressDotsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives layout params for parent while leaving the view
        // unattached until the next step.
        View root = inflater.inflate(R.layout.progress_dots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDotsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run first, second, third; a missing view breaks out with id set to it. Example:
        // if only third_dot is absent, id is R.id.third_dot and the message names it.
        missingId: {
            id = R.id.first_dot;
            ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
            if (firstDot == null) {
                break missingId;
            }

            id = R.id.second_dot;
            ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
            if (secondDot == null) {
                break missingId;
            }

            id = R.id.third_dot;
            ImageView thirdDot = ViewBindings.findChildViewById(rootView, id);
            if (thirdDot == null) {
                break missingId;
            }

            // The root is cast only here, after all three dots are found, so a root of another
            // type fails with ClassCastException at this point.
            return new ProgressDotsBinding((ConstraintLayout) rootView, firstDot, secondDot,
                    thirdDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
