package network.converter

import com.smaato.sdk.core.remoteconfig.publisher.b_2
import converters.SerializerResponseBodyConverter
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import serialization.FormatSerializer
import visx.util.VisxUtils

class JsonRequestBodyConverterFactory(private val mediaType: MediaType, private val formatSerializer: FormatSerializer) : Converter.Factory() {
    /**
     * look up the serializer for the type and return a serializing request body converter
     *
     * @param type type
     * @param parameterAnnotations parameterAnnotations
     * @param methodAnnotations methodAnnotations
     * @param retrofit retrofit
     * @return Converter
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation?>,
        methodAnnotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<*, RequestBody?> {
        // Never returns null, so Retrofit takes this converter for every body type and never falls
        // through to a later factory. The serializer is resolved from the format's own serializers
        // module.
        return b_2(
            mediaType,
            // the serializer for the type comes from the serializers module of the format
            VisxUtils.serializerForJavaType(formatSerializer.format.serializersModule, type),
            formatSerializer,
            false,
            13
        )
    }

    /**
     * return a custom serializing response body converter
     *
     * @param type type
     * @param annotations annotations
     * @param retrofit retrofit
     * @return Converter
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<ResponseBody?, *> {
        // Same as requestBodyConverter: non-null for every type, so this factory handles all
        // response bodies. The serializer comes from the same module lookup.
        return SerializerResponseBodyConverter(
            15,
            // the serializer for the type comes from the serializers module of the format
            VisxUtils.serializerForJavaType(formatSerializer.format.serializersModule, type),
            formatSerializer
        )
    }
}
