/*
 * Finds the MyJzvdStd with id mJzvdStd inside source and assigns it to VideoViewhold, failing if
 * the id is missing. unbind nulls that field again and throws on a second call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.video.MyJzvdStd;
import com.wangyi.jufeng.R;

public class VideoViewhold_ViewBinding implements Unbinder {
  private VideoViewhold target;

  public VideoViewhold_ViewBinding(VideoViewhold target, View source) {
    this.target = target;

    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoViewhold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJzvdStd = null;
  }
}
