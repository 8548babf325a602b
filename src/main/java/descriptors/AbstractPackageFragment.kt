/*
 * Base class that passes its module and fqName to o_2, returns the constant qw.l0_2.M7 from d, and
 * hands visitors to visitor.k along with itself.
 */
package descriptors

import descriptors.o_2

abstract class AbstractPackageFragment(
    module: qw.x_2,
    val fqName: px.c_2
) : o_2(module, rw.g_2.a, fqName.g(), qw.l0_2.M7),
    qw.c0_2 {

    /**
     * Built once at construction and returned unchanged by toString.
     */
    private val description = "package $fqName of $module"

    override fun d(): qw.l0_2 {
        return qw.l0_2.M7
    }

    final override fun <R, D> M(visitor: qw.l<R, D>, data: D): R {
        return visitor.k(this, data)
    }

    final override fun f_4(): qw.x_2 {
        return super.f_4() as qw.x_2
    }

    override fun toString(): String {
        return description
    }
}
