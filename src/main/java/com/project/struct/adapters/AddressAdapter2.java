/*
 * Shows a list of addresses in a RecyclerView, one row each with recipient, phone, a joined
 * address line and a default marker, and passes every row or button tap to a single
 * AddressActionListener. The adapter keeps its own list, filled by copying from the constructor
 * argument and replaced as a whole by setAddresses, which then redraws every row. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder, which also re-attaches the click
 * handlers on each bind so they always carry the address the row currently shows.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.network.models.responses.AddressResponse;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class AddressAdapter2 extends RecyclerView.Adapter<AddressAdapter2.AddressViewHolder>  {

    private Context context;
    /**
     * The adapter's own list object: the constructor and setAddresses copy into it, so later
     * changes to the caller's list object show only after another setAddresses call.
     */
    private ArrayList<AddressResponse> addresses = new ArrayList<>();

    /**
     * Called from every click handler without a null check, so it must be non-null once rows can
     * be tapped.
     */
    private AddressActionListener listener;

    public interface AddressActionListener {
        void onItemClick(AddressResponse model);

        void onCancelClick(AddressResponse model);

        void onEditClick(AddressResponse model);

        void onDefaultClick(AddressResponse model);
    }

    public AddressAdapter2(Context context, ArrayList<AddressResponse> addresses, AddressActionListener listener) {
        this.context = context;
        this.addresses.addAll(addresses);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AddressResponse address = addresses.get(position);
        holder.nameText.setText(address.recipient);
        holder.phoneText.setText(address.phone);
        // Province, city, county and street are joined directly with no separator between them.
        holder.addressText.setText(address.getProvinceName() + address.getCityName() + address.getCountyName() + address.getAddress());

        // equals is called on getIsPrimary, so it must be non-null; only the exact value "Y" shows
        // the checked icon, and any other value shows the unselected one.
        if(address.getIsPrimary().equals("Y")) {
            holder.defaultImage.setImageResource(R.mipmap.ic_check_round);
        } else {
            holder.defaultImage.setImageResource(R.drawable.ic_unselected_round);
        }

        // Handlers are set on every bind rather than once in the holder so each captures this
        // position's address; when a row is recycled, the next bind replaces them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(address);
            }
        });

        holder.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick(address);
            }
        });

        holder.defaultSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDefaultClick(address);
            }
        });

        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(address);
            }
        });
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params apply.
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_address_list, parent, false));
    }

    /**
     * Clears before copying so old rows don't remain; notifyDataSetChanged then rebinds all rows
     * without per-item animations.
     */
    public void setAddresses(ArrayList<AddressResponse> addresses){
        this.addresses.clear();
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Looks each child view up once when the row is created, so binding only sets values and
     * handlers.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText,phoneText,addressText;
        public RelativeLayout defaultSelectLayout,editLayout,cancelLayout;
        public ImageView defaultImage;

        public AddressViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.txtName);
            phoneText= itemView.findViewById(R.id.txtPhone);
            addressText= itemView.findViewById(R.id.txtAddress);
            defaultSelectLayout= itemView.findViewById(R.id.defaultSelect);
            editLayout= itemView.findViewById(R.id.editRela);
            cancelLayout= itemView.findViewById(R.id.cancleRela);
            defaultImage = itemView.findViewById(R.id.defaultImg);
        }
    }
}
