/*
 * Renders a friend or followed-member row by inflating its own layout into this LinearLayout and
 * binding the layout's views. setData stores the model, position and listener, then fills each
 * view and decides whether it is shown from the model's fields and the member type. clickmethod
 * later reads those stored values and reports row or "more" taps to the listener. setData must
 * therefore run before clicks are useful, and until then the listener is null and taps do nothing.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.IndexedItemListener;
import com.project.struct.models.MemberAttentionModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class MyFriendViewHold extends LinearLayout {


    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tvfriendRelationship)
    TextView tvfriendRelationship;
    /**
     * The model, listener and position stored by the last setData call. clickmethod passes these
     * back to the listener, so the values always reflect the most recently bound row.
     */
    MemberAttentionModel model;


    IndexedItemListener listener;
    int position;

    public MyFriendViewHold(Context context) {
        super(context);
        initView();
    }

    public MyFriendViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_my_friend_list, this);
        ButterKnife.bind(view);


    }


    /**
     * memberType must be a numeric string, because Integer.valueOf throws NumberFormatException
     * for null or any non-number. Empty model strings become "" or a hidden view, so a recycled
     * row never keeps text from its previous model.
     */
    public void setData(MemberAttentionModel model, int position, String memberType, IndexedItemListener listener) {
        this.listener = listener;
        this.position = position;
        this.model = model;

        // The pay-count label appears only when the member type is 3. For any other type it is
        // GONE, and its text is left as it was.
        if (3 == (Integer.valueOf(memberType))) {
            tvPayNum.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(model.getPayOrderCountStr())) {
                tvPayNum.setText(model.getPayOrderCountStr());
            } else {
                tvPayNum.setText("");
            }

        } else {
            tvPayNum.setVisibility(GONE);
        }

        // The "more" button is hidden in two cases: when the follow status is the string "4", or
        // when the member type is 3. With follow status "2" and member type 1, for example, the
        // button is shown.
        if ("4".equals(model.getFollowStatus()) || 3 == (Integer.valueOf(memberType))) {
            ivMore.setVisibility(GONE);
        } else {
            ivMore.setVisibility(VISIBLE);
        }


        if (!TextUtils.isEmpty(model.getFriendRelationship())) {

            tvfriendRelationship.setText(model.getFriendRelationship());
            tvfriendRelationship.setVisibility(VISIBLE);

        } else {
            tvfriendRelationship.setText("");
            tvfriendRelationship.setVisibility(GONE);

        }


        // An empty avatar URL is replaced by "", so the loader falls back to the default icon.
        if (!TextUtils.isEmpty(model.getPic())) {
            ImageLoader.loadCircleNetImageOrDefault(model.getPic(), topCiclePic, R.drawable.icon_default);
        } else {
            ImageLoader.loadCircleNetImageOrDefault("", topCiclePic, R.drawable.icon_default);

        }
        if (!TextUtils.isEmpty(model.getNick())) {

            tvName.setText(model.getNick());

        } else {

            tvName.setText("");

        }

        if (!TextUtils.isEmpty(model.getRegArea())) {

            tvCity.setText(model.getRegArea());

        } else {
            tvCity.setText("");


        }


        // Sex type "1" shows the male icon, and "0" or "2" shows the female icon. An empty value
        // or any other code hides the icon.
        if (TextUtils.isEmpty(model.getSexType())) {
            ivGender.setVisibility(GONE);
        } else {
            if (model.getSexType().equals("1")) {
                ivGender.setVisibility(VISIBLE);
                ivGender.setImageResource(R.drawable.icon_man);
            } else if (model.getSexType().equals("0") || model.getSexType().equals("2")) {
                ivGender.setVisibility(VISIBLE);

                ivGender.setImageResource(R.drawable.icon_feman);
            } else {
                ivGender.setVisibility(GONE);
            }
        }


    }


    /**
     * Taps on the left area report the whole row with its stored model. Taps on the "more" icon
     * report only the position, through onIndexRemoved. Both cases are ignored while no listener
     * is set.
     */
    @OnClick({R.id.rl_left, R.id.iv_more})
    public void clickmethod(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                if (listener != null) {
                    this.listener.onIndexedItem(position, model);
                }
                break;
            case R.id.iv_more:

                if (listener != null) {
                    listener.onIndexRemoved(position);
                }
                break;
        }
    }


}
