package de.caldetix.yana.article

import android.content.Intent
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.article.ui.LandingFragment
import de.caldetix.yana.article.mvi.ErrorArticleViewState
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Error path of the push landing page (job 15) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArticleErrorsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun intent(cls: Class<*>, id: String, type: String? = null) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("article_id", id)
            .apply { if (type != null) putExtra("article_stream_type", type) }

    /** Job 15, error path: an article the backend does not know shows the generic error. */
    @Test
    fun anArticleTheBackendDoesNotKnowShowsAnError() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            intent(LandingActivity::class.java, "no-such-article")).setup().get()
        fun view() = AppOnBackend.fragment<LandingFragment>(landing)?.let { AppOnBackend.state(it).articleViewState.get() }
        AppOnBackend.settle(10000) { view() is ErrorArticleViewState }
        assertNotEquals(ErrorType.OFFLINE, (view() as ErrorArticleViewState).errorType)
    }
}
