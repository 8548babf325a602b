/*
 * Checks the app's content provider through the application's ContentResolver. The tests insert,
 * update, delete and query article rows by URI, check that content observers are notified, and
 * check that a failing batch leaves no rows behind. The last test checks that the installed-marker
 * provider is exported but returns no data. The only class-level setup prints exceptions that no
 * thread catches.
 */
package de.caldetix.yana.provider

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import android.os.Looper

import de.caldetix.yana.testing.AppGraph

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's content provider (its authority from the manifest) over the app database, and the installed-marker provider. */
@RunWith(RobolectricTestRunner::class)
class ContentProvidersTest {

    companion object {
        /**
         * Prints the stack trace of any exception that no thread catches.
         */
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }

        private val ARTICLES = Uri.parse("content://de.caldetix.yana.provider.UpdayContentProvider/articles")
    }

    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    private fun article(id: String, title: String) = ContentValues().apply {
        put("article_id", id)
        put("article_title", title)
        put("article_preview", "preview")
        put("article_stream_type", "ntk")
        put("article_kind", "article")
    }

    /**
     * Queries the id-appended URI and returns the first row's title, or null when no row matches;
     * use closes the cursor. The !! fails the test if the query itself returns null.
     */
    private fun title(id: String): String? = AppGraph.offMain {
        resolver.query(Uri.withAppendedPath(ARTICLES, id), arrayOf("article_title"), null, null, null)!!.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }

    @Test
    fun writesAndReadsGoThroughTheAuthorityToTheAppDatabase() {
        val inserted = resolver.insert(ARTICLES, article("cp-1", "First"))!!
        // The returned URI is the articles URI plus one last path segment.
        assertEquals(ARTICLES.toString(), inserted.toString().substringBeforeLast('/'))
        assertEquals("First", title("cp-1"))

        // The update through the id URI must report exactly one changed row.
        assertEquals(1, resolver.update(Uri.withAppendedPath(ARTICLES, "cp-1"),
            ContentValues().apply { put("article_title", "Changed") }, null, null))
        assertEquals("Changed", title("cp-1"))

        assertEquals(1, resolver.delete(ARTICLES, "article_id=?", arrayOf("cp-1")))
        assertNull(title("cp-1"))
    }

    @Test
    fun observersOfTheWrittenUriAreToldOnceTheWriteIsDone() {
        var changes = 0
        // notifyForDescendants is true, so a change reported for a child URI such as an inserted
        // row's URI also counts.
        resolver.registerContentObserver(ARTICLES, true, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) { changes++ }
        })
        resolver.insert(ARTICLES, article("cp-2", "Second"))
        // Runs whatever is queued on the main looper, so notifications are delivered before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(changes > 0)
    }

    @Test
    fun aBatchWithAFailingStepWritesNothing() {
        // The second insert targets a path the provider does not know. The first insert must not
        // survive the failed batch, as the final title check shows.
        val batch = arrayListOf(
            ContentProviderOperation.newInsert(ARTICLES).withValues(article("cp-3", "Third")).build(),
            ContentProviderOperation.newInsert(Uri.parse("content://de.caldetix.yana.provider.UpdayContentProvider/nowhere"))
                .withValues(article("cp-4", "Fourth")).build())
        try {
            resolver.applyBatch("de.caldetix.yana.provider.UpdayContentProvider", batch)
            fail("a batch with an unknown uri must fail")
        } catch (expected: IllegalArgumentException) {
        }
        assertNull(title("cp-3"))
    }

    @Test
    fun installedMarkerIsVisibleToOtherAppsAndHoldsNothing() {
        val authority = "de.caldetix.yana.provider.YanaInstalledIdentificationProvider"
        val info = RuntimeEnvironment.getApplication().packageManager.resolveContentProvider(authority, 0)!!
        assertTrue(info.exported)
        assertEquals(YanaInstalledIdentificationProvider::class.java.name, info.name)
        assertNotNull(resolver.acquireContentProviderClient(authority))
        // Acquiring a client succeeds, yet a query for any path returns null.
        assertNull(resolver.query(Uri.parse("content://$authority/anything"), null, null, null, null))
    }
}
