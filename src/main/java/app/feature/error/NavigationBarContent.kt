/*
 * Composable body that is chosen by kind. Kind 0 shows selectedRoute as a title, then a body text
 * and a button, all coloured from the w4.o_2.e theme value. Any other kind builds one navigation
 * item for each entry of NavigationItems.items. An item counts as selected when its route equals
 * selectedRoute, its click handler is cached in the composer, and its seven colours are resolved
 * against defaults cached on the colour scheme. That branch emits items only when composer.K
 * returns true, and calls composer.N otherwise.
 */
package app.feature.error

import app.analytics.EventTracker
import app.navigation.NavigationItemClick
import app.navigation.NavigationItemIcon
import app.navigation.NavigationItems
import ui.layout.flex.t0_2
import hw.j0_2
import app.core2.e0_2
import app.core2.g0_2
import app.core2.g2_2
import app.core2.q2_2

class NavigationBarContent(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val selectedRoute: String,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val body = capturedFirst as String
                val buttonText = capturedSecond as String
                val composer = composerArg as w0.n_2
                val colors = w4.o_2.e
                val titleColor = (composer.k(colors) as e5.b_2).f
                val titleStyle = k5.e_2(titleColor, c3.o_2(j0_2.D(16)), 124)
                ki.b_2.b(selectedRoute, v9.f_2.M(7f, 0.0f, 4), titleStyle, 0, composer, 0, 8)
                val bodyColor = (composer.k(colors) as e5.b_2).f
                val bodyStyle = k5.e_2(bodyColor, c3.o_2(j0_2.D(12)), 124)
                val padding = 10f
                ki.b_2.b(body, v9.f_2.L(w4.u_2.a, padding, 0f, padding, 16), bodyStyle, 0, composer, 0, 8)
                val buttonBackground = (composer.k(colors) as e5.b_2).a
                val buttonContent = (composer.k(colors) as e5.b_2).b
                // The button colours are built inside the pair V(207135993) and p(false), which
                // brackets only that one call.
                composer.V(207135993)
                val buttonColors = w4.g_2(buttonBackground, buttonContent)
                composer.p(false)
                val parameters = sl.b_2.B()
                s6.u_2.a(buttonText, z4.e_2(parameters), null, false, buttonColors, 0, composer, 0)
            }
            else -> {
                val navController = capturedFirst as g8.u_2
                val tracker = capturedSecond as EventTracker
                val rowScope = receiver as t0_2
                val composer = composerArg as w0.n_2
                var changed = changedArg as Int
                // When the bits under mask 6 are clear, they are set from composer.g(rowScope): 4
                // if it returns true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(rowScope)) 4 else 2
                }
                // K gets false only when the bits under mask 0x13 equal 18, for example when
                // changed is 0x12.
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    for (item in NavigationItems.items) {
                        val route = item.route
                        val isSelected = selectedRoute == route
                        var iconColor: Long
                        // Selected items read colour a from the scheme and others read s; each
                        // path brackets its read with U and p(false) under its own key.
                        if (isSelected) {
                            composer.U(879774219)
                            iconColor = (composer.k(g0_2.a) as e0_2).a
                            composer.p(false)
                        } else {
                            composer.U(879844930)
                            iconColor = (composer.k(g0_2.a) as e0_2).s
                            composer.p(false)
                        }
                        // The non-short-circuit `or` makes every h, i and g call run on each pass.
                        // The handler is rebuilt when any of them returns true or when the slot
                        // holds the w0.k_2.a marker.
                        val inputsChanged = composer.h(isSelected) or composer.i(navController) or
                            composer.g(item) or composer.i(tracker)
                        var onClick = composer.H()
                        if (inputsChanged || onClick === w0.k_2.a) {
                            onClick = NavigationItemClick(isSelected, navController, item, tracker)
                            composer.f0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickHandler = onClick as Function0<Unit>
                        val icon = e1.g_2.e(-552779397, NavigationItemIcon(item, iconColor), composer)
                        val colorScheme = g0_2.a
                        var indicatorColor = (composer.k(colorScheme) as e0_2).p
                        val labelColor = p1.o_2.h
                        val scheme = composer.k(colorScheme) as e0_2
                        // The default colours are built only while the scheme's Q field is null,
                        // then stored there, so later items and passes reuse them.
                        var defaults = scheme.Q
                        if (defaults == null) {
                            val defaultSelectedIcon = g0_2.c(scheme, 15)
                            val defaultSelectedText = g0_2.c(scheme, 18)
                            val defaultIndicator = g0_2.c(scheme, 32)
                            val unselectedIconToken = v0.i_2.e
                            val defaultUnselectedIcon = g0_2.c(scheme, unselectedIconToken)
                            val unselectedTextToken = v0.i_2.f
                            val defaultUnselectedText = g0_2.c(scheme, unselectedTextToken)
                            // The disabled colours are the unselected icon and text colours passed
                            // through p1.o_2.b with 0.38f.
                            val defaultDisabledIcon = p1.o_2.b(g0_2.c(scheme, unselectedIconToken), 0.38f)
                            val defaultDisabledText = p1.o_2.b(g0_2.c(scheme, unselectedTextToken), 0.38f)
                            defaults = g2_2(
                                defaultSelectedIcon,
                                defaultSelectedText,
                                defaultIndicator,
                                defaultUnselectedIcon,
                                defaultUnselectedText,
                                defaultDisabledIcon,
                                defaultDisabledText,
                            )
                            scheme.Q = defaults
                        }
                        // 16L marks an unspecified color, which falls back to the default.
                        val selectedIconColor = if (iconColor != 16L) iconColor else defaults.a
                        val selectedTextColor = if (labelColor != 16L) labelColor else defaults.b
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        if (iconColor == 16L) {
                            iconColor = defaults.d
                        }
                        // labelColor is the single value p1.o_2.h, so when it is 16L, the selected
                        // text, unselected text and both disabled colours all fall back to their
                        // defaults.
                        val unselectedTextColor = if (labelColor != 16L) labelColor else defaults.e
                        val disabledIconColor = if (labelColor != 16L) labelColor else defaults.f
                        val disabledTextColor = if (labelColor != 16L) labelColor else defaults.g
                        // The last argument keeps the bits of changed under mask 0xe and adds
                        // 0xd80c00; for example, changed 4 gives 0xd80c04.
                        q2_2.b(
                            rowScope,
                            isSelected,
                            clickHandler,
                            icon,
                            null,
                            false,
                            false,
                            g2_2(
                                selectedIconColor,
                                selectedTextColor,
                                indicatorColor,
                                iconColor,
                                unselectedTextColor,
                                disabledIconColor,
                                disabledTextColor,
                            ),
                            composer,
                            (changed and 0xe) or 0xd80c00,
                        )
                    }
                } else {
                    composer.N()
                }
            }
        }
    }
}
