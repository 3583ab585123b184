/*
 * Lists the user's saved delivery addresses in a RecyclerView and turns taps on a row and on its
 * delete and edit buttons into calls on an AddressActionListener. The adapter keeps its own copy
 * of the addresses; tapping a row first marks that address as the only selected one and rebinds
 * every row, then tells the listener. Rows show a default label from the primary flag and a
 * checked or unchecked icon from the selection flag.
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

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder>
{
    /**
     * Owned list: both the constructor and setAddresses copy entries into it instead of keeping
     * the caller's list.
     */
    private ArrayList<AddressResponse> addresses = new ArrayList<>();
    private Context context;
    private AddressActionListener listener;

    public AddressAdapter(Context context, ArrayList<AddressResponse> add, AddressActionListener l)
    {
        this.context = context;
        addresses.addAll(add);
        this.listener = l;
    }

    @Override
    public int getItemCount()
    {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position)
    {
        final AddressResponse address = addresses.get(position);
        holder.nameView.setText(address.recipient);
        holder.phoneView.setText(address.phone);
        // Province, city, county and street are joined with no separator between them.
        holder.addressView.setText(address.getProvinceName() + address.getCityName() + address.getCountyName() + address.address);
        // Only the exact value "Y" shows the label; the else branch matters because recycled rows
        // would otherwise keep a label from an earlier address.
        if(address.getIsPrimary().equals("Y"))
        {
            holder.defaultLabel.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.defaultLabel.setVisibility(View.GONE);
        }
        // isSelect is set only through selectAddress here, so a fresh list shows whatever
        // selection the caller put on the objects.
        if(address.isSelect)
        {
            holder.defaultCheck.setImageResource(R.mipmap.ic_check_round);
        }
        else
        {
            holder.defaultCheck.setImageResource(R.drawable.ic_unselected_roundnew);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Selection is updated before the listener runs, so the listener already sees the
                // new isSelect flags.
                selectAddress(address);
                listener.onAddressSelected(address);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onDeleteAddress(address);
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onEditAddress(address);
            }
        });
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AddressViewHolder holder =
                new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_address_list, parent, false));
        return holder;
    }

    public void setAddresses(ArrayList<AddressResponse> ads)
    {
        this.addresses.clear();
        this.addresses.addAll(ads);
        notifyDataSetChanged();
    }

    /**
     * Compares by id with equals, so every entry sharing the tapped id becomes selected and all
     * others are cleared, then the whole list is rebound to redraw the icons.
     */
    private void selectAddress(AddressResponse address)
    {
        for(AddressResponse add : addresses)
        {
            if(add.getId().equals(address.getId()))
            {
                add.setSelect(true);
            }
            else
            {
                add.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public TextView defaultLabel;
        public RelativeLayout defaultSelectLayout;
        public ImageView defaultCheck;
        public TextView editButton;
        public TextView deleteButton;


        public AddressViewHolder(View itemView)
        {
            super(itemView);
            defaultLabel = itemView.findViewById(R.id.tvDefault);
            nameView = itemView.findViewById(R.id.txtName);
            phoneView = itemView.findViewById(R.id.txtPhone);
            addressView = itemView.findViewById(R.id.txtAddress);
            defaultSelectLayout = itemView.findViewById(R.id.defaultSelect);
            defaultCheck = itemView.findViewById(R.id.defaultImg);
            editButton = itemView.findViewById(R.id.tv_edit);
            deleteButton = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Callbacks for the three row actions; each receives the AddressResponse bound to the tapped
     * row.
     */
    public interface AddressActionListener
    {
        void onAddressSelected(AddressResponse address);

        void onDeleteAddress(AddressResponse address);

        void onEditAddress(AddressResponse address);
    }
}
