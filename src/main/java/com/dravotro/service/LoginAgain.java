/*
 * Refreshes the group list on its own thread: it opens a TCP connection to CommonData.mip and
 * mport, sends one QFZ request stamped with the current time, and reads the reply until a read
 * ends in byte 10. The reply is parsed as JSON and its object array is filtered into
 * CommonData.zfzList, after which MainViewModel.handler receives 546 if any group was kept or 547
 * otherwise. Failures from connecting through parsing also end in 547, so each run ends with one
 * of the two messages.
 */
package com.dravotro.service;

import android.app.Activity;

import com.dravotro.R;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.FZInfo;
import com.dravotro.viewmodel.MainViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginAgain extends Thread {
    private static final String TAG = LoginAgain.class.getSimpleName();
    private static final boolean LOGDEBUG = false;
    /**
     * Used only to look up the localized name that replaces "all".
     */
    private Activity mActivity;

    public LoginAgain(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {

        Socket tcpSocket = null;
        try {
            tcpSocket = new Socket();
            tcpSocket.setReuseAddress(true);
            // 与服务器端建立连接
            InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip, CommonData.mport);
            tcpSocket.connect(servAddr);
            // Applies to each read below; a stalled server raises SocketTimeoutException, which
            // lands in the catch block.
            tcpSocket.setSoTimeout(CommonData.dtcptimeout);
            // 建立连接后就可以往服务器端写数据了
            Date mydate = new Date(System.currentTimeMillis());
            String mtimeStr = CommonData.simpleDateFormat.format(mydate);
            String userinfo = "{\"code\":\"QFZ\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + mtimeStr + "\"}";
            OutputStream os = tcpSocket.getOutputStream();
            os.write(userinfo.getBytes("utf-8"));

            int mlen = 0;
            // Accumulates the reply across reads; a reply that would exceed 2048000 bytes is
            // rejected below with an IOException.
            byte[] mbuf = new byte[2048000];
            while (true) {
                InputStream is = tcpSocket.getInputStream();
                byte[] b = new byte[20480];
                int len = is.read(b);
                if (len < 0) {
                    throw new IOException("connection closed");
                }
                if (len > 0) {
                    if (len > mbuf.length - mlen) {
                        throw new IOException("response too large");
                    }
                    System.arraycopy(b, 0, mbuf, mlen, len);
                    mlen += len;
                    // The reply counts as complete only when a read's last byte is 10; that byte
                    // in the middle of a chunk does not stop reading.
                    if (b[len - 1] == ((byte) 10)) {
                        break;
                    }
                }
            }
            // Decoded with the platform default charset.
            String mynote = new String(mbuf, 0, mlen);
            tcpSocket.close();
            JSONObject result = new JSONObject(mynote);

            // optString with a null fallback gives null for a missing key; the equals call below
            // then throws and the catch path sends 547.
            String arg = result.optString("arg", null);
            String code = result.optString("code", null);
            //判断接收数据的状态
            if (arg.equals("TCP/IP") && code.equals("QFZ")) {
                // 获取Message ArrayList 接收服务器传回的分辨区域list
                JSONArray arrzfzList = result.getJSONArray("object");
                // Cleared before filtering, so if no entry matches the list is left empty.
                CommonData.zfzList.clear();
                Boolean ishave = false;
                for (int i = 0; i < arrzfzList.length(); i++) {
                    String zname = arrzfzList.getJSONObject(i).getString("fznm");

                    // When mproject equals projeckName every entry is kept; otherwise only entries
                    // whose fznm equals projeckName.
                    if (CommonData.mproject.equals(CommonData.projeckName) || zname.equals(CommonData.projeckName)) {
                        FZInfo zfzinfo = new FZInfo();
                        zfzinfo.setFzid(arrzfzList.getJSONObject(i).getInt("fzid"));
                        // Checked after the filter, so the substitution changes only the stored
                        // display name.
                        if (zname.equals("all")) {
                            zname = mActivity.getResources().getString(R.string.all_node);
                        }
                        zfzinfo.setFznm(zname);
                        zfzinfo.setFznum(arrzfzList.getJSONObject(i).getInt("fznum"));
                        CommonData.zfzList.add(zfzinfo);
                        ishave = true;
                    }
                }
                if (ishave) {
                    // Keeps the selection inside the new list: with fzselno 3 and 2 new entries, 3
                    // > 1, so it resets to 0.
                    if (CommonData.fzselno > CommonData.zfzList.size() - 1) {
                        CommonData.fzselno = 0;
                    }
                    MainViewModel.handler.sendEmptyMessage(546);
                } else {
                    MainViewModel.handler.sendEmptyMessage(547);
                }
                return;
            }
        } catch (Exception de1) {
            // A close error is ignored so the 547 below is still sent.
            if (tcpSocket != null) {
                try {
                    tcpSocket.close();
                } catch (Exception e) {
                }
            }
        }

        MainViewModel.handler.sendEmptyMessage(547);
    }
}
