package de.caldetix.yana.article

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.caldetix.yana.R
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity
import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment
import de.caldetix.yana.article.mvi.SuccessArticleViewState
import de.caldetix.yana.article.ui.ArticleActivity
import de.caldetix.yana.article.ui.ArticleFragment
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.article.ui.LandingFragment
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.ErrorArticleViewState
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment

/** The article screens started as the app starts them (extras article_id, article_stream_type), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArticlePagesTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun intent(cls: Class<*>, id: String, type: String? = null) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("article_id", id)
            .apply { if (type != null) putExtra("article_stream_type", type) }

    private fun titleOf(id: String) = AppOnBackend.titles { it.getString("id") == id }.getValue(id)

    private fun top(activity: Activity, id: Int) = IntArray(2).also { activity.findViewById<View>(id).getLocationInWindow(it) }[1]

    private fun bottom(activity: Activity, id: Int) = top(activity, id) + activity.findViewById<View>(id).height

    /** The texts of the Compose views under [root]. */
    private fun composeTexts(root: View): List<String> {
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        return all(root).filterIsInstance<ViewRootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The page's article once loaded, or null. */
    private fun loadedTitle(f: BaseMviFragment<ArticleState, *>?): String? =
        f?.let { (AppOnBackend.state(it).articleViewState.get() as? SuccessArticleViewState)?.viewModel?.title }

    /** Licensed article: the licensed article is read with its partner body. */
    @Test
    fun licensedArticleShowsThePartnerBody() {
        // The partner body is fetched for the logged-in user; the home screen logs in on a real start.
        AppGraph.offMain { AppGraph.binding<IUserLoginService>("providesUserLoginServiceProvider").login().blockingAwait() }
        // The loading shimmer animates forever: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ArticleLicensedActivity::class.java,
            intent(ArticleLicensedActivity::class.java, "en-ctk-4", "ctk")).setup().get()
        fun body() = AppOnBackend.fragment<ArticleLicensedFragment>(activity)?.let { AppOnBackend.state(it).article }
        AppOnBackend.settle(10000) { body() !is ArticleLicensedBodyState.Loading && body() != null }
        val model = (body() as ArticleLicensedBodyState.Success).model
        assertEquals(titleOf("en-ctk-4"), model.title)
        assertTrue(model.bodyElements.isNotEmpty())
        // The screen draws it: its top bar (publisher, share, save for later) and the title.
        AppOnBackend.settle(1000)
        assertTrue(composeTexts(activity.window.decorView).contains(model.title))
    }

    /** Push landing page: the push landing page shows the pushed article. */
    @Test
    fun landingPageShowsThePushedArticle() {
        val activity = Robolectric.buildActivity(LandingActivity::class.java,
            intent(LandingActivity::class.java, "en-breaking-1")).setup().get()
        AppOnBackend.settle(10000) { loadedTitle(AppOnBackend.fragment<LandingFragment>(activity)) != null }
        assertEquals(titleOf("en-breaking-1"), loadedTitle(AppOnBackend.fragment<LandingFragment>(activity)))
        // Laid out below the toolbar: the article's title, its text below it, and the teasers below the article.
        AppOnBackend.settle(1000)
        val title = activity.findViewById<TextView>(R.id.article_title)
        assertEquals(titleOf("en-breaking-1"), title.text.toString())
        assertTrue(title.isShown && title.height > 0 && top(activity, R.id.article_title) >= bottom(activity, R.id.toolbar))
        assertTrue(top(activity, R.id.preview_text) >= bottom(activity, R.id.article_title))
        assertTrue(top(activity, R.id.teaser1) > top(activity, R.id.preview_text))
    }

    /** Old article page: the old article page shows the article. */
    @Test
    fun articlePageShowsTheArticle() {
        val activity = Robolectric.buildActivity(ArticleActivity::class.java,
            intent(ArticleActivity::class.java, "en-ntk-3")).setup().get()
        AppOnBackend.settle(10000) { loadedTitle(AppOnBackend.fragment<ArticleFragment>(activity)) != null }
        assertEquals(titleOf("en-ntk-3"), loadedTitle(AppOnBackend.fragment<ArticleFragment>(activity)))
        // Laid out: the title below the image, the preview text below the title.
        AppOnBackend.settle(1000)
        val title = activity.findViewById<TextView>(R.id.hero_text)
        assertTrue(title.isShown && title.height > 0 && top(activity, R.id.hero_text) >= bottom(activity, R.id.hero_image))
        assertTrue(top(activity, R.id.preview_text) >= bottom(activity, R.id.hero_text))
    }
}
