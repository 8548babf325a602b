package com.calsavex.ads.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fluent setters that write straight into the wrapped request's AdRequestData. Nothing is copied
 * or validated, and every setter returns this for chaining.
 */
public class AdRequestBuilder {

    private final AdRequestData requestData;
    private final AdRequest request;

    public AdRequestBuilder(AdRequest request) {
        this.request = request;
        // Holds the same AdRequestData instance as the request, so changes made here are visible
        // through request.getAdRequestData().
        this.requestData = request.getAdRequestData();
    }

    /**
     * Serializes the current state. Calling it again after more setters reflects those setters.
     */
    public JSONObject body() {
        return requestData.body();
    }

    /**
     * Returns the request that was passed in, not a new object. build() adds nothing beyond
     * chaining.
     */
    public AdRequest build() {
        return request;
    }

    /**
     * Sets versions of a given application
     *
     * @param appVer App version
     */
    public AdRequestBuilder setAppVersion(@NonNull String appVer) {
        requestData.app.appVersion = appVer;
        return this;
    }

    /**
     * Blocked advertisers
     *
     *
     * @param badv List of domains of the blocked advertisers
     */
    public AdRequestBuilder setBadv(@NonNull ArrayList<String> badv) {
        // The list is stored by reference, so later changes to the caller's list show up in the
        // body. A non-empty list is required for "badv" to be sent.
        requestData.badv = badv;
        return this;
    }

    /**
     * Blocked apps
     *
     * @param bapp List of platform-specific application identifiers intended to be blocked on this impression
     *             for example com.foo.mygame
     */
    public AdRequestBuilder setBapp(@NonNull ArrayList<String> bapp) {
        // Stored by reference. An empty list is treated like none, and "bapp" is omitted.
        requestData.bapp = bapp;
        return this;
    }

    /**
     * Blocked categories, according to the IAB Content categories
     *
     * @param bcat List of IAB categories
     */
    public AdRequestBuilder setBcat(@NonNull ArrayList<String> bcat) {
        // Stored by reference. An empty list is treated like none, and "bcat" is omitted.
        requestData.bcat = bcat;
        return this;
    }

    /**
     * Bid floor for this impression (in CPM)
     *
     * @param bidFloor Bid floor
     */
    public AdRequestBuilder setBidFloor(double bidFloor) {
        // Only the first impression is written and serialized. The constructor always creates it,
        // and restoring from JSON keeps exactly one when "imp" is present.
        requestData.imp.get(0).bidFloor = bidFloor;
        return this;
    }

    /**
     * Buyer UID for this user on the DSP of the exchange. Neither OpenRTB nor the DIO SDK define any formatting rules for this string.
     *
     * @param buyerUID Buyer UID
     */
    public AdRequestBuilder setBuyerUId(@NonNull String buyerUID) {
        // Overwrites any buyer UID already present in restored user data.
        requestData.user.buyerUid = buyerUID;
        return this;
    }

    /**
     * Categories of the app
     *
     * @param cat Categories applicable to the overall app. If channel and/or section are also represented, this applies at the app level only. Values correspond to IAB content categories.
     */
    public AdRequestBuilder setCat(@NonNull ArrayList<String> cat) {
        // Stored by reference. Content categories, page categories and section categories are
        // separate fields.
        requestData.app.cat = cat;
        return this;
    }

    /**
     * Indicator of whether or not this request is subject to the COPPA regulation established by the U.S. COPPA
     *
     * @param state Required
     */
    public AdRequestBuilder setChildCompliant(CompliantState state) {
        // The state must not be null, because getValue() is called on it directly. The resulting
        // value goes to regs.coppa.
        requestData.regs.coppa = state.getValue();
        return this;
    }

    /**
     * Album to which the content belongs; typically for audio
     *
     * @param albumName String
     */
    public AdRequestBuilder setContentAlbum(@NonNull String albumName) {
        requestData.app.content.album = albumName;
        return this;
    }

    /**
     * Artist credited for the content
     *
     * @param artistName String
     */
    public AdRequestBuilder setContentArtist(@NonNull String artistName) {
        requestData.app.content.artist = artistName;
        return this;
    }

    /**
     * IAB category of the content itself
     *
     * @param cat IAB category of the content itself (e.g. --> 20-11 Interest - Music)
     */
    public AdRequestBuilder setContentCat(@NonNull ArrayList<String> cat) {
        requestData.app.content.cat = cat;
        return this;
    }

    /**
     * Content context
     *
     * @param context context code
     */
    public AdRequestBuilder setContentContext(int context) {
        // Stored as given. No range check is made on the code.
        requestData.app.content.context = context;
        return this;
    }

    /**
     * Content data objects
     *
     * @param data List of Data objects
     */
    public AdRequestBuilder setContentData(@NonNull ArrayList<AppContentData.Data> data) {
        // Stored by reference. Later changes to the caller's list reach the body.
        requestData.app.content.data = data;
        return this;
    }

    /**
     * Whether content is embeddable on an external website
     *
     * @param embeddable 1 means yes, 0 means no
     */
    public AdRequestBuilder setContentEmbeddable(int embeddable) {
        // Any int is accepted. Only 1 and 0 carry the meaning documented above.
        requestData.app.content.embeddable = embeddable;
        return this;
    }

    /**
     * Episode number (typically for video content)
     *
     * @param episode Episode number (e.g. --> 23)
     */
    public AdRequestBuilder setContentEpisode(int episode) {
        requestData.app.content.episode = episode;
        return this;
    }

    /**
     * Content genre (e.g., “acid jazz”)
     *
     * @param genre String
     */
    public AdRequestBuilder setContentGenre(@NonNull String genre) {
        requestData.app.content.genre = genre;
        return this;
    }

    /**
     * ID uniquely identifying the content
     *
     * @param id id
     */
    public AdRequestBuilder setContentId(@NonNull String id) {
        requestData.app.content.id = id;
        return this;
    }

    /**
     * International Standard Recording Code conforming to ISO-3901
     *
     * @param isrc International Standard Recording Code conforming to ISO-3901  (e.g., USAT29900609)
     */
    public AdRequestBuilder setContentIsrc(@NonNull String isrc) {
        requestData.app.content.isrc = isrc;
        return this;
    }

    /**
     * Comma separated list of keywords describing the content
     *
     * @param keywords Comma separated list of keywords describing the content
     */
    public AdRequestBuilder setContentKeywords(@NonNull String keywords) {
        requestData.app.content.keywords = keywords;
        return this;
    }

    /**
     * Content language using ISO-639-1-alpha-2
     *
     * @param language Content language using ISO-639-1-alpha-2 (e.g., “en”)
     */
    public AdRequestBuilder setContentLanguage(@NonNull String language) {
        requestData.app.content.language = language;
        return this;
    }

    /**
     * Length of audio or video content in seconds
     *
     * @param len Length of audio or video content in seconds
     */
    public AdRequestBuilder setContentLen(int len) {
        requestData.app.content.len = len;
        return this;
    }

    /**
     * Whether content is defined as live streaming
     *
     * @param livestream 1 means yes, 0 means no
     */
    public AdRequestBuilder setContentLivestream(int livestream) {
        // Any int is accepted. Only 1 and 0 carry the meaning documented above.
        requestData.app.content.livestream = livestream;
        return this;
    }

    /**
     * Content production quality
     *
     * @param prodq Content production quality  (1 - Professionally Produced, 2 - Prosumer (Professional Consumer), 3 - User Generated (UGC))
     */
    public AdRequestBuilder setContentProdq(int prodq) {
        // Any int is accepted. Values outside 1 to 3 are passed through unchanged.
        requestData.app.content.prodq = prodq;
        return this;
    }

    /**
     * Details about the content producer
     *
     * @param producer ContentProducer
     */
    public AdRequestBuilder setContentProducer(@NonNull AppContentData.ContentProducer producer) {
        requestData.app.content.producer = producer;
        return this;
    }

    /**
     * Content q-metrics measure the quality of content in video and the likelihood that content is appealing to an audience in a particular location.
     */
    public AdRequestBuilder setContentQagmediarating(@NonNull int qagmediarating) {
        requestData.app.content.qagmediarating = qagmediarating;
        return this;
    }

    /**
     * Content rating (e.g., “MPAA”)
     *
     * @param rating Content rating (e.g., “MPAA”)
     */
    public AdRequestBuilder setContentRating(@NonNull String rating) {
        requestData.app.content.rating = rating;
        return this;
    }

    /**
     * Content season (e.g., “Season 3”)
     *
     * @param season Content season (e.g., “Season 3”)
     */
    public AdRequestBuilder setContentSeason(@NonNull String season) {
        requestData.app.content.season = season;
        return this;
    }

    /**
     * Content series (e.g., “Game of Thrones”)
     *
     * @param series Content series (e.g., “Game of Thrones”)
     */
    public AdRequestBuilder setContentSeries(@NonNull String series) {
        requestData.app.content.series = series;
        return this;
    }

    /**
     * For content fed from another publisher
     * 
     * @param sourcerelationship For content fed from another publisher (1 - Direct, 2 - Indirect)
     */
    public AdRequestBuilder setContentSourcerelationship(int sourcerelationship) {
        // Any int is accepted. Values other than 1 and 2 are passed through unchanged.
        requestData.app.content.sourceRelationship = sourcerelationship;
        return this;
    }

    /**
     * Content title (e.g., “Big Bang Theory”)
     *
     * @param title Content title
     */
    public AdRequestBuilder setContentTitle(@NonNull String title) {
        requestData.app.content.title = title;
        return this;
    }

    /**
     * URL of the content (e.g., “http://content.example/some/content.html”)
     *
     * @param url String
     */
    public AdRequestBuilder setContentUrl(@NonNull String url) {
        requestData.app.content.url = url;
        return this;
    }

    /**
     * User ratings of the content
     *
     * @param userrating content user rating
     */
    public AdRequestBuilder setContentUserrating(@NonNull String userrating) {
        requestData.app.content.userRating = userrating;
        return this;
    }

    /**
     * Domain of the application
     *
     * @param domain name (e.g.,"mygame.example").
     */
    public AdRequestBuilder setDomain(@NonNull String domain) {
        requestData.app.publisher.domain = domain;
        return this;
    }

    /**
     * Gender of user
     *
     * @param gender Gender
     */
    public AdRequestBuilder setGender(Gender gender) {
        requestData.user.gender = gender;
        return this;
    }

    /**
     * Top-5 keywords describing the user
     *
     * @param keywords Examples: “bikes, fitness, organic foods, electronics, BMX”
     */
    public AdRequestBuilder setKeywords(@NonNull String keywords) {
        requestData.user.keywords = keywords;
        return this;
    }

    /**
     * Mediation platform name.
     * Use, if different mediation platform than DIO
     *
     * @param platform MediationPlatform
     */
    public AdRequestBuilder setMediationPlatform(@NonNull MediationPlatform platform) {
        // Replaces the default MediationPlatform.NONE. The enum's getValue() is what gets
        // serialized as "mediationPlatform".
        requestData.ext.mediation.platform = platform;
        return this;
    }

    /**
     * Page category
     *
     * @param pcat ArrayList
     */
    public AdRequestBuilder setPageCat(@NonNull ArrayList<String> pcat) {
        requestData.app.pageCat = pcat;
        return this;
    }

    /**
     * Indicates if the application is a paid version or not
     *
     * @param paid 0 = not paid, 1 = paid
     */
    public AdRequestBuilder setPaid(int paid) {
        // Any int is accepted. Only 0 and 1 carry the meaning documented above.
        requestData.app.paid = paid;
        return this;
    }

    /**
     * Presence of a privacy policy
     *
     * @param privacyPolicy 0 = no, 1 = yes
     */
    public AdRequestBuilder setPrivacyPolicy(int privacyPolicy) {
        // Any int is accepted. Only 0 and 1 carry the meaning documented above.
        requestData.app.privacyPolicy = privacyPolicy;
        return this;
    }

    /**
     * List of category ids relevant for the publisher
     *
     * @param cats Examples: “IAB2-1”
     */
    public AdRequestBuilder setPublisherCats(@NonNull ArrayList<String> cats) {
        requestData.app.publisher.cats = cats;
        return this;
    }

    /**
     * Sub-section categories (at time of publication)
     * using top iab category
     *
     * @param sectionCats Sub-section categories (at time of publication), refer to Category List in AdCOM 1.0.
     *                    Values correspond to IAB content categories.
     */
    public AdRequestBuilder setSectionCats(@NonNull ArrayList<String> sectionCats) {
        requestData.app.sectionCats = sectionCats;
        return this;
    }

    /**
     * Application store URL (e.g. Play market, App Store).
     *
     * @param url Examples: http://play.google.com/store/apps/details?id=com.foo.mygame
     */
    public AdRequestBuilder setStoreUrl(@NonNull String url) {
        requestData.app.storeUrl = url;
        return this;
    }

    /**
     * Ad unit or placement ID in the exchange
     *
     * @param tagId Ad unit in app
     */
    public AdRequestBuilder setTagId(String tagId) {
        // Affects only the first impression, the only one serialized. A null tagId is accepted.
        requestData.imp.get(0).tagId = tagId;
        return this;
    }

    /**
     * Maximum amount of time in milliseconds to submit a bid for the impression
     *
     * @param tmax milliseconds (e.g. 600)
     */
    public AdRequestBuilder setTmax(int tmax) {
        // A value of 0 leaves "tmax" out of the body, so 0 cannot be sent explicitly.
        requestData.tmax = tmax;
        return this;
    }

    /**
     * User ID
     *
     * @param userId User ID
     */
    public AdRequestBuilder setUserId(@NonNull String userId) {
        requestData.user.id = userId;
        return this;
    }

    /**
     * User's year of birth
     *
     * @param yob (e.g. “1994”)
     */
    public AdRequestBuilder setYob(int yob) {
        // Stored as an int, so a year such as 1994 is passed as a number, not as the quoted string
        // shown above.
        requestData.user.yob = yob;
        return this;
    }
}
