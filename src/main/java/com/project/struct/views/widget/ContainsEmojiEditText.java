/*
 * An EditText that rejects inserted text holding characters outside an allowed set, showing a
 * toast and putting back the text from before the change. beforeTextChanged saves the current
 * text, and onTextChanged checks only the newly inserted characters. The restoring flag stops the
 * restore's own setText from overwriting the saved copy or being checked again.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 不允许输入emoji表情符的EditText
 */
public class ContainsEmojiEditText extends EditText {
    /**
     * Text as it was before the latest edit; setText puts it back when the edit is rejected.
     */
    private String savedText;
    private int savedSelection;
    /**
     * Set while the old text is being restored; the onTextChanged call caused by the restore
     * itself clears it.
     */
    private boolean restoring;
    private Context context;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextWatcher();
    }

    /**
     * 是否为有效字符
     */
    private static boolean isValidChar(char c) {
        // A char is valid only inside the listed values; anything else, including chars between
        // 0xD7FF and 0xE000 (where UTF-16 surrogate halves lie), makes containsEmoji return true.
        return c == 0x0000 ||
                c == 0x0009 ||
                c == 0x000A ||
                c == 0x000D ||
                ((c >= 0x0020) && (c <= 0xD7FF)) ||
                ((c >= 0xE000) && (c <= 0xFFFD)) ||
                ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    /**
     * 是否包含emoji
     */
    public static boolean containsEmoji(String paramString) {
        // Returns true at the first invalid char; an empty string gives false.
        int len = paramString.length();
        for (int i = 0; i < len; i++) {
            if (!isValidChar(paramString.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化TextWatcher
     */
    private void initTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions of two or more chars are checked, so a single typed char never
                // triggers the check; a character above U+FFFF arrives as a surrogate pair of two
                // chars.
                if (!restoring && count >= 2) {
                    // Checks the inserted chars reported by the callback; e.g. start 3 with count 2
                    // checks chars 3 to 5.
                    CharSequence input = s.subSequence(start, start + count);
                    if (containsEmoji(input.toString())) {
                        restoring = true;
                        Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                        // setText fires the listener again; because restoring is already true,
                        // beforeTextChanged keeps savedText and onTextChanged takes the else
                        // branch and clears the flag.
                        setText(savedText);
                        Editable t = getText();
                        if (t instanceof Spannable) {
                            Spannable span = (Spannable) t;
                            // Puts the cursor at the end of the restored text.
                            Selection.setSelection(span, span.length());
                        }
                    }
                } else {
                    restoring = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!restoring) {
                    savedSelection = getSelectionEnd();
                    savedText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
