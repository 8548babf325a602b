package com.inmobi.media

// Invoked once a retried load has succeeded: logs it and hands control back to the loader.
class I1(@JvmField val a: K1) : Function0<Unit> {
    override fun invoke() {
        val j = a.j
        if (j != null) {
            val s = K1.a(a)
            (j as g5).a(s, "loadWithRetry success")
        }
        // Runs whether or not j is null.
        K1.b(a)
    }
}
