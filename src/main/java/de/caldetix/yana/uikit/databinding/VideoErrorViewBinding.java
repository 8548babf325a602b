package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * A view binding class for the {@code <merge>} root tagged layout {@code video_error_view.xml}.
 */
public final class VideoErrorViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button playerReloadButton;

    @NonNull
    public final ImageView videoErrorImage;

    @NonNull
    public final TextView videoErrorText;

    @NonNull
    public final View videoImagePlaceholder;

    private VideoErrorViewBinding(@NonNull View rootView, @NonNull Button playerReloadButton,
            @NonNull ImageView videoErrorImage, @NonNull TextView videoErrorText,
            @NonNull View videoImagePlaceholder) {
        this.rootView = rootView;
        this.playerReloadButton = playerReloadButton;
        this.videoErrorImage = videoErrorImage;
        this.videoErrorText = videoErrorText;
        this.videoImagePlaceholder = videoImagePlaceholder;
    }

    /**
     * Inflates the layout as children of the given {@code parent} view and binds its views.
     */
    @NonNull
    public static VideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime. This fails fast and names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The children are added straight into parent, which then serves as rootView for bind.
        // Inflating twice into one parent adds duplicates, and lookups take the first match.
        inflater.inflate(R.layout.video_error_view, parent);
        return bind(parent);
    }

    /**
     * Binds views within a root tagged layout. A root tagged layout is one that is merged
     * into another layout file, using element {@code merge} as root one.
     */
    @NonNull
    public static VideoErrorViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A missing child ends the block with id still set to that child's ID. Later children are
        // not checked.
        missingId: {
            id = R.id.player_reload_button;
            Button playerReloadButton = ViewBindings.findChildViewById(rootView, id);
            if (playerReloadButton == null) {
                break missingId;
            }

            id = R.id.video_error_image;
            ImageView videoErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (videoErrorImage == null) {
                break missingId;
            }

            id = R.id.video_error_text;
            TextView videoErrorText = ViewBindings.findChildViewById(rootView, id);
            if (videoErrorText == null) {
                break missingId;
            }

            // Bound as a plain View, so a view of any type with this ID satisfies the lookup.
            id = R.id.video_image_placeholder;
            View videoImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (videoImagePlaceholder == null) {
                break missingId;
            }

            return new VideoErrorViewBinding(rootView, playerReloadButton, videoErrorImage,
                    videoErrorText, videoImagePlaceholder);
        }
        // For example, a parent without the reload button gives a message ending in
        // ":id/player_reload_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
