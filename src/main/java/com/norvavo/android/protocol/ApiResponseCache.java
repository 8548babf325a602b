/*
 * Holds the most recent identify and login responses, starting from their defaults, and chooses
 * which one supplies the current bootstrap.
 */
package com.norvavo.android.protocol;

import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.login.LoginResponse;
import com.norvavo.android.protocol.model.Bootstrap;

public class ApiResponseCache {
  LoginResponse loginResponse;
  /**
   * A separate flag is needed because loginResponse starts as a default object rather than null.
   * Only setLoginResponse sets the flag, and nothing here clears it.
   */
  boolean hasLoginResponse;
  IdentifyResponse identifyResponse;

  public ApiResponseCache() {
    loginResponse = LoginResponse.getDefault();
    hasLoginResponse = false;
    identifyResponse = IdentifyResponse.getDefault();
  }

  public LoginResponse getLoginResponse() {
    return loginResponse;
  }

  public void setLoginResponse(LoginResponse loginResponse) {
    this.loginResponse = loginResponse;
    this.hasLoginResponse = true;
  }

  public IdentifyResponse getIdentifyResponse() {
    return identifyResponse;
  }

  public void setIdentifyResponse(IdentifyResponse identifyResponse) {
    this.identifyResponse = identifyResponse;
  }

  public Bootstrap getBootstrap() {
    // Once any login response has been stored, its bootstrap wins, even if an identify response is
    // stored afterwards.
    return hasLoginResponse
        ? loginResponse.bootstrap
        : identifyResponse.getBootstrap();
  }
}
