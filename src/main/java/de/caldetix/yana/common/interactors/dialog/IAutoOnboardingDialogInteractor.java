package de.caldetix.yana.common.interactors.dialog;

import de.caldetix.yana.internal.providers.DialogChoice;

import rx.Observable;

/**
 * Interface of auto onboarding dialog interactor
 */
public interface IAutoOnboardingDialogInteractor {

    /**
     * Handler function which is responsible for
     * processing the response of the dialog.
     * @param dialogChoice Choice of the user on the dialog
     */
    void handleAutoOnboardingDialogInteractorResponse(final DialogChoice dialogChoice);

    /**
     * Returns dialog interactor stream
     * @return Stream of whether the disclaimer should be shown
     */
    Observable<Boolean> shouldShowDisclaimerIfNeededStream();

}
