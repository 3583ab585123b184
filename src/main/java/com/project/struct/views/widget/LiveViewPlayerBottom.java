/*
 * Bottom control row of the live player, with a product icon and count, a "say something" box, a
 * more button and a like button. setProductCount sets the count and routes each click to a
 * different CardProductListener callback. setIsforbit switches between the input box and a muted
 * notice. The forbidden flag is read at tap time, so the two setters can be called in either
 * order.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.callbacks.CardProductListener;
import com.wangyi.jufeng.R;

public class LiveViewPlayerBottom extends RelativeLayout {
    //播放下面几个配置设施
    private ImageView productIcon;
    private TextView sayView;
    private ImageView moreIcon;
    private ImageView zanIcon;
    private TextView productCountView;
    private TextView forbidView;
    private View lineView;


    /**
     * Set by setIsforbit; while it is true, taps on the say box are ignored.
     */
    private boolean forbidden;

    public LiveViewPlayerBottom(Context context) {
        super(context);
        initView(context);
    }

    public LiveViewPlayerBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveViewPlayerBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_player_bottom, this);
        productIcon = findViewById(R.id.iv_product);
        sayView = findViewById(R.id.tv_saysomething);
        moreIcon = findViewById(R.id.iv_more);
        zanIcon = findViewById(R.id.iv_zan);
        productCountView = findViewById(R.id.tv_product_count);
        forbidView = findViewById(R.id.tv_forbit);
        lineView = findViewById(R.id.view_line);
    }

    /**
     * 说点什么，禁言时不响应
     */
    private void onSayClicked(CardProductListener listener, View v) {
        // Checked on every tap, so muting after the listener is set still takes effect.
        if (listener != null && !forbidden) {
            listener.onLoadStart();
        }
    }

    /**
     * 设置商品数量
     * @param count
     * @param productListener
     */
    public void setProductCount(int count, CardProductListener productListener) {
        // Shows the count, then replaces all four click handlers: product icon calls onDismiss,
        // more calls onShow, like calls onCancel, and the say box goes through onSayClicked. With
        // a null listener every tap does nothing.
        productCountView.setText(String.valueOf(count));//设置商品数量

        //点击商品
        productIcon.setOnClickListener(v -> {
            if (productListener != null) {
                productListener.onDismiss();
            }
        });

        //点击说点什么
        sayView.setOnClickListener(v -> onSayClicked(productListener, v));

        //点击其他
        moreIcon.setOnClickListener(v -> {
            if (productListener != null) {
                productListener.onShow();
            }
        });

        //点击赞
        zanIcon.setOnClickListener(v -> {
            if (productListener != null) {
                productListener.onCancel();
            }
        });
    }

    /**
     * 是否禁言
     */
    public void setIsforbit(boolean isforbid) {
        forbidden = isforbid;
        // When muted, the notice is visible, the say box is gone and the divider is grey; unmuting
        // reverses all three.
        forbidView.setVisibility(isforbid ? VISIBLE : GONE);
        sayView.setVisibility(isforbid ? GONE : VISIBLE);
        if (isforbid) {
            lineView.setBackgroundColor(getResources().getColor(R.color.color_eee));
        } else {
            lineView.setBackgroundColor(getResources().getColor(R.color.colorTextWhite));
        }
    }

}
