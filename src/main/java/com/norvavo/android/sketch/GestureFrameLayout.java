/*
 * Holds the sketch's tool layers, routes touch input to the most recently added tool and performs
 * undo. A GestureDetector sees each event first: a single tap goes to the editor layout and
 * consumes that event, and other events reach the current tool as down, move and up calls. When a
 * stroke ends, and after undo, it asks SketchEditorLayout for a new current tool layer, so
 * setEditorLayout must be called before touches or undo arrive.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GestureFrameLayout extends FrameLayout {

    GestureDetector gestureDetector;

    /**
     * Only onSingleTapUp returns true. onDown returns false, so the detector does not claim
     * ACTION_DOWN and the tool still receives it. When a tap completes, though, its ACTION_UP is
     * consumed here and the tool never gets actionUp.
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            sketchEditorLayout.onSingleTapUp();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * The last Tool child added through addView below; removing a view in undo does not reset this
     * field.
     */
    Tool currentTool;

    SketchEditorLayout sketchEditorLayout;

    public GestureFrameLayout(Context context) {
        super(context);
        init();
    }

    public GestureFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(getContext(), onGestureListener);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView (child, params);
        if (child instanceof Tool) {
            currentTool = (Tool) child;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (currentTool != null) {
            float x = event.getX();
            float y = event.getY();

            // getAction is not masked, so secondary-pointer events carry index bits, match no case
            // and are ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentTool.actionDown(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentTool.actionMove(x, y);
                    // Only moves trigger a redraw; a down alone draws nothing new until the finger
                    // moves.
                    currentTool.invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Cancel is handled like up, so an interrupted gesture still ends the stroke
                    // and a fresh layer is created.
                    currentTool.actionUp(x, y);
                    sketchEditorLayout.createCurrentToolLayer();
                    break;
            }
        }
        return true;
    }

    public void setEditorLayout(SketchEditorLayout layout) {
        this.sketchEditorLayout = layout;
    }

    public void undo() {
        // Empty layers are purged first, such as those left by taps or the fresh current layer, so
        // undo removes the last visible stroke rather than a blank one.
        removeEmptyToolViews();
        // With no children the index is -1, and getChildAt returns null, which the check below
        // handles.
        View view = getChildAt(getChildCount() - 1);
        if (view != null && view instanceof Tool) {
            removeView(view);
        }
        // A new current layer is requested because the removed view may have been the one
        // receiving touches.
        sketchEditorLayout.createCurrentToolLayer();
        invalidate();
    }

    private void removeEmptyToolViews() {
        List<View> toRemove = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Tool) {
                if (((Tool)child).isEmpty()) {
                    toRemove.add(child);
                }
            }
        }
        for (View child : toRemove) {
            removeView(child);
        }
    }
}
