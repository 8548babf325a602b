package de.caldetix.yana.common.ui.transformations.viewpager;

import android.view.View;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * A definition of an abstract class for custom ViewPager transformations.
 */
public abstract class AbstractPageTransformation {

    /** The main view that gets transformed (will be transformed). */
    private View mView;

    /**
     * Sometimes we need another view to optionally receive some updates (like clear()).
     */
    private View mClearView;

    /**
     * @return True if transformation should be finished, false otherwise.
     */
    protected static boolean isTransformationOver(final ViewPagerTransformer.AnchorPoint anchorPoint,
                                                  final float position) {
        Preconditions.checkNotNull(anchorPoint);
        // Exact float equality: the transformation counts as over only when position sits exactly
        // on the anchor or exactly one page away. With an anchor value of 0, a position of -1 is
        // over but -0.999 is not.
        final float positionDiff = Math.abs(anchorPoint.value() - position);
        return positionDiff == 1.0f || positionDiff == 0.0f;
    }

    /**
     * Get the type of current transformation.
     */
    @NonNull
    public abstract TransformationType getType();

    /**
     * Set the view that is being transformed.
     */
    public void setView(@NonNull final View view) {
        // Subclasses read this through getView in transform and clear, so it must be set before
        // either is called.
        mView = Preconditions.get(view);
    }

    /**
     * Get the view that is being transformed.
     */
    @NonNull
    protected View getView() {
        return Preconditions.get(mView);
    }

    /**
     * Set a view (Not necessarily the one being transformed to update (optionally)
     */
    public void setClearView(@NonNull final View view) {
        // clear in the fade and scale transformations resets this view, so it must be set before
        // clear runs on them.
        mClearView = Preconditions.get(view);
    }

    /**
     * @return A view that is not necessarily being transformed (for optional updates).
     */
    @NonNull
    protected View getClearView() {
        return Preconditions.get(mClearView);
    }

    /**
     * Calculate a partial transformation between the AnchorPoint at transformAt and the end of animation.
     */
    public abstract void transform(@NonNull ViewPagerTransformer.AnchorPoint at, float position);

    /**
     * Finalize and clear the animation.
     */
    public abstract void clear();

    /** Returns a custom transformation from its type. */
    @NonNull
    public static Option<AbstractPageTransformation> fromType(final TransformationType type) {
        // Checked up front, so a null type never reaches the switch.
        Preconditions.checkNotNull(type);
        switch (type) {
            case AMPLIFIED_FADE:
                return Option.ofObj(new AmplifiedFadeTransformation());
            case FADE_IN:
                return Option.ofObj(new FadeInTransformation());
            case FADE_OUT:
                return Option.ofObj(new FadeOutTransformation());
            case SCALE_DOWN:
                return Option.ofObj(new ScaleDownTransformation());
            case INTERSCREEN_UP:
                // Both interscreen types share one class; the type is passed in so getType reports
                // the one requested.
                return Option.ofObj(new InterscreenTransformation(TransformationType.INTERSCREEN_UP));
            case INTERSCREEN_DOWN:
                return Option.ofObj(new InterscreenTransformation(TransformationType.INTERSCREEN_DOWN));
                // Every current constant has a case, so this branch only matters if a constant is
                // added without its own case; that type then gets no transformation.
                default: return Option.none();
        }
    }

    public enum TransformationType {
        AMPLIFIED_FADE,
        FADE_IN,
        FADE_OUT,
        INTERSCREEN_UP,
        INTERSCREEN_DOWN,
        SCALE_DOWN
    }
}
