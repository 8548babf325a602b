/*
 * Turns a caller's ad unit list into cache ad units and groups them into request batches. Each
 * non-null unit is given a size based on its type and collected into a set. The set is then
 * filtered: invalid units and unsupported rewarded units are logged and dropped. The survivors are
 * split into chunks of at most eight, and the chunks are read from the set's iteration order
 * rather than the input order.
 */
package app.criteo;

import com.criteo.publisher.logging.LogMessage;
import com.criteo.publisher.model.AdSize;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.BannerAdUnit;

import app.device.AdType2;
import app.device.DeviceUtil;

import visx.common.Logger2;
import visx.common.LoggerFactory;

import bidding.BidConfig;
import bidding.BiddingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AdUnitBatcher {

    /**
     * Size given to type ordinal 2. Being 2x2, it always passes the positive width and height
     * check below.
     */
    public static final AdSize fallbackSize = new AdSize(2, 2);
    /**
     * Bidding types under which rewarded units are kept. Under any other type from the config they
     * are logged as unsupported.
     */
    public static final List gamBiddingTypes = Arrays.asList(new BiddingType[]{BiddingType.GAM_APP_BIDDING});
    public final BidConfig config;
    public final DeviceUtil sizeProvider;
    public final Logger2 logger = LoggerFactory.getLogger(AdUnitBatcher.class);

    public AdUnitBatcher(DeviceUtil sizeProvider, BidConfig bidConfig) {
        this.sizeProvider = sizeProvider;
        this.config = bidConfig;
    }

    // Deduplicates the ad units, drops invalid or unsupported ones and splits the rest into batches of 8.
    public final List filterAndBatchAdUnits(List oldAdUnitList) {
        AdSize size;
        AdSize adSize;
        // Units that are equal under CacheAdUnit's own equality collapse into one entry here.
        HashSet adUnits = new HashSet();
        Iterator it = oldAdUnitList.iterator();
        while (it.hasNext()) {
            AdUnit adUnit = (AdUnit) it.next();
            if (adUnit != null) {
                // Ordinal 0 is cast to BannerAdUnit and uses its own size. Ordinals 1 and 3 use
                // the provider's screen size, and ordinal 2 uses fallbackSize.
                int ordinal = adUnit.getAdUnitType().ordinal();
                if (ordinal == 0) {
                    size = ((BannerAdUnit) adUnit).getSize();
                } else if (ordinal == 1) {
                    size = this.sizeProvider.getScreenAdSize();
                } else if (ordinal == 2) {
                    size = fallbackSize;
                } else if (ordinal == 3) {
                    size = this.sizeProvider.getScreenAdSize();
                } else {
                    // Throws out of the whole call, so no batches are returned even for the valid
                    // units.
                    throw new IllegalArgumentException("Found an invalid AdUnit");
                }
                adUnits.add(new CacheAdUnit(size, adUnit.getAdUnitId(), adUnit.getAdUnitType()));
            }
        }
        ArrayList arrayList = new ArrayList();
        BiddingType biddingType = this.config.getBiddingType();
        Iterator it2 = adUnits.iterator();
        while (true) {
            if (it2.hasNext()) {
                CacheAdUnit cacheAdUnit = (CacheAdUnit) it2.next();
                String placementId = cacheAdUnit.placementId;
                adSize = cacheAdUnit.size;
                // A unit with an empty placement id, or a width or height of zero or less, is
                // logged and skipped rather than thrown.
                if (placementId.isEmpty() || adSize.getWidth() <= 0 || adSize.getHeight() <= 0) {
                    this.logger.log(new LogMessage(5, "Found an invalid AdUnit: " + cacheAdUnit, (Throwable) null, "onInvalidAdUnit", 4, null));
                } else if (cacheAdUnit.adUnitType != AdType2.CRITEO_REWARDED || gamBiddingTypes.contains(biddingType)) {
                    arrayList.add(cacheAdUnit);
                } else {
                    this.logger.log(new LogMessage(6, cacheAdUnit + " requested but it is not supported for " + biddingType, (Throwable) null, "onUnsupportedAdFormat", 4, null));
                }
            } else if (arrayList.isEmpty()) {
                // Returns the shared immutable empty list, so callers must not add to it.
                return Collections.EMPTY_LIST;
            } else {
                ArrayList slots = new ArrayList();
                // The batches are subList views of one list. For example, 19 units give batches
                // covering indices 0-7, 8-15 and 16-18.
                for (int i = 0; i < arrayList.size(); i += 8) {
                    slots.add(arrayList.subList(i, Math.min(i + 8, arrayList.size())));
                }
                return slots;
            }
        }
    }
}
