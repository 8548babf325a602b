/*
 * Builds ad requests tagged with the configured request agent and an AdMob extras bundle holding a
 * fixed query_info_type; createRequest layers the ad string onto createBuilder's result.
 */
package ads2;

import android.os.Bundle;

import dispatch.UrlMacroProcessor;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory2 {

    public UrlMacroProcessor config;

    public final AdRequest createRequest(String adString) {
        // An empty string builds the request with no ad string set; a null string throws here.
        if (adString.isEmpty()) {
            return createBuilder().build();
        }
        return createBuilder().setAdString(adString).build();
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder()
                .setRequestAgent(config.requestAgent);
        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_5");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder;
    }
}
