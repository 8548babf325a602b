/*
 * Supplies MyNewsDeepDiveArticleView_AutoFactory objects through Dagger's Factory interface. It
 * stores the four providers the auto factory needs. On each get call it builds a new auto factory
 * around those same providers rather than their values, so no dependency is resolved until the
 * auto factory's create runs. The static create builds this factory, and newInstance builds the
 * auto factory directly from providers.
 */
package de.caldetix.yana.internal.ui.views.wtk;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import de.caldetix.yana.internal.injections.activities.home.IMyNewsDeepDiveComponentBuilderFactory;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.ui.views.advertising.ArticleBottomNativeAdViewFactory;

import javax.inject.Provider;

public final class MyNewsDeepDiveArticleView_AutoFactory_Factory implements Factory<MyNewsDeepDiveArticleView_AutoFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IWrapper<FragmentManager>> fragmentManagerProvider;

  private final Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider;

  private final Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider;

  public MyNewsDeepDiveArticleView_AutoFactory_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider) {
    // Stored as given, without null checks. A null provider is rejected only later, when the auto
    // factory's constructor checks it and reports that argument's index.
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.articleBottomNativeAdViewFactoryProvider = articleBottomNativeAdViewFactoryProvider;
    this.myNewsDeepDiveComponentBuilderFactoryProvider = myNewsDeepDiveComponentBuilderFactoryProvider;
  }

  @Override
  public MyNewsDeepDiveArticleView_AutoFactory get() {
    // Each call returns a distinct auto factory; nothing here caches the result.
    return newInstance(contextProvider, fragmentManagerProvider, articleBottomNativeAdViewFactoryProvider, myNewsDeepDiveComponentBuilderFactoryProvider);
  }

  /**
   * Static entry point that only wraps the four providers; it resolves none of them.
   */
  public static MyNewsDeepDiveArticleView_AutoFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider) {
    return new MyNewsDeepDiveArticleView_AutoFactory_Factory(contextProvider, fragmentManagerProvider, articleBottomNativeAdViewFactoryProvider, myNewsDeepDiveComponentBuilderFactoryProvider);
  }

  /**
   * Passes the providers themselves through, so the auto factory can ask them for fresh values
   * each time it creates a view.
   */
  public static MyNewsDeepDiveArticleView_AutoFactory newInstance(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider) {
    return new MyNewsDeepDiveArticleView_AutoFactory(contextProvider, fragmentManagerProvider, articleBottomNativeAdViewFactoryProvider, myNewsDeepDiveComponentBuilderFactoryProvider);
  }
}
