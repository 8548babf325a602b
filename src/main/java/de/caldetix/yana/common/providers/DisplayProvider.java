/*
 * Reports the display's width and height in pixels and its density as the app's own
 * DisplayMetrics. It does this in two ways: from the context's resources, or from the window
 * manager's default display at its real, full size. The context is needed for both, and the window
 * manager is looked up once in the constructor.
 */
package de.caldetix.yana.common.providers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import de.caldetix.yana.common.models.DisplayMetrics;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public class DisplayProvider implements IDisplayProvider {
    private final Context mContext;
    private final WindowManager mWindowManager;

    /**
     * Creates a new {@link DisplayProvider} instance.
     * @param context should not be null
     */
    @Inject
    public DisplayProvider(@NonNull final Context context) {
        mContext = Preconditions.get(context);
        // The window manager is looked up once here and kept only for getRealDisplayMetrics.
        mWindowManager = Preconditions.get(
                (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)
        );
    }

    @NonNull
    @Override
    public DisplayMetrics getDisplayMetrics() {
        // These are the metrics the resources hold, so the size can be smaller than the one
        // getRealDisplayMetrics gives.
        final android.util.DisplayMetrics androidMetrics =
                mContext.getResources().getDisplayMetrics();
        return new DisplayMetrics(androidMetrics.widthPixels, androidMetrics.heightPixels,
                androidMetrics.density);
    }

    /**
     * The full size of the display, system decorations included.
     */
    @NonNull
    @Override
    public DisplayMetrics getRealDisplayMetrics() {
        // getRealMetrics writes into the object it is given, so each call fills a new one.
        final android.util.DisplayMetrics androidMetrics = new android.util.DisplayMetrics();
        mWindowManager.getDefaultDisplay().getRealMetrics(androidMetrics);
        return new DisplayMetrics(androidMetrics.widthPixels, androidMetrics.heightPixels,
                androidMetrics.density);
    }
}
