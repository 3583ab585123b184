/*
 * Connects LiveSceneProductInfoListManagerFragment to its layout. The constructor looks up each of
 * the eight views by id in the source view and assigns it to the matching fragment field. unbind
 * nulls the same eight fields. findRequiredViewAsType throws, naming the field, if a view is
 * missing or of the wrong type, so the layout must contain all eight ids with matching widget
 * types.
 */
package com.project.struct.fragments.living;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

public class LiveSceneProductInfoListManagerFragment_ViewBinding implements Unbinder {
  private LiveSceneProductInfoListManagerFragment target;

  public LiveSceneProductInfoListManagerFragment_ViewBinding(
      LiveSceneProductInfoListManagerFragment target, View source) {
    this.target = target;

    // Each lookup also checks the widget class, so a different view type under the same id fails
    // here rather than at a later cast.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvClearSeq = Utils.findRequiredViewAsType(source, R.id.tv_clear_seq, "field 'tvClearSeq'", TextView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveSceneProductInfoListManagerFragment target = this.target;
    // unbind may run only once: target is dropped before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.llBottom = null;
    target.llSelectAll = null;
    target.tvDelete = null;
    target.tvClearSeq = null;
    target.ivSelectAll = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
