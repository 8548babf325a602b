/*
 * Turns a CDB response slot into a CacheAdUnit that holds the slot's size, placement id and ad
 * type, and returns null when the slot has no placement id. The type is chosen in a fixed order:
 * native when slot.o's value is true, then rewarded when slot.l is set, then interstitial when the
 * slot size equals the screen size in either orientation, and banner otherwise.
 */
package criteo.slots;

import com.criteo.publisher.model.AdSize;
import com.criteo.publisher.model.CdbResponseSlot;

import app.device.DeviceUtil;

import java.util.HashMap;

import app.criteo.CacheAdUnit;

import app.device.AdType2;

public final class CdbSlotConverter {
    public final DeviceUtil adSizeProvider;
    public final HashMap cache = new HashMap();

    public CdbSlotConverter(DeviceUtil provider) {
        this.adSizeProvider = provider;
    }

    public final CacheAdUnit convert(CdbResponseSlot slot) {
        String placementId = slot.b;
        if (placementId == null) return null;

        AdType2 adUnit;
        int width = slot.f;
        int height = slot.g;

        if ((boolean) slot.o.getValue()) {
            adUnit = AdType2.CRITEO_CUSTOM_NATIVE;
        } else if (slot.l) {
            adUnit = AdType2.CRITEO_REWARDED;
        } else {
            // A slot matching the screen in either orientation is an interstitial
            AdSize screenAdSize = adSizeProvider.getScreenAdSize();
            // For a 1080 by 1920 screen, slots of 1080x1920 and 1920x1080 both count as
            // interstitial, while 320x50 falls through to banner.
            AdSize flippedAdSize = new AdSize(screenAdSize.getHeight(), screenAdSize.getWidth());
            AdSize screenSize = new AdSize(width, height);
            boolean bl = (screenSize.equals(screenAdSize) || screenSize.equals(flippedAdSize)) ?
                    true : false;
             if (bl != false) {
                 adUnit = AdType2.CRITEO_INTERSTITIAL;
             } else {
                 adUnit = AdType2.CRITEO_BANNER;
             }
        }
        return new CacheAdUnit(new AdSize(width, height), placementId, adUnit);
    }
}
