/*
 * Contract for one bidder: validate, fetch and discard a bid for an ad object, and report its
 * BiddingType.
 */
package ads.bidding;

import com.criteo.publisher.model.CdbResponseSlot;

import app.device.AdType2;

import model.BiddingType;

public interface BidHandler {

    boolean isBidValid(Object ad);

    void fetchBid(Object obj, AdType2 adType, CdbResponseSlot cdbResponseSlot);

    void discardBid(Object ad);

    BiddingType getBidder();
}
