/*
 * Catalog heading row: a LinearLayout that inflates its layout into itself and binds one TextView
 * by id in both constructors. It has no getter, so the package-private field is the only way to
 * reach the text view.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class HomeCataLogViewhold extends LinearLayout {
  @BindView(R.id.txtCatalog) TextView txtCatalog;

  public HomeCataLogViewhold(Context context) {
    super(context);
    initViews();
  }

  public HomeCataLogViewhold(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final View root = inflater.inflate(R.layout.adapter_homecatalog, this);
    ButterKnife.bind(root);
  }


}
