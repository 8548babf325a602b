/*
 * Joins several SendCondition objects into one condition that is also a Collection of them:
 * callers fill it with add or addAll, then use it as a single condition. shouldSend asks every
 * stored condition and returns true if any agrees. doSend, onSent and onSendingFailed forward to
 * each stored condition in insertion order. The backing ArrayList accepts null entries, and every
 * loop skips them.
 */
package de.caldetix.yana.internal.analytics;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Combines multiple {@link SendCondition}.
 */
public class CompositeEventCondition<T> implements SendCondition<T>, Collection<SendCondition<T>> {

    /**
     * The SendConditions.
     */
    private final Collection<SendCondition<T>> mSendConditions = new ArrayList<>(10);

    @Override
    public boolean shouldSend(final T event) {
        Preconditions.checkNotNull(event, "Event cannot be null.");
        // Starts as false, so an empty composite, or one holding only nulls, never asks for a
        // send.
        boolean result = false;
        for (SendCondition<T> condition : mSendConditions) {
            if (condition == null) {
                continue;
            }
            // The non-short-circuit |= keeps calling later conditions after one has returned true.
            // This matters for stateful members such as ThresholdCondition, whose counter rises on
            // every shouldSend call. Example: with an OnEventTypeCondition that matches the event
            // and a threshold of 3, the result is true and the threshold count still moves from 0
            // to 1.
            result |= condition.shouldSend(event);
        }
        return result;
    }

    @Override
    public void doSend() {
        for (SendCondition<T> condition : mSendConditions) {
            if (condition == null) {
                continue;
            }
            condition.doSend();
        }
    }

    @Override
    public void onSent() {
        for (SendCondition<T> condition : mSendConditions) {
            if (condition == null) {
                continue;
            }
            condition.onSent();
        }
    }

    @Override
    public void onSendingFailed() {
        for (SendCondition<T> condition : mSendConditions) {
            if (condition == null) {
                continue;
            }
            condition.onSendingFailed();
        }
    }

    /**
     * Duplicates are allowed, so a condition added twice is asked and notified twice per call.
     */
    @Override
    public boolean add(final SendCondition<T> sendCondition) {
        return mSendConditions.add(sendCondition);
    }

    @Override
    public boolean addAll(final Collection<? extends SendCondition<T>> sendConditions) {
        return mSendConditions.addAll(sendConditions);
    }

    @Override
    public void clear() {
        mSendConditions.clear();
    }

    @Override
    public boolean contains(final Object o) {
        return mSendConditions.contains(o);
    }

    @Override
    public boolean containsAll(final Collection<?> collection) {
        return mSendConditions.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return mSendConditions.isEmpty();
    }

    @Override
    public Iterator<SendCondition<T>> iterator() {
        return mSendConditions.iterator();
    }

    @Override
    public boolean remove(final Object o) {
        return mSendConditions.remove(o);
    }

    @Override
    public boolean removeAll(final Collection<?> collection) {
        return mSendConditions.removeAll(collection);
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
        return mSendConditions.retainAll(collection);
    }

    @Override
    public int size() {
        return mSendConditions.size();
    }

    @Override
    public Object[] toArray() {
        return mSendConditions.toArray();
    }

    @Override
    public <U> U[] toArray(final U[] array) {
        return mSendConditions.toArray(array);
    }
}
