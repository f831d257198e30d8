/*
 * Feeds a list of FZInfo groups into a list widget, one inflated item_fzinfo row per entry,
 * reusing recycled rows through a ViewHolder kept in the view's tag. Each row's background cycles
 * through four images by position. The row whose index equals the shared CommonData.fzselno gets a
 * different text color, so callers change that field and refresh the adapter to move the
 * highlight.
 */
package com.dravotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravotro.R;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.FZInfo;

import java.util.List;

/**
 * 分组信息适配器
 *
 */
public class FzAdapter extends BaseAdapter {
    private Context context;// 上下文
    private LayoutInflater inflater = null;
    private List<FZInfo> mfzInfoList;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * after notifyDataSetChanged.
     */
    public FzAdapter(Context context, List<FZInfo> zfzInfoList) {
        this.context = context;
        this.mfzInfoList = zfzInfoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mfzInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mfzInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fzinfo, null);
            holder = new ViewHolder();
            holder.ln = (LinearLayout) convertView.findViewById(R.id.item_fzlin);
            holder.cb = (TextView) convertView.findViewById(R.id.item_fz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position % 4 picks the background, so positions 0, 4 and 8 share one image and position
        // 5 gets the second (5 % 4 = 1).
        int zpo = position % 4;
        if (zpo == 0) {
            holder.ln.setBackgroundResource(R.mipmap.talentx_03);//四个背景循环
        } else if (zpo == 1) {
            holder.ln.setBackgroundResource(R.mipmap.talenti_03a);
        } else if (zpo == 2) {
            holder.ln.setBackgroundResource(R.mipmap.talentii_03a);
        } else if (zpo == 3) {
            holder.ln.setBackgroundResource(R.mipmap.talentiii_03);
        }

        // Both branches set a color because a recycled row may still carry the highlight from the
        // index it showed before.
        if (position == CommonData.fzselno){
            holder.cb.setTextColor(context.getResources().getColor(R.color.ogreen));
        }else{
            holder.cb.setTextColor(context.getResources().getColor(R.color.white));
        }

        holder.cb.setText((mfzInfoList.get(position).getFzid() + 1) + "." + mfzInfoList.get(position).getFznm() + " -" + mfzInfoList.get(position).getFznum());
        return convertView;
    }

    /**
     * Holds the row's background container and label so findViewById runs only when a row is first
     * inflated.
     */
    public static class ViewHolder {
        public LinearLayout ln;
        public TextView cb;
    }
}
