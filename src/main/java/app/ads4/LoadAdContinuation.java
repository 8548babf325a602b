/*
 * Keeps the suspended state of an SdkAdManager load, with fields mirroring the load's inputs plus
 * a list, an iterator and a timeoutMillis value; resuming it re-enters the owner's loadAd through
 * this continuation.
 */
package app.ads4;

import java.util.Iterator;
import java.util.List;

import ads.feedback.AdAuctionConfig;
import ads.mediation.AdSizeInfo;
import ads.mediation.AdapterCustomizationFactories;
import ads.mediation.NetworkAdSpec;
import ads.mediation.SasAd;
import ads.omid.SessionManager2;
import app.core3.SdkAdManager;
import coroutines.ContinuationImpl;
import errors.AdRequestException;
import errors.AdResponseException;
import kotlin.jvm.functions.Function2;
import logging.RemoteLogger;
import vast.VastTracker;

public final class LoadAdContinuation extends ContinuationImpl {
    public Function2 callback;
    public NetworkAdSpec adParams;
    public RemoteLogger adRequest;
    public SessionManager2 adAdapterConfig;
    public VastTracker analytics;
    public SasAd adRequestInfo;
    public AdAuctionConfig auctionConfig;
    public AdapterCustomizationFactories adCallbacks;
    public long timeoutMillis;
    public int suspendFlags;
    public final SdkAdManager owner;
    public Object result;
    public Class adClass;
    public Iterator iterator;
    public List adList;
    public AdSizeInfo adSizeInfo;
    public SdkAdManager sdkAdManager;
    public AdAdapter adAdapterRef;

    /**
     * The completion is typed ContinuationImpl, not Continuation2, so this step can only be
     * chained under another ContinuationImpl.
     */
    public LoadAdContinuation(SdkAdManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws AdRequestException, AdResponseException {
        this.result = $result;
        // ORing Integer.MIN_VALUE sets the sign bit, so 4 becomes -2147483644 while the low bits
        // stay readable.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Every other argument is null, so this object is the only input the owner's loadAd gets
        // on this call.
        return owner.loadAd(null, null, null, null, null, null, null, this);
    }
}
