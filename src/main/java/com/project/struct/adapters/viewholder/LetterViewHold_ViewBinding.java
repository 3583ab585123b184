/*
 * Stores the required homeTitle text view found in source into the LetterViewHold and clears it
 * again in unbind, which throws if called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LetterViewHold_ViewBinding implements Unbinder {
  private LetterViewHold target;

  public LetterViewHold_ViewBinding(LetterViewHold target, View source) {
    this.target = target;

    // Throws during construction if source holds no homeTitle view of type TextView.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
  }
}
