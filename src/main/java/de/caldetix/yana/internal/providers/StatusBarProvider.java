/*
 * Changes the color and color scheme of a custom status bar view found in the wrapped activity's
 * layout. Each setter first asserts it is on the UI thread, then looks the view up again by id.
 * The resource provider is field-injected, so it is set after construction.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;

import androidx.annotation.ColorRes;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme;
import de.caldetix.yana.common.ui.views.StatusBarView;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class StatusBarProvider implements IStatusBarProvider {

    /**
     * Field-injected after the constructor runs; setBackgroundColorRes needs it set, which the
     * factory does right after building the instance.
     */
    @Inject IResourceProvider mResourceProvider;

    private final IWrapper<Activity> mActivity;

    @Inject
    public StatusBarProvider(final IWrapper<Activity> activity) {
        mActivity = Preconditions.get(activity);
    }

    @Override
    public void setBackgroundColorRes(@ColorRes final int color) {
        // View changes must happen on the UI thread, so the check comes before any view lookup.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        // Resolves the color resource id to a color value before animating, unlike
        // setBackgroundColor, which takes the value as is.
        getStatusBar().setBackgroundColorAnimation(mResourceProvider.getColor(color));
    }

    @Override
    public void setBackgroundColor(final int color) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        getStatusBar().setBackgroundColorAnimation(color);
    }

    @Override
    public void setColorScheme(final StatusBarColorScheme colorScheme) {
        Preconditions.checkNotNull(colorScheme, "colorScheme cannot be null.");

        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        getStatusBar().setColorScheme(colorScheme);
    }

    private StatusBarView getStatusBar() {
        // Looked up on every call instead of cached, so it always uses the activity's current view
        // hierarchy; the layout must contain a StatusBarView with this id.
        return Preconditions.get((StatusBarView)mActivity
            .provide()
            .findViewById(R.id.vAnimatedStatusBar));
    }
}
