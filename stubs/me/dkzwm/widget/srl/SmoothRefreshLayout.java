// Stand-in for me.dkzwm.widget.srl.SmoothRefreshLayout (library SmoothRefreshLayout, not served):
// a plain frame that holds its content and the footer view. A drag up while the content is at its
// end, released, starts loading more: the listener's onLoadingMore is called (no footer is drawn).
// Only the members the app calls.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;

public class SmoothRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    private IRefreshView<?> footerView;
    private OnRefreshListener listener;
    private Interpolator springBackInterpolator;
    private boolean disableLoadMore;
    private float downY;
    private boolean pulling;

    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFooterView(IRefreshView<?> footer) {
        footerView = footer;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    /**
     * Stored but never read, so nothing springs back, unlike SmoothRefreshLayout, which animates
     * with it.
     */
    public void setSpringBackInterpolator(Interpolator interpolator) {
        springBackInterpolator = interpolator;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only drags up are watched, so onRefreshing is never called, unlike SmoothRefreshLayout,
        // which calls it after a pull down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canLoadMore()
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(1))) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (pulling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            pulling = false;
            if (action == MotionEvent.ACTION_UP && canLoadMore()) listener.onLoadingMore();
        }
        return pulling || super.onTouchEvent(ev);
    }

    private boolean canLoadMore() {
        return isEnabled() && !disableLoadMore && listener != null;
    }
}
