/*
 * Reuses GalleryImporter's flow for video. The destination is a random video file, and the two
 * copy steps do not trim a bitmap. Instead they read the source's duration with
 * MediaMetadataRetriever and copy the file unchanged only if it is at most 60 seconds long. A
 * source the retriever cannot open fails the import, which processResult turns into removal of the
 * attachment and an error toast.
 */
package com.norvavo.android.report;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.norvavo.android.util.Files;

import java.io.File;
import java.io.InputStream;

public class VideoImporter extends GalleryImporter {
    MediaMetadataRetriever mediaMetadataRetriever;
    public VideoImporter(Uri selectedUri) {
        super(selectedUri);
        // Assigned only after super returns, so it is still null inside getNewLocalFile, which the
        // superclass constructor calls.
        mediaMetadataRetriever = new MediaMetadataRetriever();
    }

    @Override
    File getNewLocalFile() {
        return Files.getRandomVideoFile();
    }

    @Override
    boolean trimImageKitkat(InputStream inputStream) {
        try {
            mediaMetadataRetriever.setDataSource(context, selectedImage);
        } catch (RuntimeException e) {
            return false;
        }
        // only videos of at most 60 seconds are accepted
        boolean validLength = (Long.parseLong(mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION))) / 1000 <= 60;
        // && short-circuits, so a video that is too long is never copied.
        return validLength && files.copy(inputStream, screenshotPath);
    }

    @Override
    boolean trimImageNonKitkat(String filePath) {
        try {
            mediaMetadataRetriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            return false;
        }
        // The duration in milliseconds is divided by 1000 with truncation, so 60 999 ms gives 60
        // and passes, while 61 000 ms gives 61 and fails.
        boolean validLength = (Long.parseLong(mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION))) / 1000 <= 60;
        return validLength && files.copy(new File(filePath), screenshotPath);
    }
}
