/*
 * Holds the display settings for an INFEED placement. These are layout flags plus colors, text
 * sizes and typefaces for the frame, call-to-action button, ad label, advertiser text and bottom
 * line, most with separate infeed and headline variants. Each getter returns its field exactly as
 * stored, with no fallback for zero or null. getContainer builds an InfeedContainer around this
 * placement for a given recycler id. ORTB loading goes through the base class's newORTBRequest.
 */
package com.calsavex.ads.placements;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.calsavex.ads.ads.AdUnitType;
import com.calsavex.ads.containers.InfeedContainer;

@SuppressWarnings("unused")
public class InfeedPlacement extends Placement implements InlinePlacementInterface {

    /**
     * Both layout flags start off and change only through their setters.
     */
    private boolean fullWidth = false;
    private boolean showTimer = false;

    /**
     * The two frame backgrounds default to fixed grey shades parsed from hex when the instance is
     * created.
     */
    private int frameBackgroundInfeedColor = Color.parseColor("#9B9898");
    private int frameBackgroundHeadlineColor = Color.parseColor("#4D4A4A");
    /**
     * The CTA fill colors default to 0, which as an Android color int is fully transparent. The
     * getters pass that 0 through as is, unlike InterscrollerPlacement, which swaps 0 for a
     * default.
     */
    private int ctaButtonInfeedColor = 0;
    private int ctaButtonHeadlineColor = 0;
    /**
     * Contour, button text and ad label colors all default to opaque white.
     */
    private int ctaButtonContourInfeedColor = Color.WHITE;
    private int ctaButtonContourHeadlineColor = Color.WHITE;
    private int ctaButtonTextInfeedColor = Color.WHITE;
    /**
     * The CTA text starts at 14 and the ad label text at 11. The setters store any float without a
     * range check.
     */
    private float ctaButtonTextSize = 14f;
    /**
     * Every Typeface field starts null and stays null unless set, so code reading these fonts has
     * to handle null.
     */
    private Typeface ctaButtonTextFont;
    private int ctaButtonTextHeadlineColor = Color.WHITE;
    private int adLabelTextInfeedColor = Color.WHITE;
    private int adLabelTextHeadlineColor = Color.WHITE;
    private Typeface adLabelTextFont;
    private float adLabelTextSize = 11f;

    /**
     * The advertiser text and bottom line default to white, with the advertiser text sized 14.
     */
    private int advertiserTextColor = Color.WHITE;
    private float advertiserTextSize = 14f;
    private Typeface advertiserTextFont;
    private int bottomLineColor = Color.WHITE;

    /**
     * Each call builds a new InfeedContainer bound to this placement and the given recycler id;
     * nothing is cached.
     */
    @Override
    public InfeedContainer getContainer(String recyclerId) {
        return new InfeedContainer(this, recyclerId);
    }

    public InfeedPlacement(String id, String name) {
        super(id, name);

        // Set after super because the Placement constructor leaves type null.
        this.type = AdUnitType.INFEED;
    }

    public int getFrameBackgroundInfeedColor() {
        return frameBackgroundInfeedColor;
    }

    public int getFrameBackgroundHeadlineColor() {
        return frameBackgroundHeadlineColor;
    }

    public int getCtaButtonInfeedColor() {
        return ctaButtonInfeedColor;
    }

    public int getCtaButtonHeadlineColor() {
        return ctaButtonHeadlineColor;
    }

    public int getCtaButtonContourInfeedColor() {
        return ctaButtonContourInfeedColor;
    }

    public int getCtaButtonContourHeadlineColor() {
        return ctaButtonContourHeadlineColor;
    }

    public int getCtaButtonTextInfeedColor() {
        return ctaButtonTextInfeedColor;
    }

    public int getCtaButtonTextHeadlineColor() {
        return ctaButtonTextHeadlineColor;
    }

    public float getCtaButtonTextSize() {
        return ctaButtonTextSize;
    }

    public Typeface getCtaButtonTextFont() {
        return ctaButtonTextFont;
    }

    public int getAdLabelTextInfeedColor() {
        return adLabelTextInfeedColor;
    }

    public int getAdLabelTextHeadlineColor() {
        return adLabelTextHeadlineColor;
    }

    public Typeface getAdLabelTextFont() {
        return adLabelTextFont;
    }

    public float getAdLabelTextSize() {
        return adLabelTextSize;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public int getAdvertiserTextColor() { return advertiserTextColor; }

    public float getAdvertiserTextSize() { return advertiserTextSize; }

    public Typeface getAdvertiserTextFont() { return advertiserTextFont; }

    public int getBottomLineColor() { return bottomLineColor; }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
    }

    /**
     * The color setters that take a boxed Integer auto-unbox into an int field, so null must not
     * be passed because unboxing it throws NullPointerException.
     */
    public void setFrameBackgroundInfeedColor(@ColorInt Integer frameBackgroundInfeedColor) {
        this.frameBackgroundInfeedColor = frameBackgroundInfeedColor;
    }

    public void setFrameBackgroundHeadlineColor(@ColorInt Integer frameBackgroundHeadlineColor) {
        this.frameBackgroundHeadlineColor = frameBackgroundHeadlineColor;
    }

    public void setCtaButtonInfeedColor(@ColorInt Integer ctaButtonInfeedColor) {
        this.ctaButtonInfeedColor = ctaButtonInfeedColor;
    }

    public void setCtaButtonHeadlineColor(@ColorInt Integer ctaButtonHeadlineColor) {
        this.ctaButtonHeadlineColor = ctaButtonHeadlineColor;
    }

    public void setCtaButtonContourInfeedColor(@ColorInt Integer ctaButtonContourInfeedColor) {
        this.ctaButtonContourInfeedColor = ctaButtonContourInfeedColor;
    }

    public void setCtaButtonContourHeadlineColor(@ColorInt Integer ctaButtonContourHeadlineColor) {
        this.ctaButtonContourHeadlineColor = ctaButtonContourHeadlineColor;
    }

    public void setCtaButtonTextInfeedColor(@ColorInt Integer ctaButtonTextInfeedColor) {
        this.ctaButtonTextInfeedColor = ctaButtonTextInfeedColor;
    }

    public void setCtaButtonTextHeadlineColor(@ColorInt Integer ctaButtonTextHeadlineColor) {
        this.ctaButtonTextHeadlineColor = ctaButtonTextHeadlineColor;
    }

    public void setCtaButtonTextSize(float ctaButtonTextSize) {
        this.ctaButtonTextSize = ctaButtonTextSize;
    }

    public void setCtaButtonTextFont(Typeface ctaButtonTextFont) {
        this.ctaButtonTextFont = ctaButtonTextFont;
    }

    public void setAdLabelTextInfeedColor(@ColorInt Integer adLabelTextInfeedColor) {
        this.adLabelTextInfeedColor = adLabelTextInfeedColor;
    }

    public void setAdLabelTextHeadlineColor(@ColorInt Integer adLabelTextHeadlineColor) {
        this.adLabelTextHeadlineColor = adLabelTextHeadlineColor;
    }

    public void setAdLabelTextFont(Typeface adLabelTextFont) {
        this.adLabelTextFont = adLabelTextFont;
    }

    public void setAdLabelTextSize(float adLabelTextSize) {
        this.adLabelTextSize = adLabelTextSize;
    }

    /**
     * These two setters take a primitive int, so null cannot reach them.
     */
    public void setAdvertiserTextColor(@ColorInt int advertiserTextColor) { this.advertiserTextColor = advertiserTextColor; }

    public void setAdvertiserTextSize(float advertiserTextSize) { this.advertiserTextSize = advertiserTextSize; }

    public void setAdvertiserTextFont(Typeface advertiserTextFont) { this.advertiserTextFont = advertiserTextFont; }

    public void setBottomLineColor(@ColorInt int bottomLineColor) { this.bottomLineColor = bottomLineColor; }

    /**
     * Hands the bid to newORTBRequest. A bid that fails to parse reaches listener.onFailToLoad;
     * otherwise the request is registered on this placement and its ad is loaded.
     */
    public void loadInfeedFromORTB(@NonNull String bid, @NonNull OnORTBLoadListener listener) {
        newORTBRequest(bid, listener);
    }
}
