/*
 * Observable holder whose value is kept only through a WeakReference inside a ListenableRef, so
 * get returns whatever Refs.deref yields for that reference. addListener registers a proxy for
 * each listener and remembers it in a map, so removeListener can detach the same proxy later. map
 * creates a derived holder from the current value and keeps it updated through a listener that
 * calls updateMapped.
 */
package com.zalnenor.android.min;

import callbacks.ListenerRemoval;
import callbacks.ReferenceConsumer;
import pribebex.PairConsumerDispatch;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Holder of a weakly referenced value.
 */

public final class WeakValueHolder implements ObservableHolder {

    public final ListenableRef holder;
    public final HashMap<Consumer2, Consumer2> listeners;

    public WeakValueHolder(Object ref) {
        this.holder = new ListenableRef(new WeakReference<>(ref));
        this.listeners = new HashMap<>();
    }

    @Override
    public Object get() {
        return Refs.deref((WeakReference) holder.value.get());
    }

    @Override
    public void addListener(Consumer2 listener) {
        final Consumer2 listenerProxy = new ReferenceConsumer(listener, 0);
        // Adding the same listener twice overwrites its map entry, so removeListener detaches only
        // the latest proxy.
        listeners.put(listener, listenerProxy);
        holder.addListener(listenerProxy);
    }

    public static void notifyListener(Consumer2 listener, WeakReference reference) {
        listener.accept(Refs.deref(reference));
    }

    @Override
    public void removeListener(Consumer2 listener) {
        final Consumer2 listenerProxy = listeners.remove(listener);
        // For a listener that was never added, the proxy is null and nothing is removed.
        NullSafe.ifNotNull(new ListenerRemoval(holder, 0), listenerProxy);
    }

    public WeakValueHolder map(Function2 mapFunction) {
        // The derived holder starts from the mapped current value and also holds that result only
        // weakly, so the result can be collected when nothing else references it.
        final WeakValueHolder newHolder = new WeakValueHolder(mapFunction.apply(get()));

        this.addListener(
                new PairConsumerDispatch(5, newHolder, mapFunction)
        );

        return newHolder;
    }

    public static void updateMapped(WeakValueHolder target, Function2 mapFunction, Object value) {
        final Object mapped = mapFunction.apply(value);
        // A null mapped value is stored as a null reference rather than as a WeakReference to
        // null.
        target.holder.setValue(mapped == null ? null : new WeakReference(mapped));
    }
}
