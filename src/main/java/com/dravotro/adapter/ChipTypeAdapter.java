/*
 * Supplies list-view rows from a list of ChipInfo items, one row per item showing its chip name
 * and selected flag. getView inflates an ItemChipTypeBinding only when no recycled row is offered,
 * keeps it in the row's tag through ViewHolder, and on every call rewrites and flushes the item's
 * values.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotro.databinding.ItemChipTypeBinding;
import com.dravotro.utils.ChipInfo;

import java.util.List;

/**
 * 通道IC类型适配器
 *
 */
public class ChipTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<ChipInfo> mchipInfoList;

    /**
     * Keeps the caller's list itself, so a changed selection shows after notifyDataSetChanged.
     */
    public ChipTypeAdapter(Context context, List<ChipInfo> zlist) {
        this.mchipInfoList = zlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mchipInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mchipInfoList.get(position);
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
            // A recycled row is assumed to come from this adapter; its tag must be a ViewHolder or
            // the cast throws.
            holder = (ViewHolder) convertView.getTag();
        }

        // The row shows its name and, when selected, the check mark; a null mark counts as not
        // selected.
        holder.binding.setTitle(mchipInfoList.get(position).getChipName());
        holder.binding.setIsSelected(mchipInfoList.get(position).getSelected());
        // Applies the values now instead of on the next frame, so the row is measured and drawn
        // with this item and not the one it last showed.
        holder.binding.executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        public ItemChipTypeBinding binding;
    }
}
