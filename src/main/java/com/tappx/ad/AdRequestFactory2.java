package com.tappx.ad;

/**
 * Every create variant takes the same listener and params; the first argument selects the kind of
 * request.
 */
public interface AdRequestFactory2 {
    public AdRequest2 create(long timeout, ConsentStatus consentStatus, ResponseListener2 responseListener, RequestParams params);

    AdRequest2 create(BidRequest request, ResponseListener2 responseListener, RequestParams params);

    AdRequest2 create(ResponseListener2 responseListener, RequestParams params);

    AdRequest2 create(ConfigRequest request, ResponseListener2 responseListener, RequestParams params);
    AdRequest2 create(ReportRequest request, ResponseListener2 responseListener, RequestParams params);

    AdRequest2 createWithFallback(ResponseListener2 responseListener, RequestParams params);

    /**
     * Has no members; callers only hold it and pass it back to cancel.
     */
    public abstract static class AdRequest2{}

    void cancel(AdRequest2 request);

    /**
     * Fewer cases than AdErrorCode: there is no timeout, internal or unspecified request error.
     */
    enum RequestError {
        /**
         * Connection errors prevent the request from being fulfilled
         */
        NETWORK_ERROR,

        /**
         * Developer errors prevent the request from being properly initialized
         */
        DEVELOPER_ERROR,

        /**
         * Unsuccessful server response with error data
         */
        SERVER_ERROR,

        /**
         * Server did fulfill the request but no ad is available
         */
        NO_FILL
    }
}
