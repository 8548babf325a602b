/*
 * Turns view clicks into calls on a held h0_2 object and passes the clicked view along. Kind 0
 * calls b, kind 1 calls a, and any other kind calls c, so instances with different kinds send
 * clicks to different methods on the same target.
 */
package app.feedad.callbacks;

import android.view.View;

import com.zalnenor.android.min.h0_2;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final h0_2 target;

    public ClickListener(h0_2 playerControlsPresenter, int i) {
        this.kind = i;
        this.target = playerControlsPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.b(view);
                return;
            case 1:
                this.target.a(view);
                return;
            default:
                this.target.c(view);
                return;
        }
    }
}
