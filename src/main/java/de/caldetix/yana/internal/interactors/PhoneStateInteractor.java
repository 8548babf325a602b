/*
 * Runs a one-off flow that may explain the phone-state permission and then request it.
 * requestPhoneStatePermissionsOnce chains the steps with filters: it goes on only while the
 * migration step emits true, the permission is not yet granted and shouldShowDialog approves. It
 * then shows an info dialog and requests the permission through the permissions interactor. When
 * any filter drops the value, the returned Observable emits nothing. Whether the user was asked is
 * recorded in the preference provider.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IPhoneStateInteractor;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public final class PhoneStateInteractor implements IPhoneStateInteractor {

    private final IDialogProvider mDialogProvider;
    private final IPermissionsProvider mPermissionsProvider;
    private final IPermissionsInteractor mPermissionsInteractor;
    private final IMigrationInteractor mMigrationInteractor;
    private final IResourceProvider mResourceProvider;
    private final IPreferenceProvider mPreferenceProvider;
    private final IPermissionDialogProvider mPermissionDialogProvider;

    @Inject
    public PhoneStateInteractor(final IPermissionsInteractor permissionsInteractor,
                                final IPermissionsProvider permissionsProvider,
                                final IDialogProvider dialogProvider,
                                final IResourceProvider resourceProvider,
                                final IMigrationInteractor migrationInteractor,
                                final IPermissionDialogProvider permissionDialogProvider,
                                final IPreferenceProvider preferenceProvider) {
        mPermissionsInteractor = Preconditions.get(permissionsInteractor);
        mPermissionsProvider = Preconditions.get(permissionsProvider);
        mDialogProvider = Preconditions.get(dialogProvider);
        mResourceProvider = Preconditions.get(resourceProvider);
        mMigrationInteractor = Preconditions.get(migrationInteractor);
        mPermissionDialogProvider = Preconditions.get(permissionDialogProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Boolean> requestPhoneStatePermissionsOnce() {
        // Each filter stops the chain on the wrong value: migration must emit true, the granted
        // check false and the dialog decision true. Only then is the dialog shown and its choice
        // turned into a permission request, whose Boolean result this Observable emits.
        return mMigrationInteractor.migrateOnce("READ_PHONE_STATE_PERMISSION_DIALOG_MIGRATION")
                .filter(Functional.ifTrue())
                .flatMap(b -> hasReadPhoneStatePermissionOnce())
                .filter(Functional.ifFalse())
                .flatMap(b -> shouldRequestPermissionOnce())
                .filter(Functional.ifTrue())
                .flatMap(b -> showInfoDialogOnce())
                .flatMapSingle(unit -> requestPermission());
    }

    private Single<Boolean> requestPermission() {
        return mPermissionsInteractor
                .requestPermissions(mPermissionsProvider.getReadPhoneStatePermission());
    }

    /**
     * Emits once both sources have produced a value, using shouldShowDialog to combine the asked
     * flag with the rationale flag.
     */
    private Observable<Boolean> shouldRequestPermissionOnce() {
        return Observable
                .combineLatest(
                        hasBeenAskForPhonePermissionOnce(),
                        shouldShowRequestPermissionRationaleOnce(),
                        this::shouldShowDialog);
    }

    private Observable<Boolean> shouldShowRequestPermissionRationaleOnce() {
        return mPermissionDialogProvider
                .shouldShowRequestPermissionRationaleOnce(mPermissionsProvider.getReadPhoneStatePermission());
    }

    private Observable<Boolean> hasBeenAskForPhonePermissionOnce() {
        // first() takes only the stored flag; the write in doOnNext comes after that value, so the
        // changed flag cannot re-trigger combineLatest. The flag is set as soon as it is read as
        // false, before the dialog or the request runs, so it stays set even if those steps never
        // complete.
        return mPreferenceProvider
                .getAskedAtLeastOnceForPhoneStatePermissionOnceAndStream()
                .first()
                .doOnNext(b -> {
                    // Remember that the user has been asked for the permission.
                    if (!b) {
                        mPreferenceProvider.setAskedAtLeastOnceForPhoneStatePermission(true);
                    }
                });
    }
    
    private Observable<Unit> showInfoDialogOnce() {
        // Passes title, message, OK label and Option.none(), then maps whatever choice is emitted
        // to Unit.DEFAULT, so the next step only learns that the dialog produced a value.
        return mDialogProvider
                .showDialogOnce(mResourceProvider.getString(R.string.dialog_title_read_phone_permission),
                                mResourceProvider.getString(R.string.dialog_msg_read_phone_permission),
                                mResourceProvider.getString(R.string.dialog_ok),
                                Option.none())
                .map(choice -> Unit.DEFAULT);
    }

    private Observable<Boolean> hasReadPhoneStatePermissionOnce() {
        // fromCallable defers the grant check until subscription, so the state is read when the
        // chain reaches this step, not when the chain is built.
        return Observable.fromCallable(this::isGrantedForReadPhoneStatePermission);
    }

    private boolean isGrantedForReadPhoneStatePermission() {
        return mPermissionsProvider.isGranted(mPermissionsProvider.getReadPhoneStatePermission());
    }

    private boolean shouldShowDialog(final boolean hasBeenAsked,
                                     final boolean shouldShowRationale) {
        // Never asked gives true whatever the rationale. Asked with rationale true gives true.
        // Asked with rationale false gives false.
        return !hasBeenAsked || shouldShowRationale;
    }
}
