/*
 * Defines one Roboto font family and an eight-style type scale built from it, both created once
 * when the class loads and shared by every caller through the static fields.
 */
package app.theme;

import de.caldetix.yana.R;

import units.ViewFinder;

import lists.FontListHelper;

import text.TextStyleSpec;

import app.core2.TypographyScale;

import fonts.FontFamilyWrapper;
import fonts.FontResource;
import fonts.FontWeights;

import app.ui.overlay.AdLogger;

/**
 * Type scale of the app, built on the bundled Roboto fonts.
 */
public abstract class AppTypography {

    /**
     * The four resources cover the black, bold, regular and medium weights; medium is backed by
     * the same roboto_regular resource as regular, so requests for medium get that file.
     */
    private static final FontFamilyWrapper robotoFamily = new FontFamilyWrapper(FontListHelper.asList(new FontResource[] {
        AdLogger.font(R.font.roboto_black, FontWeights.black),
        AdLogger.font(R.font.roboto_bold, FontWeights.bold),
        AdLogger.font(R.font.roboto_regular, FontWeights.regular),
        AdLogger.font(R.font.roboto_regular, FontWeights.medium)
    }));

    /**
     * Styles are passed by position, so swapping two changes which slot each one fills; their
     * first sp values run 22, 20, 18, 16, 14, 18, 14, 12 and their last sp values 26, 22, 22, 22,
     * 18, 24, 16, 14, each last value 2 to 6 sp above the first.
     */
    public static final TypographyScale typography = new TypographyScale(
        new TextStyleSpec(
            ViewFinder.toSp(22),
            FontWeights.black,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(26),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(20),
            FontWeights.black,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(22),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(18),
            FontWeights.black,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(22),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(16),
            FontWeights.regular,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(22),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(14),
            FontWeights.regular,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(18),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(18),
            FontWeights.bold,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(24),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(14),
            FontWeights.regular,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(16),
            16645977
        ),
        new TextStyleSpec(
            ViewFinder.toSp(12),
            FontWeights.regular,
            robotoFamily,
            ViewFinder.toSp(0),
            ViewFinder.toSp(14),
            16645977
        ),
        2503
    );
}
