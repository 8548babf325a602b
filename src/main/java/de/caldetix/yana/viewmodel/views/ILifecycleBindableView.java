package de.caldetix.yana.viewmodel.views;

import de.caldetix.yana.internal.models.IBundle;

/**
 * A view that follows its host's lifecycle: the view model follows its data while the view
 * exists, and the view is bound to it while resumed.
 */
public interface ILifecycleBindableView {

    void onCreated();

    void onCreated(IBundle state);

    void onResume();

    void onPause();

    void onDestroyView();

    void onDestroy();

    IBundle onSaveInstanceState();
}
