package de.caldetix.yana.internal.ui.viewpager.transformers;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.ui.transformations.viewpager.AbstractPageTransformation;
import de.caldetix.yana.internal.ui.transformations.viewpager.InterscreenTransformation;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Transformer for a view pager.
 * Given a page view a trigger and an anchor point of reference it defines what
 * happens for a range of values with animations or transformations.
 * Both triggers and anchor point are uniquely identified.
 */
public abstract class ViewPagerTransformer {

    /**
     * Enum with states.
     */
    protected enum State {
        IDLE,
        IN_PROGRESS
    }

    /**
     * Enum with transformation triggers.
     */
    protected enum Trigger {
        SWIPE,
        NAV_BAR
    }

    /**
     * Enum with transformation directions.
     */
    protected enum Direction {
        UP,
        DOWN
    }

    /**
     * Enum with anchor points of reference.
     */
    public enum AnchorPoint {
        FIRST(-2),
        PREVIOUS(-1),
        ACTUAL(0),
        NEXT(1),
        LAST(2);

        /**
         * The map is keyed by offset (-2..2). fromValue returns null for any other int, because
         * SparseArray.get yields null on a missing key.
         */
        private static SparseArray<AnchorPoint> mValueMap = new SparseArray<>();

        static {
            for (final AnchorPoint anchorPoint : AnchorPoint.values()) {
                mValueMap.put(anchorPoint.value(), anchorPoint);
            }
        }

        private final int mValue;

        AnchorPoint(final int value) {
            mValue = value;
        }

        public int value() {
            return mValue;
        }

        public static AnchorPoint fromValue(final int value) {
            return mValueMap.get(value);
        }
    }

    /**
     * Transformer Factory.
     */
    public interface ViewPagerTransformer_Factory {
        /**
         * Implementations get the page view and its anchor; the resource provider is theirs to
         * supply.
         */
        ViewPagerTransformer createFrom(View pageView, AnchorPoint anchor);
    }

    /**
     * Represents the state of the PageTransformer at the given time.
     */
    public static class TransformerState {

        private final Option<Trigger> mTrigger;
        private final Option<Direction> mDirection;
        private final AnchorPoint mAnchor;
        private final int mPageIndex;
        private final int mVisibleIndex;

        /**
         * Constructor.
         *
         * @param transformer the page transformer.
         */
        public TransformerState(final ViewPagerTransformer transformer, final int pageIndex, final int visibleIndex) {
            // The transformer's trigger and direction are copied now, so this state does not
            // follow later changes to the transformer.
            Preconditions.checkNotNull(transformer);

            mTrigger = Preconditions.get(transformer.getTrigger());
            mDirection = Preconditions.get(transformer.getDirection());
            mAnchor = Preconditions.get(transformer.getAnchor());
            mPageIndex = pageIndex;
            mVisibleIndex = visibleIndex;
        }

        /**
         * Constructor.
         *
         * @param trigger       how triggered the transformation.
         * @param direction     the direction the page is going.
         * @param anchorPoint   the reference point of transformation.
         * @param pageIndex     the index of the page.
         * @param visibleIndex  the index when the page is visible.
         */
        public TransformerState(
                final Option<Trigger> trigger,
                final Option<Direction> direction,
                final AnchorPoint anchorPoint,
                final int pageIndex,
                final int visibleIndex) {
            mTrigger = Preconditions.get(trigger);
            mDirection = Preconditions.get(direction);
            mAnchor = Preconditions.get(anchorPoint);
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
    }

    private final View mPageView;
    private final IResourceProvider mResourceProvider;
    private final AnchorPoint mAnchor;
    /**
     * State only moves from IDLE to IN_PROGRESS and nothing in this class resets it, so the first
     * off-anchor position fixes trigger and direction for this instance.
     */
    private State mState = State.IDLE;
    private Option<Direction> mDirection = Option.none();
    private Option<Trigger> mTrigger = Option.none();

    /**
     * Constructor.
     *
     * @param provider      the resource provider to load drawable resources.
     * @param pageView      the view for the transformation.
     * @param anchor        the reference point for the transformer.
     */
    public ViewPagerTransformer(
            final IResourceProvider provider,
            final View pageView,
            final AnchorPoint anchor) {
        mResourceProvider = Preconditions.get(provider);
        mPageView = Preconditions.get(pageView);
        mAnchor = Preconditions.get(anchor);
    }

    /**
     * Transforms the page view.
     * Executes calculations for the view that are different and specific to each anchor type.
     * For every different calculation, it applies a transformation over the {@link #mPageView}.
     *
     * @param position  the amount of offset from the current position.
     * @param visibleIndex the index where the current page is visible.
     */
    public void transformPage(final float position, final int visibleIndex, final boolean isSwipe) {
        // Transformations change views, so this must run on the UI thread.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        // Must run before the transform so that getState() already sees this frame's trigger and
        // direction. While still idle, both are none and no transformation is chosen.
        initIfIdle(position, isSwipe);
        transformPage(position, visibleIndex);
    }

    /**
     * Transforms the page view.
     * Executes calculations for the view that are different and specific to each anchor type.
     * For every different calculation, it applies a transformation over the {@link #mPageView}.
     * Should extend this method by each pager transformer.
     *
     * @param position  the amount of offset from the current position.
     * @param visibleIndex the index where the current page is visible.
     */
    public void transformPage(final float position, final int visibleIndex) {
        // Both selections run each frame, so a swipe can apply an interscreen transition and
        // SCALE_DOWN together. Only the page transformation is cleared before it transforms.
        TransformationSelectionLogic.chooseInterscreenTransformation(getState(visibleIndex))
                            .flatMap(AbstractPageTransformation::fromType)
                            .flatMap(this::setUiElements)
                            .ifSome(transformation -> transformation.transform(getAnchor(), position));

        TransformationSelectionLogic.choosePageTransformation(getState(visibleIndex))
                            .flatMap(AbstractPageTransformation::fromType)
                            .flatMap(this::setUiElements)
                            .ifSome(transformation -> {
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

    /**
     * Gets the index of the page.
     *
     * @return the index.
     */
    protected abstract int getPageIndex();

    protected TransformerState getState(final int visibleIndex) {
        return new TransformerState(this, getPageIndex(), visibleIndex);
    }

    /**
     * Gets the container of the transformation.
     *
     * @return the view container.
     */
    protected Option<View> getContainer() {
        return Option.none();
    }

    /**
     * Fades animate the page view and clear the container; SCALE_DOWN does the reverse. While
     * getContainer() is none, as it is by default, neither applies.
     */
    protected Option<AbstractPageTransformation> setUiElements(final AbstractPageTransformation transformation) {
        switch (transformation.getType()) {
            case FADE_IN:
            case FADE_OUT:
                return getContainer().map(container -> {
                    transformation.setView(getPageView());
                    transformation.setClearView(container);
                    return transformation;
                });
            case INTERSCREEN_UP:
            case INTERSCREEN_DOWN:
                // The cast requires fromType to build an InterscreenTransformation for both
                // interscreen types; any other class throws ClassCastException.
                return setInterscreenUiElements((InterscreenTransformation) transformation);
            case SCALE_DOWN:
                return getContainer().map(container -> {
                    transformation.setView(container);
                    transformation.setClearView(getPageView());
                    return transformation;
                });
            default:
                return Option.none();
        }
    }

    private Option<AbstractPageTransformation> setInterscreenUiElements(
            final InterscreenTransformation transformation) {
        // The transformation is returned only when both a drawable and a text are present. The
        // defaults give none, so a subclass must override both to get interscreen transitions.
        return Option.ofObj(transformation).lift(
                getInterscreenDrawable(transformation.getType()),
                getInterscreenText(transformation.getType()),
                (result, sourceDrawable, sourceText) -> {
                    result.setView(getPageView());
                    result.setDrawable(sourceDrawable);
                    result.setText(sourceText);
                    return result;
                });
    }

    /**
     * Gets the interscreen navigation bar drawable.
     *
     * @param type the type of transformation to display.
     * @return the interscreen drawable.
     */
    @SuppressWarnings("unused")
    protected Option<Drawable> getInterscreenDrawable(
            final AbstractPageTransformation.TransformationType type) {
        return Option.none();
    }

    /**
     * Gets the interscreen navigation bar text.
     *
     * @param type the type of transformation to display.
     * @return the interscreen text.
     */
    @SuppressWarnings("unused")
    protected Option<String> getInterscreenText(
            final AbstractPageTransformation.TransformationType type) {
        return Option.none();
    }

    private void initIfIdle(final float position, final boolean isSwipe) {
        // A position equal to the anchor value means the page is at rest. For example, with anchor
        // NEXT (1), position 0.4 gives UP and 1.3 gives DOWN.
        if (mState == State.IDLE && position != mAnchor.value()) {
            mState = State.IN_PROGRESS;
            mTrigger = Option.ofObj(isSwipe ? Trigger.SWIPE : Trigger.NAV_BAR);
            mDirection = Option.ofObj(position < mAnchor.value() ? Direction.UP : Direction.DOWN);
        }
    }

    protected AnchorPoint getAnchor() {
        return mAnchor;
    }

    protected Option<Trigger> getTrigger() {
        return mTrigger;
    }

    protected Option<Direction> getDirection() {
        return mDirection;
    }

    protected static void assertPageView(final View pageView, final int id) {
        // The message is only built into the exception when the view's id differs from the
        // expected id.
        Preconditions.checkArgument(pageView.getId() == id,
               String.format(
                       "The id of the page view passed %s does not correspond with the expected id %s",
                       pageView.getId(),
                       id));
    }
}
