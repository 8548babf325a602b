/*
 * Runs one of several deferred jobs as a Callable, picked by kind, with primary and secondary as
 * that job's two inputs. Kind 0 queues an intent and starts the app's messaging service for it,
 * returning a numeric status. Kind 1 hands a task and callback to an executor. Kind 2 applies a
 * worker outcome to stored work state and reports whether rescheduling is needed. Any other kind
 * writes configuration values to a file under a lock.
 */
package com.google.firebase.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import java.util.ArrayDeque
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0

class i_2(val kind: Int, val primary: Any?, val secondary: Any?) : Callable<Any?> {

    /**
     * Any kind other than 0, 1 or 2, negatives included, goes to the file-writing branch; a
     * primary or secondary of the wrong type throws ClassCastException at the cast.
     */
    override fun call(): Any? = when (kind) {
        // Delivers a messaging event to the app's messaging service and returns a status code
        0 -> {
            val context = primary as Context
            val intent = secondary as Intent
            val starter = z_2.b()
            // Level 3 is Log.DEBUG, so the message is only logged when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Starting service")
            }
            (starter.d as ArrayDeque<Intent>).offer(intent)
            val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
            serviceIntent.setPackage(context.packageName)
            // Resolves and caches the class name of the messaging service
            val className: String? = synchronized(starter) {
                // Locking on starter makes the read and the write of the cached name a_5 happen
                // together, so concurrent calls see either no name or a complete one.
                val cachedName = starter.a_5 as String?
                if (cachedName != null) {
                    cachedName
                } else {
                    val serviceInfo = context.packageManager.resolveService(serviceIntent, 0)?.serviceInfo
                    if (serviceInfo == null) {
                        Log.e(
                            "FirebaseMessaging",
                            "Failed to resolve target intent service, skipping classname enforcement"
                        )
                        null
                    } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                        // Reached only when the resolved service belongs to this app and has a
                        // name; a leading dot is relative, so with package com.example.app the
                        // name .PushService becomes com.example.app.PushService.
                        if (serviceInfo.name.startsWith(".")) {
                            starter.a_5 = context.packageName + serviceInfo.name
                        } else {
                            starter.a_5 = serviceInfo.name
                        }
                        starter.a_5 as String?
                    } else {
                        // A service from another package is not cached, so the next call resolves
                        // again; the same holds when nothing resolves.
                        Log.e(
                            "FirebaseMessaging",
                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                    + serviceInfo.packageName + "/" + serviceInfo.name
                        )
                        null
                    }
                }
            }
            if (className != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Restricting intent to a specific service: $className")
                }
                serviceIntent.setClassName(context.packageName, className)
            }
            try {
                val component: ComponentName?
                if (starter.e(context)) {
                    // When starter.e(context) is true the start goes through l0_2.b; otherwise
                    // startService is called directly and a possible delay is logged.
                    component = l0_2.b(context, serviceIntent)
                } else {
                    component = context.startService(serviceIntent)
                    Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                }
                // Returns 404 when no component was started and -1 when one was; a
                // SecurityException yields 401 and an IllegalStateException 402, while other
                // exceptions reach the caller of call().
                if (component == null) {
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                    404
                } else {
                    -1
                }
            } catch (e: SecurityException) {
                Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                401
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
                402
            }
        }
        1 -> {
            // The result is whatever the executor's static a returns for this task and callback.
            val task = primary as Callable<Any?>
            val callback = secondary as Function0<Any?>
            VungleThreadPoolExecutor.a(task, callback)
        }
        // Applies the outcome of a worker run to the stored work state; returns whether the work must be rescheduled
        2 -> {
            val worker = primary as n9.x_2
            val entry = secondary as n9.c0_2
            val workSpecId = entry.c
            val workSpecDao = entry.j
            val enqueued = m9.d0_2.ENQUEUED
            val anyWorkSpecsRescheduled = when (worker) {
                is n9.v_2 -> {
                    val workerOutput = worker.a
                    // The state is read before the statement below runs, so the later branches use
                    // the state as it was when this branch began.
                    val workSpecState = workSpecDao.n(workSpecId)
                    val progressDao = entry.i.t()
                    val database = progressDao.a as WorkDatabase_Impl
                    database.b()
                    val deleteStatement = progressDao.c as v9.h_2
                    // workSpecId is bound to parameter 1 and the statement runs between
                    // database.c() and database.k(); database.p() is reached only if it does not
                    // throw, and s(acquire) hands the statement back on every path.
                    val acquire = deleteStatement.a()
                    acquire.p(1, workSpecId)
                    try {
                        database.c()
                        try {
                            acquire.d()
                            database.p()
                        } finally {
                            database.k()
                        }
                    } finally {
                        deleteStatement.s(acquire)
                    }
                    // The statement runs even when no state was found; a null state just ends with
                    // false.
                    if (workSpecState == null) {
                        false
                    } else if (workSpecState == m9.d0_2.RUNNING) {
                        val workSpec = entry.a
                        val id = entry.m
                        when (workerOutput) {
                            is m9.s_2 -> {
                                m9.v_2.e().f(n9.d0_2.a, "Worker result SUCCESS for $id")
                                // When workSpec.c() is true, entry.c() replaces recording success
                                // and releasing dependents.
                                if (workSpec.c()) {
                                    entry.c()
                                } else {
                                    workSpecDao.y(m9.d0_2.SUCCEEDED, workSpecId)
                                    workSpecDao.x(workSpecId, workerOutput.a)
                                    // One timestamp is taken before the loop so every dependent
                                    // enqueued in this pass gets the same value.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencies = entry.k
                                    for (next in dependencies.i(workSpecId) as ArrayList<String>) {
                                        if (workSpecDao.n(next) == m9.d0_2.BLOCKED) {
                                            val query = s8.q_2.c(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                                            query.p(1, next)
                                            val database2 = dependencies.b as WorkDatabase_Impl
                                            database2.b()
                                            val cursor = s5.b_2.p(database2, query, false)
                                            // True when every prerequisite of the dependent work has succeeded
                                            val prerequisitesDone = try {
                                                // COUNT(*)=0 yields 1 only when no prerequisite of
                                                // next has a state other than 2, so two
                                                // prerequisites both in state 2 give true; an empty
                                                // cursor gives false.
                                                cursor.moveToFirst() && cursor.getInt(0) != 0
                                            } finally {
                                                cursor.close()
                                                query.release()
                                            }
                                            if (prerequisitesDone) {
                                                m9.v_2.e().f(n9.d0_2.a, "Setting status to enqueued for $next")
                                                workSpecDao.y(enqueued, next)
                                                workSpecDao.w(currentTimeMillis, next)
                                            }
                                        }
                                    }
                                }
                                false
                            }
                            is m9.r_2 -> {
                                m9.v_2.e().f(n9.d0_2.a, "Worker result RETRY for $id")
                                // Among the worker outcomes, only RETRY returns true.
                                entry.b(-256)
                                true
                            }
                            else -> {
                                // Any output that is neither m9.s_2 nor m9.r_2 is handled as a
                                // failure.
                                m9.v_2.e().f(n9.d0_2.a, "Worker result FAILURE for $id")
                                if (workSpec.c()) {
                                    entry.c()
                                } else {
                                    entry.d(workerOutput)
                                }
                                false
                            }
                        }
                    } else if (!workSpecState.a()) {
                        // A non-null, non-RUNNING state whose a() is false also calls entry.b and
                        // returns true; when a() is true nothing changes and the result is false.
                        entry.b(-512)
                        true
                    } else {
                        false
                    }
                }
                is n9.u_2 -> {
                    // This outcome records worker.a through entry.d without reading the current
                    // state, and never asks for rescheduling.
                    entry.d(worker.a)
                    false
                }
                is n9.w_2 -> {
                    val initialDelay = worker.a
                    val workSpecState2 = workSpecDao.n(workSpecId)
                    if (workSpecState2 == null || workSpecState2.a()) {
                        m9.v_2.e().a(n9.d0_2.a, "Status for $workSpecId is $workSpecState2 ; not doing any work")
                        false
                    } else {
                        m9.v_2.e().a(
                            n9.d0_2.a,
                            "Status for $workSpecId is $workSpecState2; not doing any work and rescheduling for later execution"
                        )
                        // Otherwise the work is set back to ENQUEUED, with initialDelay stored
                        // through z and -1 through q, and true is returned.
                        workSpecDao.y(enqueued, workSpecId)
                        workSpecDao.z(initialDelay, workSpecId)
                        workSpecDao.q(-1L, workSpecId)
                        true
                    }
                }
            }
            // True comes only from the RETRY outcome, a non-RUNNING state with a() false, or the
            // n9.w_2 case with a() false.
            anyWorkSpecsRescheduled
        }
        // Writes the configuration to its file
        else -> {
            val source = primary as ok.c_2
            val remoteConfigValues = secondary as ok.e_2
            val fileHolder = source.b
            // Locking on fileHolder keeps writers that share that object from interleaving their
            // bytes in the file.
            synchronized(fileHolder) {
                val fileOutputStream = fileHolder.a.openFileOutput(fileHolder.b, 0)
                try {
                    // The bytes are the UTF-8 encoding of remoteConfigValues.a.toString(); close
                    // runs even when write throws, and an exception from opening or writing still
                    // reaches the caller.
                    fileOutputStream.write(remoteConfigValues.a.toString().toByteArray(charset("UTF-8")))
                } finally {
                    fileOutputStream.close()
                }
            }
            null
        }
    }
}
