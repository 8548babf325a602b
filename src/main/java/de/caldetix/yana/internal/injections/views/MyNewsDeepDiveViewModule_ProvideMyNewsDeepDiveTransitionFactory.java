/*
 * Supplies the expand/collapse animation controller for MyNewsDeepDiveArticleView by resolving a
 * MyNewsDeepDiveAnimationController and passing it to
 * MyNewsDeepDiveViewModule.provideMyNewsDeepDiveTransition. The result type uses ? super
 * MyNewsDeepDiveArticleView, so a controller typed for that view or any supertype of it fits the
 * binding. Each get() resolves the controller again from transitionProvider and keeps nothing.
 */
package de.caldetix.yana.internal.injections.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.ui.animations.IExpandCollapseAnimationController;
import de.caldetix.yana.internal.ui.animations.MyNewsDeepDiveAnimationController;
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView;

import javax.inject.Provider;

public final class MyNewsDeepDiveViewModule_ProvideMyNewsDeepDiveTransitionFactory implements Factory<IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView>> {
    private final MyNewsDeepDiveViewModule module;

    /**
     * Source of the controller handed to the module, read once per get().
     */
    private final Provider<MyNewsDeepDiveAnimationController> transitionProvider;

    public MyNewsDeepDiveViewModule_ProvideMyNewsDeepDiveTransitionFactory(MyNewsDeepDiveViewModule module, Provider<MyNewsDeepDiveAnimationController> transitionProvider) {
        this.module = module;
        this.transitionProvider = transitionProvider;
    }

    @Override public IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView> get() {
        // The controller is resolved before the module method runs, so an exception from
        // transitionProvider surfaces here and the module is never called.
        return provideMyNewsDeepDiveTransition(module, transitionProvider.get());
    }

    public static MyNewsDeepDiveViewModule_ProvideMyNewsDeepDiveTransitionFactory create(MyNewsDeepDiveViewModule module, Provider<MyNewsDeepDiveAnimationController> transitionProvider) {
        return new MyNewsDeepDiveViewModule_ProvideMyNewsDeepDiveTransitionFactory(module, transitionProvider);
    }

    /**
     * The module call's return value is returned. A null result throws NullPointerException.
     */
    public static IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView> provideMyNewsDeepDiveTransition(MyNewsDeepDiveViewModule instance, MyNewsDeepDiveAnimationController transition) {
        // The transition argument itself is passed on unchecked; only what the module returns goes
        // through checkNotNull.
        return Preconditions.checkNotNull(instance.provideMyNewsDeepDiveTransition(transition), "Cannot return null from a non-@Nullable @Provides method");
    }
}
