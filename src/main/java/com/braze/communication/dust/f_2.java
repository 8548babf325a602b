/*
 * A coroutine body that opens a connection to the URL in a, asks for a server-sent event stream
 * and connects. It returns the open connection as its result without suspending. create and invoke
 * each build a fresh instance with the same URL, and invoke runs it at once with Unit.
 */
package com.braze.communication.dust;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import app.util.ViewUtils2;

public final class f_2 extends ContinuationImpl2 implements Function2 {
    public final String a;

    public f_2(String url, Continuation2 continuation) {
        super(2, continuation);
        this.a = url;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new f_2(this.a, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        return new f_2(this.a, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure value passed in on resume is rethrown here, before any network work
            // starts.
            ViewUtils2.throwIfFailure(obj);
            // The Firebase Performance wrapper instruments the connection for monitoring.
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(this.a).openConnection());
            conn.setRequestProperty("Accept", "text/event-stream");
            conn.setDoInput(true);
            conn.connect();
            return conn;
        } catch (Throwable th) {
            // Checked exceptions from new URL, openConnection or connect reach the caller
            // unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) th;
    }
}
