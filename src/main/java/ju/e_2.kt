package ju

import java.io.Closeable

/**
 * A closeable holder of a key, a config and an optional installer.
 */
internal class e_2(
    key: zu.a_2,
    config: Any,
    installer: Function1<*, *>?
) : Closeable {

    val a: zu.a_2 = key
    val b: Any = config
    val c: Function1<*, *>? = installer
    var d: Function0<*> = zp.a_2(3)

    override fun close() {
        // Invokes whatever function d holds at close time, since d can be reassigned.
        d()
    }
}
