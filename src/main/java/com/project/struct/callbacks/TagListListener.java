/*
 * Reports a tag together with its list of option strings.
 */
package com.project.struct.callbacks;

import java.util.List;

public interface TagListListener {
    void onTagsSelected(String tag ,  List<String> options);
}
