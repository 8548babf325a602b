/*
 * Holds two color schemes and a composable that picks one and renders content with the app type
 * scale. onStyle mixes app and dark tokens while offStyle is passed only app tokens. ToggleLabel
 * replaces isOn with the system dark setting unless the caller's value is kept, renders, then
 * registers itself for recomposition.
 */
package app.theme;

import ui.lambda.ContentSlot;

import app.core2.TextRenderer;
import app.core2.TypographyKey;
import app.core2.TypographyValues;

import recompose.ToggleLabelBlock;

import runtime.Composer;
import runtime.RecomposeScope;

import system.SystemTheme;

import tokens.DarkColorTokens;

/**
 * The two color schemes of the app and the themed wrapper that picks one of them.
 */
public abstract class ToggleStyles {
    /**
     * Colors are taken by position, app ColorTokens in some slots and DarkColorTokens in the
     * others, so reordering the arguments swaps the roles they fill.
     */
    public static final TypographyValues onStyle = new TypographyValues(
        ColorTokens.primary,
        ColorTokens.white,
        DarkColorTokens.primaryContainer,
        DarkColorTokens.onPrimaryContainer,
        DarkColorTokens.inversePrimary,
        DarkColorTokens.secondary,
        ColorTokens.softGrey,
        DarkColorTokens.secondaryContainer,
        DarkColorTokens.onSecondaryContainer,
        DarkColorTokens.tertiary,
        DarkColorTokens.onTertiary,
        DarkColorTokens.tertiaryContainer,
        DarkColorTokens.onTertiaryContainer,
        ColorTokens.grey,
        ColorTokens.white,
        ColorTokens.darkGrey,
        ColorTokens.faintGrey,
        DarkColorTokens.surfaceVariant,
        DarkColorTokens.onSurfaceVariant,
        ColorTokens.primary,
        DarkColorTokens.inverseSurface,
        DarkColorTokens.inverseOnSurface,
        DarkColorTokens.error,
        DarkColorTokens.onError,
        DarkColorTokens.errorContainer,
        DarkColorTokens.onErrorContainer,
        ColorTokens.grey,
        DarkColorTokens.outlineVariant,
        DarkColorTokens.scrim,
        DarkColorTokens.surfaceBright,
        DarkColorTokens.surfaceContainer,
        ColorTokens.mediumGrey,
        DarkColorTokens.surfaceContainerHighest,
        DarkColorTokens.surfaceContainerLow,
        DarkColorTokens.surfaceContainerLowest,
        DarkColorTokens.surfaceDim
    );

    /**
     * Only nine colors, all from ColorTokens, are passed to TypographyKey.create here.
     */
    public static final TypographyValues offStyle = TypographyKey.create(
        ColorTokens.primary,
        ColorTokens.black,
        ColorTokens.lightGrey,
        ColorTokens.faintGrey,
        ColorTokens.darkGrey,
        ColorTokens.white,
        ColorTokens.mediumGrey,
        ColorTokens.faintGrey,
        ColorTokens.faintGrey,
        -1140973636
    );

    public static final void ToggleLabel(boolean isOn, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(1653576272);
        int dirty = changed | 2;
        // Bit 1 is forced on, so the second test is false only when bit 4 is set and bit 0 clear:
        // changed 16 gives dirty 18 and 18 & 0x13 is 18, while changed 0 gives dirty 2, which
        // differs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // The passed isOn survives only when bit 0 of changed is set and defaults are still
            // valid; otherwise the system dark setting replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                isOn = SystemTheme.isDark(composer);
            }
            composer.endDefaults();
            TextRenderer.render((isOn)? onStyle:offStyle, null, AppTypography.typography, content, composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();

        if (scope != null){
            // The recompose block captures the resolved isOn and the original changed value, so a
            // later rerun starts from them.
            scope.block = new ToggleLabelBlock(isOn, content, changed, 1);
        }
    }
}
