/*
 * Renders news UI pieces with Jetpack Compose: category tabs, a clickable news card, a headline
 * block with an optional priority badge, a row with source, time and two action buttons, and an
 * image whose caption can be opened over it. Every function follows one shape. It folds
 * per-argument change bits into a dirty mask, passes bit 1 and a mask test to composer.K, and
 * either emits content or calls N. Finally it hands r() a lambda built from its own arguments and
 * the caller's changed value. CtaClickListener instances take the ComposeBus and Context read
 * through composer.k, and are rebuilt only when those or the item report a change. The top-level
 * icon contents are shared by NewsItemRow and NewsImageWithCaption.
 */
package news.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.feature.error.ComposableBlock
import app.compose.ComposeLambdaFunction
import app.core3.TaskResults
import app.flow.NewsPriority
import app.icons.IconButtonContent
import app.labels.LabelContent
import app.media.ImageCaptionLambda
import app.news.events.ComposeBus
import app.news.events.ComposeBusSurface
import app.support.SequentialExecutor
import app.theme.ColorTokens
import app.topnews.NewsItem
import de.caldetix.yana.R
import ui.layout.flex.i_2
import ui.layout.flex.p_2
import ui.layout.flex.q0
import ui.layout.flex.t_2
import ui.lambda.f_2
import ui.lambda.g_2
import i1.j_2
import i1.m
import n9.r_2
import app.core2.a4_2
import app.core2.b4_2
import app.core2.e0_2
import app.core2.g0_2
import app.core2.v3_2
import app.core2.w2_2
import app.core2.x3
import w0.k_2
import w0.n_2
import w0.u0_2

/**
 * Icon content for the first action button in NewsItemRow; as a top-level val it is created once
 * and reused by every row.
 */
val actionButtonIcon = f_2(-1440568035, IconButtonContent(25), false)

// Built but never referenced.
private val unreferencedIconContent = f_2(482607339, IconButtonContent(26), false)

/**
 * Icon content for the caption button in NewsImageWithCaption, which appears only when a caption
 * survives the null check there.
 */
val infoButtonContent = f_2(-1862999909, IconButtonContent(27), false)

/**
 * Icon content for the button drawn inside the caption overlay, so it is used only while the
 * overlay is shown.
 */
val closeButtonContent = f_2(988543229, IconButtonContent(28), false)

/**
 * Emits the tab strip through v3_2.a, coloured with entry n of the e0_2 scheme. Its content is a
 * SequentialExecutor over categories, selected and the bus read here.
 */
fun CategoryTabs(categories: List<String>, selected: String, composer: n_2, changed: Int) {
    composer.W(-255776349)
    // A reported change to categories adds 4, otherwise 2; selected adds 32 or 16. Mask 0x13 keeps
    // bits 1, 2 and 16. With changed = 0 and nothing reported, dirty is 18 and the test below is
    // false. A reported categories gives 20, and 20 and 19 = 16. A reported selected gives 34, and
    // 34 and 19 = 2. Both make the test true.
    val dirty = (if (composer.i(categories)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16)
    if (composer.K((dirty and 1), ((dirty and 0x13) != 18))) {
        val composeBus = composer.k(ComposeBusSurface.LocalComposeBus) as ComposeBus
        v3_2.a(
            null,
            null,
            (composer.k(g0_2.a) as e0_2).n,
            0L,
            0.0f,
            0.0f,
            g_2.e(2131844286, SequentialExecutor(categories, selected, composeBus), composer),
            composer,
            12582912,
            123
        )
    } else {
        // Skip path: nothing is emitted, but the restart lambda below is still registered.
        composer.N()
    }
    // With ?. nothing is stored when r() returns null. The lambda carries the caller's changed,
    // not dirty, plus the trailing 8.
    composer.r()?.d = ComposeLambdaFunction(categories, selected, changed, 8)
}

/**
 * Wraps ComposableBlock for the item in a w2_2.b container with shape l0.e_2.a(10), made clickable
 * by a CtaClickListener. Only the item, not the modifier, feeds the dirty mask.
 */
fun NewsItemCard(modifier: m, newsItem: NewsItem, composer: n_2, changed: Int) {
    composer.W(107870511)
    // Worked case: changed = 0 with an unreported item gives 16, and 16 and 0x13 = 16, so the test
    // below is true. It is false only when changed carries bit 2 beside the item's 16, giving 18.
    val dirty = (if (composer.g(newsItem)) 32 else 16) or changed
    if (composer.K((dirty and 1), ((dirty and 0x13) != 18))) {
        val composeBus = composer.k(ComposeBusSurface.LocalComposeBus) as ComposeBus
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // 0x70 isolates the item's bits: 32 means the item was reported changed, 16 means it was
        // not. A changed item, bus or Context therefore forces a new listener.
        val invalid = composer.i(composeBus) or ((dirty and 0x70) == 32) or composer.i(context)
        var onClick = composer.H()
        // The listener is also rebuilt when H() returns the k_2.a object, compared by identity.
        // The new one is handed to f0. Its trailing 2 sets it apart from the row's listeners 0 and
        // 1.
        if (invalid || onClick === k_2.a) {
            onClick = CtaClickListener(composeBus, newsItem, context, 2)
            composer.f0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        w2_2.b(
            androidx.compose.foundation.a_2.e(modifier, onClick as () -> Unit),
            l0.e_2.a(10),
            null,
            w2_2.f(4, 62),
            g_2.e(1967175677, ComposableBlock(newsItem, 6), composer),
            composer,
            196608,
            20
        )
    } else {
        composer.N()
    }
    composer.r()?.d = ComposeLambdaFunction(modifier, newsItem, changed)
}

/**
 * Builds a column, with 10 as its third padding value, holding an optional priority badge, the
 * teaser title and its preview text.
 */
fun NewsItemHeadline(newsItem: NewsItem, composer: n_2, changed: Int) {
    val teaser = newsItem.teaser
    composer.W(1569660872)
    // Mask 3 is compared to 2. An unreported item with changed = 0 gives 2 and skips. A reported
    // item gives 4, and 4 and 3 = 0, so it emits.
    val dirty = changed or (if (composer.g(newsItem)) 4 else 2)
    if (composer.K((dirty and 1), ((dirty and 3) != 2))) {
        // The label is picked by ordinal: 0 is breaking, 1 is important, anything else gets no
        // badge. The badge colour below tests NewsPriority.BREAKING directly, so reordering
        // NewsPriority's constants changes which label appears without changing the colour rule.
        val badgeText: String? = when (teaser.priority.ordinal) {
            0 -> {
                composer.U(-1836719863)
                val str = v9.f_2.Y(R.string.home_breaking_news_label, composer)
                composer.p(false)
                str
            }
            1 -> {
                composer.U(-1836601784)
                val str = v9.f_2.Y(R.string.home_important_news_label, composer)
                composer.p(false)
                str
            }
            else -> {
                // Even the branch yielding null makes its own U call with a distinct key, followed
                // by p(false). Every priority thus produces the same U/p(false) pair.
                composer.U(-1836501034)
                composer.p(false)
                null
            }
        }

        val endPadding = 10f
        val companion = j_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val columnPolicy = t_2.a(i_2.c, i1.b_2.l, composer, 0)
        // This node setup repeats for every container in this file. First P, m() and the
        // materialized modifier are read before Y(). Then l(nodeFactory) is called when O is true,
        // i0() otherwise. The policy, locals and modifier are written through w0.b_2.q with the
        // h2.i_2 setters. The key hash goes to we.b_2.v when O is true or H() differs from it. A
        // later p(true) closes each such container.
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = i1.n_2.c(paddedModifier, composer)
        val nodeFactory = h2.i_2.b
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(columnPolicy, h2.i_2.e, composer)
        w0.b_2.q(locals, h2.i_2.d, composer)
        val setKeyHash = h2.i_2.f
        if (composer.O || composer.H() != keyHash) {
            we.b_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        w0.b_2.q(materialized, h2.i_2.c, composer)

        // The badge is emitted only when a label was found. The else branch still calls U with its
        // own key, so the p(false) after it always has a partner.
        if (badgeText != null) {
            composer.U(668929900)
            // BREAKING gets ColorTokens.Error; any other priority that earned a label gets
            // ColorTokens.Primary.
            val containerColor = if (teaser.priority == NewsPriority.BREAKING) {
                ColorTokens.Error
            } else {
                ColorTokens.Primary
            }

            val shape = l0.e_2.a(15)
            v3_2.a(
                androidx.compose.foundation.layout.a_2.i(companion, 0.0f, 0.0f, 0.0f, 8f, 7),
                shape,
                containerColor,
                0L,
                0.0f,
                0.0f,
                g_2.e(-1200776332, LabelContent(badgeText, 1), composer),
                composer,
                12582918,
                120
            )
        } else {
            composer.U(667359812)
        }
        composer.p(false)

        // The title uses style d and colour b from the theme objects read through composer.k. The
        // preview text below keeps colour b but switches to style k.
        val title = teaser.title
        val typography = b4_2.a
        val titleStyle = (composer.k(typography) as a4_2).d
        val colorScheme = g0_2.a
        val titleColor = (composer.k(colorScheme) as e0_2).b
        x3.b(
            title, androidx.compose.foundation.layout.a_2.i(companion, 0.0f, 0.0f, 0.0f, 8f, 7), titleColor, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528
        )

        val previewText = teaser.previewText
        val bodyStyle = (composer.k(typography) as a4_2).k
        val bodyColor = (composer.k(colorScheme) as e0_2).b
        x3.b(
            previewText, androidx.compose.foundation.layout.a_2.i(companion, 0.0f, 0.0f, 0.0f, 5f, 7), bodyColor, 0L, null,
            0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528
        )
        // Closes the column opened above, after both texts.
        composer.p(true)
    } else {
        composer.N()
    }
    composer.r()?.d = NewsItemContent(newsItem, changed)
}

/**
 * Builds a row. A weighted text area holds a column with the source and, unless the item is
 * IMPORTANT, its publish time. A weighted action area holds two buttons of size 40, driven by
 * CtaClickListener 0 and 1.
 */
fun NewsItemRow(modifier: m, newsItem: NewsItem, composer: n_2, changed: Int, defaults: Int) {
    val teaser = newsItem.teaser
    composer.W(2127499641)
    // Bit 1 of defaults means the caller left modifier unset. The modifier's change bits are then
    // forced to 6, and rowModifier becomes j_2.a inside the emit branch.
    val modifierDefault = defaults and 1
    var rowModifier = modifier
    val dirtyModifier = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.g(modifier)) 4 else 2)
    } else {
        changed
    }
    val dirty = dirtyModifier or (if (composer.g(newsItem)) 32 else 16)
    if (composer.K((dirty and 1), ((dirty and 0x13) != 18))) {
        val companion = j_2.a
        if (modifierDefault != 0) {
            rowModifier = companion
        }
        val composeBus = composer.k(ComposeBusSurface.LocalComposeBus) as ComposeBus
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val fillWidth = androidx.compose.foundation.layout.c_2.b(rowModifier, 1.0f)
        val rowAlignment = i1.b_2.k
        val rowArrangement = i_2.a
        val rowPolicy = q0.a(rowArrangement, rowAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = i1.n_2.c(fillWidth, composer)
        val nodeFactory = h2.i_2.b
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = h2.i_2.e
        w0.b_2.q(rowPolicy, setMeasurePolicy, composer)
        val setLocals = h2.i_2.d
        w0.b_2.q(rowLocals, setLocals, composer)
        val setKeyHash = h2.i_2.f
        if (composer.O || composer.H() != rowKeyHash) {
            we.b_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = h2.i_2.c
        w0.b_2.q(rowMaterialized, setModifier, composer)

        if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        // The text area and the action area both get LayoutWeightElement(1.0f, true), equal
        // weights, so neither is favoured when the row divides its width.
        val textWeight = LayoutWeightElement(1.0f, true)
        val textRowPolicy = q0.a(rowArrangement, rowAlignment, composer, 48)
        val textRowKeyHash = composer.P
        val textRowLocals = composer.m()
        val textRowMaterialized = i1.n_2.c(textWeight, composer)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(textRowPolicy, setMeasurePolicy, composer)
        w0.b_2.q(textRowLocals, setLocals, composer)
        if (composer.O || composer.H() != textRowKeyHash) {
            we.b_2.v(textRowKeyHash, composer, textRowKeyHash, setKeyHash)
        }
        w0.b_2.q(textRowMaterialized, setModifier, composer)

        val columnPolicy = t_2.a(e0.f_2(2f, true, e0.h_2.f), i1.b_2.l, composer, 54)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = i1.n_2.c(companion, composer)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(columnPolicy, setMeasurePolicy, composer)
        w0.b_2.q(columnLocals, setLocals, composer)
        if (composer.O || composer.H() != columnKeyHash) {
            we.b_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        w0.b_2.q(columnMaterialized, setModifier, composer)

        val source = teaser.source
        val typography = b4_2.a
        val labelStyle = (composer.k(typography) as a4_2).o
        val fontWeight = u2.t_2.g
        // Source and time both use typography entry o, rebuilt by r2.e0_2.a with fontWeight
        // u2.t_2.g. Only the colour differs: entry a for the source, g for the time.
        val sourceStyle = r2.e0_2.a(labelStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211)
        val colorScheme = g0_2.a
        x3.b(
            source, null, (composer.k(colorScheme) as e0_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle,
            composer, 0, 0, 65530
        )
        // The publish time shows for every priority except IMPORTANT. The else branch calls U with
        // its own key, so the p(false) below always pairs.
        if (teaser.priority != NewsPriority.IMPORTANT) {
            composer.U(-2083031676)
            val publishTime = teaser.publishTime
            val timeStyle = r2.e0_2.a((composer.k(typography) as a4_2).o, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211)
            x3.b(
                publishTime, null, (composer.k(colorScheme) as e0_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle,
                composer, 0, 0, 65530
            )
        } else {
            composer.U(-2085307417)
        }
        // Order matters: p(false) ends the time branch, then two p(true) close the column and the
        // text row, the reverse of how they opened.
        composer.p(false)
        composer.p(true)
        composer.p(true)

        if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        val actionsWeight = LayoutWeightElement(1.0f, true)
        // The action area uses arrangement i_2.b where the text area used i_2.a.
        val actionsPolicy = q0.a(i_2.b, rowAlignment, composer, 54)
        val actionsKeyHash = composer.P
        val actionsLocals = composer.m()
        val actionsMaterialized = i1.n_2.c(actionsWeight, composer)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(actionsPolicy, setMeasurePolicy, composer)
        w0.b_2.q(actionsLocals, setLocals, composer)
        if (composer.O || composer.H() != actionsKeyHash) {
            we.b_2.v(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
        }
        w0.b_2.q(actionsMaterialized, setModifier, composer)

        val busChanged = composer.i(composeBus)
        // 32 in these bits means the item was reported changed. Each listener below rebuilds when
        // the item, the bus or the Context changes, or when its H() call returns k_2.a.
        val itemChanged = dirty and 0x70
        val invalidFirst = busChanged or (itemChanged == 32) or composer.i(context)
        var firstAction = composer.H()
        val empty = k_2.a
        if (invalidFirst || firstAction === empty) {
            firstAction = CtaClickListener(composeBus, newsItem, context, 0)
            composer.f0(firstAction)
        }
        @Suppress("UNCHECKED_CAST")
        val firstOnClick = firstAction as () -> Unit
        val buttonSize = 40f
        w2_2.c(
            firstOnClick, androidx.compose.foundation.layout.c_2.f(companion, buttonSize), false, null, actionButtonIcon,
            composer, 196656, 28
        )
        // The second listener is checked with its own H() call after the first button, using the
        // same conditions and trailing 1 instead of 0.
        val invalidSecond = composer.i(composeBus) or (itemChanged == 32) or composer.i(context)
        var secondAction = composer.H()
        if (invalidSecond || secondAction === empty) {
            secondAction = CtaClickListener(composeBus, newsItem, context, 1)
            composer.f0(secondAction)
        }
        @Suppress("UNCHECKED_CAST")
        w2_2.c(
            secondAction as () -> Unit, androidx.compose.foundation.layout.c_2.f(companion, buttonSize), false, null,
            g_2.e(-1006067386, NewsItemContent(newsItem), composer), composer, 196656, 28
        )
        // Closes the action row and then the outer row.
        composer.p(true)
        composer.p(true)
    } else {
        composer.N()
    }
    // rowModifier is j_2.a when the modifier was defaulted and the row emitted; otherwise it is
    // the caller's modifier.
    composer.r()?.d = TaskResults(rowModifier, newsItem, changed, defaults, 1)
}

/**
 * Shows a clipped image with a caption button. Pressing it flips captionVisible, which adds a
 * tinted overlay carrying the caption text and a close button.
 */
fun NewsImageWithCaption(modifier: m, imageUrl: String, caption: String?, composer: n_2, changed: Int) {
    var shownCaption = caption
    composer.W(288671417)
    // Modifier bits are forced to 6. imageUrl (32/16) and caption (256/128) are checked only when
    // changed holds none of their bits. Worked case: changed = 0 with nothing reported gives 150,
    // and 150 and 0x93 = 146, so it skips. A reported url gives 166, and 166 and 147 = 130, so it
    // emits.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(imageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(caption)) 256 else 128)
    }
    val restartModifier: m
    if (composer.K((dirty and 1), ((dirty and 0x93) != 146))) {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        var state = composer.H()
        val empty = k_2.a
        // The visibility state starts false and is created only when H() returns k_2.a. Nothing
        // here resets it when imageUrl or caption change.
        if (state === empty) {
            state = androidx.compose.runtime.d_2.j(false)
            composer.f0(state)
        }
        val captionVisible = state as u0_2
        // shownCaption drives what is drawn. The restart lambda still receives the original
        // caption.
        if (caption == null || sy.k_2.Y(caption)) {
            shownCaption = null
        }
        val urlChanged = (dirty and 0x70) == 32
        var request = composer.H()
        // The request is rebuilt only when imageUrl reports a change or H() returns k_2.a. A
        // different Context alone keeps the old request.
        if (urlChanged || request === empty) {
            val builder = ka.h_2(context)
            builder.c = imageUrl
            builder.g = na.a_2(100)
            // The same placeholder drawable goes on the request and, through o00.i_2.I, to
            // aa.t_2.b.
            builder.p = R.drawable.image_placeholder
            request = builder.a()
            composer.f0(request)
        }
        val imageRequest = request as ka.i_2
        val cornerRadius = 8f
        val shape = l0.e_2.a(cornerRadius)
        val companion = j_2.a
        // The box is clipped to the radius-8 shape, and the image inside is clipped again with a
        // new shape of the same radius.
        val clipped = r_2.o(companion, shape)
        val boxAlignment = i1.b_2.a
        val boxPolicy = p_2.d(boxAlignment, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = i1.n_2.c(clipped, composer)
        val nodeFactory = h2.i_2.b
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = h2.i_2.e
        w0.b_2.q(boxPolicy, setMeasurePolicy, composer)
        val setLocals = h2.i_2.d
        w0.b_2.q(boxLocals, setLocals, composer)
        val setKeyHash = h2.i_2.f
        if (composer.O || composer.H() != boxKeyHash) {
            we.b_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = h2.i_2.c
        w0.b_2.q(boxMaterialized, setModifier, composer)

        // The image and the caption overlay share this FillElement, so both fill the same box.
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
        aa.t_2.b(
            imageRequest,
            r_2.o(fillMax, l0.e_2.a(cornerRadius)),
            o00.i_2.I(R.drawable.image_placeholder, composer),
            composer
        )

        val topRow = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 4f)
        val rowAlignment = i1.b_2.j
        val rowPolicy = q0.a(i_2.a, rowAlignment, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = i1.n_2.c(topRow, composer)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(rowPolicy, setMeasurePolicy, composer)
        w0.b_2.q(rowLocals, setLocals, composer)
        if (composer.O || composer.H() != rowKeyHash) {
            we.b_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        w0.b_2.q(rowMaterialized, setModifier, composer)
        // The caption button exists only for a caption left non-null by the check above.
        if (shownCaption != null) {
            composer.U(1149729265)
            var showCaption = composer.H()
            // Built only when H() returns k_2.a. It closes over captionVisible, which is itself
            // created once.
            if (showCaption === empty) {
                showCaption = CaptionVisibilityLambda(captionVisible, 0)
                composer.f0(showCaption)
            }
            @Suppress("UNCHECKED_CAST")
            w2_2.c(showCaption as () -> Unit, null, false, null, infoButtonContent, composer, 196614, 30)
        } else {
            composer.U(1146852031)
        }
        composer.p(false)
        composer.p(true)

        // Caption overlay, shown while the caption state is set
        if ((captionVisible.value as Boolean) && shownCaption != null) {
            composer.U(-612604109)
            // The overlay is filled with ColorTokens.Overlay using shape p1.c0_2.a. The caption
            // text inside uses ColorTokens.OnOverlay.
            val overlay = androidx.compose.foundation.a_2.b(fillMax, ColorTokens.Overlay, p1.c0_2.a)
            val overlayPolicy = p_2.d(boxAlignment, false)
            val overlayKeyHash = composer.P
            val overlayLocals = composer.m()
            val overlayMaterialized = i1.n_2.c(overlay, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            w0.b_2.q(overlayPolicy, setMeasurePolicy, composer)
            w0.b_2.q(overlayLocals, setLocals, composer)
            if (composer.O || composer.H() != overlayKeyHash) {
                we.b_2.v(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            w0.b_2.q(overlayMaterialized, setModifier, composer)

            val captionAlignment = i1.b_2.e
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The caption box is placed with i1.b_2.e through the box scope and padded 16. The
            // close button later uses boxAlignment i1.b_2.a.
            val captionModifier = androidx.compose.foundation.layout.a_2.e(boxScope.a(companion, captionAlignment), 16f)
            val captionPolicy = p_2.d(boxAlignment, false)
            val captionKeyHash = composer.P
            val captionLocals = composer.m()
            val captionMaterialized = i1.n_2.c(captionModifier, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            w0.b_2.q(captionPolicy, setMeasurePolicy, composer)
            w0.b_2.q(captionLocals, setLocals, composer)
            if (composer.O || composer.H() != captionKeyHash) {
                we.b_2.v(captionKeyHash, composer, captionKeyHash, setKeyHash)
            }
            w0.b_2.q(captionMaterialized, setModifier, composer)
            x3.b(
                shownCaption, null, ColorTokens.OnOverlay, 0L, null, 0L, null, 0L, 2, false, 4, 0,
                (composer.k(b4_2.a) as a4_2).o, composer, 384, 3120, 55290
            )
            // Closes the caption box before the close button is emitted, so the button is a
            // sibling of the caption inside the overlay.
            composer.p(true)
            var hideCaption = composer.H()
            if (hideCaption === empty) {
                hideCaption = CaptionVisibilityLambda(captionVisible, 1)
                composer.f0(hideCaption)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = hideCaption as () -> Unit
            // In both emit branches restartModifier becomes j_2.a; only the skip path passes the
            // caller's modifier on to the restart lambda.
            restartModifier = companion
            w2_2.c(onClose, boxScope.a(restartModifier, boxAlignment), false, null, closeButtonContent, composer, 196614, 28)
            composer.p(true)
        } else {
            restartModifier = companion
            composer.U(-615897053)
        }
        // p(false) ends the overlay branch, then p(true) closes the outer box.
        composer.p(false)
        composer.p(true)
    } else {
        composer.N()
        restartModifier = modifier
    }
    // The lambda captures changed rather than dirty, and caption rather than shownCaption.
    composer.r()?.d = ImageCaptionLambda(restartModifier, imageUrl, caption, changed)
}
