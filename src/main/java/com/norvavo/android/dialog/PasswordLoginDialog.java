/*
 * Password login dialog that, each time it is shown, binds the password auth view to itself, may
 * start an anonymous login at once, and fills the header with a title built from the brand name.
 * Saved state is handled by the auth view. Views are looked up in show(), so saveState and
 * restoreState need show() to have run first.
 */
package com.norvavo.android.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvavo.android.R$dimen;
import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.R$string;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;

@SuppressLint("ViewConstructor")
public class PasswordLoginDialog extends LoginDialog {

    public LoginDialogPasswordAuthView loginDialogPasswordAuthView;
    public View container;
    TextView header;

    public PasswordLoginDialog(Context context) {
        this(context, R$layout.applause_login_normal);
    }

    protected PasswordLoginDialog(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void show() {
        super.show();
        loginDialogPasswordAuthView = (LoginDialogPasswordAuthView) findViewById(R$id.applause_login_dialog_password_auth_view);
        loginDialogPasswordAuthView.setLoginInterface(this);
        container = findViewById(R$id.applause_login_header_container);

        Configuration configuration = DaggerInjector.get().getConfiguration();
        // Auto login happens only on a normal start, not when opened from settings, and only when
        // the configured default user matches the anonymous user string, compared ignoring case.
        if (!showFromSettings
                && "anonymous@vendor.example".equalsIgnoreCase(configuration.defaultUser))
        {
            loginDialogPasswordAuthView.performAnonymousLogin();
        }

        header = (TextView) findViewById(R$id.applause_login_header2);
        String brand = getBrandName();
        String description = context.getString(R$string.applause_login_prefixed_title, brand);

        header.setText(description);
    }

    @Override
    public BundleWrapper saveState() {
        return loginDialogPasswordAuthView.saveState();
    }

    @Override
    public void restoreState(BundleWrapper savedState) {
        loginDialogPasswordAuthView.restoreState(savedState);

        int paddingLeft = container.getPaddingLeft();
        int paddingRight = container.getPaddingRight();
        int paddingBottom = container.getPaddingBottom();

        // getDimension gives pixels as a float and the cast drops the fraction. Only the top
        // padding is replaced; the other three sides keep their current values.
        int paddingTop = (int) getResources().getDimension(R$dimen.applause_login_header_top_padding);

        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    String getBrandName() {
        return context.getString(R$string.applause_sdk_brand_name);
    }
}
