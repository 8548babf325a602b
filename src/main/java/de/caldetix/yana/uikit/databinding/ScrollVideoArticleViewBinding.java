/*
 * Binds the children of the scroll_video_article_view layout, which is inflated straight into a
 * caller-given parent instead of producing its own root. inflate attaches the layout's views to
 * parent and then binds parent, so parent becomes the binding's root. bind looks up three required
 * children by ID and returns a binding, or throws naming the first ID it could not find.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;
import de.caldetix.yana.uikit.organisms.TopNewsVideoContent;

/**
 * A view binding class for the <code>scroll_video_article_view.xml</code> layout.
 */
public final class ScrollVideoArticleViewBinding {
    /**
     * Typed as plain View because it holds whatever view was passed to bind, in the inflate path
     * the parent, with no cast applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final TopNewsVideoContent textContainer;

    @NonNull
    public final CardView video;

    private ScrollVideoArticleViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout cardContainer, @NonNull TopNewsVideoContent textContainer,
            @NonNull CardView video) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.textContainer = textContainer;
        this.video = video;
    }

    @NonNull
    public static ScrollVideoArticleViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating because the layout's views can only be placed into an existing
        // parent; without it the failure would surface later in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // step is needed.
        inflater.inflate(R.layout.scroll_video_article_view, parent);
        // Binding parent means the lookups below search everything under parent, including views
        // that were there before this inflate.
        return bind(parent);
    }

    @NonNull
    public static ScrollVideoArticleViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A missing child breaks out with id set to it; if only video is absent, id is R.id.video
        // and the message names it.
        missingId: {
            id = R.id.card_container;
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.text_container;
            TopNewsVideoContent textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.video;
            CardView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // No cast is needed here, so bind accepts any View type as root.
            return new ScrollVideoArticleViewBinding(rootView, cardContainer, textContainer, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
