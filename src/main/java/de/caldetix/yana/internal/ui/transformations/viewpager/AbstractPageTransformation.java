/*
 * Base for ViewPager page effects: each subclass animates a view during paging through transform
 * and resets views through clear. The pager code sets the view to animate and a second clear view
 * before calling these, since subclasses read both through the getters. fromType maps each enum
 * constant to a new instance of the matching subclass.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import android.view.View;

import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class AbstractPageTransformation
{
    public enum TransformationType
    {
        AMPLIFIED_FADE,
        FADE_IN,
        FADE_OUT,
        INTERSCREEN_UP,
        INTERSCREEN_DOWN,
        SCALE_DOWN
    }

    /**
     * The view that transform changes.
     */
    private View mView;
    /**
     * The view that clear resets; subclasses reset it alongside, or instead of, the main view.
     */
    private View mClearView;

    public void setView(final View view)
    {
        mView = Preconditions.get(view);
    }

    protected View getView()
    {
        return Preconditions.get(mView);
    }

    public void setClearView(final View clearView)
    {
        mClearView = Preconditions.get(clearView);
    }

    protected View getClearView()
    {
        return Preconditions.get(mClearView);
    }

    /**
     * Returns true if the transformation is finished, i.e. the distance between
     * the anchor point and the position is exactly 1 or 0.
     * @param anchorPoint ViewPager specific anchor point
     * @param position the current page position
     * @return true if |anchorPoint.value() - position| is 1 or 0
     */
    protected static boolean isTransformationOver(final ViewPagerTransformer.AnchorPoint anchorPoint, final float position)
    {
        Preconditions.checkNotNull(anchorPoint);
        final float result = Math.abs(anchorPoint.value() - position);
        return (result == 1.0f || result == 0.0f);
    }
    public abstract TransformationType getType();
    public abstract void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float position);
    public abstract void clear();

    /**
     * Every call returns a new instance; both interscreen constants build the same class, told
     * apart by the type they carry. Constants without a case give none.
     */
    public static Option<AbstractPageTransformation> fromType(
            final AbstractPageTransformation.TransformationType transformationType) {
        Preconditions.checkNotNull(transformationType);

        switch (transformationType) {
            case AMPLIFIED_FADE:
                return Option.ofObj(new AmplifiedFadeTransformation());
            case FADE_IN:
                return Option.ofObj(new FadeInTransformation());
            case FADE_OUT:
                return Option.ofObj(new FadeOutTransformation());
            case INTERSCREEN_UP:
                return Option.ofObj(new InterscreenTransformation(TransformationType.INTERSCREEN_UP));
            case INTERSCREEN_DOWN:
                return Option.ofObj(new InterscreenTransformation(TransformationType.INTERSCREEN_DOWN));
            case SCALE_DOWN:
                return Option.ofObj(new ScaleDownTransformation());
            default:
                return Option.none();
        }
    }
}
