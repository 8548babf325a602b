/*
 * A LinkedList-based queue that reports size changes to a listener. Each override below records
 * the size, delegates to LinkedList, reads the size again and calls onListSizeChanged only when
 * the two differ, so calls that change nothing, such as removing an absent element or clearing an
 * empty queue, send no notice. Notifications come only from these overrides.
 */
package com.taltator.addapptr.internal.module

import java.util.LinkedList

class ObservableQueue<E>(val listener: Listener) : LinkedList<E>() {
    interface Listener {
        fun onListSizeChanged(oldSize: Int, newSize: Int)
    }

    override fun removeAt(index: Int): E {
        val oldSize = size
        val result = super.removeAt(index)
        val newSize = size
        // E.g. removeAt on a three-element queue reports (3, 2).
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun remove(): E {
        val oldSize = size
        val result = super.remove()
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun remove(element: E): Boolean {
        val oldSize = size
        val result = super.remove(element)
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun add(element: E): Boolean {
        val oldSize = size
        val result = super.add(element)
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val result = super.addAll(elements)
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun clear() {
        val oldSize = size
        super.clear()
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
    }

    override val size: Int
        get() = super.size

    override fun offer(element: E): Boolean {
        val oldSize = size
        // Calls super.add rather than this.add, so one offer sends one notification instead of
        // two.
        val result = super.add(element)
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun poll(): E? {
        val oldSize = size
        // Polling an empty queue returns null with both sizes equal, so the listener is not
        // called.
        val result = super.poll()
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val result = super.removeAll(elements)
        val newSize = size
        // Reports only the net change, e.g. removing two matching elements from five gives one
        // call with (5, 3).
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val result = super.retainAll(elements)
        val newSize = size
        if (oldSize != newSize) listener.onListSizeChanged(oldSize, newSize)
        return result
    }
}
