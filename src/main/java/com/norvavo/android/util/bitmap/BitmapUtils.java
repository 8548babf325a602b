/*
 * Decodes images from files, content URIs and videos, fits photos onto a screen-sized white
 * canvas, scales screenshots to a fixed height, overlays two images and builds pixelated copies.
 * Every raw decode or scale goes through BitmapCreator, which turns null results and
 * OutOfMemoryError into the checked BitmapCreatorException; public methods turn that into false or
 * null, or rethrow it. copyAndTrim sends a string to the file or URI path, decodes it and reads
 * the EXIF rotation for files. safeCopyAndTrim then letterboxes the image and hands it to
 * BitmapCompressor.rotateAndCompress, which writes it. safeCopyAndTrim recycles the bitmap it is
 * given.
 */
package com.norvavo.android.util.bitmap;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Single checked type for decode failures, carrying either a message for a null result or the
     * wrapped OutOfMemoryError or IOException.
     */
    public static class BitmapCreatorException extends Exception{
        public BitmapCreatorException(String message) {
            super(message);
        }

        public BitmapCreatorException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Each decode or scale call here maps a null result to an exception through nullCheck and maps
     * OutOfMemoryError to BitmapCreatorException.
     */
    static class BitmapCreator {

        Bitmap decodeFromFile(String path, BitmapFactory.Options opt) throws BitmapCreatorException {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path, opt);

                return nullCheck(bitmap);
            } catch (OutOfMemoryError e) {
                throw new BitmapCreatorException(e);
            }
        }

        /**
         * Reads through the injected context's ContentResolver. An IOException and a null bitmap
         * both end as BitmapCreatorException; the null case is wrapped a second time by the last
         * catch.
         */
        Bitmap decodeFromUri(Uri uri) throws BitmapCreatorException {
            try {
                ContentResolver cResolver = DaggerInjector.get().getContext().getContentResolver();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(cResolver, uri);

                return nullCheck(bitmap);
            } catch (OutOfMemoryError e) {
                throw new BitmapCreatorException(e);
            } catch (IOException e) {
                throw new BitmapCreatorException(e);
            } catch (BitmapCreatorException e) {
                throw new BitmapCreatorException(e);
            }
        }

        public Bitmap mutableFromFile(String path) throws BitmapCreatorException {

            BitmapFactory.Options opt = new BitmapFactory.Options();
            // A mutable bitmap is needed so mergeBitmaps can draw onto it through a Canvas.
            opt.inMutable = true;

            return decodeFromFile(path, opt);
        }

        public Bitmap fromFile(String path) throws BitmapCreatorException {
            return decodeFromFile(path, new BitmapFactory.Options());
        }

        /**
         * Skips null and already recycled bitmaps, so cleanup can run after a failed decode or a
         * second time.
         */
        public void safeRecycle(Bitmap bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        Bitmap createScaledBitmap(Bitmap source, int width, int height) throws BitmapCreatorException {
            return createScaledBitmap(source, width, height, true);
        }

        Bitmap createScaledBitmap(Bitmap source, int width, int height, boolean filter) throws BitmapCreatorException {
            try {
                Bitmap scaledPhoto = Bitmap.createScaledBitmap(source, width, height, filter);
                return nullCheck(scaledPhoto);
            } catch (OutOfMemoryError e) {
                throw new BitmapCreatorException(e);
            }
        }

        public Bitmap createVideoThumbnail(String videoPath) throws BitmapCreatorException {
            try {
                // Returns null when no frame can be taken from the video, which nullCheck turns
                // into an exception.
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                return nullCheck(thumbnail);
            } catch (OutOfMemoryError e) {
                throw new BitmapCreatorException(e);
            }
        }

        Bitmap nullCheck(Bitmap image) throws BitmapCreatorException {
            if (image == null) {
                throw new BitmapCreatorException("Bitmap is empty");
            }

            return image;
        }
    }

    /**
     * Every decode in this class goes through this instance.
     */
    BitmapCreator bitmapCreator = new BitmapCreator();

    private static final String TAG = BitmapUtils.class.getSimpleName();

    Resources resources;

    private BitmapUtils(Resources resources) {
        this.resources = resources;
    }

    public static BitmapUtils newInstance(Resources resources) {
        return new BitmapUtils(resources);
    }

    /**
     * Writes PNG at quality 100. Any exception, including failure to open dest, gives false. The
     * stream is closed in every case, and the bitmap is left for the caller to recycle.
     */
    boolean writeBitmap(Bitmap bitmap, File dest) {
        boolean rc;
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(dest);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            rc = true;
        } catch (Exception e) {
            e.printStackTrace();
            rc = false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return rc;
    }


    /**
     * Maps the EXIF orientation tag to clockwise degrees, so ORIENTATION_ROTATE_90 gives 90.
     * Mirrored or missing tags and unreadable files all give 0.
     */
    int readExifRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;

            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;

            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;

            default:
                return 0;
            }
        } catch (IOException ioe) {
            // nothing to do
            return 0;
        }
    }

    /**
     * Decodes only the bounds and returns EXIF constants, not degrees. When width is less than
     * height it returns ORIENTATION_NORMAL; square and landscape images get ORIENTATION_ROTATE_90.
     * If decoding fails, both sides are -1, so the result is ORIENTATION_ROTATE_90.
     */
    public int getBitmapRotation(File file){
        // get height and width
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        return  imageWidth < imageHeight
                ? ExifInterface.ORIENTATION_NORMAL
                : ExifInterface.ORIENTATION_ROTATE_90;
    }

    /**
     * Landscape bitmaps get the portrait screen size swapped, so a 1080x1920 screen gives a
     * 1920x1080 target for a 4000x3000 photo. Square bitmaps keep the portrait size.
     */
    Point getBitmapSizeForPhoto(Bitmap bitmap) {
        Point size = DaggerInjector.get().getHardwareProxy().provideScreenSizePortrait();
        Point result = new Point();

        if (bitmap.getWidth() > bitmap.getHeight()) {
            // trim = landscape
            result.set(
                    size.y,
                    size.x
            );
        } else {
            // trim = portrait
            result.set(
                    size.x,
                    size.y
            );
        }
        return result;
    }

    boolean safeCopyAndTrim(Bitmap bitmap, File dest, int rotation) {
        Point size = getBitmapSizeForPhoto(bitmap);

        LibLog.log(TAG, "Screen portrait size " + size.x + "x" + size.y);

        // The smaller axis ratio makes the whole bitmap fit inside the target. For a 4000x3000
        // photo into 1920x1080, min(0.48, 0.36) = 0.36, which scales it to 1440x1080.
        float ratio = Math.min(((float) size.x) / bitmap.getWidth(), ((float) size.y) / bitmap.getHeight());

        LibLog.log(TAG, "Ratio " + ratio);

        float scaleWidth = bitmap.getWidth() * ratio;
        float scaleHeight = bitmap.getHeight() * ratio;

        // Centres the scaled image; in that example the offsets are 240 and 0, which leaves white
        // bars left and right.
        float offsetX = ((float) size.x - scaleWidth) / 2;
        float offsetY = ((float) size.y - scaleHeight) / 2;

        LibLog.log(TAG, "Translation " + offsetX + "x" + offsetY);

        try {
            // RGB_565 has no alpha channel, so transparent areas of the source end up on the white
            // fill.
            Bitmap trimmed = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(trimmed);

            // fill white color
            canvas.drawColor(Color.WHITE);
            // Translating before scaling keeps the offsets in target pixels rather than in scaled
            // source pixels.
            canvas.translate(offsetX, offsetY);
            canvas.scale(ratio, ratio);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            // The source is freed once drawn; trimmed is recycled inside rotateAndCompress.
            bitmap.recycle();

            // Rotation is applied after fitting, so for 90 or 270 the written image has the
            // target's sides swapped.
            return BitmapCompressor.rotateAndCompress(dest, rotation, trimmed);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean copyAndTrim(String uri, File dest) {
        Uri parse = Uri.parse(uri);
        if (parse.getScheme() == null) {
            return copyAndTrim(new File(parse.toString()), dest);
        } else {
            return copyAndTrim(parse, dest);
        }
    }

    public boolean copyAndTrim(Uri uri, File dest) {
        try {
            Bitmap bitmap = bitmapCreator.decodeFromUri(uri);

            // URI imports read no EXIF data, so they are written without rotation.
            return safeCopyAndTrim(bitmap, dest, 0);
        } catch (BitmapCreatorException e) {
            LibLog.log(TAG, "Cannot import " + uri);
            return false;
        }
    }

    public boolean copyAndTrim(File src, File dest) {
        // An empty or missing file has length 0, so it is rejected before any decode.
        if (src.length() == 0) {
            return false;
        }

        try {
            Bitmap bitmap = bitmapCreator.fromFile(src.getAbsolutePath());

            return safeCopyAndTrim(bitmap, dest, readExifRotation(src));
        } catch (BitmapCreatorException e) {
            return false;
        }
    }

    /**
     * Note the order: src2 is decoded mutable as the base and src1 is drawn on top of it at the
     * origin. The output takes src2's size, and src1 is clipped to it.
     */
    public boolean mergeBitmaps(File src1, File src2, File dest) {
        Bitmap bitmap1 = null;
        Bitmap bitmap2 = null;
        boolean rc = false;

        try {
            bitmap1 = bitmapCreator.mutableFromFile(src2.getAbsolutePath());
            bitmap2 = bitmapCreator.fromFile(src1.getAbsolutePath());

            new Canvas(bitmap1).drawBitmap(bitmap2, 0f, 0f, new Paint());
            rc = writeBitmap(bitmap1, dest);

        } catch (BitmapCreatorException e) {
            // already false
        }
        // Runs after success and after failure; safeRecycle accepts the null left by a failed
        // decode.
        bitmapCreator.safeRecycle(bitmap1);
        bitmapCreator.safeRecycle(bitmap2);

        return rc;
    }

    public Bitmap decode(File item) {
        if (item == null) {
            return null;
        }
        try {
            return bitmapCreator.fromFile(item.getAbsolutePath());
        } catch (BitmapCreatorException e) {
            return null;
        }
    }

    /**
     * Scales to the height from the dimension resource and keeps the aspect ratio. With a height
     * of 300 and a 1080x1920 photo, the ratio is 0.15625 and the width 168.75, which truncates to
     * 168. The input is not recycled here.
     */
    Bitmap scale(Bitmap photo) throws BitmapCreatorException {
        float height = resources.getDimension(R.dimen.applause_screenshot_height);
        float ratio = height / photo.getHeight();
        float width = ratio * photo.getWidth();

        return bitmapCreator.createScaledBitmap(photo, (int) width, (int) height);
    }

    public Bitmap decodeScaled(String path) throws BitmapCreatorException {
        Bitmap photo = bitmapCreator.fromFile(path);

        Bitmap scaledBitmap = scale(photo);
        bitmapCreator.safeRecycle(photo);
        return scaledBitmap;
    }

    public Bitmap decodeVideo(String videoPath) throws BitmapCreatorException {
        Bitmap video = bitmapCreator.createVideoThumbnail(videoPath);

        Bitmap scaledVideo = scale(video);
        bitmapCreator.safeRecycle(video);
        return scaledVideo;
    }

    /**
     * Pixelates by shrinking to 24 pixels wide (height by aspect ratio) and enlarging back with
     * filtering off, so each small pixel becomes a block. A 480x800 image goes to 24x40 and back,
     * giving 20-pixel blocks. The source bitmap is left to the caller.
     */
    public Bitmap createNoiseBitmap(Bitmap sourceBitmap) throws BitmapCreatorException {
        float width = sourceBitmap.getWidth();
        float height = sourceBitmap.getHeight();
        float depth = 24f;

        float ratio = height / width;

        //Create a smaller bitmap.
        Bitmap smallBitmap = bitmapCreator.createScaledBitmap(sourceBitmap, (int) depth, (int) (depth * ratio), false);

        //Now upscale the small bitmap to be full size.
        Bitmap bigBitmap = bitmapCreator.createScaledBitmap(smallBitmap, (int) width, (int) height, false);

        smallBitmap.recycle();
        return bigBitmap;
    }

    /**
     * The same tile mode applies on both axes.
     */
    public BitmapShader createBitmapShader(Bitmap pixelBitmap, Shader.TileMode titeMode) {
        return new BitmapShader(pixelBitmap, titeMode, titeMode);
    }
}
