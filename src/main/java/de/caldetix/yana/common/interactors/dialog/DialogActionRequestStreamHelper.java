package de.caldetix.yana.common.interactors.dialog;

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public final class DialogActionRequestStreamHelper {
    /**
     * Transforms given stream of {@link DialogActionRequest} into stream of
     * {@link Option} of {@link DialogActionRequest} where the stream will be started with
     * {@link Option#none()}, so the stream will always have at least one item.
     * @return stream of {@link Option} of {@link DialogActionRequest} starting with an
     *         empty item.
     */
    public static Observable<Option<DialogActionRequest>> toOnceAndStream(
            Observable<DialogActionRequest> originalStream) {
        // startWith emits none() on subscription even if originalStream never emits. Operators
        // that wait for a first item from each source are therefore not held up.
        return originalStream
            .map(Option::ofObj)
            .startWith(Option.none());
    }

    /**
     * true when visibility of the {@link DialogActionRequest} is {@link DialogVisibility#SHOW}.
     */
    public static boolean isShow(final DialogActionRequest request) {
        // Identity comparison is correct for enum constants. Any other visibility, including null,
        // yields false.
        return DialogVisibility.SHOW == Preconditions.get(request).getVisibility();
    }
}
