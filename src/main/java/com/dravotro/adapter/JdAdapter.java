/*
 * Shows JDInfo devices in a list, one item_jdinfo row per entry, reusing recycled rows through a
 * ViewHolder kept in the view tag. For each row, getView first colors all three text views by the
 * device status. It then fills a number, a name with an optional version in parentheses, and a
 * count pair followed by either the playback name or a localized stop text.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravotro.R;
import com.dravotro.utils.JDInfo;

import java.util.List;

/**
 * 设备信息适配器
 *
 */
public class JdAdapter extends BaseAdapter {
    private Context context;// 上下文
    private LayoutInflater inflater = null;
    private List<JDInfo> mjdInfoList;

    public JdAdapter(Context context, List<JDInfo> zjdInfoList) {
        this.context = context;
        this.mjdInfoList = zjdInfoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mjdInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mjdInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jdinfo, null);
            holder = new ViewHolder();
            holder.cb = (TextView) convertView.findViewById(R.id.item_jdno);
            holder.cb1 = (TextView) convertView.findViewById(R.id.item_jd);
            holder.cb2 = (TextView) convertView.findViewById(R.id.item_jd2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the exact status text "在线" gets white, and any other value falls to gray. All three
        // views are set in both branches so a recycled row never keeps an earlier color.
        if (mjdInfoList.get(position).getJdStatus().equals("在线")){
            holder.cb.setTextColor(context.getResources().getColor(R.color.white));
            holder.cb1.setTextColor(context.getResources().getColor(R.color.white));
            holder.cb2.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.cb.setTextColor(context.getResources().getColor(R.color.textGray));
            holder.cb1.setTextColor(context.getResources().getColor(R.color.textGray));
            holder.cb2.setTextColor(context.getResources().getColor(R.color.textGray));
        }

        // An empty version adds nothing to the name; otherwise it is wrapped, so name "A" with
        // version "1.2" becomes "A(1.2)".
        String zjdVersion = mjdInfoList.get(position).getJdVersion();
        if(!zjdVersion.equals("")){
            zjdVersion = "(" + zjdVersion + ")";
        }

        holder.cb.setText(mjdInfoList.get(position).getJdid() + ".");
        holder.cb1.setText(mjdInfoList.get(position).getJdnm() + zjdVersion);
        String znowStatus;
        // When the playback status equals "停止", the localized stop string replaces the name, so
        // counts 3 and 5 show as "3/5," followed by that text. Any other status shows getBfName().
        if (mjdInfoList.get(position).getBfStatus().equals("停止")){
            znowStatus = context.getResources().getString(R.string.stop);
        }else{
            znowStatus = mjdInfoList.get(position).getBfName();
        }
        holder.cb2.setText(mjdInfoList.get(position).getZconNum() + "/" + mjdInfoList.get(position).getConNum() + "," + znowStatus);
        return convertView;
    }

    public static class ViewHolder {
        public TextView cb;
        public TextView cb1;
        public TextView cb2;
    }
}
