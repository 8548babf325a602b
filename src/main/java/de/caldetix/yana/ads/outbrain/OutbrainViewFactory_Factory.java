/*
 * Supplies OutbrainViewFactory objects for Dagger. It holds four providers: a wrapped Android
 * Context, a stream string, a requester provider and an activity disposable provider. Each get
 * resolves them in that order and forwards them to newInstance, which calls the
 * OutbrainViewFactory constructor. create is equivalent to the constructor and returns a new
 * factory on every call.
 */
package de.caldetix.yana.ads.outbrain;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutbrainViewFactory_Factory implements Factory<OutbrainViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  // The stream is injected as a plain String from the graph's String binding. Nothing in this
  // factory checks its value, so whatever that binding yields, including null, is passed on
  // unchanged.
  private final Provider<String> streamProvider;

  private final Provider<IOutbrainRequesterProvider> outbrainRequesterProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  public OutbrainViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<String> streamProvider,
      Provider<IOutbrainRequesterProvider> outbrainRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.streamProvider = streamProvider;
    this.outbrainRequesterProvider = outbrainRequesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public OutbrainViewFactory get() {
    // Each call creates a new OutbrainViewFactory. The Context arrives wrapped in IWrapper rather
    // than as a bare Context.
    return newInstance(contextProvider.get(), streamProvider.get(), outbrainRequesterProvider.get(), disposableManagerProvider.get());
  }

  public static OutbrainViewFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<String> streamProvider,
      Provider<IOutbrainRequesterProvider> outbrainRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider) {
    return new OutbrainViewFactory_Factory(contextProvider, streamProvider, outbrainRequesterProvider, disposableManagerProvider);
  }

  // Builds a view factory from values that are already resolved, without going through providers.
  // The parameter named disposable receives the activity disposable provider.
  public static OutbrainViewFactory newInstance(IWrapper<Context> contextWrapper, String stream,
      IOutbrainRequesterProvider outbrainRequesterProvider,
      IActivityDisposableProvider disposable) {
    return new OutbrainViewFactory(contextWrapper, stream, outbrainRequesterProvider, disposable);
  }
}
