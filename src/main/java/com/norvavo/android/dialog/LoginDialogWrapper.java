package com.norvavo.android.dialog;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.identify.IdentifyResponse;

/**
 * Wrapper class for showing the password login dialog.
 */
public class LoginDialogWrapper {

    /**
     * Shows Login dialog for the given identify response
     *
     * @param identify identify response
     */
    public void show(IdentifyResponse identify) {
        // Display goes through the dialog's own show, which hands it to NavigationCenter.
        LoginDialog dialog = buildDialog(identify);
        dialog.show();

    }

    LoginDialog buildDialog(IdentifyResponse identify) {

        // Whether each call gets a new dialog depends on the injector's binding.
        LoginDialog dialog = DaggerInjector.get().getPasswordLoginDialog();
        dialog.setIdentifyResponse(identify);

        return dialog;
    }

    /**
     * Shows login dialog from settings
     *
     * @param identify identify response
     */
    public void showFromSettings(IdentifyResponse identify) {
        LoginDialog dialog = buildDialog(identify);
        // The flag must be set before show.
        dialog.setShowFromSettings();
        dialog.show();
    }
}
