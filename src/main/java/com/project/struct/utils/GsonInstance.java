/*
 * Lazily builds one shared Gson that writes null fields out and reads a JSON null into any String
 * field as an empty string. Other types keep Gson's default handling.
 */
package com.project.struct.utils;

import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class GsonInstance {


    private static Gson gson;

    private static class NullStringToEmptyAdapterFactory<T> implements com.google.gson.TypeAdapterFactory {
        public <T> com.google.gson.TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null for every other type makes Gson fall back to its default adapters.
            if (rawType == String.class) {
                return (com.google.gson.TypeAdapter<T>) new NullToEmptyStringAdapter();
            }
            return null;
        }
    }

    public static class NullToEmptyStringAdapter extends com.google.gson.TypeAdapter<String> {
        public String read(final com.google.gson.stream.JsonReader reader) throws IOException {
            // For {"name":null}, a String field called name gets "" rather than null.
            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
        public void write(final JsonWriter writer, final String value) throws IOException {
            // Null is written back as null, not ""; with serializeNulls it still appears in the
            // output.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    //通过Builder来创建单例
    public static Gson getGson() {
        if (gson != null) {
            return gson;
        } else {
            // The second null check inside the lock keeps two threads from both building an
            // instance.
            synchronized (GsonInstance.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                                    .serializeNulls()
                                    .registerTypeAdapterFactory( new NullStringToEmptyAdapterFactory<>())
                            .create();
                }
            }
        }
        return gson;
    }

}
