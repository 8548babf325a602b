/*
 * Asks for runtime permissions and reports the outcome as one Boolean. requestPermissions drops
 * the permissions already granted and hands the rest to the requester. It then returns a Single
 * that resolves at once to true when nothing was left to ask; otherwise the Single waits for
 * onRequestPermissionsResult to publish into the shared proxy stream. The requester is called when
 * requestPermissions is invoked, not when the returned Single is subscribed.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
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

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public final class PermissionsInteractor implements IPermissionsInteractor, IPermissionsInteractor.IPermissionsResultInteractor {

    private final IPermissionsRequester mPermissionsRequester;
    private final IPermissionsProvider mPermissionsProvider;
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * One proxy stream shared by every request made on this instance; onRequestPermissionsResult
     * publishes into it, and the returned Singles take their first value from it.
     */
    private final IRxProxy<Boolean> mPermissionStream = RxProxy.create();

    @Inject
    public PermissionsInteractor(final IPermissionsRequester permissionsRequester,
                                 final IPermissionsProvider permissionsProvider,
                                 final ISchedulerProvider schedulerProvider) {
        Preconditions.checkNotNull(permissionsRequester, "IPermissionsRequester can't be null");
        Preconditions.checkNotNull(permissionsProvider, "IPermissionsProvider can't be null");
        Preconditions.checkNotNull(schedulerProvider, "ISchedulerProvider can't be null");
        mPermissionsRequester = permissionsRequester;
        mPermissionsProvider = permissionsProvider;
        mSchedulerProvider = schedulerProvider;
    }

    @Override
    public Single<Boolean> requestPermissions(final String... permissions) {
        Preconditions.checkNotNull(permissions, "Permissions can't be null");
        final List<String> filteredPermissions = getNotGrantedPermissions(permissions);
        requestPermissions(filteredPermissions);
        // Merges the immediate answer with the result stream and keeps only the first value. With
        // nothing to ask, the immediate true wins; otherwise the immediate source is empty and the
        // first published result decides.
        return getAllPermissionsGrantedObservable(filteredPermissions)
                .mergeWith(mPermissionStream.asObservable(mSchedulerProvider.computation()))
                .first()
                .toSingle();
    }

    @Override
    public void onRequestPermissionsResult(final String[] permissions,
                                           final int[] grantResults) {
        Preconditions.checkNotNull(permissions, "Permissions can't be null");
        Preconditions.checkNotNull(grantResults, "Grant results can't be null");
        // Each denied entry publishes false before the final true. A caller taking only the first
        // value therefore sees false if any permission was denied. An empty result array (the
        // request was cancelled) yields just false.
        for (final int grantResult : grantResults) {
            if (grantResult != PERMISSION_GRANTED) {
                mPermissionStream.publish(false);
            }
        }

        mPermissionStream.publish(grantResults.length > 0);
    }

    @Override
    public boolean isPermissionGranted(final String permission) {
        return mPermissionsProvider.isGranted(Preconditions.get(permission));
    }

    /**
     * Emits true only for an empty list and nothing otherwise, because false is filtered out: []
     * gives true, while ["A"] gives no item.
     */
    private Observable<Boolean> getAllPermissionsGrantedObservable(final List<String> filteredPermissions) {
        return Observable
                .just(filteredPermissions.isEmpty())
                .filter(Functional.ifTrue());
    }

    private void requestPermissions(final List<String> filteredPermissions) {
        // Skips the requester entirely when every permission is already granted, so no request is
        // raised in that case.
        if (!filteredPermissions.isEmpty()) {
            final int size = filteredPermissions.size();
            mPermissionsRequester
                    .requestPermissions(filteredPermissions.toArray(new String[size]));
        }
    }

    /**
     * Keeps the input order and checks each permission through isPermissionGranted. For example,
     * with A granted and B not, [A, B] becomes [B]; an empty array gives an empty list and so an
     * immediate true.
     */
    private List<String> getNotGrantedPermissions(final String[] permissions) {
        final List<String> filteredPermissions = new ArrayList<>(permissions.length);
        for (final String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                filteredPermissions.add(permission);
            }
        }
        return filteredPermissions;
    }
}
