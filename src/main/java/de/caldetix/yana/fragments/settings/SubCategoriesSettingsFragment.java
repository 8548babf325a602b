/*
 * Shows the settings screen for one news category: an on/off switch for the whole category and a
 * list of its subcategories. The category id comes from the fragment arguments during onInject and
 * is passed into the injection builder. Views are looked up in onViewCreated, and the adapter is
 * built in onActivityCreated once the view model and scheduler have been injected. In onBind, item
 * changes from the adapter go to the view model, and each SubCategories state from the view model
 * updates the main switch, its title and the list on the main thread.
 */
package de.caldetix.yana.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import de.caldetix.yana.R;
import de.caldetix.yana.injection.NoRetain;
import de.caldetix.yana.injection.UpdayInjection;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.ui.adapters.CategoriesSettingsAdapter;
import de.caldetix.yana.internal.ui.settings.DividerItemDecorator;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.viewmodels.SubCategoriesViewModel;
import de.caldetix.yana.ui.base.BaseInjectableFragment;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import javax.inject.Inject;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

@NoRetain
public class SubCategoriesSettingsFragment extends BaseInjectableFragment {

    /**
     * Label for the main switch; it shows the on or off string for the main category's current
     * selection.
     */
    private TextView mOnOffTitle;

    /**
     * Built in onActivityCreated and not at field setup, because it needs the injected view model
     * and scheduler provider.
     */
    private CategoriesSettingsAdapter mAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Taken from the activity rather than this fragment's layout. A user toggle of it reaches the
     * view model through onMainSwitchCheckedChange.
     */
    private SwitchCompat mMainSwitch;

    /**
     * Set by the members injector during onInject, using a graph built with this fragment's
     * category id.
     */
    @Inject
    SubCategoriesViewModel mViewModel;

    @Inject
    ISchedulerProvider mSchedulerProvider;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.settings_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();

        mOnOffTitle = (TextView) ViewAndroidUtils.find(view, R.id.tv_title);

        SwitchCompat theSwitch = (SwitchCompat) ViewAndroidUtils.find(view, R.id.switch_compat);

        LinearLayout layout = (LinearLayout) ViewAndroidUtils.find(view, R.id.switchLayout);

        // Tapping anywhere in the row toggles the fragment's own switch, not only the switch
        // widget.
        layout.setOnClickListener(v -> theSwitch.toggle());

        // The main switch is looked up in the hosting activity's view hierarchy
        mMainSwitch = (SwitchCompat) ViewAndroidUtils.find(getActivity(), R.id.switch_compat);

        mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);

        // The list's size does not change with its content, so adapter updates do not force a full
        // relayout.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(new DividerItemDecorator(context));

        SimpleItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, an updated row is rebound in place instead of cross-fading
        // between old and new item views.
        animator.setSupportsChangeAnimations(false);
        mRecyclerView.setItemAnimator(animator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onInject(Bundle savedInstanceState) {
        UpdayInjection.inject(this, builder -> {
            // getCategoryId fails before injection if the arguments or the category id are
            // missing, so a view model is never built without a category.
            builder.categoryId(Id.from(getCategoryId()));

            // The builder lambda is a Kotlin function type that returns Unit, so Java code must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private String getCategoryId() {
        final Bundle args = getArguments();

        if (args == null) {
            throw new IllegalArgumentException("Arguments cannot be null.");
        }

        // The id must be stored under the "category_id" key. A missing or null value fails
        // checkNotNull with the given message.
        final String category = args.getString("category_id");
        Preconditions.checkNotNull(category, "Category argument cannot be null");

        return category;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fragment lifecycle runs onViewCreated before onActivityCreated, so the recycler view is
        // already set when the adapter is attached here.
        this.mAdapter = new CategoriesSettingsAdapter(
                R.layout.category_sub_item,
                getViewModel().getShowReaderScore(),
                getSchedulerProvider().ui());

        getRecyclerView().setAdapter(this.mAdapter);
    }

    @Override
    protected SubCategoriesViewModel getViewModel() {
        // Goes through getSubCategoriesVM so that a view model that was never injected is reported
        // with a clear message.
        return getSubCategoriesVM();
    }

    @Override
    protected void onBind(CompositeSubscription subscription) {
        super.onBind(subscription);

        // Each item the user changes in the list is forwarded to the view model. Errors are only
        // logged, and the subscription lives in the composite that onBind receives.
        subscription.add(getAdapter()
                .getChangedItem()
                .subscribeOn(Schedulers.computation())
                .subscribe(getSubCategoriesVM()::setCategoryItemChanged,
                    e -> Timber.e(e, "Unable to notify category change")));

        // State is computed off the main thread, but it is delivered on the main thread because
        // handleSubCategories touches views.
        subscription.add(getSubCategoriesVM()
                .getSubCategoriesStream()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubCategories, e -> Timber.e(e, "Unable to update subcategories")));
    }

    /**
     * One emission updates the switch state, the title and the list together, so all three reflect
     * the same state.
     */
    private void handleSubCategories(SubCategoriesViewModel.SubCategories sub) {
        setChecked(sub.isMainCategorySelected());

        setOnOffTitle(sub.isMainCategorySelected());

        this.getAdapter().addAll(sub.subcategories());
    }

    @SuppressWarnings("ConstantConditions")
    private void setChecked(boolean isMainCategorySelected) {
        CompoundButton onOff = getMainSwitch();
        // The listener is removed first so that setting the state from code does not run
        // onMainSwitchCheckedChange and send the same value back to the view model. It is
        // reattached afterwards.
        onOff.setOnCheckedChangeListener(null);
        onOff.setChecked(isMainCategorySelected);
        onOff.setOnCheckedChangeListener((b, isChecked) -> onMainSwitchCheckedChange(b, isChecked));
        // The switch is shown here, after its checked state has been applied.
        onOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // The view model is told about the pause before the base class handles onPause.
        getSubCategoriesVM().paused();
        super.onPause();
    }

    @SuppressWarnings("deprecation")
    private void setOnOffTitle(boolean isChecked) {
        getOnOffTitle().setText(isChecked ? R.string.on : R.string.off);
    }

    private SubCategoriesViewModel getSubCategoriesVM() {
        // This and the getters below check that their field has been set, with a message naming
        // the field, before returning it.
        Preconditions.checkState(mViewModel != null, "Sub Categories View Model cannot be null.");

        return mViewModel;
    }

    private void onMainSwitchCheckedChange(CompoundButton switchButton, boolean isChecked) {
        Preconditions.checkNotNull(switchButton, "Main switch button cannot be null.");

        // Only user changes arrive here, because setChecked detaches this listener while it
        // updates the switch from code.
        getSubCategoriesVM().setMainSwitchChecked(isChecked);
    }

    private CompoundButton getMainSwitch() {
        Preconditions.checkState(mMainSwitch != null, "Main Switch cannot be null.");

        return mMainSwitch;
    }

    private CategoriesSettingsAdapter getAdapter() {
        Preconditions.checkState(mAdapter != null, "Categories Settings Adapter cannot be null.");

        return mAdapter;
    }

    private RecyclerView getRecyclerView() {
        Preconditions.checkState(mRecyclerView != null, "Recycler View cannot be null.");

        return mRecyclerView;
    }

    private TextView getOnOffTitle() {
        Preconditions.checkState(mOnOffTitle != null, "Text View cannot be null.");

        return mOnOffTitle;
    }

    private ISchedulerProvider getSchedulerProvider() {
        Preconditions.checkState(this.mSchedulerProvider != null, "Scheduler Provider cannot be null.");

        return this.mSchedulerProvider;
    }
}
