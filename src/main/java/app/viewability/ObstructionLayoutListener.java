/*
 * Registers a view as a friendly obstruction on an OMID ad session each time a global layout pass
 * is reported, and unregisters itself once the view has a non-zero width and height.
 */
package app.viewability;

import android.view.View;
import android.view.ViewTreeObserver;

import com.iab.omid.library.yoc.adsession.AdSession;
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose;

public final class ObstructionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdSession adSession;
    public final View view;
    public final FriendlyObstructionPurpose purpose;
    public final String description;

    public ObstructionLayoutListener(View view, AdSession adSession, FriendlyObstructionPurpose purpose, String description) {
        this.adSession = adSession;
        this.view = view;
        this.purpose = purpose;
        this.description = description;
    }

    @Override
    public final void onGlobalLayout() {
        if(adSession != null) {
            // The obstruction is added on every layout callback until the size check passes, so it
            // can be added more than once; a null session skips the add, but the listener is still
            // removed.
            adSession.addFriendlyObstruction(view, purpose, description);
        }
        // Stop listening once the view has been laid out with a real size
        if(view.getWidth() > 0 && view.getHeight() > 0) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if(observer != null) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
