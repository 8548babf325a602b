package de.caldetix.yana.viewmodel.views;

import de.caldetix.yana.internal.models.IBundle;

/**
 * Lifecycle events that a screen or view forwards to its binder: creation with or without a saved
 * state, resume and pause (bind and unbind), destruction, and saving of the view model state.
 */
public interface ILifecycleBindableView {
    void onCreated();
    void onCreated(final IBundle state);

    void onResume();
    void onPause();

    void onDestroyView();
    void onDestroy();

    IBundle onSaveInstanceState();
}
