/*
 * Gives context elements a key that is fixed when the element is constructed.
 */
package kotlin.coroutines

public abstract class AbstractContextElement(public override val key: Key<*>)
    : CoroutineElement
