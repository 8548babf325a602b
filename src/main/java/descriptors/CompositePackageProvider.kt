/*
 * Combines several f0_2 providers into one: a holds only when every provider passes v_2.h for the
 * name, b lets each provider add to the same caller-supplied list in turn, and k merges each
 * provider's results.
 */
package descriptors

import px.c_2
import px.f_2
import qw.f0_2
import qw.v_2

/**
 * Delegates calls to a list of package fragment providers.
 */
class CompositePackageProvider(
    private val fragments: List<f0_2>,
    private val debugName: String
) : f0_2 {

    init {
        // Both sizes are evaluated without being compared.
        fragments.size
        fragments.toSet().size
    }

    /**
     * With an empty provider list, all returns true.
     */
    override fun a(fqName: c_2) =
        fragments.all { fragment ->
            v_2.h(
                fragment,
                fqName
            )
        }

    override fun b(
        fqName: c_2,
        packageFragments: ArrayList<qw.c0_2>?
    ) = fragments.forEach { fragment ->
        v_2.b(
            fragment,
            fqName,
            packageFragments
        )
    }

    override fun k(
        fqName: c_2,
        nameFilter: (f_2) -> Boolean
    ): Collection<c_2> {
        // A HashSet keeps one copy of a name that more than one provider reports.
        val packages = HashSet<c_2>()
        fragments.forEach { fragment ->
            packages.addAll(
                fragment.k(
                    fqName,
                    nameFilter
                )
            )
        }

        return packages
    }

    override fun toString() = debugName
}
