/*
 * Gives callers the activity classes for the feedback, problem and screenshot editor screens, so
 * launching code names none of them directly. The context arguments are not read.
 */
package com.norvavo.android.ui;

import android.content.Context;

import com.norvavo.android.sketch.ScreenshotEditorActivity;

public class ActivityWrapper {

    static Class<FeedbackActivity> getFeedbackActivityClass(Context context) {
        return FeedbackActivity.class;
    }

    static Class<ProblemActivity> getProblemActivityClass(Context context) {
        return ProblemActivity.class;
    }

    public static Class<ScreenshotEditorActivity> getScreenshotEditorActivityClass() {
        return ScreenshotEditorActivity.class;
    }

}
