/*
 * Supplies Retrofit with request and response body converters: String, primitive and boxed
 * primitive types map to fixed singleton converters, and every other type goes through a Gson
 * TypeAdapter looked up for that exact Type. The no-argument factory builds a Gson whose Double
 * serializer writes whole numbers without a fractional part, while create(Gson) accepts any
 * instance. Both converter methods always return a non-null converter, so Retrofit, which uses the
 * first factory that returns one, never consults factories registered after this one.
 */
package com.belrolin.zipu.http.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactoryPro extends Converter.Factory {
    public static ConverterFactoryPro create() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                    @Override
                    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                        // whole-number doubles are written without a fractional part
                        if (src == src.longValue())
                            return new JsonPrimitive(src.longValue());
                        return new JsonPrimitive(src);
                    }
                })
                .create();
        return create(gson);
    }
    /**
     * Wraps the given Gson as is; a null argument makes the private constructor throw
     * NullPointerException with the message shown there.
     */
    public static ConverterFactoryPro create(Gson gson) {
        return new ConverterFactoryPro(gson);
    }

    private final Gson gson;

    private ConverterFactoryPro(Gson gson) {
        if (gson == null)
            throw new NullPointerException("ConverterFactoryPro:gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Converter<?,RequestBody> converter;
        // Types are matched by identity against these Class objects, so only these exact scalar
        // types and String reach the shared converter, while supertypes such as Number, arrays and
        // generic types fall through to Gson.
        if (type == String.class
                || type == boolean.class
                || type == Boolean.class
                || type == byte.class
                || type == Byte.class
                || type == char.class
                || type == Character.class
                || type == double.class
                || type == Double.class
                || type == float.class
                || type == Float.class
                || type == int.class
                || type == Integer.class
                || type == long.class
                || type == Long.class
                || type == short.class
                || type == Short.class) {
            converter =  RequestBodyConverterPro.BaseResponseBodyConverter.INSTANCE;

        }else{
            // Gson resolves the adapter for the full Type, so parameterized types such as a List
            // of some bean keep their element type.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            converter = new RequestBodyConverterPro.GsonResponseBodyConverter<>(gson, adapter);
        }
        return  converter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        Converter<ResponseBody, ?> converter;
        // Unlike the request side, each scalar type gets its own singleton response converter, and
        // the boxed and primitive forms share one.
        if (type == String.class) {
            converter = ResponseBodyConverterPro.StringResponseBodyConverter.INSTANCE;
        }else if (type == Boolean.class
                || type == boolean.class ) {
            converter = ResponseBodyConverterPro.BooleanResponseBodyConverter.INSTANCE;
        }else if (type == Byte.class
                || type == byte.class ) {
            converter = ResponseBodyConverterPro.ByteResponseBodyConverter.INSTANCE;
        }  else if (type == Character.class
                || type == char.class) {
            converter = ResponseBodyConverterPro.CharacterResponseBodyConverter.INSTANCE;
        }  else if (type == Double.class
                || type == double.class ) {
            converter = ResponseBodyConverterPro.DoubleResponseBodyConverter.INSTANCE;
        }  else if (type == Float.class
                || type == float.class) {
            converter = ResponseBodyConverterPro.FloatResponseBodyConverter.INSTANCE;
        } else if (type == Integer.class
                || type == int.class ) {
            converter = ResponseBodyConverterPro.IntegerResponseBodyConverter.INSTANCE;
        } else if (type == Long.class
                || type == long.class) {
            converter = ResponseBodyConverterPro.LongResponseBodyConverter.INSTANCE;
        }  else if (type == Short.class
                || type == short.class) {
            converter = ResponseBodyConverterPro.ShortResponseBodyConverter.INSTANCE;
        } else {
            // Any type not matched above, including generic and user-defined types, is read
            // through a Gson adapter for that exact Type.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            converter = new ResponseBodyConverterPro.GsonResponseBodyConverter<>(gson, adapter);
        }
        return converter;
    }
}
