/*
 * Shows blacklisted sources in a RecyclerView, with an options menu that switches between an edit
 * action and a remove action. The fragment renders what the injected BlacklistedSourcesViewModel
 * emits: onBind subscribes to six streams and applies each value on the main thread. Those values
 * fill the adapter, mark sources selected, switch the menu buttons and toggle between the list and
 * the empty screen. User input goes the other way as calls into the view model: a menu tap, Back,
 * or the menu becoming ready or being destroyed.
 */
package de.caldetix.yana.fragments.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.pojos.BlacklistedSourceItem;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.ui.adapters.BlacklistedSourcesSettingsAdapter;
import de.caldetix.yana.internal.ui.settings.DividerItemDecorator;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.viewmodels.BlacklistedSourcesViewModel;
import de.caldetix.yana.ui.base.BaseInjectableFragment;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BlacklistedSourcesSettingsFragment extends BaseInjectableFragment {

    /**
     * Package-visible so the members injector can assign it; every read goes through
     * Preconditions.get.
     */
    @Inject
    BlacklistedSourcesViewModel mViewModel;
    /**
     * Created in onViewCreated and shared between the RecyclerView and the stream handlers.
     */
    private BlacklistedSourcesSettingsAdapter mAdapter;
    /**
     * Holds the menu last passed to onPrepareOptionsMenu; the menu-visibility helpers and
     * setMenuCustomText all read it, so they rely on the menu having been prepared.
     */
    private Menu mMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked, and
        // neither menu action would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.settings_blacklisted_sources_fragment,
                container,
                false);
    }

    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter has to exist before configureRecyclerView attaches it.
        mAdapter = new BlacklistedSourcesSettingsAdapter(R.layout.blacklisted_sources_item);

        final RecyclerView recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        configureRecyclerView(recyclerView);

        // Called after super.onViewCreated; handleBackButton gets the view through getView()
        // rather than through the parameter, and by now getView() returns the newly created view.
        handleBackButton();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().setupActionAndStatusBar();
    }

    private void handleBackButton() {
        final View view = Preconditions.get(getView());

        // A view that cannot take focus in touch mode loses key events after a touch, so without
        // this its key listener would not receive Back.
        view.setFocusableInTouchMode(true);

        view.requestFocus();

        view.setOnKeyListener((v, keyCode, event) -> {
                    // Consume the back key only while the view model cannot go back by itself
                    final boolean canGoBack =
                            keyCode == KeyEvent.KEYCODE_BACK &&
                            !Preconditions
                                    .get(mViewModel)
                                    .canGoBack();

                    // The listener fires for both ACTION_DOWN and ACTION_UP. Both are consumed
                    // while intercepting, but onBackIntercepted runs only on UP, so one press
                    // calls it once. Example: canGoBack() returns false, so the down event returns
                    // true and the up event returns true and calls onBackIntercepted. When
                    // canGoBack() returns true, both events return false and Back is handled
                    // normally.
                    if (canGoBack && event.getAction() == KeyEvent.ACTION_UP) {
                        Preconditions
                                .get(mViewModel)
                                .onBackIntercepted();
                    }

                    return canGoBack;
                });
    }

    private void configureRecyclerView(final RecyclerView recyclerView) {
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecorator(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blacklisted_sources, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is stored before the view model is told it is ready, so any visibility change
        // triggered by that call already finds a menu.
        mMenu = menu;
        getViewModel().onOptionsMenuReady();
        // Runs on every prepare, so each pass replaces the action views set on the previous one.
        setMenuCustomText();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        getViewModel().onOptionsMenuDestroyed();
    }

    /**
     * Gives both items a text action view. The edit item turns edit mode on; the delete item turns
     * it off and then asks the view model to apply the blacklist update.
     */
    private void setMenuCustomText() {
        final MenuItem editMenuItem =
                Preconditions
                .get(mMenu)
                .findItem(R.id.menu_blacklisted_sources_edit);
        setMenuItemCustomTitle(
                editMenuItem,
                getViewModel().getMenuEditText(),
                getMenuEditSourcesListener());

        final MenuItem deleteMenuItem =
                Preconditions
                .get(mMenu)
                .findItem(R.id.menu_blacklisted_sources_delete);
        setMenuItemCustomTitle(
                deleteMenuItem,
                getViewModel().getMenuRemoveText(),
                getMenuRemoveSourcesListener());

    }

    private View.OnClickListener getMenuEditSourcesListener() {
        return view -> getViewModel().enableEditMode(true);
    }

    private View.OnClickListener getMenuRemoveSourcesListener() {
        return view -> {
            getViewModel().enableEditMode(false);
            getViewModel().updateBlacklistedSources();
        };
    }

    private void setMenuItemCustomTitle(
            final MenuItem menuItem,
            final String title,
            final View.OnClickListener listener) {
        // Once an action view is set, taps are handled by the TextView listener set below.
        menuItem.setActionView(R.layout.custom_menu_item);
        final TextView menuItemView =
                (TextView) ViewAndroidUtils.find(menuItem.getActionView(), R.id.menu_text);
        menuItemView.setText(title);
        menuItemView.setOnClickListener(listener);
    }

    /**
     * Every handler touches the adapter, the menu or the views, so each stream is observed on the
     * main thread. All subscriptions go into the given CompositeSubscription and end together.
     * Errors are only logged, and a stream that errors delivers nothing more on that subscription.
     */
    @Override
    protected void onBind(final CompositeSubscription subscription) {
        super.onBind(subscription);

        subscription.add(
                getViewModel().getNonEmptyBlacklistedSourcesStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateSources,
                        e -> Timber.e(e, "Unable to display blacklisted sources")));

        subscription.add(
                getViewModel().showEmptyScreenObservableStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(e -> showEmptyView()
                                , error -> Timber.e(error, "Unable to display empty view")));

        subscription.add(
                getViewModel().getEditModeEnabledStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::enableEditMode,
                        e -> Timber.e(e, "Unable to enable/disable sources")));

        subscription.add(
                getViewModel().getVisibleMenuButtonStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::changeButton,
                        e -> Timber.e(e, "Unable to change buttons")));

        // Selecting and unselecting share updateSource and differ only in the flag.
        subscription.add(
                getViewModel().getSelectSourceStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(source -> updateSource(source, true),
                        e -> Timber.e(e, "Unable to unselect source")));

        subscription.add(
                getViewModel().getUnselectSourceStream()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(source -> updateSource(source, false),
                        e -> Timber.e(e, "Unable to unselect source")));
    }

    /**
     * NONE hides both items, EDIT shows only edit, and REMOVE shows only delete; any other value
     * leaves the menu unchanged.
     */
    private void changeButton(BlacklistedSourcesViewModel.ButtonVisibleState buttonVisibleState) {
        switch (buttonVisibleState) {
            case NONE:
                hideMenu();
                break;
            case EDIT:
                showEdit();
                break;
            case REMOVE:
                showDelete();
                break;
            default:
                // do nothing
                break;
        }
    }

    private BlacklistedSourcesSettingsAdapter getAdapter() {
        return Preconditions
                .get(mAdapter);
    }

    @Override
    protected BlacklistedSourcesViewModel getViewModel() {
        return Preconditions
                .get(mViewModel);
    }

    private void enableEditMode(final boolean enable) {
        getAdapter().setEditModeEnabled(enable);
    }

    private void showEdit() {
        setMenuItemVisibility(R.id.menu_blacklisted_sources_edit, true);
        setMenuItemVisibility(R.id.menu_blacklisted_sources_delete, false);
    }

    private void showDelete() {
        setMenuItemVisibility(R.id.menu_blacklisted_sources_edit, false);
        setMenuItemVisibility(R.id.menu_blacklisted_sources_delete, true);
    }

    private void hideMenu() {
        setMenuItemVisibility(R.id.menu_blacklisted_sources_edit, false);
        setMenuItemVisibility(R.id.menu_blacklisted_sources_delete, false);
    }

    private void setMenuItemVisibility(final int id, final boolean visible) {
        Preconditions
                .get(mMenu)
                .findItem(id)
                .setVisible(visible);
    }

    /**
     * The adapter receives the list even when it is empty. An empty list also hides both menu
     * items and shows the empty screen. A non-empty list only shows the list and leaves the menu
     * to the button-state stream.
     */
    private void updateSources(final List<BlacklistedSourceItem> sources) {
        getAdapter().addAll(sources);
        if (sources.isEmpty()) {
            hideMenu();
            showEmptyList();
        } else {
            showList();
        }
    }

    private void updateSource(final Source source, final boolean selected) {
        getAdapter().updateSource(source, selected);
    }

    private void showEmptyView() {
        hideMenu();
        showEmptyList();
    }

    private void showEmptyList() {
        setListVisibility(View.GONE);
        setEmptyListVisibility(View.VISIBLE);
    }

    private void showList() {
        setListVisibility(View.VISIBLE);
        setEmptyListVisibility(View.GONE);
    }

    /**
     * The three list-related views are always shown or hidden together, opposite to the empty
     * container.
     */
    private void setListVisibility(int visible) {
        setViewVisibility(android.R.id.list, visible);
        setViewVisibility(R.id.sources_list, visible);
        setViewVisibility(R.id.default_introduction, visible);
    }

    private void setEmptyListVisibility(int visible) {
        setViewVisibility(R.id.settings_blacklisted_sources_empty_container, visible);
    }

    private void setViewVisibility(final int id, final int visibility) {
        // Views are looked up from the fragment on each call, so these helpers need the fragment's
        // view to exist.
        ViewAndroidUtils.find(this, id).setVisibility(visibility);
    }
}
