/*
 * Decides which animations a view pager page runs, working from a TransformerState snapshot of the
 * trigger, direction, anchor and page indices. chooseInterscreenTransformation yields an
 * interscreen type only for swipes. choosePageTransformation yields a scale or fade type for
 * swipes, and for navigation bar changes where this page is the visible one or is anchored at
 * ACTUAL.
 */
package de.caldetix.yana.common.ui.viewpager.transformers;

import de.caldetix.yana.common.ui.transformations.viewpager.AbstractPageTransformation;
import de.caldetix.yana.internal.utils.option.Option;

final public class TransformationSelectionLogic {
    /**
     * A navigation bar trigger, an absent trigger or an absent direction each give none; a swipe
     * with direction UP gives INTERSCREEN_UP and one with DOWN gives INTERSCREEN_DOWN.
     */
    public static Option<AbstractPageTransformation.TransformationType> chooseInterscreenTransformation(final ViewPagerTransformer.TransformerState state) {
        return state.getTrigger()
                .filter(TransformationSelectionLogic::isSwipe)
                .flatMap(trigger -> state.getDirection())
                .flatMap(TransformationSelectionLogic::chooseInterscreenDirection);
    }

    private static Option<AbstractPageTransformation.TransformationType> chooseInterscreenDirection(final ViewPagerTransformer.Direction direction) {
        switch (direction) {
            case UP:
                return Option.ofObj(AbstractPageTransformation.TransformationType.INTERSCREEN_UP);
            case DOWN:
                return Option.ofObj(AbstractPageTransformation.TransformationType.INTERSCREEN_DOWN);
            default:
                return Option.none();
        }
    }

    /**
     * Example for a nav bar change: pageIndex 2 with visibleIndex 2 gives FADE_IN; pageIndex 1,
     * visibleIndex 2 and anchor ACTUAL gives FADE_OUT; the same with anchor NEXT gives none.
     */
    public static Option<AbstractPageTransformation.TransformationType> choosePageTransformation(final ViewPagerTransformer.TransformerState state) {
        return state.getTrigger()
                .filter(trigger -> TransformationSelectionLogic.isSwipeOrFade(state, trigger))
                .map(trigger -> choosePageTriggerTransformation(state, trigger));
    }

    /**
     * The checks run in this order, so a page that is both visible and anchored at ACTUAL fades
     * in. FADE_OUT is reached only when the filter let the call through on the ACTUAL anchor test.
     */
    private static AbstractPageTransformation.TransformationType choosePageTriggerTransformation(final ViewPagerTransformer.TransformerState state, final ViewPagerTransformer.Trigger trigger) {
        if (isSwipe(trigger)) {
            return AbstractPageTransformation.TransformationType.SCALE_DOWN;
        }

        if (isFadeIn(state)) {
            return AbstractPageTransformation.TransformationType.FADE_IN;
        }

        return AbstractPageTransformation.TransformationType.FADE_OUT;
    }

    private static boolean isSwipeOrFade(final ViewPagerTransformer.TransformerState state, final ViewPagerTransformer.Trigger trigger) {
        return isSwipe(trigger) || isFadeIn(state) || isFadeOut(state);
    }

    private static boolean isSwipe(final ViewPagerTransformer.Trigger trigger) {
        return trigger == ViewPagerTransformer.Trigger.SWIPE;
    }

    private static boolean isFadeIn(final ViewPagerTransformer.TransformerState state) {
        return state.getPageIndex() == state.getVisibleIndex();
    }

    private static boolean isFadeOut(final ViewPagerTransformer.TransformerState state) {
        return state.getAnchor().equals(ViewPagerTransformer.AnchorPoint.ACTUAL);
    }
}
