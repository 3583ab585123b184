/*
 * Presents the inclusive integer range start..end as strings, either plain decimal or through a
 * String.format pattern, and maps text back to an index. indexOf tries exact item text first and
 * then parses the text as a number.
 */
package com.project.struct.adapters.datasource;

import android.text.TextUtils;

public class IntRangeDataSource implements DataSource {

    private int start;
    private int end;
    private String format;

    public IntRangeDataSource(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public IntRangeDataSource(int start, int end, String format) {
        this.start = start;
        this.end = end;
        this.format = format;
    }

    @Override
    public int size() {
        // The range is inclusive: start 1, end 12 gives 12 items; end below start gives zero or a
        // negative size.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < size()) {
            int value = start + index;
            // With format "%02d" and start 0, index 7 yields "07"; with no format it yields "7".
            return (format != null) ? String.format(format, value) : Integer.toString(value);
        }
        // An out-of-range index returns the Integer 0, not a string.
        return 0;
    }

    @Override
    public int indexOf(Object text) {
        if (text == null || TextUtils.isEmpty(text.toString())) {
            return -1;
        } else {
            // Matches the item text first, then falls back to the number's offset from start.
            String s = text.toString();
            for (int i = 0; i < size(); i++) {
                if (s.equals(getItem(i).toString())) {
                    return i;
                }
            }
            try {
                // Example: format "%02d", start 0, text " 7 " matches no item text, so the trimmed
                // text is parsed as 7 and its offset from start, 7, is returned; numbers outside
                // the range give -1.
                int index = Integer.parseInt(s.trim()) - start;
                return (index >= 0 && index < size()) ? index : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

}
