/*
 * Image view that starts loading a bitmap from the URI on a new single-thread executor as soon as
 * it is built. It shows the bitmap centered and only scales it down, with height forced to wrap
 * content. Load errors go to logLoadError, which ignores them and leaves the view empty.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.net.URI;
import java.util.Collections;
import java.util.concurrent.Executors;

public final class UriImageView extends ImageView {

    public UriImageView(Context context, URI uri) {
        super(context);

        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setAdjustViewBounds(true);

        final ImageLoadTask loader =
                new ImageLoadTask(
                        bitmap -> setImageBitmap((Bitmap) bitmap),
                        error -> logLoadError((Exception) error),
                        Collections.emptyMap());

        loader.executeOnExecutor(Executors.newSingleThreadExecutor(), uri);
    }

    public static void logLoadError(Exception e) {
        // ignore
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Width stays as given, and wrap-content height together with adjustViewBounds lets the
        // view size itself to the bitmap's aspect ratio.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.setLayoutParams(params);
    }
}
