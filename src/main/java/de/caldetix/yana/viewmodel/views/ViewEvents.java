/*
 * Maps view callbacks onto ILifecycleBindableView calls: attaching creates, detaching destroys,
 * and both kinds of visibility change resume or pause.
 */
package de.caldetix.yana.viewmodel.views;

import android.view.View;

import de.caldetix.yana.internal.utils.Preconditions;

final class ViewEvents implements IViewEvents {

    private final ILifecycleBindableView mBindableView;

    ViewEvents(final ILifecycleBindableView bindableView) {
        mBindableView = Preconditions.get(bindableView);
    }

    @Override
    public void onVisibilityChanged(final int visibility) {
        processVisibility(visibility);
    }

    @Override
    public void onWindowVisibilityChanged(final int visibility) {
        processVisibility(visibility);
    }

    @Override
    public void onAttachedToWindow() {
        mBindableView.onCreated();
    }

    @Override
    public void onDetachedFromWindow() {
        mBindableView.onDestroy();
    }

    private void processVisibility(final int visibility) {
        // Only View.VISIBLE resumes; INVISIBLE and GONE both pause, and the same value reported
        // twice repeats the same call.
        if (visibility == View.VISIBLE) {
            mBindableView.onResume();
        } else {
            mBindableView.onPause();
        }
    }
}
