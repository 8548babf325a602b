/*
 * Encodes bitmaps into files. As a Runnable it writes its stored bitmap as full-quality PNG and
 * then calls finished() on the injected image operation manager. The static rotateAndCompress
 * picks PNG or JPEG from the configured image quality, rotates if asked, writes the file and
 * recycles the bitmap it was given.
 */
package com.norvavo.android.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.norvavo.android.inject.DaggerInjector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressor implements Runnable {
    private File file;
    private Bitmap bitmap;

    public BitmapCompressor(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }

    /**
     * finished() is reached only when the file opened; on FileNotFoundException nothing is
     * signalled. The stream is closed in both cases.
     */
    @Override
    public void run() {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            DaggerInjector.get().getImageOperationManager().finished();
        } catch (FileNotFoundException e) {
            // ignore
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Quality 100 selects PNG, where the quality value has no effect. Any other value selects JPEG
     * at that quality, so 80 gives JPEG at 80. Returns false only when the file cannot be opened.
     */
    public static boolean rotateAndCompress(File file, int rotation, Bitmap originBitmap) {
        Bitmap.CompressFormat compressFormat;
        int imageQuality = DaggerInjector.get().getBootstrapConfiguration().getImageQuality();
        boolean rc;
        if (imageQuality == 100) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            if (rotation == 0) {
                originBitmap.compress(compressFormat, imageQuality, stream);
            } else {
                Matrix m = new Matrix();
                m.postRotate(rotation);

                // The rotation matrix yields a new bitmap with swapped sides for 90 or 270
                // degrees, so 1080x1920 becomes 1920x1080; filter true smooths the resampling.
                Bitmap bitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(),
                        originBitmap.getHeight(), m, true);

                bitmap.compress(compressFormat, imageQuality, stream);
                // The rotated copy exists only inside this method, so it is freed as soon as it is
                // written.
                bitmap.recycle();
            }
            rc = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            rc = false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycled in finally, on success and on failure alike, so callers must not use
            // originBitmap after this call.
            originBitmap.recycle();
        }
        return rc;
    }
}
