package de.caldetix.yana.internal.ui.views.wtk;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import de.caldetix.yana.internal.injections.activities.home.IMyNewsDeepDiveComponentBuilderFactory;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.ui.views.advertising.ArticleBottomNativeAdViewFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates MyNewsDeepDiveArticleView instances on demand from four injected providers. Each
 * provider is checked for null once, at construction. Each create call asks all four providers for
 * a value, checks each value for null and passes them to the view's constructor, so every call
 * returns a new view.
 */
public final class MyNewsDeepDiveArticleView_AutoFactory {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IWrapper<FragmentManager>> fragmentManagerProvider;

  private final Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider;

  private final Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider;

  @Inject
  public MyNewsDeepDiveArticleView_AutoFactory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider) {
    // The index passed with each provider matches its position in the constructor, so a null
    // second argument fails with "Argument index: 2".
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 2);
    this.articleBottomNativeAdViewFactoryProvider = checkNotNull(articleBottomNativeAdViewFactoryProvider, 3);
    this.myNewsDeepDiveComponentBuilderFactoryProvider = checkNotNull(myNewsDeepDiveComponentBuilderFactoryProvider, 4);
  }

  /**
   * Values are read from the providers at this point, not when the factory is built, so each call
   * uses whatever the providers return at that moment.
   */
  public MyNewsDeepDiveArticleView create() {
    return new MyNewsDeepDiveArticleView(
        checkNotNull(contextProvider.get(), 1),
        checkNotNull(fragmentManagerProvider.get(), 2),
        checkNotNull(articleBottomNativeAdViewFactoryProvider.get(), 3),
        checkNotNull(myNewsDeepDiveComponentBuilderFactoryProvider.get(), 4));
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws NullPointerException
   * naming the argument position, for example index 4 for the component builder factory provider.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
