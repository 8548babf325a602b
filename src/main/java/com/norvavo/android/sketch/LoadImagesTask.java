/*
 * Decodes a screenshot and its overlay off the main thread and shows them in two image views.
 * doInBackground fills a three-slot array with the screenshot, the overlay and a noise bitmap
 * built from the screenshot. onPostExecute, on the main thread, sets the first two as images and
 * stores the third as the screenshot view's tag. Views are held weakly, so the task does not keep
 * them alive, and a view already collected is simply skipped.
 */
package com.norvavo.android.sketch;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.util.bitmap.BitmapUtils;

import java.io.File;
import java.lang.ref.WeakReference;

class LoadImagesTask extends AsyncTask<Void, Void, Bitmap[]> {

    File screenshotFile;

    File overlayFile;

    WeakReference<ImageView> overlayViewRef;

    WeakReference<ImageView> screenshotImageViewRef;

    LoadImagesTask(File screenshotFile, ImageView screenshotImageView,
                   File overlayFile, ImageView overlayImageView) {
        this.screenshotFile = screenshotFile;
        this.overlayFile = overlayFile;
        overlayViewRef = new WeakReference<ImageView>(overlayImageView);
        screenshotImageViewRef = new WeakReference<ImageView>(screenshotImageView);
    }

    @Override
    protected Bitmap[] doInBackground(Void... params) {
        // Slot 0 holds the screenshot, slot 1 the overlay and slot 2 the noise bitmap that
        // onPostExecute reads by these indices.
        Bitmap[] result = new Bitmap[3];
        BitmapUtils bitmapUtils = DaggerInjector.get().getBitmapUtils();
        result[0] = bitmapUtils.decode(screenshotFile);
        result[1] = bitmapUtils.decode(overlayFile);
        try {
            // If noise creation throws, slot 2 stays null and the screenshot view's tag is set to
            // null.
            result[2] = bitmapUtils.createNoiseBitmap(result[0]);
        } catch (BitmapUtils.BitmapCreatorException e) {
            // ignore exception on purpose
        }
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap[] result) {
        // Each view is checked separately, so one view being collected does not stop the other
        // from being updated.
        ImageView overlayImageView = overlayViewRef.get();
        if (overlayImageView != null) {
            overlayImageView.setImageBitmap(result[1]);
            overlayImageView.invalidate();
        }
        ImageView screenshotImageView = screenshotImageViewRef.get();
        if (screenshotImageView != null) {
            screenshotImageView.setImageBitmap(result[0]);
            screenshotImageView.invalidate();
            screenshotImageView.setTag(result[2]);
        }
    }
}
