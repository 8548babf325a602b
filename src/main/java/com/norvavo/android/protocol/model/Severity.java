/*
 * Lists the four report severity levels. Each pairs a numeric value and a lowercase text code with
 * the Android string, drawable and color resources used to show it. fromString and fromInt turn
 * stored or received values back into a level, falling back to LOW. The drawable and color getters
 * resolve their resource ids through the injector's Resources at call time.
 */
package com.norvavo.android.protocol.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norvavo.android.R$color;
import com.norvavo.android.R$drawable;
import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;

public enum Severity{
    /**
     * The constants are declared in value order, so each value equals its ordinal, and fromInt
     * relies on this by indexing values() directly.
     */
    LOW(0, "low", R$string.applause_severity_low, R$drawable.applause_report_seekbar_low, R$drawable.applause_report_seekbar_thumb_low, R$color.applause_report_severity_low),
    MEDIUM(1, "medium", R$string.applause_severity_medium, R$drawable.applause_report_seekbar_medium, R$drawable.applause_report_seekbar_thumb_medium, R$color.applause_report_severity_medium),
    HIGH(2, "high", R$string.applause_severity_high, R$drawable.applause_report_seekbar_high, R$drawable.applause_report_seekbar_thumb_high, R$color.applause_report_severity_high),
    CRITICAL(3, "critical", R$string.applause_severity_critical, R$drawable.applause_report_seekbar_critical, R$drawable.applause_report_seekbar_thumb_critical, R$color.applause_report_severity_critical);

    private int value;
    private String valueStr;
    private int labelRes;
    private int backgroundDrawable;private int thumbDrawable;
    private int textColor;

    private Severity(int value, String valueStr, int labelRes, int backgroundDrawable, int thumbDrawable, int textColor){
        this.value = value;
        this.valueStr = valueStr;
        this.labelRes = labelRes;
        this.backgroundDrawable = backgroundDrawable;
        this.thumbDrawable = thumbDrawable;
        this.textColor = textColor;
    }

    public int getValue(){
        return value;
    }

    public String getValueStr() {
        return valueStr;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Compares against the text codes ignoring case, so "Critical" gives CRITICAL, while null,
     * empty or unknown text gives LOW.
     */
    public static Severity fromString(String severity) {
        if (TextUtils.isEmpty(severity)) {
            return LOW;
        }

        for(Severity s : Severity.values()) {
            if(severity.equalsIgnoreCase(s.getValueStr())) {
                return s;
            }
        }

        return LOW;
    }

    /**
     * Out-of-range input maps to LOW instead of failing: fromInt(2) gives HIGH, but both -1 and 4
     * give LOW.
     */
    public static Severity fromInt(int i) {
        if (i < 0) {
            return LOW;
        }

        if (i >= values().length) {
            return LOW;
        }

        return values()[i];
    }

    public static Severity getDefault() {
        return LOW;
    }

    public Drawable getProgressDrawable(){
        return DaggerInjector.get().getResources().getDrawable(backgroundDrawable);
    }

    public Drawable getThumbDrawable(){
        return DaggerInjector.get().getResources().getDrawable(thumbDrawable);
    }

    public int getTextColor(){
        return DaggerInjector.get().getResources().getColor(textColor);
    }

}
