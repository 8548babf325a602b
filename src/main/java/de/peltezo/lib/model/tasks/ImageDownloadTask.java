/*
 * Downloads one image URL on a background thread and shows the decoded Bitmap in an ImageView.
 * doInBackground returns null for a non-OK response, an undecodable stream or any exception, and
 * onPostExecute then clears the view's image. The view is held only weakly, so if it has been
 * collected by the time the result arrives, nothing is set.
 */
package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.peltezo.lib.utils.IRLogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
	private static final String TAG = ImageDownloadTask.class.getCanonicalName();
	private final WeakReference<ImageView> imageViewReference;
	
	public ImageDownloadTask(ImageView imageView, Context context){
		imageViewReference = new WeakReference<ImageView>(imageView);
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		// Only the first URL passed to execute is used. Calling execute with no arguments throws
		// ArrayIndexOutOfBoundsException here, outside the try.
		String url = params[0];
		HttpURLConnection urlConnection = null;
		InputStream in = null;

		try {
		    URL imgUrl = new URL(url);
			urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(imgUrl.openConnection());
			// Any status other than HTTP_OK yields null without reading the body; the finally
			// block still disconnects.
			if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
				in = urlConnection.getInputStream();
			}else{
				return null;
			}
			
			 if (in != null) {
			final Bitmap bitmap = BitmapFactory.decodeStream(in);

		        return bitmap;
			 }else{
				 return null;
			 }
		} catch (Exception e) {
			IRLogger.logDebugMessage(TAG, e.getMessage());
		} finally {
			// Runs on every return path above, including the early null returns.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					IRLogger.logDebugMessage(TAG, e.getMessage());
				}
			}
		}
		return null;
	}

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageViewReference != null) {
            ImageView imageView = imageViewReference.get();
            // A null bitmap, from a failure or cancellation, clears the view rather than leaving
            // an earlier image in place.
            if (imageView != null) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageBitmap(null);
                }
            }
        }
    }
}
