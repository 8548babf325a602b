/*
 * Requests runtime permissions and reports the outcome as a Single<Boolean>. requestPermissions
 * keeps only the permissions the provider reports as not granted and hands them to the requester.
 * It then resolves to true immediately if none were missing, or else to the first value published
 * on the shared permission stream. onRequestPermissionsResult is the callback that feeds that
 * stream, so results are delivered only after it is invoked.
 */
package de.caldetix.yana.common.interactors;

import android.content.pm.PackageManager;

import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public final class PermissionsInteractor implements IPermissionsInteractor,
        IPermissionsInteractor.IPermissionsResultInteractor {

    private final IPermissionsRequester mPermissionsRequester;
    private final IPermissionsProvider mPermissionsProvider;
    private final ISchedulerProvider mSchedulerProvider;
    /**
     * Links onRequestPermissionsResult to pending requestPermissions calls: values published here
     * are what those Singles wait on.
     */
    private final IRxProxy<Boolean> mPermissionStream = RxProxy.create();

    @Inject
    public PermissionsInteractor(final IPermissionsRequester requester,
                                 final IPermissionsProvider provider,
                                 final ISchedulerProvider schedulerProvider) {

        Preconditions.checkNotNull(requester, "IPermissionsRequester can't be null");
        Preconditions.checkNotNull(provider, "IPermissionsProvider can't be null");
        Preconditions.checkNotNull(schedulerProvider, "ISchedulerProvider can't be null");
        mPermissionsRequester = requester;
        mPermissionsProvider = provider;
        mSchedulerProvider = schedulerProvider;
    }

    @Override
    public Single<Boolean> requestPermissions(final String... permissions) {

        // An empty varargs array passes this check, leaves nothing missing and resolves to true.
        Preconditions.checkNotNull(permissions, "Permissions can't be null");

        List<String> notGrantedPermissions = getNotGrantedPermissions(permissions);

        // The request goes to the requester at call time, before the Single is subscribed, and is
        // skipped when nothing is missing.
        requestPermissions(notGrantedPermissions);

        // With permissions A granted and B not, the list is [B]; the first observable emits
        // nothing, so the Single takes the first value from the stream, observed on the
        // computation scheduler. If nothing was missing, it emits true at once.
        return getAllPermissionsGrantedObservable(notGrantedPermissions)
                .mergeWith(mPermissionStream.asObservable(mSchedulerProvider.computation()))
                .first()
                .toSingle();
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {

        Preconditions.checkNotNull(permissions, "Permissions can't be null");
        Preconditions.checkNotNull(grantResults, "Grant results can't be null");

        // One false is published per denied entry before the final true. Since requestPermissions
        // takes the first value, any denial resolves it to false. An empty grantResults array
        // (the request was cancelled) yields false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                mPermissionStream.publish(false);
            }
        }
        mPermissionStream.publish(grantResults.length > 0);
    }

    @Override
    public boolean isPermissionGranted(final String permission) {
        // Checks one permission through the provider; requestPermissions also uses this check for
        // each entry.
        return mPermissionsProvider.isGranted(Preconditions.get(permission));
    }

    private Observable<Boolean> getAllPermissionsGrantedObservable(List<String> notGrantedPermissions) {
        // Emits true only for an empty list and otherwise completes without a value; it never
        // emits false.
        return Observable
                .just(notGrantedPermissions.isEmpty())
                .filter(Functional.ifTrue());
    }

    private void requestPermissions(List<String> notGrantedPermissions) {
        if (!notGrantedPermissions.isEmpty()) {
            mPermissionsRequester
                    .requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]));
        }
    }

    private List<String> getNotGrantedPermissions(String[] permissions) {
        // Keeps the caller's order and any duplicates, since each entry is checked separately.
        List<String> notGrantedPermissions = new ArrayList<>(permissions.length);
        for (final String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                notGrantedPermissions.add(permission);
            }
        }
        return notGrantedPermissions;
    }
}
