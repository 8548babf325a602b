/*
 * Touch listener that leaves touches inside the dialog's content area alone and forwards others to
 * the dialog as a copied event. The constructor records the window content frame's top-left offset
 * and the window touch slop once, and onTouch rebuilds the content rectangle on each event from
 * the content view's current position.
 */
package touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect windowContentFrame) {
        this.dialog = dialog;
        this.left = windowContentFrame.left;
        this.top = windowContentFrame.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        int touchLeft = left + contentView.getLeft();
        int touchRight = touchLeft + contentView.getWidth();
        int touchTop = top + contentView.getTop();
        int touchBottom = touchTop + contentView.getHeight();
        // Example: frame offset (0, 50) and content at (0, 0) sized 1080 by 1000 give rect (0, 50,
        // 1080, 1050), so a touch at y 30 is outside.
        RectF contentRect = new RectF(touchLeft, touchTop, touchRight, touchBottom);
        if (contentRect.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        } else {
            MotionEvent event = MotionEvent.obtain(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                event.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // This overrides any ACTION_OUTSIDE set above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Below API 28, send a down event placed just outside the touch slop.
                event.setAction(MotionEvent.ACTION_DOWN);
                event.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            view.performClick();
            return dialog.onTouchEvent(event);
        }
    }

}
