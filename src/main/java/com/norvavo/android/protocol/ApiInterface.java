/*
 * Contract for the four backend calls: identify, login, messages and file upload. Each reports
 * failure as ApiException, which is an IOException. NO_INTERNET_INTERFACE implements every call by
 * logging the target and the missing INTERNET permission, then throwing. Callers therefore see the
 * same exception type they would get from a failed request.
 */
package com.norvavo.android.protocol;

import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.network.FileUploadRequest;
import com.norvavo.android.protocol.identify.IdentifyRequest;
import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.login.LoginRequest;
import com.norvavo.android.protocol.login.LoginResponse;

import java.io.IOException;

import org.json.JSONObject;

public interface ApiInterface {
  ApiInterface NO_INTERNET_INTERFACE = new ApiInterface() {
    @Override public IdentifyResponse identify(IdentifyRequest request) throws ApiException {
      handleRequest("device/identify");
      throw new ApiException("Missing android.permission.INTERNET permission");
    }

    @Override public LoginResponse login(LoginRequest request, String tenantKey, String deviceKey)
        throws ApiInterface.ApiException {
      handleRequest("device/login");
      throw new ApiException("Missing android.permission.INTERNET permission");
    }

    @Override public JSONObject messages(String deviceId) throws ApiException {
      handleRequest("device/messages");
      throw new ApiException("Missing android.permission.INTERNET permission");
    }

    @Override public void uploadFile(ImageAttachmentModel uploadModel,
                                     FileUploadRequest.FileUploadProgressCallback progressCallback)
        throws ApiException {
      handleRequest("api/v2/attachments/upload/");
      throw new ApiException("Missing android.permission.INTERNET permission");
    }

    // Only logs; it never throws, despite its signature. Each caller throws right after it.
    void handleRequest(String target) throws ApiException {
      LibLog.log("Can't run target: " + target);
      LibLog.log("Missing android.permission.INTERNET permission");
    }
  };

  IdentifyResponse identify(IdentifyRequest identifyRequest) throws ApiException;

  /**
   * tenantKey and deviceKey are passed on to the network layer; the other calls send no keys.
   */
  LoginResponse login(LoginRequest loginRequest, String tenantKey, String deviceKey)
      throws ApiInterface.ApiException;

  JSONObject messages(String deviceId) throws ApiException;

  void uploadFile(ImageAttachmentModel uploadModel,
                  FileUploadRequest.FileUploadProgressCallback progressCallback)
      throws ApiException;

  /**
   * Because ApiException extends IOException, a catch of IOException also catches it. The
   * Exception constructor keeps the original as the cause.
   */
  class ApiException extends IOException {

    public ApiException(Exception e) {
      super(e);
    }
    public ApiException(String s) {
      super(s);
    }
  }
}
