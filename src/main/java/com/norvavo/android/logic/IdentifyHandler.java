package com.norvavo.android.logic;

import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.executors.UiExecutor;
import com.norvavo.android.executors.UiRunnable;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.identify.IdentifyRequest;
import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.model.Permission;

/**
 * This class encapsulates calculation of identify request, performing identify request and processing 
 * identify response. 
 *
 */
public class IdentifyHandler implements Runnable {
	
	/**
	 * Represents identify request parameters.
	 */
	IdentifyRequest identifyRequest;
	
	/**
	 * Access to the API.
	 */
	ApiInterface apiInterface;
	
	/**
	 * This class contains methods to run runnable on UI thread.
	 */
	UiExecutor uiExecutor;
	
	/**
	 * Listens to identification events.
	 */
	IdentifyFinishedListener identifyFinishedListener;

	/**
	 * Executor to run identify request in background thread.
	 */
	SdkExecutor applauseExecutor;
	
	Client client;
	
	public IdentifyHandler() {
		DaggerInjector.get().inject(this);
	}

	/**
	 * Performs the identify request asynchronously.
	 */
	public void identify() {
		applauseExecutor.execute(this);
	}

	@Override
	public void run() {
		try {
			IdentifyResponse response = apiInterface.identify(identifyRequest);
			dispatchIdentifyFinished(response);
		} catch (ApiInterface.ApiException e) {
			IdentifyResponse response = IdentifyResponse.getDefault();
			response.getBootstrap().permission = Permission.FULL;
			dispatchIdentifyFailed(response);
			client.finalizeLogin();
		}
	}
	
	/**
	 * Invokes onIdentifyFinished() of identification listener in UI thread. 
	 */
	private void dispatchIdentifyFinished(final IdentifyResponse response) {
		uiExecutor.post(new UiRunnable() {
			@Override
			public void run() {
				identifyFinishedListener.onIdentifyFinished(response);
			}
		});
	}

	/**
	 * Invokes onIdentifyFailed() of identification listener in UI thread. 
	 */
	void dispatchIdentifyFailed(final IdentifyResponse response) {
		uiExecutor.post(new UiRunnable() {
			@Override
			public void run() {
				identifyFinishedListener.onIdentifyFailed(response);
			}
		});
	}
	
	/**
	 * Marker for identify listeners.
	 */
	public interface OnIdentifyFinishedListener {}
}
