/*
 * Declares a continuation that carries a context and is resumed with an untyped result.
 */
package kotlin.coroutines

public interface Continuation2<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Any?)
}
