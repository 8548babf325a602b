/*
 * Lists locations as radio entries inside a RadioGroup, with an off entry always placed first. The
 * injected LocalNewsViewModel sets up the action bar once the activity exists and supplies the
 * locations through a stream subscribed in onBind. Each emission is applied on the main thread and
 * rebuilds the whole group from scratch, so the result does not depend on what an earlier emission
 * added.
 */
package de.caldetix.yana.fragments.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.beans.Location;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.viewmodels.LocalNewsViewModel;
import de.caldetix.yana.ui.base.BaseInjectableFragment;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class LocalNewsFragment extends BaseInjectableFragment {

    @Inject
    LocalNewsViewModel mViewModel;
    /**
     * Found in onViewCreated; each location emission clears and refills it.
     */
    private RadioGroup mRadioGroup;

    @Override
    protected LocalNewsViewModel getViewModel() {
        return Preconditions.get(mViewModel);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.local_news_fragment,
                container,
                false);
    }

    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRadioGroup = ViewAndroidUtils.find(view, R.id.locations_group);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Preconditions
                .get(mViewModel)
                .setupActionBar();
    }

    @Override
    protected void onBind(final CompositeSubscription subscription) {
        super.onBind(subscription);

        // Subscribed on the computation scheduler but observed on the main thread, because the
        // handler inflates views and adds them to the group.
        subscription.add(
                getViewModel()
                        .getLocationsOnce()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::addItemsToLocationsList,
                        error -> Timber.e(error, "Unable to create Locations data")));
    }

    private void addItemsToLocationsList(final List<Location> locations) {
        // Clearing the check before removing views resets the group's checked id, so no entry from
        // the previous list stays recorded as selected.
        Preconditions
                .get(mRadioGroup)
                .clearCheck();

        Preconditions
                .get(mRadioGroup)
                .removeAllViews();

        // The off entry is added first, so location i becomes child i + 1; with two locations the
        // group ends up with three children.
        Preconditions
                .get(mRadioGroup)
                .addView(getLocationRadioButton(getViewModel().getOffString()));

        addLocations(locations);
    }

    private void addLocations(List<Location> locations) {
        // Observable.range emits the indices 0 to size - 1 synchronously here, so forEach adds the
        // entries in list order before this method returns, and an empty list adds nothing.
        Observable.range(0, locations.size())
                .map(locations::get)
                .map(Location::name)
                .map(this::getLocationRadioButton)
                .forEach(Preconditions
                        .get(mRadioGroup)::addView);
    }

    /**
     * Each entry reuses the content-language item layout and only sets its radio button's label.
     * Because it is inflated with no parent, its layout params come from the RadioGroup when the
     * entry is added.
     */
    private LinearLayout getLocationRadioButton(final String name) {
        @SuppressLint("InflateParams")
        LinearLayout lButton = (LinearLayout) View.inflate(getContext(), R.layout.content_language_item, null);
        ((RadioButton) Preconditions.get(lButton).findViewById(R.id.content_language_item_radio_button)).setText(name);
        return lButton;
    }
}
