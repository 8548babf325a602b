/*
 * Represents the click event of one ad icon. It reuses the tag-ad tracking parameters from
 * AbstractTagAd, sets the event class to the icon-click name and reports the icon's click-through
 * entries as its sub-events. The source is read as an IconDefinition in two methods, so a source
 * of any other IconSource type makes those calls throw ClassCastException.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public final class IconClickTracker extends AbstractTagAd
{
    public final IconSource source;
    
    public IconClickTracker(final int n, final int n2, final AssetData assetData, final RequestContext requestContext, final IconSource source, final Tags$GetNativeTagResponse tags$GetNativeTagResponse, final String s, final String s2) {
        // The arguments are passed on in the superclass's own order, which differs from this
        // constructor's order.
        super(s, s2, tags$GetNativeTagResponse, requestContext, assetData, n, n2);
        this.source = source;
    }
    
    @Override
    public final void addTrackingParams(final NativeEventBuilder nativeEventBuilder) {
        super.addTrackingParams(nativeEventBuilder);
        nativeEventBuilder.setKlass2(EventNames.nameOf(TrackingEventType.iconClick));
    }
    
    @Override
    public final TrackingEventType getViewType() {
        return TrackingEventType.iconClick;
    }
    
    @Override
    public final Collection getSubEvents() {
        return ((IconDefinition)this.source).clickThroughs;
    }
    
    @Override
    public final String toString() {
        return "e icon click: " + ((IconDefinition)this.source).name;
    }
}
