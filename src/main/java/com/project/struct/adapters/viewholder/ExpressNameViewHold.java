/*
 * A one-line row view that inflates its layout on construction and shows the name from an
 * IDAndNameResponse in its single bound TextView through showName.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.IDAndNameResponse;
import com.wangyi.jufeng.R;

public class ExpressNameViewHold extends LinearLayout {

  @BindView(R.id.homeTitle)
  TextView homeTitle;

  public ExpressNameViewHold(Context context) {
    super(context);
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.item_textview_expressname, this);
    ButterKnife.bind(this);
  }

  /**
   * Only the name is shown; the id in the response is not used here.
   */
  public void showName(IDAndNameResponse result) {
    homeTitle.setText(result.getName());
  }
  public ExpressNameViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

}
