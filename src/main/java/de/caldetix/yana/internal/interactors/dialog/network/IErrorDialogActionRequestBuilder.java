package de.caldetix.yana.internal.interactors.dialog.network;

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action0;

/**
 * The two show overloads differ only in their second argument: an Option<Trigger> or an Action0
 * retry action. Both also take the error type and the onError flag.
 */
public interface IErrorDialogActionRequestBuilder {

    /**
     * Constructs a {@link DialogActionRequest} to hide a dialog.
     */
    DialogActionRequest createHideDialogActionRequest();

    /**
     * Constructs a {@link DialogActionRequest} to show a dialog after a {@link FetchOrUploadErrorType}.
     * @param errorType - {@link FetchOrUploadErrorType}
     */
    DialogActionRequest createShowDialogActionRequest(final FetchOrUploadErrorType errorType, final Option<Trigger> trigger, boolean onError);

    /**
     * Constructs a {@link DialogActionRequest} to show a dialog after a {@link FetchOrUploadErrorType}.
     *
     * @param errorType - {@link FetchOrUploadErrorType}
     *
     * @return DialogActionRequest
     */
    DialogActionRequest createShowDialogActionRequest(final FetchOrUploadErrorType errorType, final Action0 retryAction,
                                                      final boolean onError);
}
