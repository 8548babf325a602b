/*
 * Starts an asynchronous OMID fetch for a URI and turns its result into a stored Result. On
 * success, the Result holds a session handle built from the fetched content and the partner. On
 * failure, it holds the error. The stored result and uriHash are then handed to the caller's
 * callback.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.Partner;

import pribebex.QuadConsumerDispatch;

import java.net.URI;

public final class OmidSessionLoader {
  /**
   * Null until the first fetch completes; afterwards it holds the outcome of the most recent
   * fetch.
   */
  public Result result = null;
  public int uriHash = 0;

  public final void loadSession(
          Partner partner,
          URI uri,
          Consumer2 callback) {
    AsyncResultFetcher fetcher = new AsyncResultFetcher(uri);

    fetcher.fetch(
            new QuadConsumerDispatch(this, uri, partner, callback, 2));
  }

  public final void onSessionResult(URI uri,
                                    Partner partner,
                                    Consumer2 callback,
                                    Result result) {

    Object content = result.value;

    if (content != null) {
      this.result = new Result(new OmidSessionHandle((String) content, partner));
      // uriHash is set on success and cleared on failure, so it only matches a URI whose handle
      // is held in result.
      this.uriHash = uri.hashCode();

    } else {

      this.uriHash = 0;

      Throwable error = result.error;

      if (error != null) {
        this.result = new Result(error);
      } else {
        // When there is neither content nor an error, a synthetic exception is used, so the
        // callback always gets a Result that carries either a value or an error.
        IllegalStateException ise = new IllegalStateException(
                "OMID SDK AsyncResult content is null");

        this.result = new Result(ise);
      }
    }

    // The callback receives the same object that is kept in the result field.
    callback.accept(this.result);
  }
}
