/*
 * Full-screen login host. The base constructor inflates the container layout, and show then
 * inflates the chosen login form into it, with the progress and error views hidden. login asks the
 * injected LoginHandler to sign in and swaps the form for a progress view. onLoginFinished either
 * restores the form with an error message or dismisses and hands off to the navigation layer.
 * Cancelling kills the app unless a user is already logged in.
 */
package com.norvavo.android.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.login.LoginResponse;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.session.LoginHandler;

@SuppressLint("ViewConstructor")
public class LoginDialog extends ApplauseDialog implements LoginDialogInterface, LoginHandler.OnLoginFinishedListener {

    LoginHandler loginHandler;

    FrameLayout loginContainer;
    View loadingContainer;
    int errorTextId;
    LoginErrorBox errorContainer;
    private final int loginDialogId;
    View footerContainer;
    boolean showFromSettings = false;

    public LoginDialog(Context context, int loginDialogId) {
        super(context, R$layout.applause_login_container);
        // Assigned only after the base constructor has already run attachViews, so the form layout
        // id cannot be used there and the form is inflated in show instead. The second inject call
        // fills loginHandler.
        this.loginDialogId = loginDialogId;
        DaggerInjector.get().inject(this);
    }

    public void setShowFromSettings() {
        showFromSettings = true;
    }

    /**
     * Use {@link LoginDialogWrapper} for creating dialogs.
     */
    @Override
    public void show() {
        super.show();
        loginContainer = (FrameLayout) findViewById(R$id.applause_login_container);
        loginContainer.addView(LayoutInflater.from(context).inflate(loginDialogId, null));
        loadingContainer = findViewById(R$id.applause_login_loading_container);
        errorContainer = (LoginErrorBox) findViewById(R$id.applause_login_error_container);
        footerContainer = findViewById(R$id.applause_version_container);

        // login, showProgress and saveState all use these four views, so show must run before any
        // of them.
        loadingContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancelled() {
        // if a user is logged in then don't kill process
        if (!DaggerInjector.get().getSession().hasEmptyUser()) {
            dismiss();
        } else {
            killApp();
        }
    }
    /**
     * Kills the app process.
     */
    void killApp() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Triggers a login with the given credentials and shows progress.
     */
    @Override
    public void login(CharSequence username, CharSequence password) {
        // The listener is registered before the request starts, so even a quick reply reaches
        // onLoginFinished. String.valueOf turns a null password into the text "null".
        loginHandler.setOnLoginFinishedListener(this);
        loginHandler.login(String.valueOf(username), String.valueOf(password));
        showProgress();
    }

    public void showProgress() {
        loginContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        footerContainer.setVisibility(GONE);
        InputMethodManager inputMethodService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the form's window token, since the form is hidden while
        // the request runs.
        inputMethodService.hideSoftInputFromWindow(loginContainer.getWindowToken(), 0);
    }

    /**
     * Leaves the error box untouched; onLoginFinished shows the error right after calling this.
     */
    public void hideProgress() {
        loginContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        footerContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onLoginFinished(LoginResponse response) {
        if (response.status != LoginResponse.Status.OK) {
            hideProgress();

            // Maps each failure status to a message. INTERNAL_ERROR reuses the bad-environment
            // text, and any status not listed falls to the bad-credentials text.
            switch (response.status) {
                case BAD_ENVIRONMENT:
                    errorTextId = R$string.applause_login_error_BAD_ENVIRONMENT;
                    break;
                case BAD_APPLICATION:
                    errorTextId = R$string.applause_login_error_BAD_APPLICATION;
                    break;
                case APPLICATION_INACTIVE:
                    errorTextId = R$string.applause_login_error_APPLICATION_INACTIVE;
                    break;
                case TOO_MANY_DEVICES:
                    errorTextId = R$string.applause_login_error_TOO_MANY_DEVICES;
                    break;
                case API_EXCEPTION:
                    errorTextId = R$string.applause_login_error_API_EXCEPTION;
                    break;
                case INTERNAL_ERROR:
                    errorTextId = R$string.applause_login_error_BAD_ENVIRONMENT;
                    break;
                default:
                    errorTextId = R$string.applause_login_error_BAD_CREDENTIALS;
            }
            errorContainer.showError(errorTextId);
        } else {
            // A successful login with permission NONE still closes this dialog, but then asks the
            // navigation layer for the app-disabled dialog instead of finishing the login.
            if (response.bootstrap.permission == Permission.NONE) {
                // login successful but with app disabled - dismiss dialog and show disabled dialog
                dismiss();
                navigationCenter.showAppDisabledDialog();
            } else {
                // standard login successful - dismiss dialog
                dismiss();
                navigationCenter.onLoginFinished(response);
            }
        }
    }

    public void setIdentifyResponse(IdentifyResponse response) {
        // hook for other functionality
    }

    @Override
    public BundleWrapper saveState() {
        BundleWrapper bundle = super.saveState();
        bundle.putInt("error", errorTextId);
        bundle.putInt("error_box", errorContainer.getVisibility());
        bundle.putBoolean("progress_visible", loadingContainer.getVisibility() == VISIBLE);
        bundle.putBoolean("footer_visible", footerContainer.getVisibility() == VISIBLE);
        return bundle;
    }

    @Override
    public void restoreState(BundleWrapper bundle) {
        super.restoreState(bundle);
        // The -1 default marks a missing error. For example, if the error box was saved as GONE
        // with errorTextId 0, nothing is shown, because both checks must pass.
        errorTextId = bundle.getInt("error", -1);
        if (bundle.getInt("error_box") == View.VISIBLE && errorTextId != -1) {

            // stop animations during restoring state
            errorContainer.showErrorWithoutAnimation(errorTextId);
        }
        boolean progressVisible = bundle.getBoolean("progress_visible", false);
        loadingContainer.setVisibility(progressVisible ? VISIBLE : GONE);
        // The form is the inverse of the spinner, so exactly one of them is visible after a
        // restore.
        loginContainer.setVisibility(progressVisible ? GONE : VISIBLE);
        footerContainer.setVisibility(bundle.getBoolean("footer_visible", false) ? VISIBLE : GONE);
    }

    @Override
    protected int getHorizontalMargin() {
        // Zero margins make the login dialog fill its parent, unlike the dimension-based margins
        // of the base dialog.
        return 0;
    }

    @Override
    protected int getVerticalMargin() {
        return 0;
    }
}
