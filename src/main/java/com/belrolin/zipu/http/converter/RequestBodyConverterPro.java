/*
 * Turns outgoing call values into OkHttp request bodies through Retrofit's Converter interface, in
 * two ways. BaseResponseBodyConverter is a stateless shared INSTANCE that sends String.valueOf of
 * the value. GsonResponseBodyConverter is built from a Gson instance and the TypeAdapter for T,
 * and writes the value as UTF-8 JSON. The outer class only groups them and cannot be instantiated.
 */
package com.belrolin.zipu.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Converter;

/**
 * Request bodies for ConverterFactoryPro: scalars go as plain text, everything else as JSON.
 */
public final class RequestBodyConverterPro {

    /**
     * The JSON buffer is fed through a writer in this encoding, which matches the charset named in
     * the JSON media type.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private RequestBodyConverterPro() {
    }

    public static final class BaseResponseBodyConverter implements Converter<Object, RequestBody> {
        static final BaseResponseBodyConverter INSTANCE = new BaseResponseBodyConverter();
        private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

        @Override
        public RequestBody convert(Object value) {
            // A null value becomes the four-character text null, not an empty body; the Integer 42
            // becomes the body 42.
            return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
        }
    }

    public static final class GsonResponseBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            // newJsonWriter applies the Gson instance's own settings, such as null serialization
            // and pretty printing, to the output.
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter's pending characters into the buffer; reading
            // the buffer before this could give a short or empty body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
