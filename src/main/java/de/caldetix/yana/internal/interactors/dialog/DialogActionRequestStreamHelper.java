package de.caldetix.yana.internal.interactors.dialog;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public final class DialogActionRequestStreamHelper {

    /**
     * Converts a stream of DialogActionRequest objects to a once and stream representation.
     *
     * @param dialogActionRequestStream the stream of DialogActionRequest objects
     * @return once and stream representation
     */
    @NonNull
    @CheckResult
    public static Observable<Option<DialogActionRequest>> toOnceAndStream(
            @NonNull final Observable<DialogActionRequest> dialogActionRequestStream) {

        // The leading none() lets a combineLatest downstream emit before this stream has produced
        // anything. Each later request arrives wrapped as a present Option.
        return dialogActionRequestStream
                .map(Option::ofObj)
                .startWith(Option.none());
    }

    @CheckResult
    public static boolean isShow(@NonNull final DialogActionRequest dialogActionRequest) {
        // HIDE, like any visibility other than SHOW, counts as not shown.
        return DialogVisibility.SHOW == Preconditions.get(dialogActionRequest).getVisibility();
    }
}
