/*
 * A bottom-sheet menu of feed actions. The caller shows or hides its rows, and its clicks go to a
 * StringActionListener along with ids from the current item. The caller sets the item with setItem
 * and the listener with setListener, then shows the dialog. It calls setOperationVisibility only
 * after onCreate has bound the rows. Each action handler takes its ids from the shop item first
 * and falls back to the member item. It does nothing if neither item qualifies or no listener is
 * set. Of the click handlers, only close and cancel dismiss the dialog; the action handlers leave
 * that to the listener.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.struct.callbacks.StringActionListener;
import com.project.struct.network.models.responses.GetMchtShopDynamicListItemResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemResponse;
import com.wangyi.jufeng.R;

public class DynamicOperationsDialog extends Dialog {
    private Context context;

    private ImageView closeButton;
    private LinearLayout operationsLayout;
    private RelativeLayout followRow;
    private RelativeLayout collectionRow;
    private RelativeLayout cancelCollectionRow;
    private RelativeLayout unfollowRow;
    private RelativeLayout deleteRow;
    private RelativeLayout shieldRow;
    private RelativeLayout receiveRow;

    private TextView cancelButton;

    private StringActionListener listener;
    /**
     * position, shopItem and memberItem describe the item the menu acts on. They are set together
     * by setItem and passed back to the listener.
     */
    private int position;
    private GetMemberDynamicItemResponse memberItem;
    private GetMchtShopDynamicListItemResponse shopItem;

    public DynamicOperationsDialog(Context context){
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void initViews(){
        operationsLayout = (LinearLayout)findViewById(R.id.ll_dynamic_operations);

        closeButton = (ImageView) findViewById(R.id.iv_close);

        followRow = (RelativeLayout) findViewById(R.id.rl_follow);
        collectionRow = (RelativeLayout) findViewById(R.id.rl_collection);

        shieldRow = (RelativeLayout) findViewById(R.id.rl_shielding_dynamic);
        receiveRow = (RelativeLayout) findViewById(R.id.rl_recive_dynamic);
        unfollowRow = (RelativeLayout) findViewById(R.id.rl_unfollow);
        deleteRow = (RelativeLayout) findViewById(R.id.rl_delete_dynamic);
        cancelCollectionRow = (RelativeLayout) findViewById(R.id.rl_cancel_collection);

        cancelButton = (TextView)findViewById(R.id.tv_cancle);

        closeButton.setOnClickListener(this::onCloseClick);
        shieldRow.setOnClickListener(this::onShieldClick);
        receiveRow.setOnClickListener(this::onReceiveClick);
        unfollowRow.setOnClickListener(this::onUnfollowClick);
        deleteRow.setOnClickListener(this::onDeleteClick);

        followRow.setOnClickListener(this::onFollowClick);
        collectionRow.setOnClickListener(this::onCollectionClick);
        cancelCollectionRow.setOnClickListener(this::onCancelCollectionClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Shield action, sent as onItemMove. A shop item with source "1" sends only its merchant id,
     * and any other non-empty source sends only the friend member id. Without a usable shop item,
     * a member item with a non-empty merchant id sends both ids.
     */
    private void onShieldClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            if ("1".equals(shopItem.getSource())) {
                listener.onItemMove(position, shopItem.getMchtId(), null);
            } else {
                listener.onItemMove(position, null, shopItem.getFriendMemberId());
            }
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemMove(position, memberItem.getMchtId(), memberItem.getFriendMemberId());
        }
    }

    /**
     * Receive action, sent as onItemEdit, with the same id selection as onShieldClick.
     */
    private void onReceiveClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            if ("1".equals(shopItem.getSource())) {
                listener.onItemEdit(position, shopItem.getMchtId(), null);
            } else {
                listener.onItemEdit(position, null, shopItem.getFriendMemberId());
            }
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemEdit(position, memberItem.getMchtId(), memberItem.getFriendMemberId());
        }
    }

    /**
     * Unfollow action, sent as onItemHide with the friend member id of whichever item qualifies.
     * The shop item wins when its source is non-empty.
     */
    private void onUnfollowClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            listener.onItemHide(position, shopItem.getFriendMemberId());
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemHide(position, memberItem.getFriendMemberId());
        }
    }

    /**
     * Delete action, sent as onItemSelect with the dynamic id of the qualifying item.
     */
    private void onDeleteClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            listener.onItemSelect(position, shopItem.getMchtShopDynamicId());
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemSelect(position, memberItem.getMchtShopDynamicId());
        }
    }

    /**
     * Follow action, sent as onItemReset with the friend member id of the qualifying item.
     */
    private void onFollowClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            listener.onItemReset(position, shopItem.getFriendMemberId());
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemReset(position, memberItem.getFriendMemberId());
        }
    }

    /**
     * Collection action, sent as onItemRemove with the merchant id of the qualifying item.
     */
    private void onCollectionClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getSource())) {
            listener.onItemRemove(position, shopItem.getMchtId());
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemRemove(position, memberItem.getMchtId());
        }
    }

    /**
     * Here the shop item qualifies by a non-empty merchant id instead of a non-empty source, so a
     * shop item with no source can still be used.
     */
    private void onCancelCollectionClick(View v) {
        if (listener == null) return;

        if (shopItem != null && !TextUtils.isEmpty(shopItem.getMchtId())) {
            listener.onItemTap(position, shopItem.getMchtId());
        } else if (memberItem != null && !TextUtils.isEmpty(memberItem.getMchtId())) {
            listener.onItemTap(position, memberItem.getMchtId());
        }
    }

    private void onCancelClick(View v){
        dismiss();
    }

    /**
     * Same placement as the other bottom dialogs. The context must be an AppCompatActivity, y is
     * the screen height in pixels, and the window spans the full width at content height.
     */
    private void setupWindow(){
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight ;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    /**
     * Maps each flag to VISIBLE or GONE for its row. The parameter order differs from the field
     * order, so match rows by name. It must run after onCreate, because every row is null until
     * initViews binds it.
     */
    public void setOperationVisibility(final boolean shield, final boolean receive, final boolean unfollow, final boolean follow, final boolean delete, final boolean cancelCollection, final boolean collection) {
        followRow.setVisibility(follow?View.VISIBLE:View.GONE);
        collectionRow.setVisibility(collection?View.VISIBLE:View.GONE);

        shieldRow.setVisibility(shield?View.VISIBLE:View.GONE);
        receiveRow.setVisibility(receive?View.VISIBLE:View.GONE);
        unfollowRow.setVisibility(unfollow?View.VISIBLE:View.GONE);
        deleteRow.setVisibility(delete?View.VISIBLE:View.GONE);
        cancelCollectionRow.setVisibility(cancelCollection?View.VISIBLE:View.GONE);
        // Showing the operations layout also turns on cancel on outside touch, overriding the
        // false set in onCreate.
        if(operationsLayout!=null){
            operationsLayout.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dynamic_operations);

        setupWindow();
        // Outside touches do not cancel the dialog until setOperationVisibility turns that on.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setListener(StringActionListener listener) {
        this.listener = listener;
    }

    /**
     * Either item may be null. When both are set, each action handler tests the shop item first.
     */
    public void setItem(final int position, final GetMchtShopDynamicListItemResponse shopItem, final GetMemberDynamicItemResponse memberItem) {
        this.position = position;
        this.shopItem = shopItem;
        this.memberItem = memberItem;
    }
}
