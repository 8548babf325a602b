/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element, and left holds
 * everything added before it, ending in a single element. Lookups walk from the outermost node
 * inward. fold recurses into left first, so operations see elements from innermost to outermost.
 * plus removes any element with the same key before it wraps a new one. Equality ignores order and
 * compares only size and membership.
 */
package kotlin.coroutines

import java.io.Serializable

internal class CombinedContext(
    private val element: CoroutineElement,
    private val left: CoroutineContext,
): CoroutineContext, Serializable {

    /**
     * The fold finishes on left before it applies operation to this element, so the innermost
     * element is combined with initial first.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When the outer element answers the key, only that node is dropped and the rest of the
        // chain is returned as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed lets callers detect a no-op by identity, as
            // plus does with EmptyCoroutineContext.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * A sum does not depend on order, so chains holding the same elements in a different order
     * hash alike, as equals requires.
     */
    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext
                && other.size() == size() && other.containsAll(this)

    /**
     * Iterates instead of recursing, so a long chain cannot overflow the stack.
     */
    override operator fun <E : CoroutineElement> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    // Number of elements in the chain; the innermost left is itself an element
    private fun size(): Int {
        var cur = this
        // Starts at 2 because this node's element and the innermost left element are always
        // counted.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineElement): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is cast to an element; if it is some other kind of context,
                // this cast throws.
                return contains(next as CoroutineElement)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            // For example, [A, B] + B2: minusKey(B.key) leaves A, then the new node gives [A, B2],
            // so the incoming element replaces the old one and becomes outermost.
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    CombinedContext(element, removed)
                }
            }
        }
    }

    /**
     * Because fold visits innermost first, the string lists elements from oldest to newest, such
     * as "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
