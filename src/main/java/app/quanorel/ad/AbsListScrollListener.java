/*
 * Routes AbsListView scroll callbacks to one of two kinds of owner chosen by kind. Kinds 0 and 1
 * treat the owner as an UnderstitialHandler and reposition it on every scroll. Any other kind
 * treats the owner as a ListPopup and, when the user starts touch scrolling, runs its pending
 * refresh task at once.
 */
package app.quanorel.ad;

import android.widget.AbsListView;

import popup.ListPopup;
import popup.PopupRefreshTask;

public final class AbsListScrollListener implements AbsListView.OnScrollListener {
    /**
     * Decides how owner is cast; an owner that does not match its kind makes the casts below throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AbsListScrollListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void ignoreScroll(AbsListView view, int i, int i2, int i3) {}

    private final void ignoreScrollState(AbsListView view, int i) {}

    private final void ignoreScrollStateChange(AbsListView view, int i) {}

    @Override
    public final void onScroll(AbsListView view, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.owner;
        switch (i4) {
            case 0:
                ((UnderstitialHandler) obj).updatePosition();
                return;
            case 1:
                ((UnderstitialHandler) obj).updatePosition();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                ListPopup listPopup = (ListPopup) this.owner;
                PopupRefreshTask refreshTask = listPopup.refreshTask;
                // State 1 is SCROLL_STATE_TOUCH_SCROLL; the refresh is skipped when the popup's
                // input method mode is 2, INPUT_METHOD_NOT_NEEDED, or when it has no content view.
                if (i == 1 && listPopup.popupWindow.getInputMethodMode() != 2 && listPopup.popupWindow.getContentView() != null) {
                    // Drops any queued copy first, so the task runs once now and not again later
                    // from the handler queue.
                    listPopup.handler.removeCallbacks(refreshTask);
                    refreshTask.run();
                    return;
                }
                return;
        }
    }
}
