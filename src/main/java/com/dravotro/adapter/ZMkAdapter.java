/*
 * Lists ZModuleInfo entries as item_zmkinfo rows. Each row has a number, one switch with a caption
 * per loop, and buttons that turn all loops of that module on or off. A switch toggle or button
 * press writes "1" or "0" into the module's loops array, stores it back with setLoops, refreshes
 * the list and then calls change(). change() sends the loop data of every module in the list, not
 * just the one touched, as one MML JSON message over CommonData.tcPserviceS2. It does so only when
 * the shared CommonData.zsGdetailInfo reports a nonzero network state; otherwise it shows an
 * offline toast.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dravotro.R;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.ZModuleInfo;
import com.dravotro.view.SucToast;

import java.util.Date;
import java.util.List;

public class ZMkAdapter extends BaseAdapter {
    private Context mContext;
    private List<ZModuleInfo> mList;
    private LayoutInflater inflater = null;

    public ZMkAdapter(Context context, List<ZModuleInfo> list) {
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
            convertView = inflater.inflate(R.layout.item_zmkinfo, null);
            holder = new ViewHolder();
            holder.tvNo = (TextView) convertView.findViewById(R.id.tvNo);
            holder.btnOpen = (Button) convertView.findViewById(R.id.btnOpen);
            holder.btnClose = (Button) convertView.findViewById(R.id.btnClose);
            holder.zmk3 = (LinearLayout) convertView.findViewById(R.id.item_zmk3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvNo.setText(mList.get(position).getModuleId() + ".");
        String zloopTit = mContext.getResources().getString(R.string.s_loopd);
        // The loop area is emptied and rebuilt on each call because recycled rows still hold the
        // switches of their previous module, and loop counts can differ between modules.
        holder.zmk3.removeAllViews();
        String[] zloops = mList.get(position).getLoops();
        // zloopsName is read with the same index as zloops, so it must have at least as many
        // entries as zloops.
        String[] zloopsName = mList.get(position).getLoopsName();
        int zcolorData = mContext.getResources().getColor(R.color.black);//颜色

        // For loops {"0","1"} this builds two lines: an unchecked switch and a checked switch,
        // each followed by the loop title, the number n+1, ": " and that loop's name.
        for (int n = 0; n < zloops.length; n++) {
            //开关
            LinearLayout mzsLin = new LinearLayout(mContext);
            mzsLin.setOrientation(LinearLayout.HORIZONTAL);
            mzsLin.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams zsLP_MM = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            zsLP_MM.setMargins(0, 5, 0, 5);
            mzsLin.setLayoutParams(zsLP_MM);

            SwitchCompat switchCompat = new SwitchCompat(mContext);
            // The tag stores the loop index so the listener can find which array slot to change;
            // the row is known through the captured final position.
            switchCompat.setTag(n);
            // Any value other than "0" shows as on.
            if (zloops[n].equals("0")) {
                switchCompat.setChecked(false);
            }else{
                switchCompat.setChecked(true);
            }

            //开关背景
            Drawable zthumDrawable = mContext.getResources().getDrawable(R.drawable.switch_thum);//thumb设置
            switchCompat.setThumbDrawable(zthumDrawable);
            Drawable ztrackDrawable = mContext.getResources().getDrawable(R.drawable.switch_track);//track设置
            switchCompat.setTrackDrawable(ztrackDrawable);

            // The listener is attached after setChecked above, so setting the initial state does
            // not trigger a send.
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String[] zloops = mList.get(position).getLoops();
                    int zn = (int) buttonView.getTag();
                    if (buttonView.isChecked()) {
                        zloops[zn] = "1";
                    }else {
                        zloops[zn] = "0";
                    }
                    mList.get(position).setLoops(zloops);
                    // notifyDataSetChanged makes the list call getView again, which rebuilds every
                    // switch from the updated loops arrays.
                    notifyDataSetChanged();

                    // change() runs after the array is stored so the message carries the new
                    // value.
                    change();
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 20, 0);
            switchCompat.setLayoutParams(params);

            TextView txView = new TextView(mContext);
            String zloopsNamed = zloopsName[n];
            txView.setText(zloopTit + (n + 1) + ": " + zloopsNamed);
            txView.setTextSize(16);//设置字体大小
            txView.setTextColor(zcolorData);//设置字体颜色
            txView.setGravity(Gravity.LEFT);
            txView.setTag(n);

            mzsLin.addView(switchCompat);//开关
            mzsLin.addView(txView);//文字
            holder.zmk3.addView(mzsLin);
        }

        //全开
        holder.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] zloops = mList.get(position).getLoops();
                // All loops of this one module are set; other modules keep their values but are
                // still included when change() sends.
                for (int n = 0; n < zloops.length; n++) {
                    zloops[n] = "1";
                }
                mList.get(position).setLoops(zloops);
                notifyDataSetChanged();

                change();
            }

        });
        //全关
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] zloops = mList.get(position).getLoops();
                for (int n = 0; n < zloops.length; n++) {
                    zloops[n] = "0";
                }
                mList.get(position).setLoops(zloops);
                notifyDataSetChanged();

                change();
            }

        });

        return convertView;
    }

    //更改
    public void change() {
        // Nothing is sent while the shared detail info reports network state 0. Only the offline
        // toast appears, and the loop values the caller already wrote stay in the list.
        if (CommonData.zsGdetailInfo.getNetState() != 0) {
            //时间
            Date ddate = new Date(System.currentTimeMillis());
            String MMLtime = CommonData.simpleDateFormat.format(ddate);
            //发送数据
            String zdata = "";
            for (int n = 0; n < mList.size(); n++) {
                // Each module adds one object with its getLoopsData() text and a trailing comma.
                // For example, two modules returning "10" and "01" give
                // {"loops":"10"},{"loops":"01"} once the last comma is cut.
                zdata = zdata + "{\"loops\":\"" + mList.get(n).getLoopsData() + "\"},";
            }
            // Drops the final comma so the objects form the body of the JSON array placed under
            // "object".
            String data = zdata.substring(0, zdata.length() - 1);
            String MMLdata = "{\"code\":\"MML\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + MMLtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeId\":\"" + CommonData.zsGdetailInfo.getNodeId() + "\",\"object\":[" + data + "]}";
            // The boolean result picks the success or failure toast.
            Boolean momd = CommonData.tcPserviceS2.sendData(MMLdata);
            if (momd) {
                SucToast.showToast(mContext, R.string.sysmsg16, 0);
            } else {
                SucToast.showToast(mContext, R.string.sysmsg17, 1);
            }
        } else {
            //网关离线
            SucToast.showToast(mContext, R.string.sysmsg18, 1);
        }
    }

    public static class ViewHolder {
        public TextView tvNo;
        public Button btnOpen;
        public Button btnClose;
        public LinearLayout zmk3;
    }
}
