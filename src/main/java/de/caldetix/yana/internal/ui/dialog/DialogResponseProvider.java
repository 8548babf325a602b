package de.caldetix.yana.internal.ui.dialog;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import rx.Observable;
import rx.Subscriber;

/**
 * This is a helper class in order to easily build a two or more options selection
 * dialog. The dialog is provided by the subclasses and the rx.Observable
 * is passed to it to deliver the selection
 */
public abstract class DialogResponseProvider<T> {
    private final ISchedulerProvider mSchedulerProvider;

    public DialogResponseProvider(final ISchedulerProvider schedulerProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * This method shows the dialog on the UI thread once per subscription and emits
     * its results through the subscriber handed to the dialog builder
     *
     * @param dialogBuilder dialog builder
     * @return rx.Observable to be notified of the results
     */
    protected final Observable<T> showDialogOnce(final DialogBuilder<T> dialogBuilder) {
        Preconditions.checkNotNull(dialogBuilder, "Dialog Builder cannot be null");
        // Nothing is shown until subscription, and each subscription builds and shows its own
        // dialog.
        return Observable.<T>create(new Observable.OnSubscribe<T>() {
                    @Override
                    public void call(final Subscriber<? super T> subscriber) {
                        // This checks that the scheduler from ui() really runs this call on the UI
                        // thread.
                        Preconditions.checkState(mSchedulerProvider.isUiThread(), "Has to be run on UI thread");
                        // A subscriber that unsubscribed before the scheduled call ran gets no
                        // dialog.
                        if (!subscriber.isUnsubscribed()) {
                            dialogBuilder.build(subscriber).show();
                        }
                    }
                })
                .subscribeOn(mSchedulerProvider.ui());
    }
}
