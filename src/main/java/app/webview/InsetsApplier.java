package app.webview;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * applies the system bar insets as margins of the view,
 * except at the top, and consumes them
 * */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener
{

    public final WindowInsets onApplyWindowInsets (View v, WindowInsets insets)
    {
        // WindowInsets.Type requires API 30 or above.
        Insets systemBarInsets = insets.getInsets (WindowInsets.Type.systemBars());

        // The parent must use MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = systemBarInsets.left;
        layoutParams.bottomMargin = systemBarInsets.bottom;
        layoutParams.rightMargin = systemBarInsets.right;
        v.setLayoutParams(layoutParams);
        // Consumed, so child views do not receive and apply the insets again.
        return WindowInsets.CONSUMED;
    }
}
