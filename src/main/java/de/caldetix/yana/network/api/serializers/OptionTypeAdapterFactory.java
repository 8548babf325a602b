/*
 * Lets Gson read and write Option fields. The factory answers only for Option types, and it builds
 * an adapter that wraps the adapter Gson already has for the element type. Reading maps JSON null
 * to none and any other value to the element. Writing maps none or a null Option to JSON null.
 */
package de.caldetix.yana.network.api.serializers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.caldetix.yana.internal.utils.option.Option;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final Type optionType = type.getType();

        if (!Option.class.isAssignableFrom(type.getRawType())) {

            // Returning null tells Gson to ask its other factories for this type.
            return null;
        }

        // The token must be parameterized. For Option<Date> the first type argument is Date, so
        // the Date adapter is looked up.
        final Type elementType =
                ((ParameterizedType) optionType).getActualTypeArguments()[0];
        final TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));

        return (TypeAdapter<T>) new Adapter<>(elementTypeAdapter);
    }

    private static final class Adapter<E> extends TypeAdapter<Option<E>> {

        private final TypeAdapter<E> mElementTypeAdapter;

        Adapter(final TypeAdapter<E> elementTypeAdapter) {
            mElementTypeAdapter = elementTypeAdapter;
        }

        @Override
        public Option<E> read(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                // The null token must be consumed so that the reader moves past it.
                in.nextNull();
                return Option.none();
            }
            E element = mElementTypeAdapter.read(in);
            return Option.ofObj(element);
        }

        @Override
        public void write(final JsonWriter out, final Option<E> value) throws IOException {
            if (value == null || !value.isSome()) {
                out.nullValue();
                return;
            }
            mElementTypeAdapter.write(out, value.orNull());
        }
    }
}
