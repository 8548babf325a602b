/*
 * Sends one measure point to the server as a form-encoded HTTPS POST on a background thread, and
 * stores it in the local request database when sending throws. The Context is held weakly; if it
 * is gone or the measure point is null, nothing is sent or stored. The participant identifier is
 * read from DataStorage at send time, while the other fields come from the measure point. The
 * response code is only logged, so an error status is not stored locally.
 */
package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.peltezo.lib.model.LocalRequest;
import de.peltezo.lib.model.MeasurePoint;
import de.peltezo.lib.model.database.DatabaseHelper;
import de.peltezo.lib.model.database.LocalRequestDaoImpl;
import de.peltezo.lib.utils.DataStorage;
import de.peltezo.lib.utils.IRLogger;
import de.peltezo.lib.utils.URLBuilder;

import java.io.DataOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

public class MeasurePointTask extends AsyncTask<MeasurePoint, Void, Void> {

	private static final String TAG = MeasurePointTask.class.getCanonicalName();

	/**
	 * Weak reference: each use calls get and skips the work when it returns null.
	 */
	private final WeakReference<Context> context;

	public MeasurePointTask(Context context) {
		this.context = new WeakReference<Context>(context);
	}

	@Override
	protected Void doInBackground(MeasurePoint... params) {
		HttpsURLConnection connection = null;

		// Only the first measure point is sent; any others passed to execute are ignored.
		final MeasurePoint measurePoint = params[0];
		final Context context = this.context.get();

		if(measurePoint != null && context != null) {

			IRLogger.logDebugMessage(TAG, "Send Measure point: "+ measurePoint.getMeasurePointType().toString());
			Uri.Builder builder = new Uri.Builder();

			// Build URL Parameter
			builder.appendQueryParameter("measureEventType", measurePoint.getMeasurePointType().toString())
					.appendQueryParameter("participantIdentifier", DataStorage.getStringValue(context, "participantIdentifier"))
					.appendQueryParameter("surveyInvitationId", measurePoint.getSurveyInvitationId())
					.appendQueryParameter("sampleIdentifier", measurePoint.getSampleIdentifier())
					.appendQueryParameter("appIdentifier", measurePoint.getAppIdentifier())
					.appendQueryParameter("dateCreated", ""+measurePoint.get_timestamp())
					.appendQueryParameter("libraryVersion", "Android_1.4.0");

			// Uri.Builder percent-encodes each value, so the encoded query can be sent unchanged
			// as the form body.
			String query = builder.build().getEncodedQuery();

			String measurePointUrl = URLBuilder.buildMeasurePointUrl();
			
			try {
				byte[] postData = query.getBytes("UTF-8");
				int postDataLength = postData.length;
				URL url = new URL(measurePointUrl);

				// The cast assumes the URL from URLBuilder is https; any other scheme throws
				// ClassCastException, which is caught below and stores the point.
				connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

				// setDoOutput must be set before getOutputStream, which opens the request.
				connection.setDoOutput(true);
				connection.setInstanceFollowRedirects(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				connection.setRequestProperty("charset", "utf-8");
				// Content-Length is the byte count of the UTF-8 body, not the character count, so
				// non-ASCII values still give the right length.
				connection.setRequestProperty("Content-Length", Integer.toString(postDataLength));
				connection.setUseCaches(false);

				DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
				wr.write( postData );
				wr.flush();
				wr.close();

				IRLogger.logInfoMessage(TAG, "Calling: "+connection.getURL().toString());
				// getResponseCode waits for the server reply after the body is written. The code
				// is logged but not checked, so a rejected point is not stored locally.
				IRLogger.logInfoMessage(TAG,"Response: "+connection.getResponseCode()+" : "+connection.getResponseMessage());
				
			}catch(UnknownHostException e){
				IRLogger.logDebugMessage(TAG, "Resolving host failed. You don't seem to be online.");

				// This catch must stay ahead of the general one, since UnknownHostException is an
				// Exception subclass. Both paths store the point; only the log level differs.
				storeRequestLocally(measurePoint);
			}catch (Exception e) {
				IRLogger.logErrorMessage(TAG, e.getMessage());

				storeRequestLocally(measurePoint);
			}finally{
				if(connection != null){
					connection.disconnect();
				}
			}
		}
		return null;
	}

	/**
	 * Converts the point into a LocalRequest and inserts it into the database. If the Context has
	 * been collected, it does nothing and the point is lost.
	 */
	private void storeRequestLocally(MeasurePoint measurePoint) {
		final Context context = this.context.get();
		if(context != null){

			// store failed request to db
			LocalRequest localRequest = LocalRequest.createFromMeasurePoint(measurePoint);
			// A new helper and DAO are created on each call; nothing is cached across stores.
			DatabaseHelper dbHelper = DatabaseHelper.newInstance(context);
			LocalRequestDaoImpl localRequestDao = new LocalRequestDaoImpl(dbHelper);
			localRequestDao.createLocalRequest(localRequest);

		}
	}
}
