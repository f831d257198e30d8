/*
 * Lists plain strings as item_tpinfo rows, each with a label and three buttons that send a command
 * for that string. Every button builds the same SNL JSON text from the shared CommonData.seljdID,
 * a mode number, the row's string and the current time formatted by CommonData.simpleDateFormat.
 * It sends that text through CommonData.tcPservice1 and shows a success or failure toast from the
 * boolean result. The three commands differ only in the mode value: 1 for play, 0 for stop and 2
 * for delete.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dravotro.R;
import com.dravotro.utils.CommonData;
import com.dravotro.view.SucToast;

import java.util.Date;
import java.util.List;

public class TpAdapter extends BaseAdapter {
    private Context context;// 上下文
    private LayoutInflater inflater = null;
    private List<String> mtpList;

    public TpAdapter(Context context, List<String> zmtpList) {
        this.context = context;
        this.mtpList = zmtpList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mtpList.size();
    }

    @Override
    public Object getItem(int position) {
        return mtpList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tpinfo, null);
            holder = new ViewHolder();
            holder.tp = (TextView) convertView.findViewById(R.id.item_tp);
            holder.playBtn = (Button) convertView.findViewById(R.id.playBtn);
            holder.stopBtn = (Button) convertView.findViewById(R.id.stopBtn);
            holder.deleteBtn = (Button) convertView.findViewById(R.id.deleteBtn);
            convertView.setTag(holder);
        } else {
            // On reuse, the old listeners stay on the buttons until replaced below, which is why
            // every call sets all three again so they capture the current position.
            holder = (ViewHolder) convertView.getTag();
        }

        //播放
        holder.playBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //时间
                Date ddate = new Date(System.currentTimeMillis());
                // The time is read at click time, not when the row was built, so each command
                // carries the moment the button was pressed.
                String SNLtime = CommonData.simpleDateFormat.format(ddate);
                //发送数据
                String SNLdata = "{\"code\":\"SNL\",\"ndids\":" + CommonData.seljdID + ",\"bfmd\":" + 1 + ",\"plnm\":\"" + mtpList.get(position) + "\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + SNLtime + "\"}";
                // ndids is inserted without quotes and plnm inside quotes, so seljdID 7 and row
                // "a" give "ndids":7 and "plnm":"a" in the text, with bfmd 1 for play.
                Boolean znl = CommonData.tcPservice1.sendData(SNLdata);
                if (znl) {
                    // 0 is passed to the toast on a true send result and 1 on false; the same
                    // pattern holds for the other two buttons.
                    SucToast.showToast(context, R.string.sysmsg9, 0);
                } else {
                    SucToast.showToast(context, R.string.sysmsg10, 1);
                }
            }
        });

        //停止
        holder.stopBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //时间
                Date ddate = new Date(System.currentTimeMillis());
                String SNLtime = CommonData.simpleDateFormat.format(ddate);
                //发送数据
                String SNLdata = "{\"code\":\"SNL\",\"ndids\":" + CommonData.seljdID + ",\"bfmd\":" + 0 + ",\"plnm\":\"" + mtpList.get(position) + "\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + SNLtime + "\"}";
                // Mode 0 is sent for stop, and the toasts use their own success and failure
                // messages.
                Boolean znl = CommonData.tcPservice1.sendData(SNLdata);
                if (znl) {
                    SucToast.showToast(context, R.string.sysmsg14, 0);
                } else {
                    SucToast.showToast(context, R.string.sysmsg15, 1);
                }
            }
        });

        //删除
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //时间
                Date ddate = new Date(System.currentTimeMillis());
                String SNLtime = CommonData.simpleDateFormat.format(ddate);
                //发送数据
                String SNLdata = "{\"code\":\"SNL\",\"ndids\":" + CommonData.seljdID + ",\"bfmd\":" + 2 + ",\"plnm\":\"" + mtpList.get(position) + "\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + SNLtime + "\"}";
                // Mode 2 is sent for delete, with separate success and failure messages.
                Boolean znl = CommonData.tcPservice1.sendData(SNLdata);
                if (znl) {
                    SucToast.showToast(context, R.string.sysmsg21, 0);
                } else {
                    SucToast.showToast(context, R.string.sysmsg22, 1);
                }
            }
        });

        // Rows are numbered from 1: position 0 holding "a" shows "1.a".
        holder.tp.setText((position+1) + "." + mtpList.get(position));
        return convertView;
    }

    /**
     * Holds the label and the three command buttons so lookups run only when a row is first
     * inflated.
     */
    public static class ViewHolder {
        public TextView tp;
        public Button playBtn;
        public Button stopBtn;
        public Button deleteBtn;
    }
}
