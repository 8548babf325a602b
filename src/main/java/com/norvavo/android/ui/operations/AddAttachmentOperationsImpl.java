/*
 * Starts each way of adding an attachment and handles the results. Gallery image, gallery video,
 * camera photo and screen capture each launch an intent through activityController with their own
 * request code. processResult matches the returning code to the right import step, and it also
 * applies delete and save results sent back from the screenshot editor. The held activity is used
 * for toasts, finishing, fragment management and reaching the report model.
 */
package com.norvavo.android.ui.operations;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.norvavo.android.R;
import com.norvavo.android.dialog.AttachmentTypeChooserDialog;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.report.GalleryImporter;
import com.norvavo.android.report.VideoImporter;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.ui.ReportActivity;
import com.norvavo.android.ui.controller.ActivityController;
import com.norvavo.android.ui.controller.DialogController;

/**
 * Implementation of all operations that might be invoked on an object when
 * N attachments are to be added to the report, with N being any positive
 * integer.  These operations include taking screenshots, capturing media,
 * and importing media.
 */
public class AddAttachmentOperationsImpl implements AddAttachmentOperations {

	/**
	 * Public and non-final, so either controller can be swapped after construction.
	 */
	public DialogController dialogController = new DialogController();
	public ActivityController activityController = new ActivityController();

	private ReportActivity activity;

	public AddAttachmentOperationsImpl(Activity activity) {
		// Throws ClassCastException unless a ReportActivity is passed, since processResult needs
		// its getModel.
		this.activity = (ReportActivity) activity;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addImageFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Wrapped in a chooser so the user picks the gallery app each time. The chooser title is
		// empty.
		intent = Intent.createChooser(intent, "");
		// 4134 is matched in processResult, which hands the returned URI to processAddFromGallery.
		activityController.startActivityForResult(getActivity(), intent, 4134);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addVideoFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		intent = Intent.createChooser(intent, "");
		// 2134 is matched in processResult and routed to processAddFromVideoGallery.
		activityController.startActivityForResult(getActivity(), intent, 2134);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void takeScreenshot() {
		Toast.makeText(getActivity(), R.string.applause_shake_for_next_screenshot, Toast.LENGTH_LONG).show();
		// Closes the report screen. As the toast tells the user, the next screenshot is then taken
		// with a shake.
		getActivity().finish();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void takeVideo() {
		// Asks the user for screen-capture permission. The 16536 result goes to the recording
		// session in processResult.
		Intent intent = DaggerInjector.get().getMediaProjectionManagerWrapper().createScreenCaptureIntent();
		activityController.startActivityForResult(getActivity(), intent, 16536);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void takePhoto() {
		Intent takePictureIntent = new Intent();
		takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the photo to the camera import manager's current URI, and
		// processAddFromCamera later processes that current file.
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, DaggerInjector.get().getCameraImportManager().getCurrentUri());
		// If no app can handle image capture, nothing is started and the user gets no feedback.
		if (takePictureIntent.resolveActivity(DaggerInjector.get().getPackageManager()) != null) {
			activityController.startActivityForResult(getActivity(), takePictureIntent, 8268);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onAddButtonClicked() {
		boolean isSupported = DaggerInjector.get().getAttachmentTypeProvider().hasMultipleAttachmentSupport();
		// With multi-type support the user picks a type in a dialog. Otherwise the only path is a
		// screenshot.
		if (isSupported) {
			showTypeChooserDialog();
		} else {
			takeScreenshot();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void processResult(final int requestCode, final int resultCode, final Intent data) {
		// The gallery and camera codes act only on RESULT_OK, so a cancelled pick is ignored.
		if ((requestCode == 4134) && (resultCode == Activity.RESULT_OK)) {
			processAddFromGallery(data);
		} else if ((requestCode == 2134) && (resultCode == Activity.RESULT_OK)) {
			processAddFromVideoGallery(data);
		} else if (requestCode == 8268 && resultCode == Activity.RESULT_OK) {
			processAddFromCamera();
		} else if (requestCode == 16536) {
			RecordingSession recordingSession = DaggerInjector.get().getRecordingSession();
			recordingSession.setResultCodeAndData(resultCode, data);
			if (recordingSession.startRecording()) {
				Toast.makeText(getActivity(), R.string.applause_video_recording_has_started, Toast.LENGTH_SHORT).show();
				getActivity().finish();
			} else {
				Toast.makeText(getActivity(), R.string.applause_video_recording_failed_to_start, Toast.LENGTH_LONG).show();
			}
		} else if (requestCode == 33072 && data != null) {
			String action = data.getAction();
			ImageAttachmentModel attachment = data.getParcelableExtra("ADD_ATTACHMENT_OPERATION/EXTRA_ATTACHMENT");
			AbstractAttachmentModel model = activity.getModel();
			if ("ADD_ATTACHMENT_OPERATION/ACTION_DELETE_ATTACHMENT".equals(action)) {
				model.removeAttachment(attachment);
			} else if ("ADD_ATTACHMENT_OPERATION/ACTION_SAVE_OVERLAY".equals(action)) {
				model.updateAttachment(attachment);
			}
		}
	}

	Activity getActivity() {
		return activity;
	}

	void showTypeChooserDialog() {
		AttachmentTypeChooserDialog dialog = new AttachmentTypeChooserDialog();
		dialogController.show(dialog, getFragmentManager());
	}

	FragmentManager getFragmentManager() {
		return activity.getFragmentManager();
	}

	void processAddFromGallery(final Intent data) {
		Uri dataUri = data.getData();
		GalleryImporter task = new GalleryImporter(dataUri);
		// The import runs on the image executor rather than inline, so it stays off the calling
		// thread.
		DaggerInjector.get().getImageExecutor().execute(task);
	}

	void processAddFromVideoGallery(final Intent data) {
		Uri dataUri = data.getData();
		VideoImporter task = new VideoImporter(dataUri);
		// Video imports go to the same executor as image imports.
		DaggerInjector.get().getImageExecutor().execute(task);
	}

	void processAddFromCamera() {
		DaggerInjector.get().getCameraImportManager().processCurrentFile();
	}
}
