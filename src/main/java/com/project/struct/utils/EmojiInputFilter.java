/*
 * Input filter that drops typed text when that text is exactly one code point from a fixed set of
 * ranges. The set is built once in a static block, with one single-code-point string per value;
 * where ranges overlap, the set keeps a single copy.
 */
package com.project.struct.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter implements InputFilter {
    //Emoji unicode range
    private static Set<String> emojiSet = new HashSet<>();

    static { //生成过滤emoji表情set
        addEmojiRange(emojiSet, 0x1F601, 0x1F64F);
        addEmojiRange(emojiSet, 0x2702, 0x27B0);
        addEmojiRange(emojiSet, 0x1F680, 0x1F6C0);
        addEmojiRange(emojiSet, 0x1F600, 0x1F636);
        addEmojiRange(emojiSet, 0x1F681, 0x1F6C5);
        addEmojiRange(emojiSet, 0x1F30D, 0x1F567);
    }

    private static void addEmojiRange(Set<String> emojiSet, int start, int end) {
        if (emojiSet == null) return;
        if (start > end) return;

        for (int codePoint = start; codePoint <= end; codePoint++) {
            // Values above 0xFFFF become a two-char surrogate pair string.
            emojiSet.add(new String(new int[]{codePoint}, 0, 1));
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        // The whole inserted text is compared, so pasted text that has other characters around a
        // listed code point passes unchanged.
        if (emojiSet.contains(source.toString())) {
            return "";//如果是表情图片过滤掉
        }

        return source;
    }

}
