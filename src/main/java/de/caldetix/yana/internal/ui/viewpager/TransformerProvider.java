package de.caldetix.yana.internal.ui.viewpager;

import android.view.View;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.ui.viewpager.transformers.HomePageTransformer;
import de.caldetix.yana.internal.ui.viewpager.transformers.MyNews2PageTransformer;
import de.caldetix.yana.internal.ui.viewpager.transformers.MyNewsPageTransformer;
import de.caldetix.yana.internal.ui.viewpager.transformers.TopNewsPageTransformer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Anchors a transformer of a specific view pager to the anchor points of the view pager and returns
 * the correct transformer based on the given views and position anchor
 */
public final class TransformerProvider implements ITransformerProvider {
    /**
     * Caches one transformer per class, keyed by getClass() of the created instance. This HashMap
     * is only used on the UI thread.
     */
    private final Map<Class<?>, ViewPagerTransformer> mTransformerMap;
    private final Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory> mTransformerFactories;

    @Inject
    public TransformerProvider(
        final Map<Class<?>, ViewPagerTransformer.ViewPagerTransformer_Factory> transformerFactories) {
        mTransformerMap = new HashMap<>();
        mTransformerFactories = Preconditions.get(transformerFactories);
    }

    @Override
    public Option<ViewPagerTransformer> getTransformer(final View view, final float position) {
        // The cache map has no synchronization, so all access must stay on the UI thread.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();

        // Only whole positions count as anchors. Positions in between reuse the cached
        // transformer.
        final Option<ViewPagerTransformer.AnchorPoint> anchorPoint = positionToAnchor(position);
        final Option<Class<?>> transformerClass = getTransformerType(view);
        // This lookup runs before a new transformer may be stored below, so it sees only what
        // earlier calls cached.
        final Option<ViewPagerTransformer> viewPagerTransformer = transformerClass.map(mTransformerMap::get);

        // This runs only when the anchor, the view and the class are all present. Each anchor hit
        // creates a new transformer that replaces the cached one.
        anchorPoint.lift(
                Option.ofObj(view),
                transformerClass,
                this::createTransformer)
                   .ifSome(this::storeTransformer);

        // If nothing was cached, the map is read again to return the transformer stored just now.
        // Otherwise the earlier cached one is returned for this call. The re-read finds it only if
        // the created instance's class equals the factory map key.
        return !viewPagerTransformer.isSome()
               ? transformerClass.map(mTransformerMap::get) : viewPagerTransformer;
    }

    private Option<ViewPagerTransformer.AnchorPoint> positionToAnchor(final float position) {
        // The cast truncates, so 1.0f gives 1 and is an anchor, while 0.5f gives 0, differs, and
        // yields none.
        final int integerPosition = (int) position;
        if (integerPosition != position) {
            return Option.none();
        }

        // Option.ofObj turns a null result from fromValue into none.
        return Option.ofObj(ViewPagerTransformer.AnchorPoint.fromValue(integerPosition));
    }

    /**
     * Creates a ViewPagerTransformer for the view with the factory registered for the given type
     *
     * @param anchorPoint @see {@link ViewPagerTransformer.AnchorPoint}
     * @param view {@link View} self to anchor to
     * @param type the ViewPagerTransformer class to initialize
     * @return {@link ViewPagerTransformer}
     */
    private ViewPagerTransformer createTransformer(
        final ViewPagerTransformer.AnchorPoint anchorPoint,
        final View view, final Class<?> type) {
        // Every class returned by getTransformerType needs a registered factory; otherwise get()
        // returns null here and the call throws.
        return mTransformerFactories.get(type).createFrom(view, anchorPoint);
    }

    /**
     * Determines the transformer type of a view pager
     *
     * @param view to select the transformer type
     * @return Option of the Class of the matching {@link ViewPagerTransformer}
     */
    private Option<Class<?>> getTransformerType(final View view) {
        // Only these four ids have transformers. Any other view gets none and is never
        // transformed.
        switch (view.getId()) {
            case R.id.home_viewpager:
                return Option.ofObj(HomePageTransformer.class);
            case R.id.top_news_viewpager:
                return Option.ofObj(TopNewsPageTransformer.class);
            case R.id.my_news_container:
                return Option.ofObj(MyNewsPageTransformer.class);
            case R.id.my_news2_container:
                return Option.ofObj(MyNews2PageTransformer.class);
            default:
                return Option.none();
        }
    }

    private void storeTransformer(final ViewPagerTransformer transformer) {
        mTransformerMap.put(transformer.getClass(), transformer);
    }
}
