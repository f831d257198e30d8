/*
 * Lists ModuleInfo entries, one item_mkinfo row each, reusing recycled rows through a ViewHolder.
 * getView colors the three text views by network state and writes the id and name. It adds a port,
 * area and loop-count line built from localized labels. It then rebuilds a strip of small icons,
 * one per entry of the module's loops array, choosing between two images by whether the entry is
 * "0".
 */
package com.dravotro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravotro.R;
import com.dravotro.utils.ModuleInfo;

import java.util.List;

public class MkAdapter extends BaseAdapter {
    private Context mContext;
    private List<ModuleInfo> mList;
    private LayoutInflater inflater = null;

    public MkAdapter(Context context, List<ModuleInfo> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mkinfo, null);
            holder = new ViewHolder();
            holder.mk1 = (TextView) convertView.findViewById(R.id.item_mk1);
            holder.mk2 = (TextView) convertView.findViewById(R.id.item_mk2);
            holder.mk3 = (TextView) convertView.findViewById(R.id.item_mk3);
            holder.mk4 = (LinearLayout) convertView.findViewById(R.id.item_mk4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only a network state of exactly 1 gets the first color; 0, 2 or any other value gets the
        // second. mk3 is recolored here but gets no text in this method.
        if (mList.get(position).getNetState() == 1){
            holder.mk1.setTextColor(Color.parseColor("#38e57c"));
            holder.mk2.setTextColor(Color.parseColor("#38e57c"));
            holder.mk3.setTextColor(Color.parseColor("#38e57c"));
        }else{
            holder.mk1.setTextColor(Color.parseColor("#7f838d"));
            holder.mk2.setTextColor(Color.parseColor("#7f838d"));
            holder.mk3.setTextColor(Color.parseColor("#7f838d"));
        }

        // Each label is placed directly before its value, and the three pairs are joined by single
        // spaces; the labels are read from resources on every call.
        String zportData = mContext.getResources().getString(R.string.s_port);//端口s_port
        String zareaData = mContext.getResources().getString(R.string.s_area);//区域s_area
        String zloopData = mContext.getResources().getString(R.string.s_loop);//回路s_loop
        holder.mk1.setText(mList.get(position).getModuleId() + "." + mList.get(position).getModuleName());
        holder.mk2.setText(zportData + mList.get(position).getPort() + " " + zareaData + mList.get(position).getRegion() + " " + zloopData + mList.get(position).getLoopNum());
        // The icon strip is emptied first because a recycled row still holds the icons of the
        // module it showed before; without this, icons would pile up while scrolling.
        holder.mk4.removeAllViews();
        String[] zloops = mList.get(position).getLoops();
        // Each loop value yields one icon: loops {"0","1","1"} show the dp1 image, then dp2 twice.
        // Any value other than "0" counts as the second state.
        for (int n = 0; n < zloops.length; n++) {
            Drawable znDrawable;
            if (zloops[n].equals("0")) {
                znDrawable = mContext.getResources().getDrawable(R.mipmap.dp1);
            }else{
                znDrawable = mContext.getResources().getDrawable(R.mipmap.dp2);
            }
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(znDrawable);
            // Size is 40 by 40 in raw pixels, since LayoutParams takes pixels and no density
            // conversion is applied here.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 40);
            imageView.setLayoutParams(params);
            holder.mk4.addView(imageView);
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView mk1;
        public TextView mk2;
        public TextView mk3;
        public LinearLayout mk4;
    }
}
