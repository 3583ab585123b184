/*
 * Shows CustomServer records in a RecyclerView with two row layouts, chosen by how many
 * comma-separated picture URLs a record has. A record with at most one picture gets a product row
 * with name, properties, quantity and a single image. A record with several pictures gets a
 * horizontal picture strip instead. setServers replaces the list and addServers appends to it,
 * each followed by a full refresh, and every tappable part of a row, the whole row included,
 * reports the record and its position to the ServerClickListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.ClickListener;
import com.project.struct.models.CustomServer;
import com.project.struct.models.PictureModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.SpaceItemDecoration;
import com.project.struct.views.BetterRecyclerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderRefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ServerClickListener listener;

    /**
     * Layout type codes; getItemViewType and onCreateViewHolder must agree on them.
     */
    private int typeOne = 1;
    private int typeTwo = 2;

    public OrderRefundAdapter(Context context, ServerClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The adapter's own list of records: setServers clears and refills it rather than keeping the
     * caller's list.
     */
    private ArrayList<CustomServer> servers = new ArrayList<>();

    public void setServers(List<CustomServer> servers) {

        this.servers.clear();
        this.servers.addAll(servers);

        notifyDataSetChanged();
    }

    /**
     * Appends without removing duplicates, so passing the same records twice shows them twice; the
     * whole list is refreshed, not only the new range.
     */
    public void addServers(List<CustomServer> servers) {

        this.servers.addAll(servers);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public int getItemViewType(int position) {

        CustomServer cs = servers.get(position);

        // The comma split decides the layout: "a.jpg" gives 1 part and typeOne, while
        // "a.jpg,b.jpg" gives 2 parts and typeTwo. An empty pic string still splits into one part,
        // so it also gets typeOne.
        if (cs.getPic().split(",").length <= 1) {
            return typeOne;
        } else {
            return typeTwo;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CustomServer cs = servers.get(position);

        if (holder instanceof RefundOneViewHold) {

            ((RefundOneViewHold) holder).orderCode.setText(cs.getOrderCode());
            ((RefundOneViewHold) holder).proStatus.setText(cs.getProStatus());
            ((RefundOneViewHold) holder).productName.setText(cs.getProductName());
            ((RefundOneViewHold) holder).propDesc.setText(cs.getProductPropDesc());
            ((RefundOneViewHold) holder).quantity.setText("x" + cs.getQuantity());
            // The deposit is added only when its text is non-empty and parses above zero; for
            // example, pay "99" with deposit "10" shows ¥99 followed by +¥ and the deposit
            // formatted to 2 decimals. A deposit that is not a number makes parseDouble throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(cs.getDepositAmount()) &&
                    Double.parseDouble(cs.getDepositAmount()) > 0) {
                ((RefundOneViewHold) holder).payAmount.setText("¥" + cs.getPayAmount() +
                        "+¥" + CommonUtils.formatDecimal(cs.getDepositAmount(), 2));
            } else {
                ((RefundOneViewHold) holder).payAmount.setText("¥" + cs.getPayAmount());
            }
            // In this layout the pic string holds at most one URL, so it goes to the loader whole.
            ImageLoader.loadImageDefault(cs.getPic(), ((RefundOneViewHold) holder).productImage);
            ((RefundOneViewHold) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onServerClick(cs, position);
                }
            });
        } else if (holder instanceof RefundSecondViewHold) {

            ((RefundSecondViewHold) holder).orderCode.setText(cs.getOrderCode());
            ((RefundSecondViewHold) holder).proStatus.setText(cs.getProStatus());

            if (!TextUtils.isEmpty(cs.getDepositAmount()) &&
                    Double.parseDouble(cs.getDepositAmount()) > 0) {
                ((RefundSecondViewHold) holder).payAmount.setText("¥" + cs.getPayAmount() +
                        "+¥" + CommonUtils.formatDecimal(cs.getDepositAmount(), 2));
            } else {
                ((RefundSecondViewHold) holder).payAmount.setText("¥" + cs.getPayAmount());
            }

            // The same comma split that chose this layout yields one PictureModel per URL, kept in
            // order.
            ArrayList<String> pics = new ArrayList<>(Arrays.asList(cs.getPic().split(",")));

            ArrayList<PictureModel> models = new ArrayList<>();
            for (String s : pics) {
                models.add(new PictureModel(s));
            }

            // A new PictureAdapter is built on every bind, and a tap on any picture reports the
            // whole record, not the single picture.
            PictureAdapter adapter = new PictureAdapter(new ClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onServerClick(cs, position);
                }
            });
            LinearLayoutManager ll = new LinearLayoutManager(context);
            // The spacing decoration is added only once, so a recycled holder keeps the same gap.
            ll.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RefundSecondViewHold) holder).picturesRecycler.setLayoutManager(ll);
            if (((RefundSecondViewHold) holder).picturesRecycler.getItemDecorationCount() == 0) {
                ((RefundSecondViewHold) holder).picturesRecycler
                        .addItemDecoration(new SpaceItemDecoration(
                                context.getResources().getDimensionPixelSize(R.dimen.dp_10),
                                SpaceItemDecoration.EdgeSide.RIGHT
                        ));
            }
            ((RefundSecondViewHold) holder).picturesRecycler.setAdapter(adapter);
            adapter.addAll(models);
            ((RefundSecondViewHold) holder).actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onServerClick(cs, position);
                }
            });
        }

        // Set for both layouts, after the layout-specific listeners, so a tap anywhere on the row
        // reports the same record. The position is captured when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onServerClick(cs, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == typeOne) {
            return new RefundOneViewHold(LayoutInflater.from(context)
                    .inflate(R.layout.order_refund_one, parent, false));
        } else if (viewType == typeTwo) {
            return new RefundSecondViewHold(LayoutInflater.from(context)
                    .inflate(R.layout.order_refund_second, parent, false));
        }

        // Reached only for a type code other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Holder for single-picture records; its views are looked up once, in the constructor, from
     * the order_refund_one layout.
     */
    private class RefundOneViewHold extends RecyclerView.ViewHolder {

        public TextView orderCode;
        public TextView proStatus;
        public ImageView productImage;
        public TextView productName;
        public TextView propDesc;
        public TextView quantity;
        public TextView payAmount;

        /**
         * Declared as a TextView and bound to R.id.textView111; its tap reports the record just as
         * a tap on the row does.
         */
        public TextView container;

        public RefundOneViewHold(View itemView) {
            super(itemView);

            this.orderCode = itemView.findViewById(R.id.textView103);
            this.proStatus = itemView.findViewById(R.id.textView104);
            this.productImage = itemView.findViewById(R.id.imageView29);
            this.productName = itemView.findViewById(R.id.textView105);
            this.propDesc = itemView.findViewById(R.id.textView106);
            this.quantity = itemView.findViewById(R.id.textView107);
            this.payAmount = itemView.findViewById(R.id.textView108);

            this.container = itemView.findViewById(R.id.textView111);
        }
    }

    /**
     * Holder for multi-picture records from order_refund_second; it uses the same view ids as the
     * single layout for order code, status, amount and button.
     */
    private class RefundSecondViewHold extends RecyclerView.ViewHolder {

        public TextView orderCode;
        public TextView proStatus;
        public BetterRecyclerView picturesRecycler;
        public TextView payAmount;
        public TextView actionButton;


        public RefundSecondViewHold(View itemView) {
            super(itemView);

            this.orderCode = itemView.findViewById(R.id.textView103);
            this.proStatus = itemView.findViewById(R.id.textView104);
            this.picturesRecycler = itemView.findViewById(R.id.mRecyclerView);
            this.payAmount = itemView.findViewById(R.id.textView108);
            this.actionButton = itemView.findViewById(R.id.textView111);
        }
    }

    /**
     * Receives every tap from either row layout, with the record and the position it had when
     * bound.
     */
    public interface ServerClickListener {
        void onServerClick(CustomServer server, int position);
    }
}
