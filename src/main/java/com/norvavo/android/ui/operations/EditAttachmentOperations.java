/*
 * Opens the screenshot editor for one image attachment. It uses request code 33072, which
 * AddAttachmentOperationsImpl.processResult handles when the activity passes the result on.
 */
package com.norvavo.android.ui.operations;

import android.app.Activity;
import android.content.Intent;

import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.sketch.ScreenshotEditorActivity;
import com.norvavo.android.ui.controller.ActivityController;

public class EditAttachmentOperations {

    private ActivityController activityController = new ActivityController();
    private Activity activity;

    public EditAttachmentOperations(Activity activity) {
        this.activity = activity;
    }

    public void edit(ImageAttachmentModel attachment) {
        Intent intent = ScreenshotEditorActivity.getStartIntent(activity, attachment);
        // The result arrives in the activity's onActivityResult, where ReportActivity forwards it
        // to AddAttachmentOperationsImpl.
        activityController.startActivityForResult(activity, intent, 33072);
    }

}
