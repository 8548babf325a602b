/*
 * Holds a bitmap copy of a TextureView, taken when setView is called, and draws that copy into a
 * screenshot canvas in the TextureView's place. recycle frees the copy once this view is out of
 * the tree.
 */
package com.norvavo.android.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;

public class TextureViewWrapper extends View {

    private TextureView view;
    private Bitmap viewBitmap;

    public TextureViewWrapper(Context context) {
        super(context);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn when setView was never called or getBitmap returned null.
        if (view != null && viewBitmap != null) {
            int[] viewLocationInWindow = new int[2];
            view.getLocationInWindow(viewLocationInWindow);
            int[] viewLocationOnScreen = new int[2];
            view.getLocationOnScreen(viewLocationOnScreen);

            // Drawn at the TextureView's position in its window rather than at this view's own
            // origin.
            canvas.drawBitmap(viewBitmap, viewLocationInWindow[0], viewLocationInWindow[1], null);
        }
    }

    public TextureView getView() {
        return view;
    }

    public void setView(TextureView view) {
        this.view = view;
        viewBitmap = view.getBitmap();
    }

    public void recycle() {
        if (viewBitmap != null) {
            viewBitmap.recycle();
        }
    }
}
