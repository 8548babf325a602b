/*
 * Holds typed references to the views of the profile_text_item_view layout, one ConstraintLayout
 * root with eight children looked up by ID. inflate builds the tree and passes its root to bind.
 * bind resolves the children in a fixed order, returns a full binding when all are found, and
 * otherwise throws naming the first missing ID. The root is exposed as profileItem and also held
 * in the private rootView.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the <code>profile_text_item_view.xml</code> layout.
 */
public final class ProfileTextItemViewBinding {
    /**
     * A Guideline is a ConstraintLayout helper that positions other children and draws nothing,
     * yet bind still requires it: removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline horizontalGuideline;

    /**
     * Set to the root view itself, not found by ID, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout profileItem;

    @NonNull
    public final ImageView profileItemArrow;

    @NonNull
    public final ImageView profileItemBadge;

    @NonNull
    public final TextView profileItemCount;

    @NonNull
    public final ImageView profileItemIcon;

    @NonNull
    public final TextView profileItemSubtitle;

    @NonNull
    public final TextView profileItemTitle;

    @NonNull
    public final TextView profileItemTitleCaption;

    /**
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private ProfileTextItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline horizontalGuideline, @NonNull ConstraintLayout profileItem,
            @NonNull ImageView profileItemArrow, @NonNull ImageView profileItemBadge,
            @NonNull TextView profileItemCount, @NonNull ImageView profileItemIcon,
            @NonNull TextView profileItemSubtitle, @NonNull TextView profileItemTitle,
            @NonNull TextView profileItemTitleCaption) {
        this.rootView = rootView;
        this.horizontalGuideline = horizontalGuideline;
        this.profileItem = profileItem;
        this.profileItemArrow = profileItemArrow;
        this.profileItemBadge = profileItemBadge;
        this.profileItemCount = profileItemCount;
        this.profileItemIcon = profileItemIcon;
        this.profileItemSubtitle = profileItemSubtitle;
        this.profileItemTitle = profileItemTitle;
        this.profileItemTitleCaption = profileItemTitleCaption;
    }

    /**
     * Same object as profileItem; as a final field it is assigned in the constructor above despite
     * being declared later.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ProfileTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false gives the view layout params for parent
        // without adding it.
        View root = inflater.inflate(R.layout.profile_text_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent is true and bind then throws, the inflated view remains inside parent.
        return bind(root);
    }

    @NonNull
    public static ProfileTextItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just tried.
        // Example: with the guideline, arrow and badge found but profile_item_count absent, id is
        // R.id.profile_item_count at the break, and the exception message names it.
        missingId: {
            id = R.id.horizontal_guideline;
            Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline == null) {
                break missingId;
            }

            // This cast runs only after the guideline lookup succeeds, so a missing guideline is
            // reported before a root of the wrong type would raise ClassCastException.
            ConstraintLayout profileItem = (ConstraintLayout) rootView;

            id = R.id.profile_item_arrow;
            // findChildViewById searches the root's descendants and gives null when no view has
            // the ID, which is the case each check below catches.
            ImageView profileItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (profileItemArrow == null) {
                break missingId;
            }

            id = R.id.profile_item_badge;
            ImageView profileItemBadge = ViewBindings.findChildViewById(rootView, id);
            if (profileItemBadge == null) {
                break missingId;
            }

            id = R.id.profile_item_count;
            TextView profileItemCount = ViewBindings.findChildViewById(rootView, id);
            if (profileItemCount == null) {
                break missingId;
            }

            id = R.id.profile_item_icon;
            ImageView profileItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileItemIcon == null) {
                break missingId;
            }

            id = R.id.profile_item_subtitle;
            TextView profileItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (profileItemSubtitle == null) {
                break missingId;
            }

            id = R.id.profile_item_title;
            TextView profileItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileItemTitle == null) {
                break missingId;
            }

            id = R.id.profile_item_title_caption;
            TextView profileItemTitleCaption = ViewBindings.findChildViewById(rootView, id);
            if (profileItemTitleCaption == null) {
                break missingId;
            }

            // profileItem and the first argument are both the root, cast to ConstraintLayout.
            return new ProfileTextItemViewBinding((ConstraintLayout) rootView, horizontalGuideline,
                    profileItem, profileItemArrow, profileItemBadge, profileItemCount,
                    profileItemIcon, profileItemSubtitle, profileItemTitle, profileItemTitleCaption);
        }
        // getResourceName turns the numeric ID into its full resource name so the message
        // identifies the view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
