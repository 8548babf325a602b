/*
 * Loads and shows an image ad. load reads the image URI and header overrides from the ad response
 * and reports the load when the response asks for sampling. It then downloads the image on the
 * AsyncTask thread pool, passing callback objects that carry this loader, the dispatcher and the
 * caller's success or failure callback. onLoaded stores the bitmap, creates the ProgressTimer and
 * then signals success. onError builds an AdErrorInfo, reports it when sampled and always hands it
 * to the failure callback. pause, stop, resume, getPriority and getDuration all use renderState,
 * so they require onLoaded to have run first.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import app.feedad.callbacks.ConsumerPair;
import app.feedad.callbacks.MultiArgConsumer;
import com.applovin.impl.d8_2;
import app.dispatch4.DispatchTask;
import pribebex.BiConsumerDispatch;
import pribebex.MappingFunction;
import pribebex.QuadConsumerDispatch;
import app.dispatch3.TaskRunner;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageAdLoader extends AdLoader2 {
  /**
   * resume reads the AdView from this holder, and the callback made in onLoaded is mapped and
   * queued onto it.
   */
  public final WeakValueHolder callbackQueue;
  /**
   * Stays null until onLoaded, so any lifecycle call before a successful load dereferences null.
   */
  public ProgressTimer renderState;
  public Consumer2 loadTask;
  /**
   * Set from the viewability map's duration in onLoaded, and also passed, cast to int, as the
   * timer's first argument.
   */
  public long loadedAt;
  public final Consumer2 eventSink;
  public final Runnable onDone;
  public Bitmap bitmap;

  public ImageAdLoader(Context context, AdResponse adResponse, AssetData assetData, Supplier ad, String requestId, Consumer2 impression, Consumer2 complete, Consumer2 failed, WeakValueHolder callbackQueue, Consumer2 eventSink, Runnable onDone) {
    super(context, adResponse, assetData, ad, requestId, impression, complete, failed);
    this.callbackQueue = callbackQueue;
    this.eventSink = eventSink;
    this.onDone = onDone;
  }

  @Override
  public final void load(TaskDispatcher dispatcher, final Runnable success, final Consumer2 failedEvent) {
    // The cast requires the asset to be a UriAssetData; any other asset type throws
    // ClassCastException here.
    URI uri = ((UriAssetData) this.assetData).uri;

    // The same header map goes into both the download request and the sampled load report.
    Map<String, String> headers = adResponse.getResponse().getTag().getConfig().getHeaderOverridesMap();

    if (adResponse.getResponse().getReportingShouldSample()) {
      eventSink.accept(new AdLoadReport((String) idSupplier.get(), this.requestId, adResponse.getResponse(), adResponse.metadata, headers, this.assetData));
    }

    Telemetry.getInstance().getClass();

    ImageDownloadTask task;
    task = new ImageDownloadTask(
            new MultiArgConsumer(this, dispatcher, success, 0),
            new QuadConsumerDispatch(this, dispatcher, uri, failedEvent, 1),
            headers);

    // executeOnExecutor with THREAD_POOL_EXECUTOR lets this download run in parallel, instead of
    // waiting behind other tasks on AsyncTask's serial default executor.
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
  }

  @Override
  public final void onEvent(final AdEvent event) {
  }

  @Override
  public final void onInteraction(final AdInteraction interaction) {
  }

  @Override
  public final void pause() {
    // Only sets the flag; the timer's executor keeps running.
    this.renderState.paused = true;
  }

  @Override
  public final void stop() {
    ProgressTimer renderState = this.renderState;
    renderState.paused = true;
    // shutdownNow cannot be undone, so a later resume clears the paused flag but the executor
    // stays shut down.
    renderState.executor.shutdownNow();
  }

  @Override
  public final void resume() {
    // Order matters here: the view is bound first, the timer is then unpaused, and onDone runs
    // last.
    AdView adView = (AdView) callbackQueue.get();
    Guard.acceptIfPresent(new ConsumerPair(this, 1), adView);
    this.renderState.paused = false;
    this.onDone.run();
  }

  @Override
  public final void enqueueLoad() {
    this.callbackQueue.queue(this.loadTask);
  }

  public final void bindBitmap(AdView view) {
    Bitmap bitmap = this.bitmap;
    // bitmap is null until onLoaded has stored one.
    Guard.acceptIfPresent(new BiConsumerDispatch(2, this, view), bitmap);
  }

  @Override
  public final void prepare(AdView view) {
    view.getImageView().bringToFront();
    view.setForceHideVolumeControl(true);
  }

  /**
   * Does nothing when either the view or the bitmap is null; otherwise it turns the loading
   * indicator off before it sets the drawable.
   */
  public final void applyBitmap(AdView view) {
    if (view != null) {
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
        this.loadingListener.accept(Boolean.FALSE);
        view.getImageView().setImageDrawable(
                new BitmapDrawable(view.getResources(), bitmap));
      }
    }
  }
    /**
     * Unlike applyBitmap, it has no null checks, so callers must pass a non-null view and bitmap.
     */
    public final void showBitmap(AdView adView, Bitmap bitmap) {
      this.loadingListener.accept(Boolean.FALSE);
      adView.getImageView().setImageDrawable(
              new BitmapDrawable(adView.getResources(), bitmap));
    }
  public final void hide() {
    this.progressListener.accept(Boolean.FALSE);
  }

  @Override
  public final int getPriority() {
    return renderState.getSnapshot().priority;
  }

  @Override
  public final int getDuration() {
    return renderState.getSnapshot().duration;
  }

  /**
   * The failure is handled only if the runner allows it at that moment; when the runner is
   * disabled, the error is dropped without reaching failedEvent.
   */
  public final void runFailure(ConditionalRunner runner, URI uri, Consumer2 failedEvent, Exception exception) {
    runner.runIfReady(new d8_2(this, exception, uri, failedEvent, 25));
  }

  /**
   * The error details carry the tracking items stored under the error state, with an empty list as
   * the fallback. The same details object goes to the sampled report and to failedEvent, and
   * failedEvent receives it whether or not sampling is on.
   */
  public final void onError(Exception error, URI uri, Consumer2 failedEvent) {
    Telemetry.getInstance().getClass();
    AdErrorInfo errorDetails = new AdErrorInfo(
            error, uri.toString(),
            (String) idSupplier.get(), this.requestId,
            adResponse.getResponse(),
            (Collection) Guard.mapOrDefault(
                    (List) adResponse.viewabilityMap.getByViewType().get(ViewabilityState.error),
                    new MappingFunction(12),
                    Collections.emptyList()));

    if (adResponse.getResponse().getReportingShouldSample()) {

      eventSink.accept(new AdErrorReport((String) idSupplier.get(), this.requestId,
              adResponse.getResponse(), adResponse.metadata, this.assetData, errorDetails,
              ErrorReason.ErrorReasonMediaPlaybackFailed));

    }
    failedEvent.accept(errorDetails);
  }

  public static List wrapItems(List items) {
    return ObjectList.of(items).map(new MappingFunction(1)).items;
  }

  /**
   * The success path is gated the same way as runFailure, so a disabled runner means success never
   * runs.
   */
  public final void runWhenReady(ConditionalRunner runner, Runnable success, Bitmap bitmap) {
    runner.runIfReady(new TaskRunner(this, bitmap, success, 13));
  }

  /**
   * The steps run in order: the bitmap is stored before loadTask is mapped so the callback can see
   * it, and renderState exists before success.run(), so pause and resume are safe by then. A
   * duration above Integer.MAX_VALUE would be truncated by the int cast.
   */
  public final void onLoaded(Bitmap bitmap, final Runnable success) {
    this.bitmap = bitmap;
    this.loadedAt = adResponse.viewabilityMap.getDuration();
    this.loadTask = new ConsumerPair(this, 0);
    this.callbackQueue.map(this.loadTask);
    this.renderState =
            new ProgressTimer(
                    (int) this.loadedAt,
                    77,
                    new DispatchTask(this, 13),
                    null);
    Telemetry.getInstance().getClass();

    success.run();
  }
}
