/*
 * Lists the tutorial page kinds, each tied to the layout the adapter inflates for it, and builds
 * the ordered page list for a splash message.
 */
package com.norvavo.android.dialog.tutorial;

import com.norvavo.android.R$layout;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.model.SplashMessage;

import java.util.ArrayList;
import java.util.List;

public enum TutorialPage {
    WELCOME(R$layout.applause_tutorial_step_1),
    SHAKE(R$layout.applause_tutorial_step_template),
    REPORT(R$layout.applause_tutorial_step_template),
    BUG(R$layout.applause_tutorial_step_template),
    FEEDBACK(R$layout.applause_tutorial_step_template);

    int layoutId;

    TutorialPage(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns three to five pages: WELCOME only when the splash message is non-empty, and FEEDBACK
     * only when the configuration's withUTest is false.
     */
    public static List<TutorialPage> getPages(SplashMessage splashMessage) {
        List<TutorialPage> tutorialPages = new ArrayList<TutorialPage>();
        if(!splashMessage.isEmpty()) {
            tutorialPages.add(WELCOME);
        }
        tutorialPages.add(SHAKE);
        tutorialPages.add(REPORT);
        tutorialPages.add(BUG);
        if (!DaggerInjector.get().getConfiguration().withUTest) {
            tutorialPages.add(FEEDBACK);
        }
        return tutorialPages;
    }
}
