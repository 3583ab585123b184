/*
 * Binds one row of the product manager list: name, tag and sale prices, picture, an editable
 * sequence-number input and a select icon. bindData stores the item, index and callback in fields
 * that the text watcher reads on every edit. The watcher is installed once in initView, so a
 * change is reported for whichever item was bound last. An edit flag switches the input between
 * editable and read-only and shows or hides the select icon. Tapping that icon reports the bound
 * item for deletion.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.struct.adapters.living.listeners.ProductManagerCallback;
import com.project.struct.network.models.responses.living.GetProductManagerListItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class LiveProductMangerListViewhold extends RelativeLayout {
    ImageView picture,selectIcon;
    TextView productName, salePrice;
    MiddleLineTextView originalPrice;
    EditText seqNoInput;
    Context context;

    /**
     * Index of the latest bind, which the text watcher reads when it reports an edit.
     */
    int position;
    private GetProductManagerListItemResponse productItem;
    ProductManagerCallback listener;

    public LiveProductMangerListViewhold(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LiveProductMangerListViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LiveProductMangerListViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_product_manager_list, this);
        picture = findViewById(R.id.iv_pic);
        productName = findViewById(R.id.tv_product_name);
        salePrice = findViewById(R.id.saleMoney);
        originalPrice = findViewById(R.id.originalMoney);
        selectIcon = findViewById(R.id.iv_select);
        seqNoInput = findViewById(R.id.et_seqno);

        // Installed once per view rather than once per bind, so rebinding never stacks watchers.
        // It relies on bindData having set productItem and listener.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 输入内容与原序号不同时才通知回调
                if (!productItem.getSeqNo().equals(seqNoInput.getText().toString())) {
                    // Passes the raw input text along with the item and index of the latest bind.
                    listener.onProductEdit(productItem, position, seqNoInput.getText().toString());
                }
            }
        };
        seqNoInput.addTextChangedListener(textWatcher);
    }

    public void bindData(final GetProductManagerListItemResponse item, int index, ProductManagerCallback callback, boolean isEdit) {
        // Compares references, so this is true only when the very same object is bound again, as
        // after an in-place update of that row.
        boolean sameItem = productItem == item;
        // These fields are set before any setText below, because setText fires the watcher.
        // Writing the item's own sequence number then matches it, so nothing is reported.
        productItem = item;
        position = index;
        listener = callback;
        if (TextUtils.isEmpty(item.getProductName())) {
            productName.setText("");
        } else {
            productName.setText(item.getProductName());
        }
        originalPrice.setText(CommonUtils.formatDecimal(item.getTagPrice(), 2));
        salePrice.setText(CommonUtils.formatDecimal(item.getSalePrice(), 2));
        ImageLoader.loadImageOrDefault(item.getProductPic(), picture, R.drawable.defaultmage);
        // The saved sequence number is written into the input unless the item's flag was cleared
        // for an in-place update; that bind only marks the item and keeps the text being edited,
        // unless the view last showed another product.
        if (item.isSetDataisSetData()) {
            if (!TextUtils.isEmpty(item.getSeqNo())) {
                seqNoInput.setText(item.getSeqNo());
            } else {
                seqNoInput.setText("");
            }
        } else {
            item.setSetDataisSetData(true);
            if (!sameItem) {
                seqNoInput.setText(TextUtils.isEmpty(item.getSeqNo()) ? "" : item.getSeqNo());
            }
        }
        // In edit mode the input gets a bordered background and can take focus. Otherwise it sits
        // on white and cannot be typed into.
        if (isEdit) {
            seqNoInput.setBackgroundResource(R.drawable.live_shape_bg_strock_solid_grey);
            selectIcon.setVisibility(VISIBLE);
            setEditEnabled(true, seqNoInput);
        } else {
            seqNoInput.setBackgroundColor(getResources().getColor(R.color.white));
            selectIcon.setVisibility(GONE);
            setEditEnabled(false, seqNoInput);
        }
        // Replaces any focus listener already on the input with one that does nothing.
        seqNoInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isOnFocus) {
            }
        });
        // The icon image is set on every bind, so it never keeps the state of an earlier item.
        if (item.isSelect()) {
            selectIcon.setImageResource(R.mipmap.live_icon_select_check);
        } else {
            selectIcon.setImageResource(R.drawable.live_icon_select_uncheck);
        }
        selectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the item and index captured at this bind. The callback decides what a tap
                // on the icon does.
                callback.onProductDelete(item, index);
            }
        });
    }

    /**
     * 设置输入框是否可点击
     */
    void setEditEnabled(boolean focusable, EditText edittext) {
        // TYPE_NULL in read-only mode keeps the soft keyboard from opening. With focus and
        // long-click also off, the text cannot be selected or pasted.
        edittext.setFocusable(focusable);
        edittext.setFocusableInTouchMode(focusable);
        edittext.setLongClickable(focusable);
        edittext.setInputType(focusable ? 2 : InputType.TYPE_NULL);
    }


}
