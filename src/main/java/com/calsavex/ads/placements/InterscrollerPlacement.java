/*
 * Holds the settings for an INTERSCROLLER placement: reveal, header and tap-hint flags, colors for
 * background, header and footer, and header text styling. The color fields start at 0, and each
 * color getter treats 0 as unset and returns a class default. The header text getter falls back to
 * a fixed phrase when no text has been accepted. getContainer wraps this placement in an
 * InterscrollerContainer for a recycler id, and ORTB loading goes through the base class.
 */
package com.calsavex.ads.placements;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavex.ads.ads.AdUnitType;
import com.calsavex.ads.containers.InterscrollerContainer;

@SuppressWarnings("unused")
public class InterscrollerPlacement extends Placement implements InlinePlacementInterface {
    /**
     * Returned by getHeaderText whenever no header text has been stored.
     */
    public static final String SCROLL_TO_CONTINUE_WITH_CONTENT = "Scroll to continue with content";

    /**
     * Header and footer backgrounds share this dark grey default, and header and footer text share
     * white.
     */
    public static final int DEFAULT_HEADER_BACKGROUND_COLOR = Color.parseColor("#202020");
    public static final int DEFAULT_HEADER_COLOR = Color.WHITE;

    public static final int DEFAULT_BACKGROUND_COLOR = Color.BLACK;

    /**
     * All three flags start on.
     */
    private boolean reveal = true;
    private boolean showHeader = true;
    private boolean showTapHint = true;

    /**
     * The color fields are left at 0 so the getters can tell an unset color from a chosen one.
     */
    private int backGroundColor;
    private int headerColor;
    private int headerBackgroundColor;
    private int footerColor;
    private int footerBackgroundColor;
    private String headerText;
    private Typeface headerTextFont;
    private float headerTextSize = 14f;

    @Override
    public InterscrollerContainer getContainer(String recyclerId) {
        return new InterscrollerContainer(this, recyclerId);
    }

    public InterscrollerPlacement(String id, String name) {
        super(id, name);

        this.type = AdUnitType.INTERSCROLLER;
    }

    public boolean isReveal() {
        return reveal;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public int getHeaderColor() {
        // Because 0 means unset, transparent (0x00000000) can't be chosen. setHeaderColor(0) makes
        // this getter return white.
        return headerColor == 0 ? DEFAULT_HEADER_COLOR : headerColor;
    }

    public int getFooterBackgroundColor() {
        // An unset footer background reuses the header background default; there is no separate
        // footer default.
        return footerBackgroundColor == 0 ? DEFAULT_HEADER_BACKGROUND_COLOR : footerBackgroundColor;
    }

    public int getFooterColor() {
        return footerColor == 0 ? DEFAULT_HEADER_COLOR : footerColor;
    }

    public int getBackGroundColor() {
        // An unset background falls back to black.
        return backGroundColor == 0 ? DEFAULT_BACKGROUND_COLOR : backGroundColor;
    }

    public boolean isShowTapHint() {
        return showTapHint;
    }

    public int getHeaderBackgroundColor() {
        return headerBackgroundColor == 0 ? DEFAULT_HEADER_BACKGROUND_COLOR : headerBackgroundColor;
    }

    public void setFooterBackgroundColor(@ColorInt int footerBackgroundColor) {
        this.footerBackgroundColor = footerBackgroundColor;
    }

    public void setFooterColor(@ColorInt int footerColor) {
        this.footerColor = footerColor;
    }

    public void setHeaderBackgroundColor(@ColorInt int headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    public void setHeaderColor(@ColorInt int headerColor) {
        this.headerColor = headerColor;
    }

    public void setBackGroundColor(@ColorInt int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setReveal(boolean reveal) {
        this.reveal = reveal;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setShowTapHint(boolean showTapHint) {
        this.showTapHint = showTapHint;
    }

    @NonNull
    public String getHeaderText() {
        // Never returns null; an unset value yields SCROLL_TO_CONTINUE_WITH_CONTENT.
        return headerText == null ? SCROLL_TO_CONTINUE_WITH_CONTENT : headerText;
    }

    public Typeface getHeaderTextFont() {
        return headerTextFont;
    }

    public float getHeaderTextSize() {
        return headerTextSize;
    }

    public void setHeaderText(@Nullable String headerText) {
        // Null or text longer than 40 characters is ignored without notice, keeping the previous
        // value. A 41-character string leaves either the earlier text or the default phrase. An
        // empty string passes the check and is stored.
        if (headerText == null || headerText.length() > 40) {
            return;
        }

        this.headerText = headerText;
    }

    public void setHeaderTextFont(Typeface headerTextFont) {
        this.headerTextFont = headerTextFont;
    }

    public void setHeaderTextSize(float headerTextSize) {
        this.headerTextSize = headerTextSize;
    }

    /**
     * Same ORTB path as the other placements. A bid parse error goes to onFailToLoad; otherwise
     * the request is registered and its ad is loaded.
     */
    public void loadInterscrollerFromORTB(@NonNull String bid, @NonNull OnORTBLoadListener listener) {
        newORTBRequest(bid, listener);
    }
}
