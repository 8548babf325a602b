/*
 * Wraps one call on an OMID MediaEvents object in a Runnable so that code taking a Runnable can
 * make the report. Kind 0 reports skipped, 1 complete, 2 third quartile, 3 first quartile, and any
 * other kind midpoint.
 */
package app.feedad.callbacks;

import com.iab.omid.library.feedad.adsession.media.MediaEvents;

public final class MediaEventsRunnable implements Runnable {
    public final int kind;
    public final MediaEvents events;

    public MediaEventsRunnable(MediaEvents mediaEvents, int i) {
        this.kind = i;
        this.events = mediaEvents;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.events.skipped();
                return;
            case 1:
                this.events.complete();
                return;
            case 2:
                this.events.thirdQuartile();
                return;
            case 3:
                this.events.firstQuartile();
                return;
            default:
                this.events.midpoint();
                return;
        }
    }
}
