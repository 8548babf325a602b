/*
 * Backs a category-selection screen. It emits the translated main categories for a grid, toggles
 * and saves a category's selection when an item is reported changed, and produces a text telling
 * how many of three selections remain. Two internal proxies carry UI events: page-size events
 * start loading the category list, and item-change events feed a toggle-and-save pipeline started
 * by subscribeToData. Grid cell sizes are worked out from the container size, resource dimensions
 * and display density, with pixels converted to dip for the math and back again.
 */
package de.caldetix.yana.internal.viewmodels;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import de.caldetix.yana.R;
import de.caldetix.yana.common.beans.helpers.CategoryHelper;
import de.caldetix.yana.common.models.events.SizeChanged;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.rx.CategoryItemTransformer;
import de.caldetix.yana.common.rx.MainCategoryFilter;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.LayoutParameters;
import de.caldetix.yana.internal.models.Size;
import de.caldetix.yana.internal.models.units.Dip;
import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.providers.IFileProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.ui.utils.DisplayUtils;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CategoryRefinementViewModel extends AbstractViewModel {
    /**
     * Carries items the UI reports as changed; setMainCategoryItemChanged publishes into it and
     * the pipeline built in subscribeToData consumes it.
     */
    @NonNull
    private final IRxProxy<CategoryItem> mMainCategoryChangedStream = RxProxy.create();

    /**
     * Carries page-size events from setPageSize; only the arrival of an event matters, because
     * getMainCategoriesStream ignores the size value and just reloads the list.
     */
    @NonNull
    private final IRxProxy<SizeChanged> mSizeChangedStream = RxCacheProxy.create();

    @NonNull
    private final IResourceProvider mResourceProvider;

    @NonNull
    private final ICategoryDataModel mCategoryDataModel;

    @NonNull
    private final IDataModel mDataModel;

    @NonNull
    private final IDisplayProvider mDisplayProvider;

    @NonNull
    private final ICategoryTranslationProvider mCategoryTranslationProvider;

    @NonNull
    private final IFileProvider mFileProvider;

    @Inject
    CategoryRefinementViewModel(@NonNull final IResourceProvider resourceProvider,
                                @NonNull final IDataModel dataModel,
                                @NonNull final ICategoryDataModel categoryDataModel,
                                @NonNull final ISchedulerProvider schedulerProvider,
                                @NonNull final ICategoryTranslationProvider categoryTranslationProvider,
                                @NonNull final IDisplayProvider displayProvider,
                                @NonNull final IFileProvider fileProvider) {
        // The scheduler provider goes only to the base class; the computation schedulers used
        // below come from getSchedulers().
        super(schedulerProvider, true);
        mResourceProvider = Preconditions.get(resourceProvider);
        mDataModel = Preconditions.get(dataModel);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mCategoryTranslationProvider = Preconditions.get(categoryTranslationProvider);
        mDisplayProvider = Preconditions.get(displayProvider);
        mFileProvider = Preconditions.get(fileProvider);
    }

    @Override
    protected void subscribeToData(@NonNull final CompositeSubscription subscription) {
        // concatMap handles one item at a time in arrival order, so a second change to the same
        // item waits until the first toggle has been saved instead of working on a category read
        // before that save; results are discarded and errors are only logged.
        subscription.add(mMainCategoryChangedStream.asObservable(getSchedulers().computation())
                .concatMap(this::getUpdateCategoryStream)
                .subscribe(Functional::ignore, e -> Timber.e(e, "Error updating category stream")));
    }

    public void setPageSize(@NonNull final SizeChanged sizeChanged) {
        mSizeChangedStream.publish(Preconditions.get(sizeChanged));
    }

    @NonNull
    public Observable<String> getInfoStream() {
        // Three categories have to be selected in total.
        return mCategoryDataModel.getCategorySelectedCountOnceAndStream()
                .map(value -> 3 - value)
                .map(this::getFormattedInfoString);
    }

    @NonNull
    public Observable<List<CategoryItem>> getMainCategoriesStream() {
        // Each size event starts a fresh load; take(1) keeps only the first list for that event,
        // so later user or language changes do not re-emit until another size arrives, and
        // switchMap drops a load still running when a newer size comes in.
        return mSizeChangedStream
                .asObservable(getSchedulers().computation())
                .switchMap(size -> getCategoriesStream().take(1));
    }

    @NonNull
    private Observable<List<CategoryItem>> getCategoriesStream() {
        // The user stream is turned into an RxJava 1 Observable that keeps only the latest user
        // under backpressure, and each language change switches to a new load, abandoning work for
        // the previous language. All categories are flattened, non-main ones are filtered out,
        // each is paired with the locale for translation into a CategoryItem, and the results are
        // collected into one list.
        return RxJavaInterop.toV1Observable(mDataModel.getUserOnceAndStream(), BackpressureStrategy.LATEST)
                .map(User::language)
                .switchMap(locale -> mCategoryDataModel
                        .getOrFetchCategoriesOnce()
                        .flatMap(Observable::from)
                        .filter(new MainCategoryFilter())
                        .map(category -> Pair.create(locale, category))
                        .compose(new CategoryItemTransformer(mCategoryTranslationProvider))
                        .toList());
    }

    public void setMainCategoryItemChanged(@NonNull final CategoryItem categoryItem) {
        mMainCategoryChangedStream.publish(Preconditions.get(categoryItem));
    }

    @NonNull
    public Option<String> getCategoryThumbnail(@NonNull final CategoryItem categoryItem) {
        // Example: for a thumbnail URL a/b/food.png the name food.png is looked up as
        // assetsFolder() + categories/food.png; if that asset exists its path is returned,
        // otherwise, or when the URL has no slash, the URL itself is returned, and an item without
        // a URL gives an empty Option.
        Preconditions.checkNotNull(categoryItem, "Item cannot be null.");
        return categoryItem.getThumbnailUrl()
                .flatMap(thumbnailUrl ->
                        getFileNameStartLocation(thumbnailUrl)
                                .flatMap(fileNameLocation -> getAssetName(categoryItem, fileNameLocation))
                                .map(this::createCategoryAssetPath)
                                .filter(mFileProvider::assetExists)
                ).orOption(categoryItem::getThumbnailUrl);
    }

    private static Option<Integer> getFileNameStartLocation(@NonNull final String categoryImageUrl) {
        // lastIndexOf returns -1 when there is no slash, and that case is filtered out; otherwise
        // the index after the slash is returned, e.g. 3 + 1 = 4 for a/b/food.png. A URL ending in
        // a slash yields its own length and so an empty asset name.
        return Option.ofObj(categoryImageUrl.lastIndexOf('/'))
                .filter(location -> location >= 0)
                .map(location -> location + 1);
    }

    @NonNull
    private String createCategoryAssetPath(final String assetName) {
        // No separator is inserted, so the value from assetsFolder() must already end with one for
        // the path to resolve.
        return mFileProvider.assetsFolder() + "categories/" + assetName;
    }

    private static Option<String> getAssetName(
            @NonNull final CategoryItem category,
            final int fileNameLocation) {
        // The index was computed from this same URL, so substring stays within range.
        return category.getThumbnailUrl()
                .map(url -> url.substring(fileNameLocation));
    }

    @NonNull
    private Observable<Unit> getUpdateCategoryStream(@NonNull final CategoryItem categoryItem) {
        // Saves each toggled category in turn; when updateCategory emits nothing, no save happens.
        return updateCategory(categoryItem)
               .concatMap(mCategoryDataModel::save);
    }

    @NonNull
    private Observable<Category> updateCategory(@NonNull final CategoryItem categoryItem) {
        // Categories that are not main categories are dropped here, so such an item changes and
        // saves nothing; the rest pass through CategoryHelper's toggleCategorySelection.
        return mCategoryDataModel
               .getCategoryOnce(Id.from(categoryItem.getId()))
               .filter(new MainCategoryFilter())
               .map(CategoryHelper.INSTANCE::toggleCategorySelection);
    }

    @NonNull
    private String getFormattedInfoString(final int remainingSelections) {
        // Zero or negative counts, which occur when three or more categories are selected, all
        // show the completion text.
        return remainingSelections <= 0
               ? mResourceProvider.getString(R.string.onboarding_refinement_info_complete)
               : String.format(getRemainingCategoriesFormat(remainingSelections), remainingSelections);
    }

    @NonNull
    private String getRemainingCategoriesFormat(final int remainingSelections) {
        // Exactly one remaining uses the singular text and two or more use the plural; either is
        // then filled in with the number by String.format.
        final int remainingTextId = remainingSelections == 1
                ? R.string.onboarding_refinement_info_incomplete_singular
                : R.string.onboarding_refinement_info_incomplete_plural;
        return mResourceProvider.getString(remainingTextId);
    }

    public LayoutParameters createCellLayout(@NonNull final Size size) {
        // The margin is read in pixels and used both to shrink the cells and as the layout margin.
        final Pixel cellMargin = getCategoryCellMargin();
        final Size cellSize = calculateCellSize(size, cellMargin);
        return LayoutParameters.builder()
                .size(cellSize)
                .margin(cellMargin)
                .build();
    }

    /**
     * Calculate how big a cell/tile must be to fill the available grid space.
     * The passed {@code containerSize} is the size of the category container.
     * It provides the information about the size it needs to fit exactly in/on
     * the screen. The main category grid has {@link #getRowCount()} rows and
     * three columns. The {@code containerMargin} is the gap between elements.
     *
     * @param containerSize The size of the container the cells have to fit into.
     * @param containerMargin The margin between the elements.
     * @return The size of each cell.
     */
    private Size calculateCellSize(@NonNull final Size containerSize, @NonNull final Pixel containerMargin) {
        // Example: a 1080 px wide container at density 3 is 360 dip; with 8 dip horizontal padding
        // and a 6 px (2 dip) margin each column gets (360 - 16) / 3 ≈ 114.67 dip, and removing 2 ×
        // 2 dip of margin leaves ≈ 110.67 dip, about 332 px.
        final Dip containerMarginDip = pixelsToDip(containerMargin);
        return Size.create(
                getCellWidth(containerMarginDip, pixelsToDip(containerSize.width())),
                getCellHeight(containerMarginDip, pixelsToDip(containerSize.height())));
    }

    public int getRowCount() {
        // Fixed at four rows; getCellHeight divides the container height by this value, so
        // changing it resizes the height of every cell.
        return 4;
    }

    private Pixel getCellHeight(@NonNull final Dip cellMargin, @NonNull final Dip containerHeight) {
        return getCellSize(
                cellMargin,
                containerHeight,
                getVerticalPadding(),
                getRowCount());
    }

    private Pixel getCellWidth(@NonNull final Dip cellMargin, @NonNull final Dip containerWidth) {
        // The grid has three columns.
        return getCellSize(
                cellMargin,
                containerWidth,
                getHorizontalPadding(),
                3);
    }

    private Pixel getCellSize(
            @NonNull final Dip cellMargin,
            @NonNull final Dip containerSize,
            @NonNull final Dip padding,
            final int elementsCount) {

        // The margin is subtracted twice, once for each side of the cell; if padding and margins
        // exceed the container, the size goes negative and is passed on unchanged.
        final float cellSize = spacePerCell(containerSize, padding, elementsCount)
                - cellMargin.value() * 2;
        return dipToPixels(Dip.create(cellSize));
    }

    private static float spacePerCell(
            @NonNull final Dip containerSize,
            @NonNull final Dip padding,
            final int elementsCount) {

        // Padding is removed from both edges before dividing; callers pass only 3 or
        // getRowCount(), so the count is never zero.
        return (containerSize.value() - padding.value() * 2) / elementsCount;
    }

    @NonNull
    private Dip getHorizontalPadding() {
        return mResourceProvider.getDimensionInDip(R.dimen.grid_horizontal_padding);
    }

    @NonNull
    private Dip getVerticalPadding() {
        return mResourceProvider.getDimensionInDip(R.dimen.grid_vertical_padding);
    }

    private Pixel getCategoryCellMargin() {
        // Read in pixels, unlike the paddings, which are read in dip.
        return mResourceProvider.getDimensionInPixel(R.dimen.cell_margin);
    }

    private Pixel dipToPixels(final Dip dip) {
        // Both conversions read the current display density on every call.
        return DisplayUtils.dipToPixels(dip, mDisplayProvider.getDisplayMetrics().density());
    }

    private Dip pixelsToDip(final Pixel pixels) {
        return DisplayUtils.pixelsToDip(pixels, mDisplayProvider.getDisplayMetrics().density());
    }
}
