/*
 * Runs a no-argument action on a held c1_2 object, so any API that takes a Runnable can make the
 * call: kind 0 calls k, any other kind calls j.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.c1_2;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final c1_2 target;

    public ControllerRunnable(c1_2 feedAdMediaPlayer, int i) {
        this.kind = i;
        this.target = feedAdMediaPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.k();
                return;
            default:
                this.target.j();
                return;
        }
    }
}
