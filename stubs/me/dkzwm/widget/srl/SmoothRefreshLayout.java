// Stand-in for me.dkzwm.widget.srl.SmoothRefreshLayout (library SmoothRefreshLayout, not served):
// a plain frame that holds its content and the footer view; it never starts a pull, so its
// listener is not called. Only the members the app calls.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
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

    public void setSpringBackInterpolator(Interpolator interpolator) {
        springBackInterpolator = interpolator;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }
}
