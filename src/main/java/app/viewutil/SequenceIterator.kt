/*
 * Walks one of several sources through a single iterator, and kind chooses how the source is read.
 * An integer cursor moves forward for most kinds. For kind 7 it counts down from the stack's size
 * instead. Kinds 2 to 5 turn each signed array element into its unsigned counterpart. Only the
 * ViewGroup kind supports remove.
 */
package app.viewutil

import android.view.ViewGroup

import buffers.ArrayStack
import collections.IndexedList
import sets.IndexedSet

open class SequenceIterator(
    val source: Any?,
    val kind: Int,
) : MutableIterator<Any?> {
    /**
     * For the forward kinds this is the position of the next element; for kind 7 it is the number
     * of items not yet returned.
     */
    var index: Int = 0

    constructor(source: Array<*>) : this(source, 1)

    /**
     * Starting at the stack's count makes hasNext false at once for an empty stack.
     */
    constructor(source: ArrayStack) : this(source, 7) {
        index = source.count
    }

    final override fun hasNext(): Boolean =
        when (kind) {
            0 -> index < (source as ViewGroup).childCount
            1 -> index < (source as Array<*>).size
            2 -> index < (source as ByteArray).size
            3 -> index < (source as IntArray).size
            4 -> index < (source as LongArray).size
            5 -> index < (source as ShortArray).size
            6 -> index < (source as IndexedList).count()
            7 -> index > 0
            else -> index < (source as IndexedSet).count()
        }

    final override fun next(): Any? =
        when (kind) {
            // Reading past the last child throws IndexOutOfBoundsException instead of
            // NoSuchElementException.
            0 -> (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()

            1 ->
                try {
                    (source as Array<out Any?>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment, so a failed next leaves the cursor where it was.
                    index--
                    throw NoSuchElementException(e.message)
                }

            2 -> {
                val i = index
                val array = source as ByteArray
                if (i >= array.size) {
                    throw NoSuchElementException(index.toString())
                }

                index = i + 1
                // A byte of -1 comes back as the UByte 255.
                array[i].toUByte()
            }

            3 -> {
                val i = index
                val array = source as IntArray
                if (i >= array.size) {
                    throw NoSuchElementException(index.toString())
                }

                index = i + 1
                array[i].toUInt()
            }

            4 -> {
                val i = index
                val array = source as LongArray
                if (i >= array.size) {
                    throw NoSuchElementException(index.toString())
                }

                index = i + 1
                array[i].toULong()
            }

            5 -> {
                val i = index
                val array = source as ShortArray
                if (i >= array.size) {
                    throw NoSuchElementException(index.toString())
                }

                index = i + 1
                array[i].toUShort()
            }

            6 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as IndexedList).get(index++)
            }

            // Walks the stack from the top down.
            7 -> {
                // With count 3 this reads items[0], then items[1], then items[2], after which
                // hasNext turns false.
                val i = (source as ArrayStack).count - index--
                source.items[i]
            }

            else -> (source as IndexedSet).elementAt(index++)
        }

    final override fun remove() {
        when (kind) {
            // Steps back first, so it removes the child that next just returned, and the next call
            // reads the child that shifted into its slot.
            0 -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
