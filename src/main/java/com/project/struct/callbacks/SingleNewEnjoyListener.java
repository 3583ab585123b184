/*
 * Callbacks for a new-enjoy model: loaded, empty, or retry.
 */
package com.project.struct.callbacks;

import com.project.struct.models.SingleNewEnjoyModel;

public interface SingleNewEnjoyListener {

        void onEnjoyLoaded(SingleNewEnjoyModel mode);

        void onEnjoyEmpty();

        void onEnjoyRetry();

}
