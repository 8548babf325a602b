/*
 * Tests DataModelMapper. From teasers, it drops those whose url will not parse, keeps those with
 * an empty url as a null url, and trims both urls. A user is built only from a non-empty id and
 * exactly one content language; anything else throws a RuntimeException.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DataModelMapperTest {

    /**
     * Only id and url vary; the image url carries surrounding spaces, so every mapped article
     * checks the trimming.
     */
    private fun teaser(id: String, url: String?) = Teaser(
        id = id, url = url, source = "Example Daily", sourceId = "s1", imageUrl = " http://127.0.0.1/img/a.png ",
        externalId = null, contentType = "text", streamType = "ntk", showImage = true, kind = "article",
        title = "Title $id", shortTitle = null, previewText = "Preview", publishTime = null, noteType = null,
        category = null, subcategories = null, specialCategories = null, metadata = null, author = null,
        sourceIntro = null, deduplicationIds = null, photoCredits = null, nerTags = null, previewImage = null,
        videoUrl = null, videoCredits = null, videoThumbnailUrl = null, duration = null, customLabel = null
    )

    @Test
    fun teasersWithMalformedUrlsAreDroppedAndUrlsTrimmed() {
        val articles = DataModelMapper.from(
            listOf(teaser("a", " http://127.0.0.1/pub/a.html "), teaser("b", "not a url"), teaser("c", ""))
        )
        // "b" is dropped for its malformed url; "c" stays although its url is empty.
        assertEquals(listOf("a", "c"), articles.map { it.id })
        assertEquals("http://127.0.0.1/pub/a.html", articles[0].url)
        assertEquals("http://127.0.0.1/img/a.png", articles[0].imageUrl)
        // The empty url of "c" maps to null instead of "".
        assertNull(articles[1].url)
    }

    @Test
    fun userNeedsAnIdAndExactlyOneContentLanguage() {
        val user = DataModelMapper.fromUserResponse(UserResponse("u-1", listOf("de")))
        assertEquals("u-1", user.id)
        // The login answer's profile id is the user's token too: a user without one never syncs its edition.
        assertEquals("u-1", user.userToken)
        assertEquals("de", user.language.orDefault { "" })

        assertFails { DataModelMapper.fromUserResponse(UserResponse("u-1", listOf("de", "en"))) }
        assertFails { DataModelMapper.fromUserResponse(UserResponse("", listOf("de"))) }
    }

    /**
     * Only a RuntimeException counts as the expected failure; any other Throwable escapes and
     * errors the test, and no throw fails the assertion.
     */
    private fun assertFails(block: () -> Unit) {
        val failed = try { block(); false } catch (e: RuntimeException) { true }
        assertEquals("expected a failure", true, failed)
    }
}
