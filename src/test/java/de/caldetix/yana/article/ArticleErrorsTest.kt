package de.caldetix.yana.article

import android.content.Intent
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

/** Error paths of the article screens (licensed article, push landing page) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArticleErrorsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun intent(cls: Class<*>, id: String, type: String? = null) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("article_id", id)
            .apply { if (type != null) putExtra("article_stream_type", type) }

    /** Licensed article and push landing page, error paths: an article the partner has no body for, and one the backend does not know. */
    @Test
    fun articlesTheBackendCannotServeShowAnError() {
        // The partner body is fetched for the logged-in user; the home screen logs in on a real start.
        AppGraph.offMain { AppGraph.binding<IUserLoginService>("providesUserLoginServiceProvider").login().blockingAwait() }
        // The loading shimmer animates forever: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val licensed = Robolectric.buildActivity(ArticleLicensedActivity::class.java,
            intent(ArticleLicensedActivity::class.java, "en-ctk-1", "ctk")).setup().get()
        fun body() = AppOnBackend.fragment<ArticleLicensedFragment>(licensed)?.let { AppOnBackend.state(it).article }
        AppOnBackend.settle(10000) { body() is ArticleLicensedBodyState.Error }
        // the generic error, not the offline one
        assertNotEquals(ErrorType.OFFLINE, (body() as ArticleLicensedBodyState.Error).errorType)

        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            intent(LandingActivity::class.java, "no-such-article")).setup().get()
        fun view() = AppOnBackend.fragment<LandingFragment>(landing)?.let { AppOnBackend.state(it).articleViewState.get() }
        AppOnBackend.settle(10000) { view() is ErrorArticleViewState }
        assertNotEquals(ErrorType.OFFLINE, (view() as ErrorArticleViewState).errorType)
    }
}
