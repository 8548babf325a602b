/*
 * Lets the user choose how to add a report attachment. onAttach builds the operations object from
 * the host activity. onCreateView inflates the chooser and shows one button per attachment type
 * that the injected provider reports as supported. onClick closes the dialog before starting the
 * chosen capture or import through those operations. The cancel button is always shown and only
 * closes the dialog.
 */
package com.norvavo.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.hardware.AttachmentTypeProvider;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.report.AttachmentType;
import com.norvavo.android.ui.controller.DialogController;
import com.norvavo.android.ui.operations.AddAttachmentOperations;
import com.norvavo.android.ui.operations.AddAttachmentOperationsImpl;

public class AttachmentTypeChooserDialog extends DialogFragment implements View.OnClickListener {

    DialogController dialogController = new DialogController();
    AddAttachmentOperations operations;
    Button negativeButton, cameraButton, videoButton, screenshotButton, imageImportButton, videoImportButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the title bar is dropped
        // here on the freshly created dialog; the transparent background lets the inflated layout
        // draw its own frame.
        Dialog base = super.onCreateDialog(savedInstanceState);
        base.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        base.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return base;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created on each attach, so the operations always target the activity currently hosting
        // the fragment.
        operations = new AddAttachmentOperationsImpl(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AttachmentTypeProvider provider = DaggerInjector.get().getAttachmentTypeProvider();

        View view = inflater.inflate(R$layout.applause_dialog_type_chooser, container, false);
        screenshotButton = (Button) view.findViewById(R$id.applause_report_add_screenshot);
        screenshotButton.setOnClickListener(this);
        // Each type button is VISIBLE when the provider supports its type and GONE otherwise, so
        // an unsupported type takes no space; for example, a provider without VIDEO support
        // removes the record-video button.
        screenshotButton.setVisibility(provider.isSupported(AttachmentType.SCREENSHOT) ? View.VISIBLE : View.GONE);
        imageImportButton = (Button) view.findViewById(R$id.applause_report_add_from_gallery);
        imageImportButton.setOnClickListener(this);
        imageImportButton.setVisibility(provider.isSupported(AttachmentType.GALLERY_IMAGE) ? View.VISIBLE : View.GONE);
        videoImportButton = (Button) view.findViewById(R$id.applause_report_add_video_from_gallery);
        videoImportButton.setOnClickListener(this);
        videoImportButton.setVisibility(provider.isSupported(AttachmentType.GALLERY_VIDEO) ? View.VISIBLE : View.GONE);
        cameraButton = (Button) view.findViewById(R$id.applause_report_add_from_camera);
        cameraButton.setOnClickListener(this);
        cameraButton.setVisibility(provider.isSupported(AttachmentType.CAMERA) ? View.VISIBLE : View.GONE);
        videoButton = (Button) view.findViewById(R$id.applause_report_take_video);
        videoButton.setOnClickListener(this);
        videoButton.setVisibility(provider.isSupported(AttachmentType.VIDEO) ? View.VISIBLE : View.GONE);
        // The cancel button has no provider check and stays visible whatever types are supported.
        negativeButton = (Button) view.findViewById(R$id.applause_generic_dialog_negative_btn);
        negativeButton.setOnClickListener(this);

        dialogController.setCancelable(this, true);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every button, cancel included, dismisses the dialog before anything starts. The cancel
        // id skips the dispatch, and an id that matches none of the branches starts nothing.
        dialogController.dismiss(this);
        if (v.getId() != R$id.applause_generic_dialog_negative_btn) {
            if (v.getId() == R$id.applause_report_add_screenshot) {
                operations.takeScreenshot();
            } else if (v.getId() == R$id.applause_report_add_from_camera) {
                operations.takePhoto();
            } else if (v.getId() == R$id.applause_report_add_from_gallery) {
                operations.addImageFromGallery();
            } else if (v.getId() == R$id.applause_report_add_video_from_gallery) {
                operations.addVideoFromGallery();
            } else if (v.getId() == R$id.applause_report_take_video) {
                operations.takeVideo();
            }
        }
    }
}
