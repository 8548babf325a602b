package app.core2

/**
 * Function0 over [owner]. Kind 0 reads the value at x2_2.b and returns w2_2.a; any other kind
 * detaches the owner's node when that value is absent, or creates and attaches one when it is present.
 */
class StateSyncAction(val owner: q0, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> { h2.f_2.i(owner, x2_2.b) as v2_2?; w2_2.a }
        else -> {
       // Attaches a node only when owner.u is null, so repeated calls never attach a second one.
       // The node is detached when the value is absent.
       if (h2.f_2.i(owner, x2_2.b) as v2_2? == null) {
           val pcs = owner.u; if (pcs != null) owner.y0(pcs)
       } else if (owner.u == null) {
           val get = k.DelegatingAdapter(owner, 18)
           val set = StateSyncAction(owner, 0)
           val q = owner.q; val r = owner.r; val s = owner.s
           s0.k_2.a
           val node = s0.b_2(q, r, s, get, set)
           // Setting u straight after attaching lets the next call see the node.
           owner.x0(node); owner.u = node
       }
       Unit
    }
 }
}
