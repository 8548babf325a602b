/*
 * Acts as one composable body whose content is chosen by kind: the main scaffold, the bottom bar,
 * the logo header, a bookmarks icon row, close buttons, or the consent screen. Kinds 0, 3 and 4
 * first ask the composer whether to run and otherwise skip to the group end. The other kinds
 * always call their target with flags from ComposeRuntime.updateChangedFlags(1). Kind 4 builds its
 * row node inline, so its start, setup and end calls must stay in the order shown.
 */
package mainscreen

import androidx.compose.foundation.layout.SizeKt
import app.core2.IconButtons
import app.navigation.BottomNavBar
import app.navigation.NavScreens
import consent.CloseButtons
import consent.ConsentScreen
import layout.Arrangements
import layout.RowPolicies
import navigation.NavAction
import navigation.NavController
import node.UiNodeSetters
import runtime.ComposeRuntime
import runtime.Composer
import runtime.RememberMarker
import ui.Alignments
import ui.ModifierMaterializer
import util.ComposeHelpers

internal class ScreenContentLambda(
    private val viewModel: NavController,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is dropped, so only kind selects the content.
     */
    constructor(viewModel: NavController, changed: Int, kind: Int) : this(viewModel, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Runs only when bit 0 of changed is set or its two low bits are not 2; otherwise the
            // group's previous output is kept.
            0 -> if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                NavScreens.MainScaffold(viewModel, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            1 -> NavScreens.MainScaffold(viewModel, composer, ComposeRuntime.updateChangedFlags(1))
            2 -> BottomNavBar.show(viewModel, composer, ComposeRuntime.updateChangedFlags(1))
            3 -> if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                NavScreens.LogoHeader(viewModel, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            4 -> if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Emits a row layout node by hand and places the icon button in it
                val modifier = SizeKt.fillElement
                val alignment = Alignments.centerVertically
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = UiNodeSetters.nodeFactory
                // Starting the node opens a group, and composer.end(true) below must close it.
                composer.startReusableNode()
                // A new node is created while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(measurePolicy, UiNodeSetters.setMeasurePolicy, composer)
                ComposeRuntime.set(localMap, UiNodeSetters.setCompositionLocals, composer)
                val keyHashSetter = UiNodeSetters.setCompositeKeyHash
                // The key hash is written on first insertion, or when the remembered value no
                // longer matches the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                ComposeRuntime.set(materialized, UiNodeSetters.setModifier, composer)
                val navController = viewModel
                val changedInstance = composer.changedInstance(navController)
                var onClick = composer.rememberedValue()
                // The click action is rebuilt only when the controller instance changes or nothing
                // is remembered yet, so recompositions pass the same lambda.
                if (changedInstance || onClick === RememberMarker.EMPTY) {
                    onClick = NavAction(navController, 3)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                IconButtons.show(onClick as () -> Unit, null, false, null, NavScreens.bookmarksIcon, composer, 196608, 30)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            5 -> NavScreens.LogoHeader(viewModel, composer, ComposeRuntime.updateChangedFlags(1))
            6 -> CloseButtons.show(viewModel, composer, ComposeRuntime.updateChangedFlags(1))
            else -> ConsentScreen.show(viewModel, composer, ComposeRuntime.updateChangedFlags(1))
        }
    }
}
