/*
 * Shows a list of strings, each beside a checkbox whose state comes from a static map keyed by
 * position. The constructor sets every index to false; getView reads the map when drawing, and
 * getIsSelected hands out that same map, so marks set elsewhere appear on the next redraw. Being
 * static, the map is shared by every instance and reflects the latest constructor call.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravotro.databinding.ItemPortBinding;

import java.util.HashMap;
import java.util.List;

/**
 * 输出口选择适配器
 *
 */
public class PortAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<String> mportList;
    // 记录每一行的选中状态
    private static HashMap<Integer, Boolean> isSelected;

    /**
     * Every row starts unchecked. The check marks are static, so a new adapter resets the ones
     * that MainViewModel reads in writeAddress.
     */
    public PortAdapter(Context context, List<String> zportList) {
        this.mportList = zportList;
        inflater = LayoutInflater.from(context);
        // A new map is created rather than cleared, so a reference taken earlier from
        // getIsSelected no longer affects what is shown.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < mportList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return mportList.size();
    }

    @Override
    public Object getItem(int position) {
        return mportList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            ItemPortBinding binding = ItemPortBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.cb = binding.itemOutCb;
            holder.tv = binding.itemOutTv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(mportList.get(position));
        // Each position needs a key, so the list must not grow after construction: a missing entry
        // gives null, which cannot be unboxed for setChecked.
        holder.cb.setChecked(isSelected.get(position));
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static class ViewHolder {
        public CheckBox cb;
        public TextView tv;
    }
}
