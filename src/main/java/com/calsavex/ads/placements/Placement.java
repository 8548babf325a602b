/*
 * Base class for the ad placements. It holds an id, a name and a type plus a list of ad requests,
 * and factory turns server JSON into the matching subclass. Requests enter the list through
 * addAdRequest, which stamps this placement's id on them and replaces any entry with the same
 * request id. They leave through destroyAdRequest, clearAdRequests or finishAllAds, and
 * finishAllAds also closes their ads. ORTB loading parses the bid first, then registers the
 * request and forwards its ad or error to an OnORTBLoadListener.
 */
package com.calsavex.ads.placements;

import android.util.Log;

import androidx.annotation.NonNull;

import com.calsavex.ads.ads.Ad;
import com.calsavex.ads.ads.AdUnitType;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.listeners.AdRequestListener;
import com.calsavex.ads.request.AdRequest;
import com.calsavex.ads.request.AdRequestBuilder;
import com.calsavex.ads.request.ORTBRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public abstract class Placement {
    public static final String DEFAULT_TITLE_TEXT = "Sponsored";
    // Private and only added to through addAdRequest, so it holds at most one entry per non-null
    // request id, in insertion order.
    private final List<AdRequest> adRequests = new ArrayList<>();
    // Null until a subclass constructor assigns it.
    protected AdUnitType type;
    protected String id;
    protected String name;

    // On by default; InRingPlacement overrides the getter to always report false.
    private boolean soundControlEnabled = true;

    public Placement(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Placement factory(JSONObject placement) {

        try {

            // A missing type becomes "NOTYPE", which makes valueOf throw; the catch below logs it
            // and factory returns null. Uppercasing with Locale.US keeps values such as "infeed"
            // mapping to INFEED on devices with locale-specific case rules.
            AdUnitType type = AdUnitType.valueOf(placement.optString("type", "notype").toUpperCase(Locale.US));

            // getString throws JSONException when id or name is absent, which also ends in a null
            // return.
            String pid = placement.getString("id");
            String name = placement.getString("name");

            // A type with no case here falls out of the switch and also returns null, so callers
            // must check for null.
            switch (type) {
                case INTERSTITIAL:
                    return new InterstitialPlacement(pid, name);
                case REWARDEDVIDEO:
                    return new RewardedVideoPlacement(pid, name);
                case INRING:
                    return new InRingPlacement(pid, name);
                case INLINE:
                    return new InlinePlacement(pid, name);
                case INTERSCROLLER:
                    return new InterscrollerPlacement(pid, name);
                case MEDIUMRECTANGLE:
                    return new MediumRectanglePlacement(pid, name);
                case INFEED:
                    return new InfeedPlacement(pid, name);
                case BANNER:
                    return new BannerPlacement(pid, name);
            }
        } catch (Exception e) {
            Log.e("DIO_SDK", e.getLocalizedMessage(), e);
        }

        return null;
    }

    public void addAdRequest(@NonNull AdRequest adRequest) {
        // Overwrites whatever placement id the request already carried.
        adRequest.setPlacementId(this.id);

        AdRequest existing = null;
        // A failed lookup, whether from a null id or no match, is the normal path for a new
        // request, so the exception is swallowed.
        try {
            existing = getAdRequestById(adRequest.getId());
        } catch (DioSdkException e) {
            //Do nothing
        }

        if (existing != null) {
            // Replacing in place keeps the old request's position in the list.
            this.adRequests.set(this.adRequests.indexOf(existing), adRequest);
        } else {
            this.adRequests.add(adRequest);
        }
    }

    public void clearAdRequests() {
        this.adRequests.clear();
    }

    // Removes the first request whose id matches. An unknown id leaves the list unchanged.
    public void destroyAdRequest(@NonNull String reqId) {
        int pos = -1;
        for (int i = 0; i < this.adRequests.size(); i++) {
            if (((AdRequest) (adRequests.get(i))).getId().equals(reqId)) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            this.adRequests.remove(pos);
        }
    }


    @Override
    public boolean equals(Object adUnitObj) {
        if (adUnitObj == null) {
            return false;
        }
        // Exact class equality means, for example, an InfeedPlacement never equals an
        // InterscrollerPlacement with the same id and name.
        if (adUnitObj.getClass() != this.getClass()) {
            return false;
        }

        Placement cmp = (Placement) adUnitObj;
        return this.name.equals(cmp.name)
                && this.id.equals(cmp.id)
                && this.type == cmp.type;
    }

    public void finishAllAds() {
        // Collects each request's ad, closes only the non-null ones, then empties the request
        // list, so requests without an ad are simply dropped.
        List<Ad> ads = new ArrayList<>();
        for (AdRequest request : this.adRequests) {
            ads.add(request.getAd());
        }

        for (Ad ad : ads) {
            if (ad != null) {
                ad.close();
            }
        }

        ads.clear();
        this.adRequests.clear();
    }

    // Signals both a null id and no match by throwing rather than returning null; addAdRequest
    // relies on this to detect a new request.
    public AdRequest getAdRequestById(@NonNull String adRequestId) throws DioSdkException {
        if (adRequestId == null) {
            throw new DioSdkException("null passed as a request id");
        }
        for (Object req : this.adRequests) {
            if (((AdRequest) req).getId() != null && ((AdRequest) req).getId().equals(adRequestId)) {
                return (AdRequest) req;
            }
        }

        throw new DioSdkException("No ad request for id " + adRequestId);
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public AdUnitType getType() {
        return this.type;
    }

    public boolean isShowSoundControl() {
        return soundControlEnabled;
    }

    public void setShowSoundControl(boolean showSoundControl) {
        this.soundControlEnabled = showSoundControl;
    }

    // The listener is attached before requestAd is called. Both no-ads and load failures are
    // reported through onFailToLoad, so the caller can't tell them apart.
    public void loadAdFromORTB(@NonNull ORTBRequest request, @NonNull final OnORTBLoadListener listener) {
        request.setAdRequestListener(new AdRequestListener() {
            @Override
            public void onAdReceived(Ad ad) {
                listener.onLoaded(ad);
            }

            @Override
            public void onNoAds(DIOError diopiaError) {
                listener.onFailToLoad(diopiaError);
            }

            @Override
            public void onFailedToLoad(DIOError error) {
                listener.onFailToLoad(error);
            }
        });

        request.requestAd();
    }

    // The request is added to this placement's list before it is returned, and the builder variant
    // below does the same.
    public AdRequest newAdRequest() {
        AdRequest adRequest = new AdRequest(id);
        addAdRequest(adRequest);
        return adRequest;
    }

    public AdRequestBuilder newAdRequestBuilder() {
        AdRequest adRequest = new AdRequest(id);
        addAdRequest(adRequest);
        return new AdRequestBuilder(adRequest);
    }

    // The ORTBRequest is only registered on this placement after init reports no error; a failed
    // parse never enters the list.
    public void newORTBRequest(@NonNull String bid, @NonNull final OnORTBLoadListener listener) {
        final ORTBRequest request = new ORTBRequest(id);
        // Once the bid is parsed, either report the error or register the request and load its ad
        request.init(bid, error -> handleORTBResult(listener, request, error));
    }

    // A null error means the bid parsed; only then is the request stored and its ad loaded.
    private void handleORTBResult(OnORTBLoadListener listener, ORTBRequest request, DIOError error) {
        if (error != null) {
            listener.onFailToLoad(error);
        } else {
            addAdRequest(request);
            loadAdFromORTB(request, listener);
        }
    }

    // Receives the outcome of an ORTB load. Bid parse errors, no-ads and load failures all arrive
    // through onFailToLoad.
    public interface OnORTBLoadListener {
        void onLoaded(Ad ad);

        void onFailToLoad(DIOError error);
    }
}
