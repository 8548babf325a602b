package jy

import qw.a_2
import qw.c_2
import qw.e_2
import qw.j_2
import qw.n_2
import qw.s_2
import qw.t_2
import descriptors.l0_2
import descriptors.u_2

/**
 * A descriptor subclass of l0_2 whose copy and override hooks do nothing. It is never suspend and
 * ignores overridden descriptors. F returns null for every key, and every copy method returns this
 * same instance, so a copy is identical to the original whatever new owner, name or visibility is
 * requested.
 */
class b_2(
    containingDeclaration: j_2,
    original: l0_2,
    annotations: rw.h_2,
    name: px.f_2,
    kind: Int,
    source: qw.l0_2
) : l0_2(containingDeclaration, original, annotations, name, kind, source) {

    override val isSuspend: Boolean get() = false

    override fun n0(overriddenDescriptors: Collection<l0_2>) {
    }

    override fun q0(): s_2 {
        // Creates a new object from this on every call instead of caching one.
        return com.smaato.sdk.core.remoteconfig.global.e_2(this, 29)
    }

    override fun F(key: a_2): Any? {
        return null
    }

    override fun Y0(
        kind: Int,
        newName: px.f_2?,
        newOwner: j_2,
        original: t_2?,
        source: qw.l0_2?,
        annotations: rw.h_2
    ): u_2 {
        return this
    }

    override fun X0(newOwner: j_2, modality: Int, visibility: n_2): l0_2 {
        return this
    }

    override fun X(newOwner: e_2, modality: Int, visibility: n_2): c_2 {
        // Result discarded; both paths return this, so the call has no effect beyond X0 itself.
        X0(newOwner, modality, visibility)
        return this
    }
}
