package ju

import coroutines2.n0_2
import coroutines2.x_2

/**
 * Hook kinds keyed by an integer, with one shared instance per kind in the companion. a() casts
 * the handler to the type its kind expects and registers it on the client. Kind 0 adds it to the
 * installed n0_2 plugin. Kinds 1 and 2 register it on client.e under different phases, and every
 * other value registers it on client.f.
 */
public class h_2(
    public val a: Int
) : a_2 {

    override fun a(
        client: cu.e_2,
        handler: rv.i_2?
    ) {
        // The kind selects the plugin or client pipeline the handler is attached to.
        when (a) {
            0 -> {
                // The cast is to a nullable type, so a null handler passes through.
                val interceptor = handler as aw.l?
                val plugin = n0_2.b
                // A missing plugin throws IllegalStateException, so n0_2 must be installed before
                // a kind 0 hook is attached.
                val installed = (client.i.e(x_2.a) as zu.h_2?)?.e(n0_2.c)
                    ?: throw IllegalStateException(
                        "Plugin $plugin is not installed. Consider using `install(${n0_2.c})` in client config first."
                    )
                (installed as n0_2).a.add(fu.c_2(interceptor, client, null, 2))
            }

            1 -> {
                val function = handler as Function2<*, *, *>?
                client.e.g(qu.f_2.g, cu.c_2(function, null, 4))
            }

            2 -> {
                val function = handler as aw.n_2?
                client.e.g(qu.f_2.i, cu.c_2(function, null, 5))
            }

            else -> {
                val sendHandler = handler as aw.n_2?
                client.f.g(ru.a_2.l, cu.b_2(sendHandler, null, 8))
            }
        }
    }

    public companion object {
        public val b: h_2 = h_2(0)
        public val c: h_2 = h_2(1)
        public val d: h_2 = h_2(2)
        public val e: h_2 = h_2(3)
    }
}
