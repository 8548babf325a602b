/*
 * Decides whether animations should play by reading the system animator duration scale through a
 * possibly absent Context. The Context overload wraps its argument in an Option and delegates.
 */
package de.caldetix.yana.internal.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

public final class AnimationAndroidUtils
{
    public static boolean isAnimationEnabled(@NonNull final Option<Context> context)
    {
        // An absent Context falls back to true; the filter below lets every value through.
        return
            context
                .filter(i -> true)
                .map(AnimationAndroidUtils::getAnimationEnabled)
                .orDefault(() -> true);
    }

    public static boolean isAnimationEnabled(@NonNull final Context context)
    {
        return isAnimationEnabled(Option.ofObj(context));
    }

    private static boolean getAnimationEnabled(@NonNull final Context context)
    {
        final float scale = Settings.Global.getFloat(
            context.getContentResolver(),
            Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        // A scale of 0 means the system setting has turned animator animations off; the default
        // 1.0 applies when the setting is missing.
        return scale > 0.0f;
    }
}
