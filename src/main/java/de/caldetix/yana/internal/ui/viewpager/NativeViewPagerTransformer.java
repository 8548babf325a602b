/*
 * Adapts NativeVerticalViewPager page transforms to the transformer that an ITransformerProvider
 * picks for the given view and position.
 */
package de.caldetix.yana.internal.ui.viewpager;

import android.view.View;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Inject;

public final class NativeViewPagerTransformer implements NativeVerticalViewPager.PageTransformer {
    private final ITransformerProvider mTransformerProvider;

    @Inject
    public NativeViewPagerTransformer(final ITransformerProvider transformerProvider) {
        mTransformerProvider = Preconditions.get(transformerProvider);
    }

    @Override
    public void transformPage(
        final View view,
        final float position,
        final int width,
        final boolean orientation) {
        // When the provider yields no transformer, the page is left untouched; otherwise position,
        // width and orientation are passed on as received.
        mTransformerProvider.getTransformer(view, position).ifSome(t -> t.transformPage(position, width, orientation));
    }
}
