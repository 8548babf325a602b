/*
 * Runnable with two modes that finishes a widget's setup. Mode 0 must run off the main thread
 * because the advertising id lookup rejects the main thread; it stores the ad id unless tracking
 * is limited, then takes one path. With deferFetch set, it posts mode 1 to the main thread after
 * 500 ms. Otherwise a widget with a positive index registers its producers and subscribers on the
 * shared WidgetBusHolder bus instead of fetching, and any other widget clears the static
 * bridgeParams and fetches. On API 33 and up, mode 0 also builds a back callback. Mode 1 fetches
 * only if bridgeParams is set by then.
 */
package app.webview;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.webview.WidgetCallback;
import widgetbus.AdContext;
import widgetbus.handler.EventHandler;
import widgetbus.handler.EventProducer;
import widgetbus.handler.FindEventProducersAndSubscribers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * task to complete widget initialization: reads the advertising id,
 * then registers the widget on the bus or starts fetching
 * */
public final class WidgetInitTask implements Runnable
{

    public final int mode;
    public final WebViewWidget widget;
    public final Context appContext;

    public WidgetInitTask(WebViewWidget widget, Context appContext, int mode)
    {
        this.mode = mode;
        this.widget = widget;
        this.appContext = appContext;
    }

    public final void run()
    {
        Context context;
        AdvertisingIdClient.Info adInfo;
        Handler handler;
        WidgetInitTask runnable;
        int mode = this.mode;
        switch (mode) {

            case 0 : {

                // get ad id, unless ad tracking is limited
                context = this.appContext;
                // A failed lookup leaves adInfo null, so advertisingId keeps its previous value
                // and setup continues.
                adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ignored) {
                }
                if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                    widget.advertisingId = adInfo.getId();
                }
                if (widget.deferFetch) {
                    // The fetch check moves to the UI thread; mode 1 tests bridgeParams once, when
                    // the 500 ms delay has passed.
                    handler = new Handler(Looper.getMainLooper());
                    long delay = 500L;
                    runnable = new WidgetInitTask(widget, context, 1);
                    handler.postDelayed(runnable, delay);
                }
                else if (this.widget.widgetIndex > 0) {

                    Log.i("SFWebViewWidget", "Defer fetching until we'll have the \"bridgeParams\" from the first widget. Waiting for Bus event...");
                    AdContext bus = WidgetBusHolder.bus;

                    // register the widget's producers and subscribers on the shared bus
                    ConcurrentHashMap producersByType = (ConcurrentHashMap) bus.producersByType;
                    FindEventProducersAndSubscribers childFinder = (FindEventProducersAndSubscribers) bus.handlerFinder;

                    ConcurrentHashMap subscribersByType = (ConcurrentHashMap) bus.handlersByType;
                    ((FindEventProducersAndSubscribers) bus.threadEnforcer).getClass();
                    WebViewWidget obj = this.widget;

                    // Producers are registered first, and each event type may have only one
                    // producer on the bus. A second producer for a type throws
                    // IllegalArgumentException, while producers already added for earlier types
                    // stay registered.
                    HashMap producers = childFinder.findAllProducers(obj);
                    for (Class eventType : (Set<Class>) producers.keySet()) {
                        EventProducer producer = (EventProducer) producers.get(eventType);
                        EventProducer previousProducer = (EventProducer) producersByType.putIfAbsent(eventType, producer);
                        if (previousProducer != null) {
                            throw new IllegalArgumentException("Producer method for type " + eventType + " found on type "
                                    + String.valueOf(producer.target.getClass()) + ", but already registered by type "
                                    + String.valueOf(previousProducer.target.getClass()) + ".");
                        }

                        // Subscribers already waiting on this type are each passed to
                        // dispatchProducerResult with the new producer.
                        Set handlers = (Set) subscribersByType.get(eventType);
                        if (handlers != null && !handlers.isEmpty()) {
                            for (EventHandler eventHandler : (Set<EventHandler>) handlers)
                            {
                                AdContext.dispatchProducerResult(eventHandler, producer);
                            }
                        }
                    }

                    HashMap subscribers = childFinder.findAllSubscribers(obj);

                    for (Class eventType : (Set<Class>) subscribers.keySet()) {
                        Set handlers = (Set) subscribersByType.get(eventType);
                        // putIfAbsent handles concurrent registration. If another thread installed
                        // a set first, that set is used, so no handlers are lost.
                        if (handlers == null) {
                            handlers = new CopyOnWriteArraySet<>();
                            Set existingHandlers = (Set) subscribersByType.putIfAbsent(eventType, handlers);
                            if (existingHandlers != null) {
                                handlers = existingHandlers;
                            }
                        }

                        // addAll returns false only when the set is unchanged, meaning every
                        // handler was already present or none were given; that case is treated as
                        // a duplicate registration, while a partial overlap passes.
                        if (!handlers.addAll((Set) subscribers.get(eventType))) {
                            throw new IllegalArgumentException("Object already registered.");
                        }
                    }

                    // Once all subscribers are in place, each handler whose type has a valid
                    // producer is passed that producer. The loop stops as soon as the producer
                    // turns invalid, and it skips invalid handlers.
                    for (Map.Entry entry : (Set<Map.Entry>) subscribers.entrySet()) {
                        EventProducer producer = (EventProducer) producersByType.get((Class) entry.getKey());
                        if (producer != null && producer.valid) {
                            for (EventHandler eventHandler : (Set<EventHandler>) entry.getValue()) {

                                if (!producer.valid) {
                                    break;
                                }

                                if (eventHandler.valid) {
                                    AdContext.dispatchProducerResult(eventHandler, producer);
                                }
                            }
                        }
                    }

                    // Set only after every producer and subscriber was registered; any throw above
                    // leaves the flag unchanged.
                    widget.registeredOnBus = true;

                }
                else {
                        // Clears the shared static bridgeParams before this widget fetches; mode 1
                        // tasks of every widget test this same field.
                        WebViewWidget.bridgeParams = null;
                        widget.fetch(context);
                    }

                // A failure to build the back callback is logged, and the task still returns
                // normally.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        widget.backInvokedCallback = new WidgetCallback(widget, 6);
                    } catch (final Exception e) {
                        Log.e("SFWebViewWidget", "Failed to create OnBackInvokedCallback: " + e.getMessage());
                    }
                }
                return;

            }
            default: {
                // Fetches only when bridgeParams is non-null at this moment; otherwise the task
                // ends without retrying.
                if (WebViewWidget.bridgeParams != null) {
                    widget.fetch(appContext);
                    return;
                }
                else
                {
                    widget.getClass();
                    return;
                }
            }

        }
    }



}
