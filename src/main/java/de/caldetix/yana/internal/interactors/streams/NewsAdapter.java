/*
 * Exposes one item presenter and one serial model behind the IItemsPresenter and INewsAdapter
 * interfaces. setItems goes to the model. Reads, selection and lifecycle calls go to the presenter
 * and return its results unchanged. The presenter is therefore never handed items directly by this
 * class.
 */
package de.caldetix.yana.internal.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public final class NewsAdapter
        implements IItemsPresenter<Displayable>,
        INewsAdapter {
    @NonNull
    private final IItemsPresenter<Displayable> mItemsPresenter;

    @NonNull
    private final ISerialModel<Displayable> mItemsModel;

    @Inject
    public NewsAdapter(@NonNull final IItemsPresenter<Displayable> itemsPresenter,
                       @NonNull final ISerialModel<Displayable> itemsModel) {
        mItemsPresenter = get(itemsPresenter);
        mItemsModel = get(itemsModel);
    }

    @NonNull
    @Override
    public Observable<List<Displayable>> getItemsOnceAndStream() {
        return mItemsPresenter.getItemsOnceAndStream();
    }

    @Override
    public void setItems(@NonNull final List<Displayable> items) {
        Timber.d("Setting new <%d> items to News stream.", items.size());
        // Items go to the model, not the presenter, so getItems reflects them only after the
        // presenter has taken them from its own source.
        mItemsModel.setItems(get(items));
    }

    @Override
    public int selectedPosition() {
        return mItemsPresenter.selectedPosition();
    }

    /**
     * The value is passed on as a list position, not as an id.
     */
    @Override
    public void setSelectedPosition(final int displayableId) {
        Timber.d("Select News index <%d>.", displayableId);
        // Logged before delegating; an out-of-range index fails inside the presenter.
        mItemsPresenter.setSelectedPosition(displayableId);
    }

    @Override
    public boolean setAlreadySelectedItem(@NonNull final String id) {
        Timber.d("Try selecting News item <%s>.", id);
        // Returns the presenter's answer. With ItemsPresenter that is false when the id is not
        // among its current items.
        return mItemsPresenter.setAlreadySelectedItem(get(id));
    }

    @NonNull
    @Override
    public Option<Displayable> selectedItem() {
        return mItemsPresenter.selectedItem();
    }

    @NonNull
    @Override
    public Observable<Integer> selectedPositionStream() {
        return mItemsPresenter.selectedPositionStream();
    }

    @NonNull
    @Override
    public List<Displayable> getItems() {
        return mItemsPresenter.getItems();
    }

    @Override
    public void dispose() {
        // Subscription, state and disposal calls all act on the presenter alone; the model has no
        // lifecycle here.
        mItemsPresenter.dispose();
    }

    @Override
    public void subscribeToDataStore() {
        mItemsPresenter.subscribeToDataStore();
    }

    @Override
    public void unsubscribeFromDataStore() {
        mItemsPresenter.unsubscribeFromDataStore();
    }

    @Override
    public void subscribeToDataStore(@NonNull final IBundle state) {
        mItemsPresenter.subscribeToDataStore(get(state));
    }

    @NonNull
    @Override
    public IBundle getCurrentState() {
        return mItemsPresenter.getCurrentState();
    }
}
