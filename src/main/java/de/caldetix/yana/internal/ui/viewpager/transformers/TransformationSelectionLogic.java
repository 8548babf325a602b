package de.caldetix.yana.internal.ui.viewpager.transformers;

import de.caldetix.yana.internal.ui.transformations.viewpager.AbstractPageTransformation;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Represents the logic flow for choosing which transformation will be made.
 */
public final class TransformationSelectionLogic {

    /**
     * Constructor.
     */
    private TransformationSelectionLogic() { }

    /**
     * Chooses how the current state of the page transformer is an interscreen transition.
     *
     * @param state the state of the transformer.
     * @return the type of transformation that should happen.
     */
    public static Option<AbstractPageTransformation.TransformationType> chooseInterscreenTransformation(
            final ViewPagerTransformer.TransformerState state) {
        // Only swipes lead to an interscreen transition. A nav-bar trigger, or a missing trigger
        // or direction, yields none.
        return state.getTrigger()
                    .filter(trigger -> isSwipe(trigger))
                    .flatMap(trigger -> state.getDirection())
                    .flatMap(direction -> chooseInterscreenDirection(direction));
    }

    private static Option<AbstractPageTransformation.TransformationType> chooseInterscreenDirection(
            final ViewPagerTransformer.Direction direction) {
        switch (direction) {
            case UP:
                return Option.ofObj(AbstractPageTransformation.TransformationType.INTERSCREEN_UP);
            case DOWN:
                return Option.ofObj(AbstractPageTransformation.TransformationType.INTERSCREEN_DOWN);
            // Only UP and DOWN exist, so this branch is reached by no current direction. Any
            // direction added later maps to no transition.
            default:
                return Option.none();
        }
    }

    /**
     * Chooses how the current state of the page transformer is a page transition.
     *
     * @param state the state of the transformer.
     * @return the type of transformation that should happen.
     */
    public static Option<AbstractPageTransformation.TransformationType> choosePageTransformation(
            final ViewPagerTransformer.TransformerState state) {
        // Any swipe qualifies. A nav-bar trigger qualifies only when the page is the visible one
        // or is anchored at ACTUAL; otherwise the result is none.
        return state.getTrigger()
                    .filter(trigger -> isSwipeOrFade(state, trigger))
                    .map(trigger -> choosePageTriggerTransformation(state, trigger));
    }

    private static AbstractPageTransformation.TransformationType choosePageTriggerTransformation(
            final ViewPagerTransformer.TransformerState state,
            final ViewPagerTransformer.Trigger trigger) {
        if (isSwipe(trigger)) {
            return AbstractPageTransformation.TransformationType.SCALE_DOWN;
        }

        // Reached only for nav-bar triggers. Fade-in wins when the page is both visible and
        // anchored at ACTUAL; the filter already guaranteed that one of the two holds.
        return isFadeIn(state)
                ? AbstractPageTransformation.TransformationType.FADE_IN
                : AbstractPageTransformation.TransformationType.FADE_OUT;
    }

    private static boolean isSwipeOrFade(
            final ViewPagerTransformer.TransformerState state, final ViewPagerTransformer.Trigger trigger) {
        return  isSwipe(trigger) || isFadeIn(state) || isFadeOut(state);
    }

    private static boolean isSwipe(final ViewPagerTransformer.Trigger trigger) {
        return trigger == ViewPagerTransformer.Trigger.SWIPE;
    }

    /**
     * The page whose index matches the visible index is the one coming onto the screen.
     */
    private static boolean isFadeIn(final ViewPagerTransformer.TransformerState state) {
        return state.getPageIndex() == state.getVisibleIndex();
    }

    private static boolean isFadeOut(final ViewPagerTransformer.TransformerState state) {
        return state.getAnchor().equals(ViewPagerTransformer.AnchorPoint.ACTUAL);
    }
}
