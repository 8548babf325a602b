/*
 * An IOException for running out of room, with constructors for a plain message, a wrapped index
 * error, or a pair of files.
 */
package proto.io

import java.io.File
import java.io.IOException

class OutOfSpaceException : IOException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(e: IndexOutOfBoundsException?) :
        super(
            "CodedOutputStream was writing to a flat byte array and ran out of space.",
            e,
        )

    /**
     * Files a and b with message full give "a -> b: full"; a null to drops the arrow part.
     */
    constructor(from: File, to: File?, message: String) :
        super(buildString {
            append(from.toString())
            if (to != null) {
                append(" -> $to")
            }
            append(": $message")
        })
}
