/*
 * A plain View that can do two things. When inflated with attributes, it reads an optional color
 * scheme and sets or clears the light-status-bar system UI flag. It can also fade its background
 * from its current solid color to a new one. Both constructors that take attributes pass them
 * through init and processAttributes into setColorScheme; the context-only constructor skips that
 * step. Both public setters must be called on the UI thread.
 */
package de.caldetix.yana.internal.ui.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.providers.interfaces.StatusBarColorScheme;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import timber.log.Timber;

/**
 * Represents the top view that has the status bar
 */

public final class StatusBarView extends View {

    /**
     * @param context the context for the view.
     */
    public StatusBarView(final Context context) {
        super(context);
    }

    /**
     * @param context the context for the view.
     * @param attrs   the attributes for the view.
     */
    public StatusBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(Option.ofObj(attrs));
    }

    /**
     * @param context      the context for the view.
     * @param attrs        the attributes for the view.
     * @param defStyleAttr the style-resource identifier.
     */
    public StatusBarView(
            final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(Option.ofObj(attrs));
    }

    private void init(final Option<AttributeSet> attrs) {
        // Attribute processing is skipped when attrs is null and when the view is rendered in the
        // layout editor, so the preview does not change system UI flags.
        attrs
            .filter(x -> !isInEditMode())
            .ifSome(this::processAttributes);
    }

    private void processAttributes(final AttributeSet attrs) {
        final TypedArray styled =
                getContext()
                        .obtainStyledAttributes(
                                attrs,
                                R.styleable.StatusBarView);

        // Index 0 holds the color scheme attribute.
        if (styled.hasValue(0)) {
            setColorScheme(StatusBarColorScheme.from(
                    styled.getInt(0, 0)));
        }

        // The TypedArray is returned to its pool once the single value has been read.
        styled.recycle();
    }

    /**
     * Sets the color scheme for the view.
     *
     * @param colorScheme the color scheme.
     */
    public void setColorScheme(final StatusBarColorScheme colorScheme) {
        Preconditions.checkNotNull(colorScheme, "Color Scheme cannot be null.");

        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older versions the
        // request is logged and has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeColorScheme(colorScheme);
        } else {
            Timber.i("Unable to change color scheme unless on Marshmallow.");
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void changeColorScheme(final StatusBarColorScheme colorScheme) {
        // Starting from the current flags keeps every other system UI bit as it is; only the
        // light-status-bar bit changes.
        int flags = getSystemUiVisibility();

        switch (colorScheme) {
            case LIGHT: {
                // LIGHT clears the flag, so the system draws its default light icons, which suit a
                // dark background.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                break;
            }
            case DARK: {
                // DARK sets the flag, so the system draws dark icons, which suit a light
                // background.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                break;
            }
            default:
                break;
        }

        setSystemUiVisibility(flags);
    }

    /**
     * Animates the background color.
     *
     * @param colorTo the final color.
     */
    public void setBackgroundColorAnimation(final int colorTo) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        final int colorStart = getColorFromStatusBar();

        // When the colors are equal, no animator is created, so repeating a call with the current
        // color does nothing.
        if (colorStart != colorTo) {
            final ValueAnimator animator = createColorAnimator(colorStart, colorTo);
            animator.start();
        }
    }

    private ValueAnimator createColorAnimator(final int colorStart, final int colorTo) {
        // ArgbEvaluator blends each channel separately. Every frame passes the blended value to
        // setBackgroundColor, which keeps the background a ColorDrawable, so the next call can
        // read its start color from it again.
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(), colorStart, colorTo);

        colorAnimator.setDuration(getColorAnimationDuration());
        colorAnimator.addUpdateListener(
                animator -> setBackgroundColor((int) animator.getAnimatedValue()));
        return colorAnimator;
    }

    private int getColorAnimationDuration() {
        // The duration is read from an integer resource each time an animation is built.
        return getResources().getInteger(R.integer.status_bar_animation_duration);
    }

    /**
     * This requires the background to be a ColorDrawable, for example one set through
     * setBackgroundColor or from a color value in XML.
     */
    private int getColorFromStatusBar() {
        return ((ColorDrawable) getBackground()).getColor();
    }
}
