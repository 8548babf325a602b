/*
 * Answers whether Android should show a rationale before asking for a permission, reading it from
 * the Activity held in an IWrapper. The synchronous check is also offered as an Observable that
 * runs it on subscription.
 */
package de.caldetix.yana.common.providers;

import android.app.Activity;
import android.os.Build;

import de.caldetix.yana.common.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

/**
 * Class to show native permissions dialog.
 */
public final class PermissionDialogProvider implements IPermissionDialogProvider {

    /**
     * Wrapper queried through provide on each check, so the current Activity is used at call time.
     */
    private final IWrapper<Activity> mActivity;

    /*---------- Public methods ------------*/

    /**
     * Constructor for creation of PermissionDialogProvider
     * @param activity the activity where we need to attach.
     */
    @Inject
    public PermissionDialogProvider(final IWrapper<Activity> activity) {
        mActivity = Preconditions.get(activity);
    }

    public boolean shouldShowRequestPermissionRationale(final String permission) {
        // Activity.shouldShowRequestPermissionRationale exists only from API 23 (M). On older
        // versions permissions are granted at install, so false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mActivity.provide()
                    .shouldShowRequestPermissionRationale(
                            Preconditions.get(permission));
        }
        return false;
    }

    @Override
    public Observable<Boolean> shouldShowRequestPermissionRationaleOnce(final String permission) {
        // fromCallable defers the check until subscription, runs it on the subscriber's scheduler,
        // and delivers any exception thrown inside as onError instead of throwing to the caller.
        return Observable.fromCallable(() -> {
            Preconditions.get(permission);
            return shouldShowRequestPermissionRationale(permission);
        });
    }
}
