/*
 * Shows an image creative in a cancelable dialog with an OK button. selectCreative picks one
 * variant, showCreativeDialog turns that variant's url into a URI through the given builder, and a
 * UriImageView loading that URI becomes the dialog's content. dismissDialog serves as the OK
 * button's click handler. The chosen variant depends on the size of the default display, and no
 * dialog appears when no variant is chosen or the URI cannot be built.
 */
package com.zalnenor.android.min;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Displays a creative in a dialog. Shows an OK button.
 */
public abstract class AdCreativeDialog {

    public static void showCreativeDialog(Context context, AdCreative creative, TrackingUrlBuilder builder) {
        // Null when the creative has no variants or no WindowManager is available; in both cases
        // nothing is shown.
        final CreativeVariant variant = selectCreative(context, creative);
        if (variant != null) {
            try {
                // The cast assumes the chosen variant is an ImageVariant; a URISyntaxException
                // from the builder skips the dialog through the empty catch below.
                final URI uri = builder.build(((ImageVariant) variant).url, 4);

                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                        .setPositiveButton(android.R.string.ok, AdCreativeDialog::dismissDialog)
                        .setCancelable(true);
                // The builder's context carries the dialog theme, so the image view is created
                // with the same context the dialog uses.
                dialogBuilder.setView(new UriImageView(dialogBuilder.getContext(), uri));
                dialogBuilder.show();
            } catch(URISyntaxException ignored) {}
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference; the button index is ignored.
     */
    public static void dismissDialog(DialogInterface dialog1, int which) {
        dialog1.dismiss();
    }

    /**
     * Picks the largest variant that fits the display, or the first variant if none fits.
     */
    public static CreativeVariant selectCreative(Context context, AdCreative creative) {
        final AdCreativeImpl data = (AdCreativeImpl) creative;
        if (!data.variants.isEmpty()) {
            if (data.variants.size() == 1) {
                // A lone variant is returned without checking it against the display size.
                return (CreativeVariant) data.variants.get(0);
            } else {
                final WindowManager windowManager = context.getSystemService(WindowManager.class);
                if (windowManager != null) {
                    final Display display = windowManager.getDefaultDisplay();
                    final Point size = new Point();
                    display.getSize(size);

                    // Keeps variants no wider and no taller than the display and sorts them by
                    // area, largest first. Example: on a 1080x1920 display with variants 1280x720,
                    // 640x360 and 320x50, the first is filtered out (1280 > 1080), and 640x360
                    // (area 230400) beats 320x50 (area 16000).
                    final CreativeVariant variant =
                            (CreativeVariant) ListStream.of(data.variants)
                                    .filter(
                                            creativeData ->
                                                    ((ImageVariant) creativeData).width <= size.x
                                                            && ((ImageVariant) creativeData).height <= size.y)
                                    .sorted((o1, o2) -> (((ImageVariant) o2).width * ((ImageVariant) o2).height) - (((ImageVariant) o1).width * ((ImageVariant) o1).height))
                                    .first();
                    // If nothing fits, the first variant is used even though it is larger than the
                    // display.
                    return variant != null ? variant : (CreativeVariant) data.variants.get(0);
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }
}
