/*
 * Wraps an ICU transliterator that is built on first use and reused by every later call.
 */
package com.project.struct.views.brandview;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Turns Chinese characters into toneless lower-case pinyin (e.g. "北" gives "bei"); other text
 * comes back lower-cased.
 */
public class PinyinConverter {

    private Transliterator transliterator;

    public String convertString(String text) {
        if (text == null) {
            // null gives an empty string instead of an exception.
            return "";
        }
        if (transliterator == null) {
            // Han-Latin gives pinyin with tone marks, and Latin-ASCII then strips the marks.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Spaces between syllables are removed, and the ROOT locale keeps the lower-casing the
        // same whatever the device language.
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
