/*
 * A RelativeLayout that, once inflated, fills a child text view with a notice built from a string
 * resource and a fixed version string, and consumes every touch that reaches it.
 */
package de.caldetix.yana.internal.ui.views.update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.caldetix.yana.R;

public class NewVersionUpdateLayout extends RelativeLayout {

    /**
     * These constructors only pass through to RelativeLayout, so the view can be created in code
     * or inflated from XML with or without a style attribute.
     */
    @SuppressWarnings("unused")
    public NewVersionUpdateLayout(@NonNull final Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public NewVersionUpdateLayout(@NonNull final Context context,
                                  @NonNull final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public NewVersionUpdateLayout(@NonNull final Context context,
                                  @NonNull final AttributeSet attrs,
                                  final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The resource string serves as the format pattern, and the fixed version string is its
        // argument.
        final String versionInfo = String.format(getResources().getString(R.string.new_version_update_info), "3.1.14946");
        // A descendant with this id must exist; otherwise findViewById returns null and setText
        // throws.
        final TextView textView = findViewById(R.id.new_version_update_info);
        textView.setText(versionInfo);
    }

    // Consumes all touches so they don't reach the views underneath.
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return true;
    }

}
