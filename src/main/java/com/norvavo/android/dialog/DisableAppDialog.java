/*
 * Alert shown when the build is disabled. The title and body explain this, with the app version
 * formatted into the body, and the single right-hand button, styled with the negative color, ends
 * the app. Both that button and cancelling kill the process, so the dialog cannot simply be
 * dismissed.
 */
package com.norvavo.android.dialog;

import android.content.Context;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;

public class DisableAppDialog extends AlertDialog implements View.OnClickListener {

    public DisableAppDialog(Context context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancelled() {
        killApp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        killApp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupTitle(TextView title) {
        super.setupTitle(title);
        title.setText(R$string.applause_disabled_build_title);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupBody(TextView body) {
        super.setupBody(body);
        // The version string fills the format placeholder in the body resource.
        body.setText(context.getString(R$string.applause_disabled_build_body, DaggerInjector.get().getAppInfo().getVersion().toString()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupRightButton(Button right) {
        super.setupRightButton(right);
        right.setText(R$string.applause_disabled_build_kill_button);
        right.setTextColor(getNegativeColor());
        right.setOnClickListener(this);
    }

    /**
     * Kills the app process.
     */
    void killApp() {
        // Kills the current process by its own pid, so no code after this call in the caller can
        // be relied on to run.
        Process.killProcess(Process.myPid());
    }
}
