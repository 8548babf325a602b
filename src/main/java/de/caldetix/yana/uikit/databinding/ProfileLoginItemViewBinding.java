/*
 * Holds typed references to the views of the profile_login_item_view layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up each
 * required child by ID in a fixed order and either returns a complete binding or throws naming the
 * first missing ID. The root is exposed as profileItem and also kept in the private rootView.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the <code>profile_login_item_view.xml</code> layout.
 */
public final class ProfileLoginItemViewBinding {
    @NonNull
    public final MaterialButton profileGoogleButton;

    /**
     * Filled with the root view itself rather than found by ID, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout profileItem;

    @NonNull
    public final TextView profileLoginDescription;

    @NonNull
    public final TextView profileLoginHeader;

    @NonNull
    public final TextView profileUserId;

    @NonNull
    public final AppCompatImageButton profileUserIdCopy;

    @NonNull
    public final FrameLayout profileUserIdCopyContainer;

    @NonNull
    public final TextView profileUserIdLabel;

    /**
     * Private, so the only way to get an instance is through bind after all lookups have
     * succeeded.
     */
    private ProfileLoginItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton profileGoogleButton, @NonNull ConstraintLayout profileItem,
            @NonNull TextView profileLoginDescription, @NonNull TextView profileLoginHeader,
            @NonNull TextView profileUserId, @NonNull AppCompatImageButton profileUserIdCopy,
            @NonNull FrameLayout profileUserIdCopyContainer, @NonNull TextView profileUserIdLabel) {
        this.rootView = rootView;
        this.profileGoogleButton = profileGoogleButton;
        this.profileItem = profileItem;
        this.profileLoginDescription = profileLoginDescription;
        this.profileLoginHeader = profileLoginHeader;
        this.profileUserId = profileUserId;
        this.profileUserIdCopy = profileUserIdCopy;
        this.profileUserIdCopyContainer = profileUserIdCopyContainer;
        this.profileUserIdLabel = profileUserIdLabel;
    }

    /**
     * Same object as profileItem; assigned in the constructor even though declared after it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ProfileLoginItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false still lets the inflater create layout params for parent
        // while leaving the view detached.
        View root = inflater.inflate(R.layout.profile_login_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true the view is already in parent before bind runs, so a failed
        // lookup leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ProfileLoginItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id holding the ID just tried. Example:
        // if the Google button and description are found but profile_login_header is not, id is
        // R.id.profile_login_header at the break and the exception names it.
        missingId: {
            id = R.id.profile_google_button;
            MaterialButton profileGoogleButton = ViewBindings.findChildViewById(rootView, id);
            if (profileGoogleButton == null) {
                break missingId;
            }

            // The cast runs after the first lookup only, so a missing profile_google_button is
            // reported before a wrong root type would raise ClassCastException.
            ConstraintLayout profileItem = (ConstraintLayout) rootView;

            id = R.id.profile_login_description;
            TextView profileLoginDescription = ViewBindings.findChildViewById(rootView, id);
            if (profileLoginDescription == null) {
                break missingId;
            }

            id = R.id.profile_login_header;
            TextView profileLoginHeader = ViewBindings.findChildViewById(rootView, id);
            if (profileLoginHeader == null) {
                break missingId;
            }

            // These user-ID constants are the same R.id values used by
            // ProfileLoggedInItemViewBinding; each binding searches only under its own root, so
            // the two layouts can share them.
            id = R.id.profile_user_id;
            TextView profileUserId = ViewBindings.findChildViewById(rootView, id);
            if (profileUserId == null) {
                break missingId;
            }

            id = R.id.profile_user_id_copy;
            AppCompatImageButton profileUserIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (profileUserIdCopy == null) {
                break missingId;
            }

            id = R.id.profile_user_id_copy_container;
            FrameLayout profileUserIdCopyContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileUserIdCopyContainer == null) {
                break missingId;
            }

            id = R.id.profile_user_id_label;
            TextView profileUserIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (profileUserIdLabel == null) {
                break missingId;
            }

            return new ProfileLoginItemViewBinding((ConstraintLayout) rootView,
                    profileGoogleButton, profileItem, profileLoginDescription, profileLoginHeader,
                    profileUserId, profileUserIdCopy, profileUserIdCopyContainer,
                    profileUserIdLabel);
        }
        // The numeric ID becomes its full resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
