/*
 * Turns a spinner's selection events into RxJava 1 Observables. An item stream emits the selected
 * object wrapped in an Option. A position stream emits the index, or -1 when nothing is selected.
 * Each subscription installs its own OnItemSelectedListener, and the spinner holds only one
 * listener, so a newer subscription replaces an older one and the older one stops receiving
 * events. On unsubscribe, removeListener clears the spinner's listener only if it is still the one
 * that subscription installed.
 */
package de.caldetix.yana.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * Spinner that exposes its selection as Rx streams.
 */
public class ObservableSpinner extends AppCompatSpinner {

    public ObservableSpinner(Context context) {
        super(context);
    }

    public ObservableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns a stream with values from the selected items in the spinner.
     *
     * @return stream with all selected values.
     */
    public Observable<Option<Object>> getSelectedItemStream() {
        // The setup in call runs again for each subscriber. subscribeOn makes that setup,
        // including setOnItemSelectedListener, run on the Android main thread.
        return Observable.create(new Observable.OnSubscribe<Option<Object>>() {
            @Override
            public void call(Subscriber<? super Option<Object>> subscriber) {
                // A subscriber that unsubscribed before setup runs gets no listener, so no
                // listener is installed.
                if (!subscriber.isUnsubscribed()) {
                    final AdapterView.OnItemSelectedListener listener
                            = new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            // If an event arrives after unsubscription, the listener removes
                            // itself (when it is still current) and emits nothing.
                            if (subscriber.isUnsubscribed()) {
                                removeListener(this);
                            } else {
                                // The item is looked up through the adapter at the reported
                                // position, not through getSelectedItem.
                                subscriber.onNext(Option.ofObj(parent.getItemAtPosition(position)));
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            if (subscriber.isUnsubscribed()) {
                                removeListener(this);
                            } else {
                                // Nothing selected emits an empty Option rather than ending the
                                // stream.
                                subscriber.onNext(Option.none());
                            }
                        }
                    };

                    // Replaces any listener already set on the spinner, including one from an
                    // earlier subscription.
                    setOnItemSelectedListener(listener);

                    // Ties the listener's removal to unsubscription, so ending the stream detaches
                    // the listener it added.
                    subscriber.add(Subscriptions.create(()
                            -> removeListener(listener)));
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works the same way as getSelectedItemStream, but emits raw positions. Position 0 is a real
     * selection, and -1 means nothing is selected.
     */
    public Observable<Integer> getSelectedItemPositionStream() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    final AdapterView.OnItemSelectedListener listener
                            = new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            if (subscriber.isUnsubscribed()) {
                                removeListener(this);
                            } else {
                                // The position is emitted as is, without checking it against the
                                // adapter's size.
                                subscriber.onNext(position);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            if (subscriber.isUnsubscribed()) {
                                removeListener(this);
                            } else {
                                // -1 marks no selection, matching the empty Option in the item stream.
                                subscriber.onNext(-1);
                            }
                        }
                    };

                    // Uses the same single listener slot as the item stream, so subscribing here
                    // also stops an item-stream subscription from receiving events.
                    setOnItemSelectedListener(listener);

                    subscriber.add(Subscriptions.create(()
                            -> removeListener(listener)));
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The equality check keeps one subscription's teardown from clearing a listener that a later
     * subscription installed.
     */
    private void removeListener(AdapterView.OnItemSelectedListener listener) {
        // Both callers pass a non-null listener, so this check only guards against future misuse.
        Preconditions.checkNotNull(listener, "Listener cannot be null.");

        if (listener.equals(getOnItemSelectedListener())) {
            setOnItemSelectedListener(null);
        }
    }
}
