package com.norvavo.android.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norvavo.android.R$dimen;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.navigation.NavigationCenter;

/**
 * Dialog drawn as a FrameLayout and shown through NavigationCenter. There is no (Context,
 * AttributeSet) constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class ApplauseDialog extends FrameLayout {

    NavigationCenter navigationCenter;
    Context context;

    public int resId;

    public ApplauseDialog(Context context, int resId) {
        super(context);
        this.resId = resId;
        // Injection precedes attachViews because attachViews reads the context field. attachViews
        // is overridable, and overrides run before subclass constructor bodies and field
        // initializers.
        DaggerInjector.get().inject(this);
        attachViews();
    }

    /**
     * Inflates the dialog layout and adds it on top of an empty container.
     */
    void attachViews() {
        // Clearing first means a repeated call replaces the views rather than stacking them.
        removeAllViews();
        FrameLayout container = new FrameLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, the layout's own root params are dropped and the params below apply.
        View contents = inflater.inflate(resId, null);

        addView(container);
        // fill the parent, centered, inside the margins
        FrameLayout.LayoutParams dialogContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Subclasses may override the margins. LoginDialog returns 0 so the contents fill the
        // view.
        int horizontalMargin = getHorizontalMargin();
        int verticalMargin = getVerticalMargin();
        dialogContainerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        addView(contents, dialogContainerParams);

        // prevent clicks from falling through
        contents.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    protected int getVerticalMargin() {
        // getDimension returns pixels as a float, and the cast truncates, so 16.7 becomes 16.
        return (int) context.getResources().getDimension(R$dimen.applause_dialog_vertical_margin);
    }

    protected int getHorizontalMargin() {
        return (int) context.getResources().getDimension(R$dimen.applause_dialog_horizontal_margin);
    }

    /**
     * Saves current dialog state. Overriding classes should append their own state to wrapper.
     *
     * @return wrapper with current state of dialog.
     */
    public BundleWrapper saveState() {
        // Starts empty. Overrides call super and add their own keys.
        return new BundleWrapper();
    }

    /**
     * Shows this dialog.
     */
    public void show() {
        // Attaching the view to a window is left to the navigation center.
        navigationCenter.showDialog(this);
    }

    /**
     * Removes dialog.
     */
    public void dismiss() {
        navigationCenter.dismissDialog(this);
    }

    /**
     * Removes this view from its parent, if it has one.
     */
    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Called when the dialog is cancelled.
     */
    public void onCancelled() {
    }

    /**
     * Restore dialog state from bundle.
     *
     * @param bundle bundle from which we can restore state.
     */
    public void restoreState(BundleWrapper bundle) {
    }


}
