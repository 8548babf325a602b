/*
 * Adapts Android display information. getDisplayMetrics copies the current width, height and
 * density from the context's resources into the app's own DisplayMetrics model. Keyboard
 * visibility is delegated to DisplayUtils over a caller-supplied stream of visible sizes.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import de.caldetix.yana.internal.models.DisplayMetrics;
import de.caldetix.yana.internal.models.Size;
import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.utils.DisplayUtils;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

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
        // The window manager is obtained once at construction; getSystemService returns Object,
        // hence the cast.
        mWindowManager = Preconditions.get(
                (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)
        );
    }

    @NonNull
    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Read on every call rather than cached, so each result reflects the resources' metrics at
        // that moment. Pixel counts are wrapped as Pixel values, while density is passed through
        // as the raw float.
        final android.util.DisplayMetrics androidMetrics =
                mContext.getResources().getDisplayMetrics();
        DisplayMetrics.Builder builder = DisplayMetrics.builder();
        builder
                .widthPixels(Pixel.create(androidMetrics.widthPixels))
                .heightPixels(Pixel.create(androidMetrics.heightPixels))
                .density(androidMetrics.density);
        return builder.build();
    }

    @NonNull
    @Override
    public Observable<Boolean> getMobileKeyboardEnabledOnceAndStream(
            @NonNull final Observable<Size> visibleSizeStream) {
        return DisplayUtils.getMobileKeyboardEnabledOnceAndStream(visibleSizeStream);
    }
}
