/*
 * Connects the splash screen's three views to their layout ids and sends both clickable views to
 * clickListener through debouncing listeners; unbind clears the fields and listeners and may be
 * called only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  private View imgGuideFirstView;
  private View flSkipView;
  
  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;
        
      // The same local view is reused for the second clickable view, so each listener is stored in
      // its own field for unbind.
      View view = Utils.findRequiredView(source, R.id.imgGuideFirst, "field 'imgGuideFirst' and method 'clickListener'");
    target.imgGuideFirst = Utils.castView(view, R.id.imgGuideFirst, "field 'imgGuideFirst'", ImageView.class);
    imgGuideFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
      
      view = Utils.findRequiredView(source, R.id.fl_skip, "field 'flSkip' and method 'clickListener'");
    target.flSkip = Utils.castView(view, R.id.fl_skip, "field 'flSkip'", FrameLayout.class);
    flSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });

  }

  
  @Override
  public void unbind() {
    FlashActivity target = this.target;
        // A second unbind throws because the target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
        
      target.imgGuideFirst = null;
    target.tvSkip = null;
    target.flSkip = null;

      // Listeners are removed so the views no longer call the released activity.
      imgGuideFirstView.setOnClickListener(null);
    imgGuideFirstView = null;
    flSkipView.setOnClickListener(null);
    flSkipView = null;

  }
}
