/*
 * Context with no elements: lookups return null, fold returns its seed, plus returns the other
 * context, and minusKey returns itself. CombinedContext checks for this object by identity.
 */
package kotlin.coroutines

import java.io.Serializable

public object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun <E : CoroutineElement> get(key: Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineElement) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
