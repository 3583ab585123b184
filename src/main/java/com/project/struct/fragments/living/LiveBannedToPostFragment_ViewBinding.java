/*
 * Copies five views of a LiveBannedToPostFragment out of an inflated layout into the fragment's
 * fields, and nulls them again on unbind. Each lookup uses Butter Knife's findRequiredViewAsType,
 * which throws when the id is absent or the view has another type. The quoted field name appears
 * in that error message.
 */
package com.project.struct.fragments.living;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

public class LiveBannedToPostFragment_ViewBinding implements Unbinder {
  private LiveBannedToPostFragment target;

  public LiveBannedToPostFragment_ViewBinding(LiveBannedToPostFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBanAll = Utils.findRequiredViewAsType(source, R.id.tv_banned_all, "field 'tvBanAll'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveBannedToPostFragment target = this.target;
    // Nulling target first makes unbind one-shot: a second call stops here with an exception
    // instead of clearing fields of a fragment this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBanAll = null;
    target.etSearch = null;
    target.mSmartRefreshLayout = null;
    target.mRecycleView = null;
  }
}
