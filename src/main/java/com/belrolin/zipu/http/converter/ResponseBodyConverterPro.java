/*
 * Turns Retrofit response bodies into Java values. StringResponseBodyConverter reads the whole
 * body as text and closes it in a finally block. Each of the eight scalar converters calls it and
 * then parses the text, so all of them inherit that closing. GsonResponseBodyConverter instead
 * streams the body's characters into a TypeAdapter. Every converter except the Gson one is a
 * stateless shared INSTANCE.
 */
package com.belrolin.zipu.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Response bodies for ConverterFactoryPro: the body text for String and the scalars, Gson for
 * every other type.
 */
public final class ResponseBodyConverterPro {

    private ResponseBodyConverterPro() {
    }

    public static final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
        static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // string() loads the whole body into memory and decodes it with the charset from
                // its Content-Type, falling back to UTF-8; the finally block releases the body
                // even when reading fails.
                return value.string();
            } finally {
                value.close();
            }
        }
    }

    public static final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
        static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

        @Override
        public Boolean convert(ResponseBody value) throws IOException {
            // Only the text true, in any letter case, gives TRUE; 1, yes, an empty body or junk
            // all give FALSE with no error.
            return Boolean.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
        static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

        @Override
        public Byte convert(ResponseBody value) throws IOException {
            // Surrounding whitespace and a trailing newline are trimmed first; text outside -128
            // to 127, or non-decimal text, throws NumberFormatException, which is unchecked and
            // not an IOException.
            return Byte.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
        static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

        @Override
        public Character convert(ResponseBody value) throws IOException {
            String body = StringResponseBodyConverter.INSTANCE.convert(value);
            // There is no trim here, so the letter a followed by a newline has length 2 and is
            // rejected; a character outside the Basic Multilingual Plane takes two UTF-16 units
            // and is rejected too.
            if (body.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
            }
            return body.charAt(0);
        }
    }

    public static final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
        static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

        @Override
        public Double convert(ResponseBody value) throws IOException {
            // Accepts forms such as 1e3, NaN and Infinity; unparsable text throws
            // NumberFormatException.
            return Double.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
        static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

        @Override
        public Float convert(ResponseBody value) throws IOException {
            // A value beyond float range, for example 1e39, yields Infinity rather than an error.
            return Float.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
        static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

        @Override
        public Integer convert(ResponseBody value) throws IOException {
            // 2147483647 parses and 2147483648 throws NumberFormatException; a decimal point, as
            // in 3.0, also throws.
            return Integer.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
        static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

        @Override
        public Long convert(ResponseBody value) throws IOException {
            // Decimal digits only, with an optional sign; a hex prefix such as 0x10 throws
            // NumberFormatException.
            return Long.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
        static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

        @Override
        public Short convert(ResponseBody value) throws IOException {
            // Same pattern as the other integer types, bounded to -32768 through 32767.
            return Short.valueOf(StringResponseBodyConverter.INSTANCE.convert(value).trim());
        }
    }

    public static final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // charStream decodes with the body's Content-Type charset or UTF-8, and newJsonReader
            // applies the Gson instance's leniency setting.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                // Reads exactly one JSON value; nothing here checks for content after that value.
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}
