/*
 * Turns a fetch or upload error into DialogActionRequest objects that show or hide an error
 * dialog. A show request carries a DialogAppearance. Its message and dialog type come from the
 * progress flag and the error type, and its action label is the retry string. Its action is either
 * passed in directly or derived from an optional Trigger. Trigger-derived actions log the user in
 * if needed and then fetch again, through the top-news service for one trigger and through the
 * article updater for all others. A hide request carries no appearance.
 */
package de.caldetix.yana.internal.interactors.dialog.network;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.Constants$Dialog$Type;
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance;
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.services.interfaces.IUserLoginService;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public final class ErrorDialogActionRequestBuilder implements IErrorDialogActionRequestBuilder {
    /**
     * Supplied as the format argument of the offline error string in toErrorMessage.
     */
    private static final String OFFLINE_EMOJI = "\ud83d\ude30";

    private final IResourceProvider mResourceProvider;
    private final ITopNewsArticlesService mTopNewsArticlesService;
    private final IUserLoginService mUserLoginService;
    private final IArticleUpdater mArticleUpdater;

    @Inject
    public ErrorDialogActionRequestBuilder(
        @NonNull final IResourceProvider resourceProvider,
        @NonNull final ITopNewsArticlesService topNewsArticlesService,
        @NonNull final IUserLoginService userLoginService,
        @NonNull final IArticleUpdater articleUpdater) {

        mResourceProvider = Preconditions.get(resourceProvider);
        mTopNewsArticlesService = Preconditions.get(topNewsArticlesService);
        mUserLoginService = Preconditions.get(userLoginService);
        mArticleUpdater = Preconditions.get(articleUpdater);
    }

    @NonNull
    @Override
    @CheckResult
    public DialogActionRequest createShowDialogActionRequest(
        @NonNull final FetchOrUploadErrorType errorType,
        @NonNull final Option<Trigger> trigger,
        final boolean inProgress) {

        // Every SHOW request built here carries a present appearance, so consumers can read the
        // message and action from it.
        final DialogActionRequest.Builder builder = DialogActionRequest.builder();
        builder.visibility(DialogVisibility.SHOW);
        builder.appearance(
            Option.ofObj(createShowDialogAppearance(
                Preconditions.get(errorType),
                Preconditions.get(trigger),
                inProgress)));
        return builder.build();
    }

    @NonNull
    @Override
    @CheckResult
    public DialogActionRequest createShowDialogActionRequest(
            @NonNull final FetchOrUploadErrorType errorType,
            @NonNull final Action0 action,
            final boolean inProgress) {

        final DialogActionRequest.Builder builder = DialogActionRequest.builder();
        builder.visibility(DialogVisibility.SHOW);
        builder.appearance(
                Option.ofObj(createShowDialogAppearance(
                        Preconditions.get(errorType),
                        Preconditions.get(action),
                        inProgress)));
        return builder.build();
    }

    @NonNull
    @Override
    @CheckResult
    public DialogActionRequest createHideDialogActionRequest() {

        final DialogActionRequest.Builder builder = DialogActionRequest.builder();
        builder.visibility(DialogVisibility.HIDE);
        // HIDE requests have an empty appearance, so code handling them has no message or action
        // to read.
        builder.appearance(Option.none());
        return builder.build();
    }

    @NonNull
    private DialogAppearance createShowDialogAppearance(
        @NonNull final FetchOrUploadErrorType errorType,
        @NonNull final Option<Trigger> trigger,
        final boolean inProgress) {

        final String message = toMessage(errorType, inProgress);
        final Constants$Dialog$Type type = toDialogType(inProgress);
        final String actionMessage = toActionMessage();
        // An empty trigger gives an empty actionFunc, while the retry label below is set either
        // way.
        final Option<Action0> actionFunc =
            trigger
                .map(c -> toAction(c));

        final DialogAppearance.Builder builder = DialogAppearance.builder();
        builder.message(message);
        builder.actionMessage(Option.ofObj(actionMessage));
        builder.type(type);
        builder.actionFunc(actionFunc);
        return builder.build();
    }

    private DialogAppearance createShowDialogAppearance(
            @NonNull final FetchOrUploadErrorType errorType,
            @NonNull final Action0 action,
            final boolean inProgress) {

        final String message = toMessage(errorType, inProgress);
        final Constants$Dialog$Type type = toDialogType(inProgress);
        final String actionMessage = toActionMessage();

        final DialogAppearance.Builder builder = DialogAppearance.builder();
        builder.message(message);
        builder.actionMessage(Option.ofObj(actionMessage));
        builder.type(type);
        builder.actionFunc(Option.ofObj(action));
        return builder.build();
    }

    @NonNull
    private Action0 toAction(@NonNull final Trigger trigger) {
        // NTK_AND_BREAKING_ONLY fetches through the top-news service. Every other Trigger value,
        // including any added later, falls to fetchAll and is passed on to the article updater
        // unchanged.
        switch (trigger) {
            case NTK_AND_BREAKING_ONLY: return fetchNtkAndBreakingOnly();
            default : return fetchAll(trigger);
        }
    }

    @NonNull
    private Action0 fetchAll(@NonNull final Trigger trigger) {
        // The body runs only when the dialog action is invoked, not when the request is built. The
        // login state is therefore checked at tap time, and loginUser is called before the reload
        // starts.
        return () -> {
            if (!mUserLoginService.isLoggedIn()) {
                mUserLoginService.loginUser();
            }
            mArticleUpdater.reloadArticles(trigger);
        };
    }

    @NonNull
    private Action0 fetchNtkAndBreakingOnly() {
        // Same login check as fetchAll, but it fetches only through the top-news service and
        // ignores the trigger.
        return () -> {
            if (!mUserLoginService.isLoggedIn()) {
                mUserLoginService.loginUser();
            }
            mTopNewsArticlesService.fetchArticles();
        };
    }

    @NonNull
    @CheckResult
    private static Constants$Dialog$Type toDialogType(final boolean inProgress) {
        // For example, inProgress = true gives PROGRESS, and false gives ACTION, the variant that
        // offers the retry action.
        return inProgress ? Constants$Dialog$Type.PROGRESS : Constants$Dialog$Type.ACTION;
    }

    @NonNull
    @CheckResult
    private String toActionMessage() {
        return mResourceProvider.getString(R.string.article_offline_retry);
    }

    @NonNull
    @CheckResult
    private String toMessage(@NonNull final FetchOrUploadErrorType type, final boolean inProgress) {
        // While in progress, the error type is ignored and the generic loading text is shown.
        // Otherwise the text depends on the error type.
        return inProgress ? toLoadingMsg() : toErrorMessage(type);
    }

    @NonNull
    @CheckResult
    private String toLoadingMsg() {
        return mResourceProvider.getString(R.string.snackbar_error_loading);
    }

    @NonNull
    @CheckResult
    private String toErrorMessage(@NonNull final FetchOrUploadErrorType error) {

        // OFFLINE formats its string with the emoji. NETWORK uses the connectivity text. HTTP,
        // UNKNOWN and CONVERSION share the backend text.
        switch (error) {
            case OFFLINE: return mResourceProvider
                .getString(R.string.snackbar_error_offline, OFFLINE_EMOJI);
            case NETWORK: return mResourceProvider
                .getString(R.string.snackbar_error_connectivity);
            case HTTP:
            case UNKNOWN:
            case CONVERSION: return mResourceProvider
                .getString(R.string.snackbar_error_backend);
            // Any other enum value is logged as an error and still gets the backend text, so a
            // dialog always has a message.
            default:
                Timber.e("Unsupported Fetch Error Type: %s", error);
                return mResourceProvider.getString(R.string.snackbar_error_backend);
        }
    }
}
