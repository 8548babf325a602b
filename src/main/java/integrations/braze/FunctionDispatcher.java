/*
 * Packs five untyped arguments and a kind code into one no-argument function so that the work can
 * be run later. Kind 0 casts them to a Lazy, a request provider, a request, a map and a JSON
 * object, and returns the result of e_2.a. Every other kind launches a SheetExpandCoroutine in the
 * given scope and returns Unit as soon as the launch is set up.
 */
package integrations.braze;

import android.content.Context;

import com.braze.communication.e_2;

import completion.CompletionCallback;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.notifications.NotificationModel;

import org.json.JSONObject;

import app.core2.SheetController;

import coroutines.core.CoroutineScope;
import coroutines.core.CoroutineBuilders;

import app.notifications.reminder.SheetExpandCoroutine;

import app.news.events.ComposeBus;

public final class FunctionDispatcher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;


    /**
     * The arguments come first to fifth and then the kind; their runtime types must match the
     * casts for that kind.
     */
    public FunctionDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Any kind other than 0 takes the coroutine branch, so mismatched arguments fail there
        // with a ClassCastException.
        switch (kind) {
            case 0:
                Lazy lazy = (Lazy)(first);
                com.braze.requests.util.c_2 requestProvider = (com.braze.requests.util.c_2)(second);
                e_2 request = (e_2)(third);
                Map map = (Map)fourth;
                JSONObject jsonObject = (JSONObject)(fifth);
                value = e_2.a(lazy, requestProvider, request, map, jsonObject);
                break;
            default:
                CoroutineScope scope = (CoroutineScope)first;
                SheetController context = (SheetController)second;
                NotificationModel notifications = (NotificationModel)third;
                ComposeBus composeBus = (ComposeBus)fourth;
                Context appContext = (android.content.Context)fifth;
                // The launch returns before the coroutine ends. The CompletionCallback, built from
                // the controller, notification model, bus and app context, is attached with
                // invokeOnCompletion, so its work follows the job's completion rather than this
                // call.
                CoroutineBuilders.launch(
                        scope,
                        null,
                        null,
                        new SheetExpandCoroutine(context, null),
                        3
                ).invokeOnCompletion(new CompletionCallback(context, notifications, composeBus, appContext, 2));
                value = Unit.INSTANCE;
        }
        return value;
    }
}
