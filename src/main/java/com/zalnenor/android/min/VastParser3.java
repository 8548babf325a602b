/*
 * Loads a VAST document from a URL and follows its wrapper chain, merging the tracking data of
 * every document into one AdTrackingState. parse starts at depth 0; on failure it adds the error
 * tags collected so far to the exception and rethrows it. parseInto opens the URL through
 * streamOpener, reads a DOM Document with documentReader, extracts data with schemaValidator and
 * merges it. If the document names a content URL, parseInto then recurses into it. Open and read
 * failures are mapped to VastIoException or InvalidVastFormatException.
 */
package com.zalnenor.android.min;

import pribebex.MappingFunction;
import ad.video.AdUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public final class VastParser3
{
    public final VastParser2 schemaValidator;
    public final VastUrlStream streamOpener;
    /**
     * This is the deepest level that may still follow a wrapper. With 2, documents at depths 0 to
     * 3 can be fetched, and the one at depth 3 fails if it is also a wrapper.
     */
    public final int maxWrapperDepth;
    public final RequestBody2 documentReader;
    
    public VastParser3(final VastParser2 schemaValidator, final VastUrlStream streamOpener, final int maxWrapperDepth, final RequestBody2 documentReader) {
        this.schemaValidator = schemaValidator;
        this.streamOpener = streamOpener;
        this.maxWrapperDepth = maxWrapperDepth;
        this.documentReader = documentReader;
    }
    
    public final AdTrackingState parse(final String url) throws VastBaseException {
        final AdTrackingState adTrackingState = new AdTrackingState();
        try {
            this.parseInto(url, adTrackingState, 0, true);
        }
        catch (VastBaseException ex) {
            // Error tags from every document merged before the failure go into errorCauses, each
            // mapped with MappingFunction(29). When none were collected, an empty list is added.
            ex.errorCauses.addAll((Collection)Fallbacks.orDefault((List)adTrackingState.tagsByEvent.get(TrackingEventType.error), new MappingFunction(29), Collections.EMPTY_LIST));
            // A URL already set by a deeper level is kept, so only a failure in the top document
            // gets the starting URL here.
            if (ex.sourceUrl == null) {
                ex.sourceUrl = url;
            }
            throw ex;
        }
        return adTrackingState;
    }
    
    public final void parseInto(final String url, final AdTrackingState adTrackingState, final int depth, final boolean allowWrappers) throws VastBaseException {
        InputStream inputStream;
        try {
            inputStream = (InputStream)this.streamOpener.open(url);
        }
        catch (Throwable e) {
            // Any failure to open the URL becomes VastIoException, including the unchecked
            // rethrows and validation errors from VastUrlStream.
            throw new VastIoException(e);
        }
        Document document;
        try {
            document = (Document)this.documentReader.open(inputStream);
        }
        catch (Throwable e) {
            // Reader failures are split by type: I/O errors become VastIoException, and anything
            // else, such as a SAX parse error passed through unchanged by the reader, becomes an
            // invalid-format error with code 100.
            if (e instanceof IOException) {
                throw new VastIoException(e);
            }
            throw new InvalidVastFormatException("SAX parsing failed", e);
        }
        final AdTrackingData adTrackingData = this.schemaValidator.parse(document);
        // Event tag lists are merged per type with the outer documents' tags first. The first list
        // for a type is copied rather than stored as given.
        for (final Object item : adTrackingData.eventsByType.entrySet()) {
            final Map.Entry entry = (Map.Entry)item;
            final TrackingEventType eventType = (TrackingEventType)entry.getKey();
            final List list = (List)adTrackingState.tagsByEvent.get(eventType);
            if (list != null) {
                list.addAll((Collection)entry.getValue());
            }
            else {
                adTrackingState.tagsByEvent.put(eventType, new ArrayList((Collection)entry.getValue()));
            }
        }
        // Title, timestamp, tag response and slot are overwritten by each deeper document, so the
        // innermost value wins. adTagUrl changes only when the deeper document has one, and
        // impressions, click trackers and pending events are appended.
        adTrackingState.title = adTrackingData.title;
        adTrackingState.impressions.addAll(adTrackingData.impressions);
        adTrackingState.timestampMillis = adTrackingData.timestampMillis;
        adTrackingState.setTagResponse(adTrackingData);
        adTrackingState.clickTrackers.addAll(adTrackingData.clickTrackers);
        adTrackingState.slotId = adTrackingData.slotId;
        adTrackingState.pendingEvents.addAll(adTrackingData.pendingEvents);
        if (adTrackingData.adTagUrl != null) {
            adTrackingState.adTagUrl = adTrackingData.adTagUrl;
        }
        // An icon replaces any earlier icon with the same name. At the end each name appears once,
        // holding the definition parsed last.
        for (final Object item : adTrackingData.icons) {
            final IconSource icon = (IconSource)item;
            final Iterator iterator = adTrackingState.seenTags.iterator();
            while (iterator.hasNext()) {
                if (((IconDefinition)iterator.next()).name.equals(((IconDefinition)icon).name)) {
                    iterator.remove();
                }
            }
            adTrackingState.seenTags.add(icon);
        }
        final String contentUrl = adTrackingData.contentUrl;
        if (contentUrl != null) {
            // The enclosing document decides through followWrappers whether its target may itself
            // be a wrapper, and the top call always allows one.
            if (!allowWrappers) {
                throw new WrapperNotAllowedException("no additional wrappers allowed");
            }
            if (depth > this.maxWrapperDepth) {
                throw new WrapperDepthException(AdUtils.concatWithInt(depth, "maximum wrapper depth exceeded: "));
            }
            try {
                this.parseInto(contentUrl, adTrackingState, depth + 1, adTrackingData.followWrappers);
            }
            catch (VastBaseException ex) {
                // Each enclosing level overwrites sourceUrl with the URL it followed. A failure
                // anywhere below the top document therefore reaches parse carrying the URL fetched
                // at depth 1.
                ex.sourceUrl = contentUrl;
                throw ex;
            }
        }
    }
    
    public static List flatten(final List list) {
        return ObjectList.of(list).map(new MappingFunction(1)).items;
    }
}
