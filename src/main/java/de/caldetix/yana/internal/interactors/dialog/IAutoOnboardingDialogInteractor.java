/*
 * Contract for the auto-onboarding dialog: a Boolean stream, plus a callback that receives the
 * DialogChoice.
 */
package de.caldetix.yana.internal.interactors.dialog;

import de.caldetix.yana.internal.providers.DialogChoice;

import io.reactivex.Observable;

public interface IAutoOnboardingDialogInteractor {

    Observable<Boolean> shouldShowDisclaimerIfNeededStream();

    void handleAutoOnboardingDialogInteractorResponse(DialogChoice choice);

}
