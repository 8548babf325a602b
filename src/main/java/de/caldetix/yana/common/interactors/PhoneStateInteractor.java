/*
 * Decides whether to ask for the phone-state permission and, if so, shows an info dialog and then
 * requests it. requestPhoneStatePermissionsOnce is a filter chain: it continues only if the
 * migration step for its key emits true, the permission is not yet granted, and shouldShowDialog
 * approves. It then shows the dialog and emits the result of the permission request. When any
 * filter rejects, the Observable completes without emitting, so subscribers must handle an empty
 * result. Checking the asked flag also records that the user has been asked, before the dialog
 * appears.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.R;
import de.caldetix.yana.common.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPhoneStateInteractor;
import de.caldetix.yana.common.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public final class PhoneStateInteractor implements IPhoneStateInteractor {

    private final IPermissionsInteractor mPermissionsInteractor;
    private final IPermissionsProvider mPermissionsProvider;
    private final IDialogProvider mDialogProvider;
    private final IResourceProvider mResourceProvider;
    private final IMigrationInteractor mMigrationInteractor;
    private final IPermissionDialogProvider mPermissionDialogProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public PhoneStateInteractor(final IPermissionsInteractor permissionsInteractor,
                                final IPermissionsProvider permissionsProvider,
                                final IDialogProvider dialogProvider,
                                final IResourceProvider resourcesProvider,
                                final IMigrationInteractor migrationInteractor,
                                final IPermissionDialogProvider permissionDialogProvider,
                                final IPreferenceProvider preferenceProvider) {

        mPermissionsInteractor = Preconditions.get(permissionsInteractor);
        mPermissionsProvider = Preconditions.get(permissionsProvider);
        mDialogProvider = Preconditions.get(dialogProvider);
        mResourceProvider = Preconditions.get(resourcesProvider);
        mMigrationInteractor = Preconditions.get(migrationInteractor);
        mPermissionDialogProvider = Preconditions.get(permissionDialogProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Boolean> requestPhoneStatePermissionsOnce() {
        // Order matters: the cheap checks run first, and the dialog and request only run once
        // every earlier stage has passed its filter.
        return mMigrationInteractor
                .migrateOnce("READ_PHONE_STATE_PERMISSION_DIALOG_MIGRATION")
                .filter(Functional.ifTrue())
                .flatMap(ignore -> hasReadPhoneStatePermissionOnce())
                .filter(Functional.ifFalse())
                .flatMap(ignore -> shouldRequestPermissionOnce())
                .filter(Functional.ifTrue())
                .flatMap(ignore -> showInfoDialogOnce())
                .flatMapSingle(ignore -> requestPermission());
    }

    /**
     * Requests just the read-phone-state permission; the Boolean comes from PermissionsInteractor
     * and is emitted via flatMapSingle.
     */
    private Single<Boolean> requestPermission() {
        return mPermissionsInteractor.requestPermissions(mPermissionsProvider.getReadPhoneStatePermission());
     }

    private Observable<Boolean> shouldRequestPermissionOnce() {
        // Emits shouldShowDialog for each pair of latest values; the asked flag is limited to one
        // value by first(), so emissions follow the rationale stream.
        return Observable.combineLatest(
                hasBeenAskForPhonePermissionOnce(),
                shouldShowRequestPermissionRationaleOnce(),
                (hasBeenAsked, shouldShowRationale) ->
                        shouldShowDialog(hasBeenAsked, shouldShowRationale));
    }

    private Observable<Boolean> shouldShowRequestPermissionRationaleOnce() {
        return mPermissionDialogProvider
                .shouldShowRequestPermissionRationaleOnce(mPermissionsProvider.getReadPhoneStatePermission());
    }

    private Observable<Boolean> hasBeenAskForPhonePermissionOnce() {
        // Reads only the first stored value, and if it is false it immediately stores true, so the
        // next evaluation sees the user as already asked.
        return mPreferenceProvider.getAskedAtLeastOnceForPhoneStatePermissionOnceAndStream().first()
                .doOnNext(status -> {
                    if (!status) {
                        mPreferenceProvider.setAskedAtLeastOnceForPhoneStatePermission(true);
                    }
                });
    }

    private Observable<Unit> showInfoDialogOnce() {
        // The dialog choice is discarded and mapped to Unit, so any emitted choice leads to the
        // permission request.
        return mDialogProvider.showDialogOnce(
                mResourceProvider.getString(R.string.dialog_title_read_phone_permission),
                mResourceProvider.getString(R.string.dialog_msg_read_phone_permission),
                mResourceProvider.getString(R.string.dialog_ok),
                Option.none())
                    .map(choice -> Unit.DEFAULT);
     }

    private Observable<Boolean> hasReadPhoneStatePermissionOnce() {
        // fromCallable defers the check until subscription, so it reflects the grant state when
        // the migration stage passes rather than when the chain was built.
        return Observable
                .fromCallable(this::isGrantedForReadPhoneStatePermission);
     }

    private boolean isGrantedForReadPhoneStatePermission() {
        return mPermissionsProvider.isGranted(mPermissionsProvider.getReadPhoneStatePermission());
    }

    private boolean shouldShowDialog(final boolean hasBeenAsked, final boolean shouldShowRationale) {
        // Asks when the user has never been asked, or when the rationale is to be shown:
        // false/false gives true, true/true gives true, and only true/false gives false.
        return !hasBeenAsked || shouldShowRationale;
    }
}
