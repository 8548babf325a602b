/*
 * Suspends on the DataSource and returns whatever its receive yields, untyped.
 */
package coroutines3

import datasource.DataSource

class FetchCoroutine(private val source: DataSource)  {
    suspend fun fetch(): Any? {
        return source.receive()
    }
}
