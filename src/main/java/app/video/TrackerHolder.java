/*
 * Construction rejects a null link handler or a null creator through requireNonNull before any
 * field is read.
 */
package app.video;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

/**
 * Holds the link handler and the VAST event and beacon tracker creators.
 */
public final class TrackerHolder {

    /**
     * Set only in the constructor, and always to true, so it never reads false on any instance.
     */
    public final boolean enabled;

    public final LinkHandler linkHandler;

    public final VastEventTrackerCreator eventTrackerCreator;

    public final VastBeaconTrackerCreator beaconTrackerCreator;

    public TrackerHolder(final LinkHandler linkHandler,
                         final VastEventTrackerCreator eventTrackerCreator,
                         final VastBeaconTrackerCreator beaconTrackerCreator) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.eventTrackerCreator = Objects.requireNonNull(eventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(beaconTrackerCreator);
        this.enabled = true;
    }
}
