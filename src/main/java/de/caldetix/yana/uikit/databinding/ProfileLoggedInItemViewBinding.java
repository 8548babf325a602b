/*
 * Holds typed references to the views of the profile_logged_in_item_view layout, so callers reach
 * each child through a public final field instead of searching by ID. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child under that root
 * and either returns a fully filled binding or throws naming the first ID it could not find. The
 * root itself must be a ConstraintLayout and is kept twice, as the public profileItem and the
 * private rootView.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the <code>profile_logged_in_item_view.xml</code> layout.
 */
public final class ProfileLoggedInItemViewBinding {
    /**
     * Every public field is assigned once in the constructor and is non-null, because bind builds
     * a binding only after each lookup has returned a view.
     */
    @NonNull
    public final TextView profileConnectedVia;

    @NonNull
    public final TextView profileDisplayName;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final MaterialCardView profileImageCard;

    /**
     * Unlike the other fields, this one is not found by ID: bind fills it with the root view
     * itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout profileItem;

    @NonNull
    public final MaterialButton profileLogOut;

    @NonNull
    public final TextView profileLoginEmail;

    @NonNull
    public final TextView profileUserId;

    @NonNull
    public final AppCompatImageButton profileUserIdCopy;

    @NonNull
    public final FrameLayout profileUserIdCopyContainer;

    @NonNull
    public final TextView profileUserIdLabel;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * the layout.
     */
    private ProfileLoggedInItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView profileConnectedVia, @NonNull TextView profileDisplayName,
            @NonNull ImageView profileImage, @NonNull MaterialCardView profileImageCard,
            @NonNull ConstraintLayout profileItem, @NonNull MaterialButton profileLogOut,
            @NonNull TextView profileLoginEmail, @NonNull TextView profileUserId,
            @NonNull AppCompatImageButton profileUserIdCopy,
            @NonNull FrameLayout profileUserIdCopyContainer, @NonNull TextView profileUserIdLabel) {
        this.rootView = rootView;
        this.profileConnectedVia = profileConnectedVia;
        this.profileDisplayName = profileDisplayName;
        this.profileImage = profileImage;
        this.profileImageCard = profileImageCard;
        this.profileItem = profileItem;
        this.profileLogOut = profileLogOut;
        this.profileLoginEmail = profileLoginEmail;
        this.profileUserId = profileUserId;
        this.profileUserIdCopy = profileUserIdCopy;
        this.profileUserIdCopyContainer = profileUserIdCopyContainer;
        this.profileUserIdLabel = profileUserIdLabel;
    }

    /**
     * Holds the same object as profileItem; although declared after the constructor, it is a final
     * field and is still assigned there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ProfileLoggedInItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params suited to
        // parent without adding the view, which leaves attaching to the next step.
        View root = inflater.inflate(R.layout.profile_logged_in_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true the view is added before bind checks it, so if bind throws,
        // the inflated view stays inside parent.
        return bind(root);
    }

    @NonNull
    public static ProfileLoggedInItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block is a shared exit: each failed lookup breaks out with id still holding
        // the ID just tried, and only reaching the return inside the block avoids the throw below.
        // Example: if profile_display_name is absent, id equals R.id.profile_display_name at the
        // break and the message names that ID.
        missingId: {
            id = R.id.profile_connected_via;
            // findChildViewById searches the root's descendants and gives null when no view
            // carries the ID; the declared local type decides what the result is taken as.
            TextView profileConnectedVia = ViewBindings.findChildViewById(rootView, id);
            if (profileConnectedVia == null) {
                break missingId;
            }

            id = R.id.profile_display_name;
            TextView profileDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (profileDisplayName == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_image_card;
            MaterialCardView profileImageCard = ViewBindings.findChildViewById(rootView, id);
            if (profileImageCard == null) {
                break missingId;
            }

            // This cast runs only after the four lookups above succeed, so a missing child among
            // them is reported before a root of the wrong type could fail with ClassCastException.
            ConstraintLayout profileItem = (ConstraintLayout) rootView;

            id = R.id.profile_log_out;
            MaterialButton profileLogOut = ViewBindings.findChildViewById(rootView, id);
            if (profileLogOut == null) {
                break missingId;
            }

            id = R.id.profile_login_email;
            TextView profileLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (profileLoginEmail == null) {
                break missingId;
            }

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

            // The first argument and profileItem are the same root object, cast once more here.
            return new ProfileLoggedInItemViewBinding((ConstraintLayout) rootView,
                    profileConnectedVia, profileDisplayName, profileImage, profileImageCard,
                    profileItem, profileLogOut, profileLoginEmail, profileUserId, profileUserIdCopy,
                    profileUserIdCopyContainer, profileUserIdLabel);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable ID rather than a number; this local missingId is separate from the block label
        // of the same spelling.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
