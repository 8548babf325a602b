/*
 * Opens a VAST tag URL as a stream. It expands the URL with the tag's macros, checks it against
 * the tag's allow and block lists, fetches it with the tag's headers, checks the response URI the
 * same way and returns the body as an in-memory stream. When the tag response asks for sampled
 * reporting, request, response and rejected-URI events go to the holder's event consumer.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.mbridge.msdk.video.signal.communication.b_2;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public final class VastUrlStream implements RequestBody2 {
  public final VastRequestHolder tagHolder;
  public final Tags$GetNativeTagResponse tagResponse;
  public final LoadTaskParams reporter;
  public final TrackingUrlBuilder urlProcessor;

  public VastUrlStream(final VastRequestHolder holder, final Tags$GetNativeTagResponse tagResponse, final LoadTaskParams reporter) {
    this.tagHolder = holder;
    this.tagResponse = tagResponse;
    // The URL builder is created once per tag response and reused for every open call.
    this.urlProcessor = (TrackingUrlBuilder)holder.urlBuilderFactory.create(tagResponse);
    this.reporter = reporter;
  }

  @Override
  public final Object open(final Object arg) {
    try {
      final String url = (String)arg;
      URI initialUri = null;
      try {
        initialUri = this.urlProcessor.build(url, MacroMapper.toMap(this.tagResponse.getTag().getConfig().getUnknownMacros()));
      }
      catch (URISyntaxException e) {
        // Input and index are kept and the reason is prefixed, so the message shows that the
        // failing value was a VAST URL.
        throw new URISyntaxException(e.getInput(), "Invalid VAST URL: " + e.getReason(), e.getIndex());
      }
      this.validateUri(initialUri, "initial URI");
      // Headers are computed on each request and used both for the fetch and in the reported
      // events.
      final Map headers = (Map)this.tagHolder.headerSupplier.get(this.tagResponse);
      if (this.tagResponse.getReportingShouldSample()) {
        this.tagHolder.eventConsumer.accept(new VerboseVastTagRequestEvent(this.reporter.requestId, this.reporter.placement, this.tagResponse, this.reporter.slot, initialUri.toString(), url, headers));
      }
      VastResult2 result = VastResult2.create(initialUri, headers);
      final VastResponse resultObj = result.fetch(null);
      if (this.tagResponse.getReportingShouldSample()) {
        // The response event is sent before the final URI check, so a sampled response is reported
        // even when that check then rejects it.
        this.tagHolder.eventConsumer.accept(new VerboseVastTagResponseEvent(this.reporter.requestId, this.reporter.placement, this.tagResponse, this.reporter.slot, resultObj.statusCode, resultObj.uri, url, resultObj.headers, resultObj.body));
      }
      this.validateUri(resultObj.uri, "final URI");
      // The whole body is already in memory, and the returned stream only reads from that array.
      return new ByteArrayInputStream(resultObj.body);
    }
    catch (Throwable t) {
      // Checked exceptions leave unchanged and undeclared, which lets open meet the RequestBody2
      // signature. VastParser3 catches any Throwable from here.
      throw sneakyThrow(t);
    }
  }

  public final void validateUri(final URI uri, final String label) {
    final VastSessionState vastState = this.tagHolder.sessionState;
    // Rejects a null URI or any URI that fails the whitelist check or the blacklist check. When
    // sampling is on, a rejection is reported before the IllegalArgumentException that names the
    // label is thrown.
    if (uri == null || !ListChecks.containsOrEmpty(uri.toString(), this.tagResponse.getTag().getConfig().getVastRequestWhitelistList()) || !ListChecks.notContained(uri.toString(), this.tagResponse.getTag().getConfig().getVastRequestBlacklistList())) {
      if (this.tagResponse.getReportingShouldSample()) {
        this.tagHolder.eventConsumer.accept(new VerboseVastUriEvent(this.reporter.requestId, this.reporter.placement, this.tagResponse, this.reporter.slot, uri));
      }
      throw new IllegalArgumentException(b_2.f(label, " failed validation: ", uri.toString()));
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
