/*
 * Shows a list of news summaries as rotating rows in a ViewFlipper, inside a LinearLayout that
 * inflates its own layout and binds its child views through ButterKnife in both constructors.
 * setData stores the list and listener, then refreshMarquee rebuilds one row per item. Each row's
 * click hands the item at the flipper's displayed index to the listener stored at that moment.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.models.DecorateModuleListModel.ExpressNewsView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBulletinViewHold extends LinearLayout {

  @BindView(R.id.marquee_view) ViewFlipper marqueeView;
  @BindView(R.id.iv_pic) ImageView ivTitle;
  @BindView(R.id.txtSearchMsg) EditText txtSearchMsg;
  List<ExpressNewsView> expressNews;
  DecorateModuleListener listener;
  /**
   * Kept for inflating marquee rows, and set before initViews in both constructors.
   */
  private Context context;

  public HomeBulletinViewHold(Context context) {
    super(context);
    this.context = context;
    initViews();
  }

  private void initViews() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final View root = inflater.inflate(R.layout.view_holder_bulletin_layout, this);
    ButterKnife.bind(root);
  }

  public void setData(List<ExpressNewsView> expressNews, DecorateModuleListener listener) {
    // A null list becomes empty, so refreshMarquee then only clears the flipper.
    if (expressNews == null) {
      expressNews = new ArrayList<>();
    }
    this.expressNews = expressNews;
    this.listener = listener;
    refreshMarquee(expressNews);
  }

  /**
   * @Description: 刷新跑马灯
   * @Param: [expressNews]
   * @return: void
   */
  public void refreshMarquee(final List<ExpressNewsView> expressNews) {
    // marqueeView is null once the bindings are cleared; expressNews must be non-null here, which
    // setData ensures.
    if (marqueeView == null) return;

    marqueeView.removeAllViews();
    for (int i = 0; i < expressNews.size(); i++) {
      View v = View.inflate(context, R.layout.home_bulletin_view_holder, null);
      TextView marqueeItemTxt = v.findViewById(R.id.tv_noticelayout_home);
      marqueeItemTxt.setText(expressNews.get(i).getSummary() + "");
      v.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (marqueeView == null) return;
          // The index comes from the displayed child, not the loop variable, so a click maps to
          // the row currently shown; -1 means the flipper is gone.
          int position = getSearchKeyPosition();
          if (position < 0) return;

          // Guards against a position beyond the list captured for this refresh.
          if (expressNews != null && expressNews.size() > position) {
            if (listener != null) {
              listener.onItemRemoved(expressNews.get(position), getSearchKeyPosition());
            }
          }
        }
      });
      marqueeView.addView(v);
    }
  }

  /**
   * @return int
   * @Description: 获取当前显示的关键字所在集合中的下标
   */
  public int getSearchKeyPosition() {
    if (marqueeView == null) return -1;
    return marqueeView.getDisplayedChild();
  }

  public HomeBulletinViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initViews();
  }
}
