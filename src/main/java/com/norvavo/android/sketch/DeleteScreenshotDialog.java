/*
 * Asks the user to confirm deleting an attachment, filling the title and two buttons of a generic
 * dialog layout. The host activity must implement AttachmentOps: onAttach casts it and onDetach
 * clears it, so the delete call works only while the fragment is attached. The left button just
 * dismisses through DialogController, while the right button deletes through the host and then
 * dismisses.
 */
package com.norvavo.android.sketch;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norvavo.android.R$color;
import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.R$string;
import com.norvavo.android.ui.controller.DialogController;

public class DeleteScreenshotDialog extends DialogFragment {

    Button negativeButton;

    Button positiveButton;

    TextView titleTextView;

    /**
     * Set from the host activity in onAttach and cleared to null in onDetach.
     */
    AttachmentOps attachmentOps;

    DialogController dialogController = new DialogController();

    public DeleteScreenshotDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself.
        View view = inflater.inflate(R$layout.applause_dialog_generic, container, false);
        titleTextView = (TextView) view.findViewById(R$id.applause_generic_dialog_title);
        titleTextView.setText(R$string.applause_delete_attachment_title);
        titleTextView.setVisibility(View.VISIBLE);

        negativeButton = (Button) view.findViewById(R$id.applause_generic_dialog_left_btn);
        negativeButton.setText(R$string.applause_delete_screenshot_negative);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogController.dismiss(DeleteScreenshotDialog.this);
            }
        });
        negativeButton.setTextColor(getActivity().getResources().getColorStateList(R$color.applause_dialog_button_text_positive));
        positiveButton = (Button) view.findViewById(R$id.applause_generic_dialog_right_btn);
        positiveButton.setText(R$string.applause_delete_screenshot_positive);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through the host activity first, and the dialog closes only after
                // that call returns.
                attachmentOps.deleteAttachment();
                dialogController.dismiss(DeleteScreenshotDialog.this);
            }
        });

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the content view is set, so the title bar is
        // removed here, before the view from onCreateView is installed.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back press or an outside touch then closes the dialog without deleting anything.
        setCancelable(true);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement AttachmentOps makes this cast throw ClassCastException
        // when the fragment attaches.
        this.attachmentOps = (AttachmentOps) activity;
    }

    @Override
    public void onDetach() {
        this.attachmentOps = null;
        super.onDetach();
    }

    /**
     * No arguments bundle is set, so nothing extra is restored when the fragment is recreated.
     */
    public static DeleteScreenshotDialog newInstance() {
        return new DeleteScreenshotDialog();
    }
}
