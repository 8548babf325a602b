/*
 * Email and password login form inflated from XML. After inflation it finds its fields and
 * buttons. It then wires text watchers that enable the login button and update the floating
 * labels, and prefills both fields from configuration and stored credentials. Clicks go to a
 * LoginDialogInterface, which stays the no-op EMPTY until setLoginInterface is called. saveState
 * and restoreState carry the field contents and focus.
 */
package com.norvavo.android.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvavo.android.R$id;
import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.ui.widget.MagicLabel;

public class LoginDialogPasswordAuthView extends LinearLayout implements View.OnClickListener {

    Button loginBtn;
    MagicLabel emailLabel, passwordLabel;
    EditText emailEditText, passwordEditText;
    View anonymousBtn;
    LoginDialogTextWatcher loginDialogTextWatcher;
    LoginDialogInterface loginInterface = LoginDialogInterface.EMPTY;

    public LoginDialogPasswordAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginDialogPasswordAuthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        emailEditText = (EditText) findViewById(R$id.applause_login_email_edit);
        emailLabel = (MagicLabel) findViewById(R$id.applause_login_email_label);
        passwordEditText = (EditText) findViewById(R$id.applause_login_password_edit);
        passwordLabel = (MagicLabel) findViewById(R$id.applause_login_password_label);
        loginBtn = (Button) findViewById(R$id.applause_login_btn_login);
        anonymousBtn = findViewById(R$id.applause_login_btn_anon_login);

        // In layout edit mode the view stops after the lookups, skipping init and its calls into
        // the injector and auth storage.
        if (isInEditMode())
            return;
        init();
    }

    void init() {
        // Disabled until the shared text watcher, which sees both fields, enables it.
        loginBtn.setEnabled(false);

        loginDialogTextWatcher = new LoginDialogTextWatcher(emailEditText, passwordEditText, loginBtn);
        // Watchers are added before any prefill, so the setText calls below pass through them and
        // can enable the login button and update the labels.
        emailEditText.addTextChangedListener(loginDialogTextWatcher);
        emailEditText.addTextChangedListener(new LoginDialogLabelWatcher(emailLabel));
        passwordEditText.addTextChangedListener(loginDialogTextWatcher);
        passwordEditText.addTextChangedListener(new LoginDialogLabelWatcher(passwordLabel));

        // A hacky way which allows us to inject username from build. We are using defaultUser field in config.
        Configuration configuration = DaggerInjector.get().getConfiguration();
        if (!TextUtils.isEmpty(configuration.defaultUser)) {
            emailEditText.setText(configuration.defaultUser);
        }

        loginBtn.setOnClickListener(this);
        anonymousBtn.setOnClickListener(this);
        // With the withUTest flag the anonymous option is hidden, though its click listener stays
        // registered.
        if(configuration.withUTest){
            anonymousBtn.setVisibility(View.GONE);
        }

        AuthStorage storage = DaggerInjector.get().getAuthStorage();
        // Runs after the configured default user, so a stored username replaces it; a stored
        // password is prefilled the same way.
        if (!TextUtils.isEmpty(storage.getUsername())) {
            emailEditText.setText(storage.getUsername());
        }
        if (!TextUtils.isEmpty(storage.getPassword())) {
            passwordEditText.setText(storage.getPassword());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == loginBtn) {
            loginInterface.login(emailEditText.getText(), passwordEditText.getText());
        }
        if (v == anonymousBtn) {
            // Anonymous login sends a fixed address with a null password.
            loginInterface.login("anonymous@vendor.example", null);
        }
    }

    public void performAnonymousLogin() {
        // Goes through onClick, so it reaches the login interface even when the anonymous button
        // is hidden.
        onClick(anonymousBtn);
    }

    public void setLoginInterface(LoginDialogInterface loginInterface) {
        this.loginInterface = loginInterface;
    }

    public BundleWrapper saveState() {
        BundleWrapper bundle = new BundleWrapper();
        bundle.putParcelable("email", emailEditText.onSaveInstanceState());
        bundle.putParcelable("password", passwordEditText.onSaveInstanceState());
        bundle.putBoolean("email_focus", emailEditText.hasFocus());
        bundle.putBoolean("password_focus", passwordEditText.hasFocus());
        return bundle;
    }

    public void restoreState(BundleWrapper bundle) {
        emailEditText.onRestoreInstanceState(bundle.getParcelable("email"));
        passwordEditText.onRestoreInstanceState(bundle.getParcelable("password"));
        // If both flags were saved as true, the password field requests focus last and keeps it.
        if (bundle.getBoolean("email_focus")) {
            emailEditText.requestFocus();
        }
        if (bundle.getBoolean("password_focus")) {
            passwordEditText.requestFocus();
        }
    }
}
