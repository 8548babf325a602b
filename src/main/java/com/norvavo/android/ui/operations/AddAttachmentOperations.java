package com.norvavo.android.ui.operations;

import android.content.Intent;

/**
 * Interface defining all operations that might be invoked on an object when
 * N attachments are to be added to the report, with N being any positive
 * integer.  These operations include taking screenshots, capturing media,
 * and importing media.
 */
public interface AddAttachmentOperations {
	/**
	 * Add an image attachment from the system gallery.
	 */
	void addImageFromGallery();

	/**
	 * Add a video attachment from the system gallery.
	 */
	void addVideoFromGallery();

	/**
	 * Perform a screenshot.
	 */
	void takeScreenshot();

	/**
	 * Perform video recording.
	 */
	void takeVideo();

	/**
	 * Take photo by camera.
	 */
	void takePhoto();

	/**
	 * To be invoked when the "add attachment" button is clicked.
	 */
	void onAddButtonClicked();

	/**
	 * Process a result delivered to {@link android.app.Activity#onActivityResult(int, int, Intent)}.
	 *
	 * @param requestCode Code assigned to the request; will help indicate what triggered the intent launch
	 * @param resultCode  Code returned by the child activity
	 * @param data        The intent is used to get results for child activity
	 */
	void processResult(int requestCode, int resultCode, Intent data);
}
