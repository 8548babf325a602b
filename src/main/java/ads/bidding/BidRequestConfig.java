/*
 * Holds a slot list and a BidConfig in final fields, by reference without copying; each instance
 * also gets its own logger.
 */
package ads.bidding;

import java.util.List;

import visx.common.Logger2;
import visx.common.LoggerFactory;

import model.BidConfig;

public final class BidRequestConfig {
    public final List slots;
    public final BidConfig config;
    public final Logger2 logger = LoggerFactory.getLogger(BidRequestConfig.class);

    public BidRequestConfig(List slots, BidConfig config) {
        this.slots = slots;
        this.config = config;
    }
}
