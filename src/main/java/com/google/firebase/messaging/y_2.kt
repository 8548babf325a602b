/*
 * Exception type whose constructors pass message and cause on to Exception; the no-argument form
 * uses a fixed empty-configuration message.
 */
package com.google.firebase.messaging

open class y_2 : Exception {
    constructor(message: String, kind: Int) : super(message)

    constructor() : super("Remote configuration cannot be empty")

    constructor(kind: Int) : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
