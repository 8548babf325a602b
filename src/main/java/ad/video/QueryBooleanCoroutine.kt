/*
 * Passes a possibly null query string to the state's controller, if one exists.
 */
package ad.video

internal class QueryBooleanCoroutine(
    private val controller: AdScreenState,
    private val query: String?,
) {

    suspend fun run() {
        val session = controller.controller ?: return
        session.query(query)
    }
}
