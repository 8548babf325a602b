/*
 * Runs RxJava work on a fixed set of single-thread pool workers, one per allowed core, whose
 * threads come from the subclass's ThreadFactory. The pool sits in an AtomicReference holding
 * either NONE, an empty pool, or a live pool. start swaps a live pool in, and shutdown swaps NONE
 * back and unsubscribes every pool worker. createWorker picks a pool worker round robin and wraps
 * it in an EventLoopWorker. That wrapper tracks its own immediate and delayed tasks so they can be
 * cancelled together without stopping the shared thread.
 */
package de.caldetix.yana.internal.rx.schedulers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.schedulers.NewThreadWorker;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.util.RxThreadFactory;
import rx.internal.util.SubscriptionList;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Event-loop scheduler with a fixed pool of workers whose threads come from the given
 * {@link ThreadFactory}.
 */
public abstract class ThreadScheduler extends Scheduler implements SchedulerLifecycle {

    /**
     * Per-instance sentinel with zero workers; it is compared by identity, so only this exact
     * object means "not started".
     */
    final FixedSchedulerPool NONE = new FixedSchedulerPool(0);
    final AtomicReference<FixedSchedulerPool> pool;
    private final ThreadFactory threadFactory;
    static final int MAX_THREADS;
    static final PoolWorker SHUTDOWN_WORKER;

    static {
        // Thread count: a property value of zero, a negative value or one above the CPU count
        // falls back to the CPU count. On an 8-core device, 2 gives 2 and 16 gives 8, so the count
        // is always at least 1.
        int maxThreads = Integer.getInteger("rx.scheduler.max-computation-threads", 0);

        final int cpuCount = Runtime.getRuntime().availableProcessors();

        if (maxThreads <= 0 || maxThreads > cpuCount) {
            maxThreads = cpuCount;
        }

        MAX_THREADS = maxThreads;
        // Unsubscribed once at class load and handed out whenever a pool with zero cores is asked
        // for an event loop.
        SHUTDOWN_WORKER = new PoolWorker(new RxThreadFactory("ThreadShutdown-"));
        SHUTDOWN_WORKER.unsubscribe();
    }

    protected ThreadScheduler(ThreadFactory threadFactory) {
        // Assigned before start() because start builds its workers from this factory.
        this.threadFactory = threadFactory;
        pool = new AtomicReference<FixedSchedulerPool>(NONE);

        start();
    }

    @Override
    public Worker createWorker() {
        // After shutdown the pool is NONE, whose getEventLoop returns SHUTDOWN_WORKER, so workers
        // created then are bound to that unsubscribed worker.
        return new EventLoopWorker(pool.get().getEventLoop());
    }

    @Override
    public void start() {
        // The pool and its threads are built before the swap. If another start already installed
        // one, this spare pool is released at once. After shutdown, start installs a fresh pool
        // again.
        final FixedSchedulerPool update = new FixedSchedulerPool(MAX_THREADS);
        if (!pool.compareAndSet(NONE, update)) {
            update.shutdown();
        }
    }

    @Override
    public void shutdown() {
        // Retries when a concurrent start or shutdown changes the pool between get and
        // compareAndSet. Only the caller that wins the swap shuts the old pool down.
        for (; ; ) {
            FixedSchedulerPool curr = pool.get();
            if (curr == NONE) {
                return;
            }
            if (pool.compareAndSet(curr, NONE)) {
                curr.shutdown();
                return;
            }
        }
    }

    /**
     * Wrapper for most of pooling codes.
     */
    private static final class PoolWorker extends NewThreadWorker {
        PoolWorker(ThreadFactory threadFactory) {
            super(threadFactory);
        }
    }

    final class FixedSchedulerPool {
        /**
         * Zero only for NONE; MAX_THREADS is always at least 1.
         */
        final int cores;

        final PoolWorker[] eventLoops;
        long n;

        FixedSchedulerPool(int maxThreads) {
            // initialize event loops
            this.cores = maxThreads;
            this.eventLoops = new PoolWorker[maxThreads];
            for (int i = 0; i < maxThreads; i++) {
                // Inner, non-static class so each PoolWorker can take its thread from the
                // enclosing scheduler's threadFactory.
                this.eventLoops[i] = new PoolWorker(threadFactory);
            }
        }

        /**
         * Round robin: with 4 cores, n = 0..5 picks loops 0, 1, 2, 3, 0, 1.
         */
        public PoolWorker getEventLoop() {
            int c = cores;
            if (c == 0) {
                return SHUTDOWN_WORKER;
            }
            // simple round robin
            return eventLoops[(int) (n++ % c)];
        }

        public void shutdown() {
            for (PoolWorker w : eventLoops) {
                w.unsubscribe();
            }
        }
    }

    private static class EventLoopWorker extends Scheduler.Worker {
        /**
         * serial holds immediate tasks and timed holds delayed ones; both groups them so one
         * unsubscribe cancels everything this wrapper scheduled.
         */
        private final SubscriptionList serial = new SubscriptionList();
        private final CompositeSubscription timed = new CompositeSubscription();
        private final SubscriptionList both = new SubscriptionList(serial, timed);
        private final PoolWorker poolWorker;

        EventLoopWorker(PoolWorker poolWorker) {
            this.poolWorker = poolWorker;
        }

        @Override
        public void unsubscribe() {
            // Cancels only this wrapper's tasks; the pool worker keeps serving other
            // EventLoopWorkers.
            both.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return both.isUnsubscribed();
        }

        @Override
        public Subscription schedule(Action0 action) {
            if (isUnsubscribed()) {
                // don't schedule, we are unsubscribed
                return Subscriptions.unsubscribed();
            }

            // Registering the task in serial ties its lifetime to this wrapper, so unsubscribing
            // the wrapper cancels it.
            return poolWorker.scheduleActual(action, 0L, null, serial);
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }

            // Delayed tasks go into timed instead, so they are cancelled together with this
            // wrapper as well.
            return poolWorker.scheduleActual(action, delayTime, unit, timed);
        }
    }
}
