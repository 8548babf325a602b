package de.caldetix.yana.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.HashMap;
import java.util.Map;

/**
 * Utils for view stuff.
 */
public final class ViewAndroidUtils {

    /**
     * This is a string resource id, not a font. Pass it to getTypeface(Context, int), which
     * resolves it to the asset name.
     */
    public static final int ROBOTO_REGULAR = R.string.roboto;

    /**
     * One instance is reused by every animateVisibility call.
     */
    private static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private static final Rect RECTANGLE = new Rect();
    /**
     * Keyed by the name after the ".ttf" suffix is added. Entries are never removed, so each
     * loaded font stays cached for the life of the process.
     */
    private static final Map<String, Typeface> TYPEFACE_CACHE = new HashMap<>();

    /**
     * Finds view by id.
     *
     * @param view view
     * @param id   id of view
     * @param <T>  type of view
     * @return view
     */
    public static <T extends View> T find(View view,
                                          final int id) {
        // Throws with the id in the message instead of returning null; use findOptionalView when
        // the view may be absent.
        return Preconditions.checkNotNull(view.findViewById(id),
                "View with id " + id + " does not exist.");
    }

    /**
     * Finds view by id optional.
     * Uses options to check.
     *
     * @param view view where to search for sub view
     * @param id   id of view
     * @param <T>  type of view
     * @return option of view
     */
    public static <T extends View> Option<T> findOptionalView(View view,
                                                              final int id) {
        return Option.ofObj(view.findViewById(id));
    }

    /**
     * Finds view by id in activity.
     *
     * @param activity where to search for sub view
     * @param id       id of view
     * @param <T>      type of view
     * @return view
     */
    public static <T extends View> T find(Activity activity,
                                          final int id) {
        return Preconditions.get(activity.findViewById(id));
    }

    /**
     * Gets Typeface.
     *
     * @param ctx            context
     * @param fontResourceId font resource id
     * @return Typeface
     */
    public static Typeface getTypeface(Context ctx, final int fontResourceId) {
        Preconditions.checkNotNull(ctx, "Context cannot be null.");
        // The id is resolved to a string first, so the cache key is the font name, not the
        // resource id.
        return getTypeface(ctx, ctx.getString(fontResourceId));
    }

    /**
     * Gets Typeface.
     *
     * @param ctx  context
     * @param name name
     * @return Typeface
     */
    public static Typeface getTypeface(Context ctx, String name) {
        Preconditions.checkNotNull(ctx, "Context cannot be null.");
        Preconditions.checkNotNull(name, "Name cannot be null.");

        // "Foo" and "Foo.ttf" share one cache key and both load "fonts/Foo.ttf".
        if (!name.endsWith(".ttf")) {
            name = name + ".ttf";
        }

        if (TYPEFACE_CACHE.containsKey(name)) {
            return TYPEFACE_CACHE.get(name);
        }

        // Loads from the application's assets under fonts/. If the file is missing,
        // createFromAsset throws and nothing is cached.
        final Typeface typeface = Typeface.createFromAsset(
                ctx.getApplicationContext().getAssets(), "fonts/" + name);
        TYPEFACE_CACHE.put(name, typeface);
        return typeface;
    }

    /**
     * Animates visibility of view.
     *
     * @param view     View to animate
     * @param visible  visibility flag
     * @param duration animation duration
     */
    public static void animateVisibility(
            View view,
            final boolean visible,
            final int duration) {

        Preconditions.checkNotNull(view, "View cannot be null.");

        // Cancelling drops the previous animation's end action, so a pending hide cannot set GONE
        // after a newer show has started.
        view.animate().cancel();
        // The view is made visible at the start in both directions, so a GONE view can fade in.
        // When hiding, it only becomes GONE in the end action.
        view.animate()
                .withStartAction(() -> view.setVisibility(View.VISIBLE))
                .alpha(visible ? 1 : 0)
                .setDuration(duration)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .withEndAction(() -> {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                    view.clearAnimation();
                })
                .start();
    }
}
