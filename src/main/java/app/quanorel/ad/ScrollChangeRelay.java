/*
 * Turns any View scroll change into a repositioning of one UnderstitialHandler, ignoring the
 * scroll coordinates.
 */
package app.quanorel.ad;

import android.view.View;

public final class ScrollChangeRelay implements View.OnScrollChangeListener {
    public final UnderstitialHandler owner;

    public ScrollChangeRelay(UnderstitialHandler understitialHandler) {
        this.owner = understitialHandler;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        this.owner.updatePosition();
    }
}
