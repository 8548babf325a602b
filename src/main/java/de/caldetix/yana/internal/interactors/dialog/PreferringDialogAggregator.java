package de.caldetix.yana.internal.interactors.dialog;

import static de.caldetix.yana.internal.interactors.dialog.DialogActionRequestStreamHelper.isShow;
import static de.caldetix.yana.internal.interactors.dialog.DialogActionRequestStreamHelper.toOnceAndStream;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * Aggregating stream of DialogActionRequest objects.
 * For multiple DialogActionRequest objects, it selects the one with visibility() = DialogVisibility.SHOW.
 * Precedes the primary stream of DialogActionRequest in the selection in case of a tie.
 */
public final class PreferringDialogAggregator implements IDialogAggregator {

    private final Observable<DialogActionRequest> mPrimaryDialogActionRequestStream;
    private final Observable<DialogActionRequest> mSecondaryDialogActionRequestStream;

    /**
     * Creates an instance of DialogAggregator.
     *
     * @param primaryDialogActionRequestStream   the primary stream of DialogActionRequest objects
     * @param secondaryDialogActionRequestStream the secondary stream of DialogActionRequest objects
     */
    @Inject
    public PreferringDialogAggregator(
            @NonNull final Observable<DialogActionRequest> primaryDialogActionRequestStream,
            @NonNull final Observable<DialogActionRequest> secondaryDialogActionRequestStream) {

        mPrimaryDialogActionRequestStream = Preconditions.get(primaryDialogActionRequestStream);
        mSecondaryDialogActionRequestStream = Preconditions.get(secondaryDialogActionRequestStream);
    }

    @NonNull
    @CheckResult
    @Override
    public Observable<DialogActionRequest> getDialogActionRequestStream() {
        // Both inputs start with none(). So combineLatest fires at once, then again on each new
        // request from either side. Each time it reapplies the preference rule against the latest
        // value of the other side.
        return Observable
                .combineLatest(
                        toOnceAndStream(mPrimaryDialogActionRequestStream),
                        toOnceAndStream(mSecondaryDialogActionRequestStream),
                        combineDialogActionRequests())
                .compose(Transformers.choose())
                .doOnNext(dialogActionRequest -> logDialogAction(dialogActionRequest));
    }

    /**
     * Logs the value of a DialogActionRequest object to the debug log.
     *
     * @param dialogActionRequest the object
     */
    private void logDialogAction(@NonNull final DialogActionRequest dialogActionRequest) {
        Timber.d("Dialog action: %s", dialogActionRequest.toString());
    }

    /**
     * Returns a function for Object Option<DialogActionRequest> that serves as the aggregator.
     *
     * @return the function
     */

    @NonNull
    @CheckResult
    private Func2<? super Option<DialogActionRequest>, ? super Option<DialogActionRequest>, Option<DialogActionRequest>> combineDialogActionRequests() {
        // If both sides are present, selectPreferred decides. If only one is present, that one is
        // used, and if neither is, the result is none. For example, primary HIDE with secondary
        // SHOW gives secondary, and an absent primary with secondary HIDE gives secondary.
        return (primaryDialogActionRequest, secondaryDialogActionRequest) ->
                primaryDialogActionRequest
                        .lift(secondaryDialogActionRequest, selectPreferred())
                        .orOption(() -> primaryDialogActionRequest)
                        .orOption(() -> secondaryDialogActionRequest);
    }

    /**
     * Returns a function for selecting from the two DialogActionRequest objects the one
     * with visibility() = DialogVisibility.SHOW.
     * Precedes the first argument in case of a tie.
     *
     * @return the function
     */
    @NonNull
    @CheckResult
    private Func2<DialogActionRequest, DialogActionRequest, DialogActionRequest> selectPreferred() {
        // Primary wins every tie: if both are SHOW, or neither is, the primary request is
        // returned.
        return (primaryDialogActionRequest, secondaryDialogActionRequest) -> {

            if (isShow(primaryDialogActionRequest)) {
                return primaryDialogActionRequest;
            } else if (isShow(secondaryDialogActionRequest)) {
                return secondaryDialogActionRequest;
            }

            // Neither request shows here. For example, primary HIDE with secondary HIDE keeps
            // primary's HIDE.
            return primaryDialogActionRequest;
        };
    }
}
