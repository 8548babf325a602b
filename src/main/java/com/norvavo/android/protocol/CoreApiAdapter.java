/*
 * ApiInterface implementation built on BaseApiAdapter. identify, login and messages each send one
 * JSON request to a fixed target and parse or return the reply. uploadFile picks its path from a
 * bootstrap configuration flag. On the v2 path it first asks the server for attachment metadata,
 * then uploads to the returned URL with the returned upload data. Otherwise it uses the
 * single-step network upload.
 */
package com.norvavo.android.protocol;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.messages.MessagesRequest;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.network.FileUploadRequest;
import com.norvavo.android.protocol.attachment.AttachmentRequest;
import com.norvavo.android.protocol.attachment.AttachmentResponse;
import com.norvavo.android.protocol.identify.IdentifyRequest;
import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.login.LoginRequest;
import com.norvavo.android.protocol.login.LoginResponse;

import org.json.JSONObject;

public class CoreApiAdapter extends BaseApiAdapter implements ApiInterface {

  @Override public IdentifyResponse identify(IdentifyRequest identifyRequest)
      throws ApiInterface.ApiException {
    String target = "device/identify";
    JSONObject result = doRequestWithLogs(target, identifyRequest);
    return IdentifyResponse.fromJson(result);
  }

  @Override public LoginResponse login(LoginRequest loginRequest, String tenantApiKey,
                                       String deviceId) throws ApiInterface.ApiException {
    String target = "device/login";
    // Login is the only call here that passes tenant and device keys to the network layer.
    JSONObject result = doRequestWithLogs(target, loginRequest, tenantApiKey, deviceId);
    return LoginResponse.fromJson(result);
  }

  @Override public JSONObject messages(String deviceId) throws ApiException {
    String target = "device/messages";
    MessagesRequest request = new MessagesRequest(deviceId);
    // The reply is returned as raw JSON, not parsed into a response type.
    return doRequestWithLogs(target, request);
  }

  @Override public void uploadFile(ImageAttachmentModel uploadModel,
                                   FileUploadRequest.FileUploadProgressCallback progressCallback)
      throws ApiException {
    // The flag is read on every call, so it follows the current bootstrap configuration.
    if (DaggerInjector.get().getBootstrapConfiguration().isApiV2Upload()) {
      // Failures in this metadata request propagate directly, already logged by doRequestWithLogs
      // and not wrapped again.
      AttachmentResponse attachmentResponse = createAttachmentMetadata(uploadModel);
      // The upload URL stands in as the log target and the upload data as the body, reusing the
      // same log helpers as JSON requests.
      logRequest(attachmentResponse.uploadUrl,
          attachmentResponse.uploadData.toString());
      try {
        String result = network.uploadFilesV2(attachmentResponse, uploadModel, progressCallback);
        logResponse(attachmentResponse.uploadUrl, result);
      } catch (ApiException e) {
        logError(attachmentResponse.uploadUrl, e);
        // The caught exception is wrapped, so callers see an ApiException whose cause is the
        // original ApiException.
        throw new ApiException(e);
      }
    } else {
      // This path does no request or response logging here.
      network.uploadFile(uploadModel, progressCallback);
    }
  }

  public AttachmentResponse createAttachmentMetadata(ImageAttachmentModel uploadModel)
      throws ApiException {
    String target = "api/v2/attachments/upload/";
    // The request is built directly from the attachment model, and the reply must contain
    // uploadUrl and uploadData for uploadFile to use.
    AttachmentRequest request = new AttachmentRequest(uploadModel);
    JSONObject responseJson = doRequestWithLogs(target, request);
    return AttachmentResponse.fromJson(responseJson);
  }
}
