/*
 * ScrollView whose touch hooks both return false. It never takes touches from its children and
 * never handles touches itself, so dragging cannot scroll it.
 */
package app.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

// ScrollView that ignores all touch events
public final class NonScrollableScrollView extends ScrollView
{

    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return false;
    }

    public final boolean onTouchEvent(MotionEvent ev)
    {
        return false;
    }

    public NonScrollableScrollView(Context context)
    {
        super(context);
    }
}
