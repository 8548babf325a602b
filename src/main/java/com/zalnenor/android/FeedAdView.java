/*
 * Gives the ad player view its placement id, either from layout XML through the three inflation
 * constructors or directly from code. Both paths check the id with FeedAd.validatePlacementId and
 * throw IllegalArgumentException when the check fails, so a view that was constructed successfully
 * holds a valid id. readAttributes also applies the optional shutter drawable and the loading
 * indicator flag.
 */
package com.zalnenor.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalnenor.android.min.AdPlayerView;

import app.render.Checks;

/**
 * A View that can be placed into the layout of an activity to display a
 * FeedAd mediated ad.
 */
public final class FeedAdView extends AdPlayerView {
    private String placementId;

    public FeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public FeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public FeedAdView(Context context, String placementId) {
        super(context);

        // Validation runs before the field is set; an id such as "Top_Feed" fails the lowercase
        // pattern, so the constructor throws.
        if (!FeedAd.validatePlacementId(placementId))
            throw new IllegalArgumentException(
                    Checks.concat("the placement id is not valid: ", placementId));

        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    private void readAttributes(Context ctx, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        TypedArray styledAttributes = ctx.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FeedAdView, defStyleAttr, defStyleRes);

        try {
            this.placementId = styledAttributes.getString(
                    R.styleable.FeedAdView_feedadPlacementId);

            Drawable shutterDrawable =
                    styledAttributes.getDrawable(R.styleable.FeedAdView_feedadShutterDrawable);

            // The shutter is only set when the attribute is present; otherwise setShutterDrawable
            // is not called.
            if (shutterDrawable != null) {
                setShutterDrawable(shutterDrawable);
            }

            // When the attribute is absent, the loading indicator defaults to shown.
            setShowLoadingIndicator(
                    styledAttributes.getBoolean(R.styleable.FeedAdView_feedadShowLoadingIndicator,
                            true));
        } finally {
            //noinspection ConstantConditions
            styledAttributes.recycle();
        }

        // This check comes after the finally block, so the TypedArray is recycled even when the id
        // is invalid; a missing placement id attribute yields null here and throws.
        if (!FeedAd.validatePlacementId(this.placementId)) {
            throw new IllegalArgumentException(
                    "the placement id is not valid: " + this.placementId);
        }
    }

    @Override
    public void setShutterDrawable(Drawable shutterDrawable) {
        super.setShutterDrawable(shutterDrawable);
    }
}
