/*
 * Keeps a static session tied to one Context. initIRLSession stores the activity and saves the app
 * identifier, startSession launches background tasks using that Context, and terminateSession
 * clears stored data and drops the Context. startSession returns false until init has run, and
 * again after terminate. Failures inside init and start are logged rather than thrown, except for
 * the null argument checks in init.
 */
package de.peltezo.lib;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import de.peltezo.lib.model.tasks.LocalSavedRequestTask;
import de.peltezo.lib.model.tasks.MemberInvitationTask;
import de.peltezo.lib.services.PeltezoServiceImpl;
import de.peltezo.lib.utils.DataStorage;
import de.peltezo.lib.utils.DataValidator;
import de.peltezo.lib.utils.IRLogger;

public class IRLSession {

	private static final String TAG = IRLSession.class.getCanonicalName();
	
	/**
	 * Set by initIRLSession and reset to null by clearSession; startSession needs it to be
	 * non-null. It holds the Activity itself, not its application context.
	 */
	protected static Context mContext;

	public static void initIRLSession(Activity activity, String applicationIdentifier, boolean debugModus){
		if(activity == null) {
			throw new IllegalArgumentException("Activity must not be null.");
		}
		if(applicationIdentifier == null) {
			throw new IllegalArgumentException("ApplicationIdentifier must not be null.");
		}

		// The null checks above throw to the caller; anything failing from here on is only logged.
		// If saving fails, mContext is already set, but the identifier has not been stored.
		try{
			IRLogger.mode = debugModus ? DebugMode.ON : DebugMode.OFF;

			IRLogger.logDebugMessage(TAG, "IRLSession Version Number: 1.4.0");
			IRLogger.logDebugMessage(TAG, "run initIRLSession");

			mContext = activity;

			IRLogger.logDebugMessage(TAG, "save app identifier: "+applicationIdentifier);
			DataStorage.setValue(mContext, "appIdentifier", applicationIdentifier);

		}catch(Exception e){
			IRLogger.logErrorMessage(TAG, e.getMessage());
		}
	}

	public static void initIRLSession(Activity activity, String applicationIdentifier){
		initIRLSession(activity, applicationIdentifier, false);
	}

	/**
	 * Starts a IRL Survey Session
	 */
	public static boolean startSession(){
		if(mContext == null){
			IRLogger.logDebugMessage(TAG, "Missing ApplicationContext.");
			return false;
		}
		
		try{
			IRLogger.logDebugMessage(TAG, "start Session");

			// The saved-request task is launched before the lock check, so it runs even when the
			// user is locked and the method returns false. On HONEYCOMB and later,
			// executeOnExecutor with the thread pool lets it run alongside other AsyncTasks
			// instead of serially.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new LocalSavedRequestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mContext);
			} else {
				new LocalSavedRequestTask().execute(mContext);
			}

			// If user is currently locked, don't execute task
			if(DataValidator.isUserCurrentlyLocked(mContext)){
				// Only the invitation task is skipped for a locked user.
				return false;
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new MemberInvitationTask(mContext, new PeltezoServiceImpl(mContext)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new MemberInvitationTask(mContext, new PeltezoServiceImpl(mContext)).execute();
			}

			return true;
		}catch(Exception e){
			IRLogger.logErrorMessage(TAG, e.getMessage());
		}
		return false;
	}

	/**
	 * Terminates a IRL Survey Session
	 * This will clear old data from DataStorage
	 */
	public static boolean terminateSession(){
		IRLogger.logDebugMessage(TAG, "terminating Session");

		try{
			// A failure while clearing is logged and ignored, and the method still reports true.
			// If clearData throws, mContext is not reset to null.
			clearSession();
		}catch(Exception e){
			IRLogger.logInfoMessage(TAG, "DataStorage couldn't be cleared");
		}

		IRLogger.logDebugMessage(TAG, "Session terminated");

		return true;
	}

	/**
	 * Clears DataStorage
	 */
	private static void clearSession() {
		if(mContext != null) {
			DataStorage.clearData(mContext);
		}
		// Reset even when mContext was already null, so a later startSession returns false until
		// init runs again.
		mContext = null;
	}

}
