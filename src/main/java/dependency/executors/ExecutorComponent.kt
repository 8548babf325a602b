/*
 * Resolves one of four qualified Executor bindings from a dependency container, picked by an index
 * fixed at construction. f builds a q_2 key from a qualifier class plus Executor, fetches it with
 * container.i, casts it to Executor and passes it to c0_2.o.
 */
package dependency.executors

import app.dispatch.u_2

import java.util.concurrent.Executor

import qi.a_2
import qi.b_2
import qi.c_2
import qi.d_2

import ri.e_2
import ri.q_2

import vy.c0_2

class ExecutorComponent : e_2 {
    override fun f(container: u_2): Any {
        // Indices 0, 1 and 2 map to a_2, c_2 and b_2, while 3 and any other value fall to d_2. For
        // example, the companion's blockingExecutor (index 2) uses b_2.
        return when (this.index) {
            0 -> c0_2.o(
                container.i(
                    q_2(
                        a_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            1 -> c0_2.o(
                container.i(
                    q_2(
                        c_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            2 -> c0_2.o(
                container.i(
                    q_2(
                        b_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            else -> c0_2.o(
                container.i(
                    q_2(
                        d_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
        }
    }

    private val index: Int

    constructor(i: Int) {
        this.index = i
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorComponent(0)

        @JvmField
        val lightweightExecutor = ExecutorComponent(1)

        @JvmField
        val blockingExecutor = ExecutorComponent(2)

        @JvmField
        val uiExecutor = ExecutorComponent(3)
    }
}
