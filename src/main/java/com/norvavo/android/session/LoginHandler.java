/*
 * Runs a login off the calling thread and reports the result through the UI handler. login stores
 * the credentials and queues this object on the executor. run calls the client on the executor,
 * and postResult posts the response so the handler's thread notifies the listener. The listener
 * starts as a no-op, so notification needs no null check.
 */
package com.norvavo.android.session;

import android.content.Context;
import android.os.Handler;

import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.logic.Client;
import com.norvavo.android.protocol.login.LoginResponse;

/** Handler for login actions */
public class LoginHandler implements Runnable {

	public static interface OnLoginFinishedListener {
		void onLoginFinished(LoginResponse response);

		/**
		 * Shared no-op listener used until a real one is set.
		 */
		OnLoginFinishedListener NULL = new OnLoginFinishedListener() {
			@Override
			public void onLoginFinished(LoginResponse response) {
				// no op
			}
		};
	}

	Context context;

	Client client;
	SdkExecutor applauseExecutor;
	Handler uiHandler;

	OnLoginFinishedListener finishedListener = OnLoginFinishedListener.NULL;

	String email;
	String password;

	public LoginHandler(Client client, SdkExecutor applauseExecutor, Handler uiHandler) {
		this.client = client;
		this.applauseExecutor = applauseExecutor;
		this.uiHandler = uiHandler;
	}

	/**
	 * The credentials are kept in fields that run reads later. A second login call made before run
	 * reads them replaces them.
	 */
	public void login(String email, String password) {
		this.email = email;
		this.password = password;
		applauseExecutor.execute(this);
	}

	@Override
	public void run() {
		final LoginResponse loginResponse = client.login(this.email, this.password);
		postResult(loginResponse);
	}

	void postResult(final LoginResponse loginResponse) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				handleLoginResult(loginResponse);
			}
		});
	}

	public void setOnLoginFinishedListener(OnLoginFinishedListener onLoginFinishedListener) {
		// A null listener is ignored, so the current listener is kept rather than cleared.
		if (onLoginFinishedListener != null) {
			this.finishedListener = onLoginFinishedListener;
		}
	}

	void handleLoginResult(LoginResponse response) {
		// notify the listener
		finishedListener.onLoginFinished(response);
	}
}
