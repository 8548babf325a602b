package jw

import dy.s_2
import hw.f_2
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.j_2
import kx.y_2

/**
 * A two-argument function reference for s_2.loadFunction. It reports its name, owner and JVM
 * signature, and invoke forwards to p0.e(p1). A single shared instance is kept in b.
 */
internal class a_2(arity: Int) : j_2(arity), Function2<s_2, y_2, Any> {
    override val name: String get() = "loadFunction"
    override fun getOwner(): f_2 = d0_2.a.b(s_2::class.java)
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    /**
     * The second argument is passed straight to e, and its result is returned untyped as Any.
     */
    override fun invoke(p0: s_2, p1: y_2): Any = p0.e(p1)

    companion object {
        val b: a_2 = a_2(2)
    }
}
