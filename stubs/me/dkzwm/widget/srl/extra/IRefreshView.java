// Stand-in for me.dkzwm.widget.srl.extra.IRefreshView (library SmoothRefreshLayout, not served):
// a header or footer view of the refresh layout, with the callbacks the app's footer implements.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView<T extends IIndicator> {
    int getType();

    int getStyle();

    int getCustomHeight();

    View getView();

    void onFingerUp(SmoothRefreshLayout layout, T indicator);

    void onReset(SmoothRefreshLayout layout);

    void onRefreshPrepare(SmoothRefreshLayout layout);

    void onRefreshBegin(SmoothRefreshLayout layout, T indicator);

    void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccess);

    void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);

    void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);
}
