/*
 * Lists SGInfo entries, one item_sginfo row each, reusing rows through the ViewHolder in the view
 * tag. getView reads the network state, time and name first. When the state is 0, it grays the row
 * and swaps the time and name for the no-warning text. It then picks the warning text and fills
 * four lines: the number; the name with signal strength; temperature, humidity and warning; and
 * the time.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravotro.R;
import com.dravotro.utils.SGInfo;

import java.util.List;

public class SgAdapter extends BaseAdapter {
    private Context mContext;
    private List<SGInfo> mList;
    private LayoutInflater inflater = null;

    public SgAdapter(Context context, List<SGInfo> list) {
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
            convertView = inflater.inflate(R.layout.item_sginfo, null);
            holder = new ViewHolder();
            holder.sg = (TextView) convertView.findViewById(R.id.item_sgno);
            holder.sg1 = (TextView) convertView.findViewById(R.id.item_sg1);
            holder.sg2 = (TextView) convertView.findViewById(R.id.item_sg2);
            holder.sg3 = (TextView) convertView.findViewById(R.id.item_sg3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These values are copied into locals so the offline branch can overwrite the shown time
        // and name without touching the SGInfo object.
        int zng = mList.get(position).getNetState();
        String zdate = mList.get(position).getLocalTime();
        String zjdnmSt = mList.get(position).getJdnm();

        // zregion starts as the no-warning text and serves two roles: the offline placeholder for
        // time and name, and the default warning value.
        String zregion = mContext.getResources().getString(R.string.warning_no);
        // Any nonzero state counts as online. All four views are colored in both branches so
        // recycled rows lose their earlier color.
        if (zng != 0){
            holder.sg.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.sg1.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.sg2.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.sg3.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            // This runs before the warning check below, so an offline entry shows the no-warning
            // text for time and name even when its warning flag is set; only the warning field
            // switches to the yes text.
            zdate = zregion;
            zjdnmSt = zregion;
            holder.sg.setTextColor(mContext.getResources().getColor(R.color.textGray));
            holder.sg1.setTextColor(mContext.getResources().getColor(R.color.textGray));
            holder.sg2.setTextColor(mContext.getResources().getColor(R.color.textGray));
            holder.sg3.setTextColor(mContext.getResources().getColor(R.color.textGray));
        }

        // Any nonzero warning value selects the warning-yes text, while 0 keeps the default.
        int warning = mList.get(position).getWarning();
        if (warning !=0){
            zregion = mContext.getResources().getString(R.string.warning_yes);
        }

        String zsignal = mContext.getResources().getString(R.string.s_detail_signal);//信号s_detail_signal
        String zwarning = mContext.getResources().getString(R.string.s_detail_warning);//告警s_detail_warning
        String ztemperature = mContext.getResources().getString(R.string.s_detail_temperature);//温度s_detail_temperature
        String zhumidity = mContext.getResources().getString(R.string.s_detail_humidity);//湿度s_detail_humidity
        String zlocalTime = mContext.getResources().getString(R.string.s_detail_localTime);//时间

        holder.sg.setText(mList.get(position).getJdid() + ".");
        holder.sg1.setText(zjdnmSt + " " + zsignal + mList.get(position).getSignalIntensity());
        // The line reads temperature, humidity and warning, each value placed right after its
        // label, separated by single spaces.
        holder.sg2.setText(ztemperature + mList.get(position).getTemperature() + " " + zhumidity + mList.get(position).getHumidity() + " " + zwarning + zregion);
        holder.sg3.setText(zlocalTime + zdate);
        return convertView;
    }

    public static class ViewHolder {
        public TextView sg;
        public TextView sg1;
        public TextView sg2;
        public TextView sg3;
    }
}
