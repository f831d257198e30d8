/*
 * Supplies list-view rows from a list of ConNoInfo items, reusing the ItemChipTypeBinding row
 * layout to show each item's con name and selected flag. A new binding is inflated only when the
 * list view passes no recycled row; otherwise the ViewHolder in the row's tag gives back the
 * existing one, which getView refills for the current position.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotro.databinding.ItemChipTypeBinding;
import com.dravotro.utils.ConNoInfo;

import java.util.List;

/**
 * 控制器编号适配器
 *
 */
public class ConNoAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<ConNoInfo> mconNoInfoList;

    /**
     * Keeps the caller's list itself, so a changed selection shows after notifyDataSetChanged.
     */
    public ConNoAdapter(Context context, List<ConNoInfo> zlist) {
        this.mconNoInfoList = zlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mconNoInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mconNoInfoList.get(position);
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
            // The cast relies on every recycled row having been built by this getView, which
            // always sets a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }

        // The row shows its name and, when selected, the check mark; a null mark counts as not
        // selected.
        holder.binding.setTitle(mconNoInfoList.get(position).getConName());
        holder.binding.setIsSelected(mconNoInfoList.get(position).getSelected());
        // Flushes the bindings immediately so a reused row does not show the previous item's
        // values until the next frame.
        holder.binding.executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        public ItemChipTypeBinding binding;
    }
}
