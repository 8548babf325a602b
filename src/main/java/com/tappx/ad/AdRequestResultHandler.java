/*
 * Bridges two callbacks for one ad request and keeps the unit id, placement, options and request
 * it was made with. A non-null result is delivered directly, and a null one triggers requestAd
 * with the same parameters. A network success stores any returned markup in the owner's config
 * repository before delivering it.
 */
package com.tappx.ad;

import com.tappx.sdk.android.AdRequest;

public final class AdRequestResultHandler implements LoadCallback, ResponseListener2 {
    public final String adUnitId;
    public final AdLoadOptions config;
    public final AdLoader2 owner;
    public final String placement;
    public final AdRequest request;


    public AdRequestResultHandler(AdLoader2 adLoader, String adUnitId, String placement, AdLoadOptions options, AdRequest adRequest) {
        owner = adLoader;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.config = options;
        this.request = adRequest;
    }

    @Override // com.tappx.ad.LoadCallback
    public void onResult(AdLoadResult result) {
        if (result != null) {
            AdLoader2.deliverResult(owner, result);
        } else {
            AdLoader2.requestAd(owner, adUnitId, placement, config, request);
        }
    }

    @Override // com.tappx.ad.ResponseListener2
    public void onSuccess(Object response) {
        // The response must be an AdLoadResult; anything else throws ClassCastException.
        AdLoadResult result = (AdLoadResult) response;
        if (result.getMarkup() != null) {
            AdLoader2.getConfigRepository(owner).store(adUnitId, placement, config, request, result.getMarkup());
        }
        AdLoader2.deliverResult(owner, result);
    }

}
