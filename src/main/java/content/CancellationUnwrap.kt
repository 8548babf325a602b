package content

import kotlinx.coroutines.CancellationException
import markers.Marker

object CancellationUnwrap {
    @JvmField
    val firstMarker = Marker(0)

    @JvmField
    val secondMarker = Marker(0)

    @JvmField
    val thirdMarker = Marker(0)

    @JvmField
    val fourthMarker = Marker(0)

    @JvmField
    val fifthMarker = Marker(0)

    // Walks the cause chain past cancellation wrappers; a self-referencing cause yields the original throwable.
    fun unwrapCancellation(e: Throwable): Throwable {
        var current: Throwable? = e

        // An input that is not a cancellation skips the loop and is returned unchanged.
        while (current is CancellationException) {
            val cause = current.cause
            if (current == cause) return e
            current = cause
        }

        // A chain that ends without a cause falls back to the original throwable.
        return current ?: e
    }
}
