/*
 * Copies an item picked from a content URI into a fresh local file and registers it as an
 * attachment. The constructor creates the destination file and an ImageAttachmentModel that points
 * at it, and adds that attachment to the injected attachment model at once. run copies the source,
 * by content stream on KitKat and later or by the MediaStore file path before that, and trims it
 * through BitmapUtils. processResult removes the attachment and posts an error toast if copying
 * failed; on success and failure alike it reports finished to the image operation manager.
 * Subclasses change the destination and the copy steps by overriding getNewLocalFile and the two
 * trim methods.
 */
package com.norvavo.android.report;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.util.Files;
import com.norvavo.android.util.VersionProvider;
import com.norvavo.android.util.bitmap.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class GalleryImporter implements Runnable {
    final ImageAttachmentModel attachment;

    VersionProvider versionProvider = new VersionProvider();
    ImageResolver imageResolver = new ImageResolver();

    protected Uri selectedImage;
    protected File screenshotPath;
    Context context;
    Handler handler;
    AbstractAttachmentModel attachmentModel;
    public Files files = new Files();
    BitmapUtils bitmapUtils;

    public GalleryImporter(Uri selectedUri) {
        // Injection must come first, because attachmentModel, used below, is filled by it.
        // getNewLocalFile is called during construction, so an override runs before the subclass's
        // own fields are assigned.
        DaggerInjector.get().inject(this);
        this.selectedImage = selectedUri;

        screenshotPath = getNewLocalFile();
        attachment = new ImageAttachmentModel();
        attachment.setScreenshotPath(screenshotPath.getAbsolutePath());
        // The attachment is registered before any copying, and processResult removes it again on
        // failure.
        attachmentModel.addAttachment(attachment);
    }

    @Override
    public void run() {
        boolean result;
        if (versionProvider.isAtLeastKitkat()) {
            result = copyImageKitkat();
        } else {
            result = copyImageNonKitkat();
        }
        processResult(result);
    }

    /**
     * The toast is posted to the handler so it is shown on the handler's thread rather than on the
     * thread calling run.
     */
    void processResult(boolean result) {
        if (!result) {
            attachmentModel.removeAttachment(attachment);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, R$string.applause_adding_from_gallery_error, Toast.LENGTH_LONG).show();
                }
            });
        }
        // Called on success and on failure alike.
        DaggerInjector.get().getImageOperationManager().finished();
    }

    boolean copyImageKitkat() {
        try {
            InputStream selectedImageStream = imageResolver.openInputStream(selectedImage);
            // openInputStream may return null, which is treated as a failed import.
            if (selectedImageStream == null) {
                return false;
            }
            return trimImageKitkat(selectedImageStream);
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    boolean trimImageKitkat(InputStream inputStream) {
        // The stream is first copied to a temp file because copyAndTrim takes files. The temp file
        // is deleted whether or not trimming succeeded.
        File tempFile = DaggerInjector.get().getTempFile();
        files.copy(inputStream, tempFile);
        boolean ok = bitmapUtils.copyAndTrim(tempFile, screenshotPath);
        tempFile.delete();
        return ok;
    }

    boolean copyImageNonKitkat() {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        Cursor cursor = imageResolver.query(selectedImage, filePathColumn);
        // A null cursor or one with no rows yields false.
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String filePath = cursor.getString(columnIndex);
            cursor.close();
            // A null or empty DATA path also yields false.
            if (!TextUtils.isEmpty(filePath)) {
                return trimImageNonKitkat(filePath);
            }
        }
        return false;
    }

    boolean trimImageNonKitkat(String filePath) {
        return bitmapUtils.copyAndTrim(filePath, screenshotPath);
    }

    File getNewLocalFile() {
        return Files.getRandomImageFile();
    }

    /**
     * Wraps the ContentResolver of the injected context, fetched when the importer's imageResolver
     * field is initialized.
     */
    static class ImageResolver {
        private final ContentResolver contentResolver;
        {
            contentResolver = DaggerInjector.get().getContext().getContentResolver();
        }

        InputStream openInputStream(Uri selectedImage) throws FileNotFoundException {
            return contentResolver.openInputStream(selectedImage);
        }

        Cursor query(Uri uri, String[] projection) {
            return contentResolver.query(uri, projection, null, null, null);
        }
    }
}
