/*
 * Converts an untyped callback into one of several fixed actions chosen by kind. Depending on
 * kind, it sets a boolean flag, disposes or cancels the target, cancels with a wrapped error,
 * looks up a built-in class, returns a lazily computed value or the target itself, or resumes a
 * continuation.
 */
package app.misc

import app.misc.b_2
import java.util.concurrent.CancellationException
import nw.n_2
import okhttp3.Call
import state.FlagHolder
import descriptors.a0_2
import descriptors.x_2
import viewer.ZoomableView
import vy.i1_2
import vy.k_2
import vy.o0_2

// Runs the callback selected by [kind] against the captured [target].
class DispatchLambda(var target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * With a null target and kind 1, invoking it still casts the argument to Boolean but changes
     * nothing.
     */
    constructor() : this(null, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
0 -> {
    val descriptor = p1 as qw.c_2
    (target as b_2).b.b(descriptor)
    return Unit
}
1 -> {
    val value = p1 as Boolean
    val holder = target as FlagHolder?
    if (holder != null) {
        holder.flag = value
    }
    return Unit
}
2 -> {
    (target as o0_2).dispose()
    return Unit
}
3 -> {
    val cause = p1 as Throwable?
    if (cause != null) {
        (target as i1_2).y(CancellationException(cause.message))
    }
    return Unit
}
4 -> {
    (target as Call).cancel()
    return Unit
}
5 -> {
    val name = p1 as px.f_2
    val module: a0_2 = (target as nw.h_2).k()
    val packageName: px.c_2 = n_2.k
    val scope = (module.R(packageName) as x_2).h
    val classifier = scope.c(name, yw.b_2.FROM_BUILTINS)
        ?: throw AssertionError("Built-in class " + packageName.c(name) + " is not found")
    if (classifier !is qw.e_2) {
        throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
    }
    return classifier
}
6 -> {
    val descriptor = target as tw.a_2
    return descriptor.b.b.invoke() as hy.a0_2
}
7 -> {
    return target as ZoomableView
}
else -> {
    val continuation = target as k_2
    continuation.resumeWith(Result.success(Unit))
    return Unit
}
}
    }
}
