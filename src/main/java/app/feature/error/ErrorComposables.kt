/*
 * Holds the composable entry points for the fetch-error screen and its theme. FetchErrorScreen
 * remembers a start effect and a dispose effect keyed on the controller, reads controller.uiState
 * and passes the current WidgetState to FetchErrorContent. FetchErrorContent loads the error,
 * power-saving and retry strings and lays out a body lambda built from them. WidgetTheme wraps its
 * content in a provider of light/dark color pairs. Each function opens with composer.W and stores
 * a restart block in scope.d when composer.r returns one.
 */
package app.feature.error

import app.dispatch2.d0_2
import android.content.Context
import de.caldetix.yana.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.core2.e0_2
import w0.e1_2
import w0.q0

object ErrorComposables {
    @JvmField
    val fetchErrorLambda: e1.f_2 = e1.f_2(398054328, ComposableLambdas(0), false)

    @JvmStatic
    fun FetchErrorContent(state: WidgetState, composer: w0.n_2, changed: Int) {
        composer.W(1354256828)
        // With changed 0: if composer.g returns true, dirty is 4 and (4 and 3) != 2, so the second
        // argument is true; if it returns false, dirty is 2 and the second argument is false.
        val dirty = (if (composer.g(state)) 4 else 2) or changed
        if (composer.K(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.k(w4.o_2.b) as Context
            // All three strings are loaded each time the body runs and go, with state, into i00.l,
            // whose last argument is the fixed 2.
            val errorText: String = context.getString(R.string.error_fetching)
            val powerSavingText: String = context.getString(R.string.error_fetching_with_power_saving_info)
            val retryText: String = context.getString(R.string.retry)
            val baseModifier = zr.b_2.A(w4.u_2.a)
            val backgroundColor = (composer.k(w4.o_2.e) as e5.b_2).s
            // The background is field s of the w4.o_2.e local, the same field branch 0 uses for
            // the icon background.
            val modifier = baseModifier.d(w4.c_2(backgroundColor))
            val content = e1.g_2.e(1249068190, i00.l(state, errorText, powerSavingText, retryText, 2), composer)
            n9.r_2.b(modifier, f5.c_2.e, content, composer, 384)
        } else {
            composer.N()
        }
        val scope: e1_2? = composer.r()
        if (scope != null) {
            // The restart block receives changed rather than dirty, so dirty is computed again
            // from composer.g on the next call.
            scope.d = com.criteo.publisher.p_2(state, changed, 1)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FetchErrorScreen(controller: WidgetController, composer: w0.n_2, changed: Int) {
        composer.W(1251891510)
        // This function tests the controller with composer.i, where FetchErrorContent uses
        // composer.g.
        val dirty = (if (composer.i(controller)) 4 else 2) or changed
        if (composer.K(dirty and 1, (dirty and 3) != 2)) {
            val controllerChanged = composer.i(controller)
            var startEffect = composer.H()
            val empty: q0 = w0.k_2.a
            // A new effect is created only when the controller test is true or the slot still
            // holds the marker w0.k_2.a; otherwise the instance read from composer.H is passed on.
            if (controllerChanged || startEffect === empty) {
                startEffect = ControllerStartEffect(controller, null)
                composer.f0(startEffect)
            }
            val startBlock = startEffect as Function2<Any?, Any?, Any?>
            w0.b_2.f(Unit, startBlock, composer)
            // composer.i is called again for the dispose slot instead of reusing
            // controllerChanged.
            val controllerChangedAgain = composer.i(controller)
            var disposeEffect = composer.H()
            if (controllerChangedAgain || disposeEffect === empty) {
                disposeEffect = d0_2(controller, 8)
                composer.f0(disposeEffect)
            }
            w0.b_2.d(Unit, disposeEffect as Function1<Any?, Any?>, composer)
            // Passing 0 leaves FetchErrorContent's state bit to composer.g alone; a uiState value
            // that is not a WidgetState throws at the cast.
            FetchErrorContent(androidx.compose.runtime.d_2.b(controller.uiState, composer).getValue() as WidgetState,
                composer, 0)
        } else {
            composer.N()
        }
        val scope: e1_2? = composer.r()
        if (scope != null) {
            scope.d = FetchErrorScreenRestart(controller, changed)
        }
    }

    @JvmStatic
    fun WidgetTheme(content: e1.f_2, composer: w0.n_2, changed: Int) {
        composer.W(-1191076300)
        // No dirty word is built from content; the caller's changed is tested directly.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            // Pairs are positional: 26 light/dark fields go in the order a to m, w, y, x, z, n to
            // s, A, v, u, e, followed by one pair derived from field h of each side through b_2.i,
            // 27 in all.
            val light: e0_2 = wt.b_2.a
            val dark: e0_2 = wt.b_2.b
            // Each provider pairs the light and the dark color
            sl.a_2.a(
                e5.b_2(
                    e5.a_2(light.a, dark.a),
                    e5.a_2(light.b, dark.b),
                    e5.a_2(light.c, dark.c),
                    e5.a_2(light.d, dark.d),
                    e5.a_2(light.f, dark.f),
                    e5.a_2(light.g, dark.g),
                    e5.a_2(light.h, dark.h),
                    e5.a_2(light.i, dark.i),
                    e5.a_2(light.j, dark.j),
                    e5.a_2(light.k, dark.k),
                    e5.a_2(light.l, dark.l),
                    e5.a_2(light.m, dark.m),
                    e5.a_2(light.w, dark.w),
                    e5.a_2(light.y, dark.y),
                    e5.a_2(light.x, dark.x),
                    e5.a_2(light.z, dark.z),
                    e5.a_2(light.n, dark.n),
                    e5.a_2(light.o, dark.o),
                    e5.a_2(light.p, dark.p),
                    e5.a_2(light.q, dark.q),
                    e5.a_2(light.r, dark.r),
                    e5.a_2(light.s, dark.s),
                    e5.a_2(light.A, dark.A),
                    e5.a_2(light.v, dark.v),
                    e5.a_2(light.u, dark.u),
                    e5.a_2(light.e, dark.e),
                    e5.a_2(android.support.v4.media.session.b_2.i(light.h), android.support.v4.media.session.b_2.i(dark.h))
                ),
                e1.g_2.e(-617807637, WidgetThemeLambda(content), composer), composer, 48
            )
        } else {
            composer.N()
        }
        val scope: e1_2? = composer.r()
        if (scope != null) {
            // The restart block builds WidgetThemeLambda with content and changed, where the body
            // passes content alone.
            scope.d = WidgetThemeLambda(content, changed)
        }
    }
}
