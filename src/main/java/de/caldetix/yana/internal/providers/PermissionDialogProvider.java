/*
 * Answers whether Android wants a rationale shown before a permission is requested, asking the
 * activity held by the IWrapper. The same check is also offered as a lazy RxJava Observable.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public final class PermissionDialogProvider implements IPermissionDialogProvider {

    private final IWrapper<Activity> mActivity;

    @Inject
    public PermissionDialogProvider(@NonNull final IWrapper<Activity> activity) {
        mActivity = Preconditions.get(activity);
    }

    public boolean shouldShowRequestPermissionRationale(@NonNull final String permission) {
        // Below Android M there are no runtime permissions and the activity method does not exist,
        // so the short-circuit returns false without touching the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                mActivity.provide().shouldShowRequestPermissionRationale(Preconditions.get(permission))) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    @SuppressWarnings({"PMD.ImplicitFunctionalInterface", "PMD.LambdaCanBeMethodReference"})
    public Observable<Boolean> shouldShowRequestPermissionRationaleOnce(
            @NonNull final String permission) {
        // fromCallable defers the check until subscription and repeats it for each subscriber, so
        // the answer reflects the activity state at that moment.
        return Observable.fromCallable(
            () -> shouldShowRequestPermissionRationale(Preconditions.get(permission)));
    }
}
