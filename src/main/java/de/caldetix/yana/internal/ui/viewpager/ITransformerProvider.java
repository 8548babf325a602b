package de.caldetix.yana.internal.ui.viewpager;

import android.view.View;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Manages the transformers for each view pager
 */
public interface ITransformerProvider {

    /**
     * Creates or returns a transformer for the given view pager and the position
     *
     * @param view an Android {@link View} that makes a view pager
     * @param position the page scroller position passed to the page transformer
     * @return A optional of a transformer of a view pager
     */
    Option<ViewPagerTransformer> getTransformer(View view, float position);
}
