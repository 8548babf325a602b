/*
 * Preference-edit block that stores the chosen edition under EditionStorage's selected_edition
 * key. create builds a new instance with the same edition and keeps the MutablePreferences it
 * receives in editionFlow; invoke runs the body at once, and the body casts that field back and
 * sets the key.
 */
package editions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import prefs.MutablePreferences;
import prefs.PreferenceKey;

import kotlin.coroutines.Continuation2;

import coroutineimpl.ContinuationImpl2;

import coroutineintrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

public final class EditionSelectionCollector extends ContinuationImpl2 implements Function2 {

    public final String selectedEdition;
    public Object editionFlow;

    public EditionSelectionCollector(String selectedEdition, Continuation2 continuation) {
        super(2, continuation);
        this.selectedEdition = selectedEdition;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EditionSelectionCollector newCollector = new EditionSelectionCollector(this.selectedEdition, continuation);
        newCollector.editionFlow = value;
        return newCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EditionSelectionCollector create = (EditionSelectionCollector) create((MutablePreferences) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only instances made through create have editionFlow set; on one made by the constructor
        // alone it is null, so the set call below throws NullPointerException.
        MutablePreferences collector = (MutablePreferences) this.editionFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        PreferenceKey key = EditionStorage.selectedEditionKey;
        collector.set(EditionStorage.selectedEditionKey, this.selectedEdition);
        return Unit.INSTANCE;
    }
}
