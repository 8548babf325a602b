/*
 * Shows the main categories in a RecyclerView and forwards a tapped category's id to the injected
 * CategoriesViewModel. Categories arrive through a stream subscribed in onBind. Each emission
 * replaces a local copy that maps adapter positions back to items, and the last tapped position is
 * kept so the list can scroll back to it after a refresh. A second stream shows or hides a switch
 * container in the host activity's layout. The adapter is built in onActivityCreated because it
 * needs the view model's reader-score setting, and it is attached to the RecyclerView prepared in
 * onViewCreated.
 */
package de.caldetix.yana.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.ui.adapters.MainCategorySettingsAdapter;
import de.caldetix.yana.internal.ui.adapters.OnCategoryClickedListener;
import de.caldetix.yana.internal.ui.settings.DividerItemDecorator;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.viewmodels.CategoriesViewModel;
import de.caldetix.yana.ui.base.BaseInjectableFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MainCategoriesSettingsFragment extends BaseInjectableFragment {

    /**
     * Indexed by adapter position; showSubCategories reads ids from it, so it must hold the same
     * items the adapter shows.
     */
    private final List<CategoryItem> mCategoryItems = new ArrayList<>();
    private final OnCategoryClickedListener mListener = new OnCategoryClickedListener() {
        @Override
        public void onCategoryClickedListener(int position) {
            // Taps that report NO_POSITION are ignored and do not overwrite the cached position.
            if (position != RecyclerView.NO_POSITION) {
                showSubCategories(position);
                // Cached after the click is forwarded. For example, after a tap on item 12, the
                // next category emission scrolls item 12 back into view.
                mCachedPosition = Option.ofObj(position);
            }
        }

        @Override
        public void onCategoryCheckedListener(int position, boolean isChecked) {
            // nothing here
        }
    };
    @Inject
    CategoriesViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private MainCategorySettingsAdapter mAdapter;
    private Option<Integer> mCachedPosition = Option.none();

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.settings_category_fragment,
                container,
                false);
    }

    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(android.R.id.list);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(new DividerItemDecorator(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new MainCategorySettingsAdapter(
                R.layout.category_main_item,
                getViewModel().getShowReaderScore(),
                mListener);
        Preconditions.get(mRecyclerView).setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener stops the adapter from calling into this fragment once its view
        // is gone; getAdapter needs onActivityCreated to have run first.
        getAdapter().removeListener(mListener);
    }

    @Override
    protected void onBind(final CompositeSubscription subscription) {
        super.onBind(subscription);

        subscription.add(
                getCategoriesVM().getCategoryItemsStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::addCategoryItems,
                                e -> Timber.e(e, "Unable to create category preference")));

        subscription.add(
                getCategoriesVM().getShowMainSwitch()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMainSwitchVisible,
                                error -> Timber.e(error, "Unable to set switch visible")));
    }

    @Override
    protected CategoriesViewModel getViewModel() {
        return getCategoriesVM();
    }

    @SuppressWarnings("squid:UnusedPrivateMethod")
    private void addCategoryItems(List<CategoryItem> categories) {
        // The same list object is cleared and refilled, so positions reported by the listener
        // always index the latest emission.
        mCategoryItems.clear();
        mCategoryItems.addAll(categories);
        getAdapter().addAll(mCategoryItems);

        // With Option.none() or a NO_POSITION value no scroll happens; otherwise the list scrolls
        // once the new items have been handed to the adapter.
        mCachedPosition
                .filter(i -> i != RecyclerView.NO_POSITION)
                .ifSome(Preconditions.get(mRecyclerView)::scrollToPosition);
    }

    /**
     * position must lie within the current list, or mCategoryItems.get throws
     * IndexOutOfBoundsException.
     */
    private void showSubCategories(final int position) {
        Preconditions.checkNotNull(
                mCategoryItems.get(position),
                "Category cannot be null.");

        Preconditions.checkNotNull(
                mCategoryItems.get(position).getId(),
                "Category ID cannot be null.");

        getCategoriesVM()
                .categoryClicked(
                        mCategoryItems.get(position).getId());
    }

    private CategoriesViewModel getCategoriesVM() {
        Preconditions.checkState(mViewModel != null, "Categories View Model cannot be null.");
        return mViewModel;
    }

    private MainCategorySettingsAdapter getAdapter() {
        Preconditions.checkState(mAdapter != null, "Categories Settings Adapter cannot be null.");
        return mAdapter;
    }

    private void setMainSwitchVisible(Boolean isVisible) {
        // Looked up in the activity rather than in this fragment's view, and skipped when the
        // activity layout has no such container.
        View view = getActivity().findViewById(R.id.settings_category_switch_container);
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
