/*
 * Supplies list-view rows from a list of PortNoInfo items through the shared ItemChipTypeBinding
 * row layout, showing each item's port name and selected flag. getView creates a binding only for
 * a fresh row and otherwise takes it from the ViewHolder tag; either way it rewrites both values
 * for the current position, since a recycled row still holds another item's data.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotro.databinding.ItemChipTypeBinding;
import com.dravotro.utils.PortNoInfo;

import java.util.List;

/**
 * 输出端口编号适配器
 *
 */
public class PortNoAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<PortNoInfo> mportNoInfoList;

    /**
     * Keeps the caller's list itself, so a changed selection shows after notifyDataSetChanged.
     */
    public PortNoAdapter(Context context, List<PortNoInfo> zlist) {
        this.mportNoInfoList = zlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mportNoInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mportNoInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = ItemChipTypeBinding.inflate(inflater, parent, false);
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            // The tag set when the row was built holds the binding, so a recycled row needs no new
            // inflation.
            holder = (ViewHolder) convertView.getTag();
        }

        // The row shows its name and, when selected, the check mark; a null mark counts as not
        // selected.
        holder.binding.setTitle(mportNoInfoList.get(position).getPortName());
        holder.binding.setIsSelected(mportNoInfoList.get(position).getSelected());
        // Runs the bindings right away so the row's size and contents match this item before
        // getView returns.
        holder.binding.executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        public ItemChipTypeBinding binding;
    }
}
