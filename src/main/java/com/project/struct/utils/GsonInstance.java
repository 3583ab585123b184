package com.project.struct.utils;

import c.h.a.a0.c_2;
import c.h.a.e_2;
import c.h.a.f_2;
import c.h.a.z.a_2;

import java.io.IOException;

public class GsonInstance {


    private static e_2 gson;

    /**
     * Used for String fields only; other types get null, so Gson uses its default adapter.
     */
    private static class NullStringToEmptyAdapterFactory<T> implements c.h.a.x {
        public <T> c.h.a.w<T> a(final e_2 gson, final a_2<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType == String.class) {
                return (c.h.a.w<T>) new NullToEmptyStringAdapter();
            }
            return null;
        }
    }

    public static class NullToEmptyStringAdapter extends c.h.a.w<String> {
        public String b(final c.h.a.a0.a_2 reader) throws IOException {
            // JSON null reads as "", so String fields are never null after parsing.
            if (reader.g0() == c.h.a.a0.b_2.NULL) {
                reader.c0();
                return "";
            }
            return reader.e0();
        }
        public void d(final c_2 writer, final String value) throws IOException {
            // Null is written as JSON null, so writing does not turn null into "".
            if (value == null) {
                writer.V();
                return;
            }
            writer.i0(value);
        }
    }

    //通过Builder来创建单例
    public static e_2 getGson() {
        // Double-checked lazy start; gson is not volatile, so visibility to other threads depends
        // on the lock path.
        if (gson != null) {
            return gson;
        } else {
            synchronized (GsonInstance.class) {
                if (gson == null) {
                    gson = new f_2()
                                    .c()
                                    .d( new NullStringToEmptyAdapterFactory<>())
                            .b();
                }
            }
        }
        return gson;
    }

}
