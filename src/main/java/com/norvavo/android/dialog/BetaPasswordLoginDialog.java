/*
 * Turns the password login dialog into an email-only login. After the parent show builds the form,
 * it hides the password field, its label and the anonymous option. It also swaps the email field's
 * shared text watcher for one that enables the login button from the email alone. The email is
 * prefilled from the configured default user, then overwritten by any username in auth storage.
 */
package com.norvavo.android.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvavo.android.R$id;
import com.norvavo.android.R$string;
import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;

public class BetaPasswordLoginDialog extends PasswordLoginDialog {

    View anonymousLoginView;
    EditText passwordEditText, emailEditText;
    TextView passwordLabel;

    public BetaPasswordLoginDialog(Context context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
   public void show() {
        super.show();

        anonymousLoginView = findViewById(R$id.applause_login_btn_anon_login);
        passwordEditText = loginDialogPasswordAuthView.passwordEditText;
        emailEditText = loginDialogPasswordAuthView.emailEditText;
        passwordLabel = loginDialogPasswordAuthView.passwordLabel;

        // Unregister the default text watcher from the email field.
        emailEditText.removeTextChangedListener(loginDialogPasswordAuthView.loginDialogTextWatcher);
        // Register beta textWatcher.
        emailEditText.addTextChangedListener(new BetaLoginDialogTextWatcher(emailEditText, loginDialogPasswordAuthView.loginBtn));
        passwordEditText.setVisibility(View.GONE);
        // The shared watcher is also detached from the hidden password field, so it reacts to
        // neither field any more.
        passwordEditText.removeTextChangedListener(loginDialogPasswordAuthView.loginDialogTextWatcher);
        passwordLabel.setVisibility(View.GONE);
        anonymousLoginView.setVisibility(View.GONE);

        // A hacky way which allows us to inject username from build. We are using defaultUser field in config.
        Configuration configuration = DaggerInjector.get().getConfiguration();
        if (!TextUtils.isEmpty(configuration.defaultUser)) {
            emailEditText.setText(configuration.defaultUser);
        }

        AuthStorage storage = DaggerInjector.get().getAuthStorage();
        // Checked after the configured default, so a stored username wins; if both are empty, the
        // field keeps its current text.
        if (!TextUtils.isEmpty(storage.getUsername())) {
            emailEditText.setText(storage.getUsername());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    String getBrandName() {
        return context.getString(R$string.applause_beta_brand_name);
    }
}
