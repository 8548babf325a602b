/*
 * A TextView that hands all its behaviour to a SocialActionsController built around itself. It
 * forwards show, hide, the social-actions flag and configuration changes.
 */
package com.tappx.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.TextView;

public class SocialActionsView extends TextView {
    private final SocialActionsController delegate;

    public SocialActionsView(Context context, int option, boolean firstFlag, boolean secondFlag) {
        super(context);
        delegate = new SocialActionsController(context, this, option, firstFlag, secondFlag);
    }

    public void show() {
        delegate.show();
    }

    public void hide() {
        delegate.hide();
    }

    @Override 
    public void onConfigurationChanged(Configuration configuration) {
        // The view's own handling runs before the controller is told of the new configuration.
        super.onConfigurationChanged(configuration);
        delegate.onConfigChanged(configuration);
    }

    public void setHasSocialActions(boolean hasSocialActions) {
        delegate.setHasSocialActions(hasSocialActions);
    }
}
