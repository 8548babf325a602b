/*
 * Tag ad record for an icon view. It adds the icon view's class name to tracking events and
 * returns the icon's own trackers as extra trackers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

public final class IconViewAd extends AbstractTagAd {
    public final IconData creative;

    public IconViewAd(int width, int height, AssetData asset, RequestContext format, IconData creative, Tags$GetNativeTagResponse adResponseProto, String placementId, String requestId) {
        super(placementId, requestId, adResponseProto, format, asset, width, height);
        this.creative = creative;
    }

    @Override
    public final void addTrackingParams(NativeEventBuilder builder) {
        super.addTrackingParams(builder);
        builder.setKlass2(ViewTypeNames.nameOf(ViewType.iconView));
    }

    @Override
    public final ViewType getViewType() {
        return ViewType.iconView;
    }

    @Override
    public final String toString() {
        // The creative is cast to IconAsset here and in getExtraTrackers; any other IconData type
        // throws ClassCastException.
        return "n icon view: " + ((IconAsset) creative).resource;
    }

    @Override
    public final Collection getExtraTrackers() {
        return ((IconAsset) creative).trackers;
    }
}
