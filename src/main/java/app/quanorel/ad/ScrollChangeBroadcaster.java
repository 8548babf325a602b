/*
 * Fans one view's scroll-change callback out to each value in UnderstitialHandler's static
 * scrollHandlers map, in the map's iteration order and with the same arguments.
 */
package app.quanorel.ad;

import android.view.View;

import java.util.Map;
import java.util.Set;

/** Forwards a scroll change to every registered scroll handler. */
public final class ScrollChangeBroadcaster implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Set<Map.Entry> entrySet;
        entrySet = (Set<Map.Entry>) UnderstitialHandler.scrollHandlers.entrySet();
        // Each value must be a View.OnScrollChangeListener or the cast throws; the keys are not
        // used.
        for (Map.Entry entry : entrySet) {
            ((View.OnScrollChangeListener) entry.getValue()).onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
