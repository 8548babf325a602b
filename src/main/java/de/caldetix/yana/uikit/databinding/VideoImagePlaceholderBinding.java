package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the {@code <merge>} root tagged layout {@code video_image_placeholder.xml}.
 */
public final class VideoImagePlaceholderBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View videoImageOverlay;

    @NonNull
    public final ImageView videoImagePlaceholder;

    @NonNull
    public final ProgressBar videoImagePlaceholderLoader;

    @NonNull
    public final ImageButton videoImagePlaceholderPlayButton;

    private VideoImagePlaceholderBinding(@NonNull View rootView, @NonNull View videoImageOverlay,
            @NonNull ImageView videoImagePlaceholder,
            @NonNull ProgressBar videoImagePlaceholderLoader,
            @NonNull ImageButton videoImagePlaceholderPlayButton) {
        this.rootView = rootView;
        this.videoImageOverlay = videoImageOverlay;
        this.videoImagePlaceholder = videoImagePlaceholder;
        this.videoImagePlaceholderLoader = videoImagePlaceholderLoader;
        this.videoImagePlaceholderPlayButton = videoImagePlaceholderPlayButton;
    }

    /**
     * Inflates the layout as children of the given {@code parent} view and binds its views.
     */
    @NonNull
    public static VideoImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime. This fails fast naming the argument rather than
        // failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The children are attached directly to parent, so parent becomes rootView. Inflating
        // twice into one parent leaves duplicate IDs, and lookups return the first match.
        inflater.inflate(R.layout.video_image_placeholder, parent);
        return bind(parent);
    }

    /**
     * Binds views within a root tagged layout. A root tagged layout is one that is merged
     * into another layout file, using element {@code merge} as root one.
     */
    @NonNull
    public static VideoImagePlaceholderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups stop at the first missing child, leaving id set to it for the error message.
        // Views after it are not checked.
        missingId: {
            id = R.id.video_image_overlay;
            View videoImageOverlay = ViewBindings.findChildViewById(rootView, id);
            if (videoImageOverlay == null) {
                break missingId;
            }

            // Here this ID must be an ImageView. A view with this ID of another type throws
            // ClassCastException on assignment instead of reaching the missing-view path.
            id = R.id.video_image_placeholder;
            ImageView videoImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (videoImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.video_image_placeholder_loader;
            ProgressBar videoImagePlaceholderLoader = ViewBindings.findChildViewById(rootView, id);
            if (videoImagePlaceholderLoader == null) {
                break missingId;
            }

            id = R.id.video_image_placeholder_play_button;
            ImageButton videoImagePlaceholderPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (videoImagePlaceholderPlayButton == null) {
                break missingId;
            }

            return new VideoImagePlaceholderBinding(rootView, videoImageOverlay,
                    videoImagePlaceholder, videoImagePlaceholderLoader,
                    videoImagePlaceholderPlayButton);
        }
        // For example, a parent without the play button gives a message ending in
        // ":id/video_image_placeholder_play_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
