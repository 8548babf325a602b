/*
 * Immutable set of interstitial display settings (a duration, a close-button delay and three
 * on/off behaviours) whose equals, hashCode and toString all cover the same five fields.
 */
package ads.mediation;

import hashing.HashCombiner;
import text.StringBuilderUtils;

public final class InterstitialAdConfig {
    public final int closeButtonDelay;
    public final boolean autoCloseOnVideoEnd;
    public final boolean shouldCloseOnClick;
    public final int duration;
    public final boolean skippable;

    /**
     * Parameters come in a different order from the field declarations: duration first, then
     * closeButtonDelay, then the three booleans.
     */
    public InterstitialAdConfig(int duration, int closeButtonDelay, boolean shouldCloseOnClick, boolean autoCloseOnVideoEnd, boolean skippable) {
        this.duration = duration;
        this.shouldCloseOnClick = shouldCloseOnClick;
        this.closeButtonDelay = closeButtonDelay;
        this.autoCloseOnVideoEnd = autoCloseOnVideoEnd;
        this.skippable = skippable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdConfig)) {
            return false;
        }
        InterstitialAdConfig other = (InterstitialAdConfig) obj;
        return this.duration == other.duration && this.shouldCloseOnClick == other.shouldCloseOnClick && this.closeButtonDelay == other.closeButtonDelay && this.autoCloseOnVideoEnd == other.autoCloseOnVideoEnd && this.skippable == other.skippable;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, multiplying by 31 between steps, with
        // true counted as 1 and false as 0; for duration 5 and shouldCloseOnClick true, i4 is
        // (5*31+1)*31 = 4836 before closeButtonDelay is mixed in through HashCombiner.combine.
        int duration = Integer.hashCode(this.duration) * 31;
        int i4 = (duration + (this.shouldCloseOnClick ? 1 : 0)) * 31;
        int c = HashCombiner.combine(this.closeButtonDelay, i4, 31);
        int i5 = (c + (this.autoCloseOnVideoEnd ? 1 : 0)) * 31;
        return i5 + (this.skippable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Printed labels differ from field names, such as closeButtonAppearanceDelay for
        // closeButtonDelay.
        StringBuilder builder = new StringBuilder("SASInterstitialAd(duration=");
        builder.append(this.duration);
        builder.append(", shouldCloseOnClick=");
        builder.append(this.shouldCloseOnClick);
        builder.append(", closeButtonAppearanceDelay=");
        builder.append(this.closeButtonDelay);
        builder.append(", autoCloseWhenVideoEnds=");
        builder.append(this.autoCloseOnVideoEnd);
        builder.append(", isSkippable=");
        return StringBuilderUtils.appendLast(builder, this.skippable, ')');
    }
}
