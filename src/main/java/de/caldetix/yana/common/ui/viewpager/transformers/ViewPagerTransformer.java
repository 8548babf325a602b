/*
 * Animates one view pager page and an overlay container as the pager reports scroll positions. The
 * first transformPage call with a position away from the page's anchor records whether a swipe or
 * the navigation bar started the change, and whether it moves up or down. Later calls reuse that
 * record. Each call snapshots this state into a TransformerState and lets
 * TransformationSelectionLogic pick an interscreen transformation and a page transformation. It
 * then binds the views, or the drawable and text, that each transformation needs and applies it at
 * the current position. Subclasses supply the container and page index, and may supply interscreen
 * drawable and text.
 */
package de.caldetix.yana.common.ui.viewpager.transformers;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import de.caldetix.yana.common.ui.transformations.viewpager.AbstractPageTransformation;
import de.caldetix.yana.common.ui.transformations.viewpager.InterscreenTransformation;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Generic transformation for viewpager pages which result in:
 * </p>
 * 1. SCALE_DOWN transformation when swiping from one screen to next
 * 2. FADE_IN transformation when changing the selected tab with navbar
 * 3. FADE_OUT transformation when changing the selected tab with navbar
 * </p>
 * All animations are performed on respectively viewpager page and an overlayed view
 */
public abstract class ViewPagerTransformer {
    public ViewPagerTransformer(
            final IResourceProvider resourceProvider,
            final View pageView,
            final AnchorPoint anchor) {
        mResourceProvider = Preconditions.get(resourceProvider);
        mPageView = Preconditions.get(pageView);
        mAnchor = Preconditions.get(anchor);
    }

    /**
     * Must run on the UI thread. The idle check comes first so the trigger and direction are known
     * before any transformation is chosen.
     */
    public void transformPage(final float position, final int visibleIndex, final boolean fromSwipe) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        initIfIdle(position, fromSwipe);
        transformPage(position, visibleIndex);
    }

    /**
     * Builds a fresh state for each of the two choices. Either choice may be none, for example
     * when no trigger has been recorded yet, and then that step does nothing.
     */
    public void transformPage(final float position, final int visibleIndex) {
        TransformationSelectionLogic.chooseInterscreenTransformation(getState(visibleIndex))
                .flatMap(AbstractPageTransformation::fromType)
                .flatMap(this::setUiElements)
                .ifSome(transformer -> transformer.transform(getAnchor(), position));

        TransformationSelectionLogic.choosePageTransformation(getState(visibleIndex))
                .flatMap(AbstractPageTransformation::fromType)
                .flatMap(this::setUiElements)
                .ifSome(transformation -> {
                    // The page transformation is cleared before it transforms; the interscreen
                    // transformation above is applied without a clear.
                    transformation.clear();
                    transformation.transform(getAnchor(), position);
                });
    }

    public IResourceProvider getResourceProvider() {
        return mResourceProvider;
    }

    public View getPageView() {
        return mPageView;
    }

    protected TransformerState getState(final int visibleIndex) {
        return new TransformerState(
                this,
                getPageIndex(),
                visibleIndex);
    }

    /**
     * Fades animate the page view and clear the container, while SCALE_DOWN animates the container
     * and clears the page view. Without a container both give none, and a type not listed here
     * also gives none.
     */
    protected Option<AbstractPageTransformation> setUiElements(final AbstractPageTransformation transformation) {
        switch (transformation.getType()) {
            case FADE_IN:
            case FADE_OUT:
                return getContainer()
                        .map(container -> {
                            transformation.setView(getPageView());
                            transformation.setClearView(container);
                            return transformation;
                        });

            case SCALE_DOWN:
                return getContainer()
                        .map(container -> {
                            transformation.setView(container);
                            transformation.setClearView(getPageView());
                            return transformation;
                        });

            case INTERSCREEN_UP:
            case INTERSCREEN_DOWN:
                // Throws ClassCastException if a transformation of either interscreen type is not
                // an InterscreenTransformation.
                return setInterscreenUiElements((InterscreenTransformation) transformation);
        }

        return Option.none();
    }

    private Option<AbstractPageTransformation> setInterscreenUiElements(final InterscreenTransformation transformation) {
        // Drawable and text are both looked up by type and handed together to the callback, which
        // sets them on the transformation along with the page view. The defaults below return
        // none, so subclasses override them to supply content.
        return getInterscreenDrawable(transformation.getType())
                .lift(getInterscreenText(transformation.getType()),
                        (drawable, text) -> {
                            transformation.setView(getPageView());
                            transformation.setDrawable(drawable);
                            transformation.setText(text);
                            return transformation;
                        });
    }

    /**
     * Acts only while idle and away from the anchor. Example with anchor ACTUAL (0): position -0.3
     * gives UP, 0.4 gives DOWN, and exactly 0 leaves the state idle so nothing is recorded.
     */
    private void initIfIdle(final float position, final boolean fromSwipe) {
        if (mState == State.IDLE && position != mAnchor.value()) {
            mState = State.IN_PROGRESS;
            mTrigger = Option.ofObj(fromSwipe ? Trigger.SWIPE : Trigger.NAV_BAR);
            mDirection = Option.ofObj(position < mAnchor.value() ? Direction.UP : Direction.DOWN);
        }
    }

    protected AnchorPoint getAnchor() {
        return mAnchor;
    }

    protected abstract Option<View> getContainer();

    protected Option<Trigger> getTrigger() {
        return mTrigger;
    }

    protected Option<Direction> getDirection() {
        return mDirection;
    }

    protected abstract int getPageIndex();

    protected Option<Drawable> getInterscreenDrawable(AbstractPageTransformation.TransformationType type) {
        return Option.none();
    }

    protected Option<String> getInterscreenText(AbstractPageTransformation.TransformationType type) {
        return Option.none();
    }

    /**
     * Checks that the view's id matches pageId, with a message naming both ids when it does not.
     */
    protected static void assertPageView(final View view, final int pageId) {
        Preconditions.checkArgument(view.getId() == pageId, String.format("The id of the page view passed %s does not correspond with the expected id %s",
                view.getId(),
                pageId));
    }

    private final IResourceProvider mResourceProvider;

    private final View mPageView;
    private final AnchorPoint mAnchor;

    private State mState = State.IDLE;
    private Option<Direction> mDirection = Option.none();
    private Option<Trigger> mTrigger = Option.none();

    /**
     * Immutable snapshot, taken at construction, of the transformer's trigger, direction and
     * anchor, plus the page's own index and the index currently visible.
     */
    public static class TransformerState {
        public TransformerState(final ViewPagerTransformer transformer, final int pageIndex, final int visibleIndex) {
            Preconditions.checkNotNull(transformer);

            mTrigger = Preconditions.get(transformer.getTrigger());
            mDirection = Preconditions.get(transformer.getDirection());
            mAnchor = Preconditions.get(transformer.getAnchor());

            mPageIndex = pageIndex;
            mVisibleIndex = visibleIndex;
        }

        public Option<Trigger> getTrigger() {
            return mTrigger;
        }

        public Option<Direction> getDirection() {
            return mDirection;
        }

        public AnchorPoint getAnchor() {
            return mAnchor;
        }

        public int getPageIndex() {
            return mPageIndex;
        }

        public int getVisibleIndex() {
            return mVisibleIndex;
        }

        private final int mVisibleIndex;
        private final int mPageIndex;
        private final AnchorPoint mAnchor;
        private final Option<Direction> mDirection;
        private final Option<Trigger> mTrigger;
    }

    /**
     * Integer offsets compared with pager positions in initIfIdle. fromValue looks the offset up
     * in a SparseArray filled once in the static block, so an unmatched value such as 3 gives
     * null.
     */
    public enum AnchorPoint {
        FIRST(-2),
        PREVIOUS(-1),
        ACTUAL(0),
        NEXT(1),
        LAST(2);

        AnchorPoint(final int value) {
            mValue = value;
        }

        public int value() {
            return mValue;
        }

        public static AnchorPoint fromValue(int val) {
            return mValueMap.get(val);
        }

        private static SparseArray<AnchorPoint> mValueMap = new SparseArray<>();

        static {
            for (AnchorPoint point : AnchorPoint.values()) {
                mValueMap.put(point.value(), point);
            }
        }

        private final int mValue;
    }

    protected enum Direction {
        UP,
        DOWN
    }

    protected enum Trigger {
        SWIPE,
        NAV_BAR
    }

    protected enum State {
        IDLE,
        IN_PROGRESS
    }

    /**
     * Creates a transformer for a given page view and anchor.
     */
    public interface ViewPagerTransformer_Factory {
        ViewPagerTransformer createFrom(View pageView, AnchorPoint anchor);
    }
}
