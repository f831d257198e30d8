/*
 * Fetches the group list over TCP on its own thread as part of login: it connects to
 * CommonData.mip and mport, sends a timestamped QFZ request, reads until a read ends in byte 10,
 * and fills CommonData.zfzList from the JSON reply. LoginViewModel.handler receives 290 if at
 * least one group was kept and 273 for no match, a wrong code or any exception. A watchdog thread
 * started by detection shares tcpSocket and isRun with run; while isRun is true it closes the
 * socket once more than 2 seconds have passed, making a pending connect or read fail into the 273
 * path.
 */
package com.dravotro.service;

import android.app.Activity;

import com.dravotro.R;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.FZInfo;
import com.dravotro.viewmodel.LoginViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginDirect extends Thread {
    private static final String TAG = LoginDirect.class.getSimpleName();
    private static final boolean LOGDEBUG = false;
    private Activity mActivity;
    /**
     * Shared with the watchdog thread, which may close it while run is blocked on it.
     */
    Socket tcpSocket = null;
    /**
     * True while run is working; the watchdog stops polling once it reads false.
     */
    Boolean isRun = false;

    public LoginDirect(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        this.isRun = true;
        // Reset before the watchdog starts, so it sees null until the new socket is assigned.
        tcpSocket = null;
        try {
            // Started before the socket exists, so the 2-second limit covers connecting, sending
            // and reading.
            detection();
            tcpSocket = new Socket();
            tcpSocket.setReuseAddress(true);
            // 与服务器端建立连接
            InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip, CommonData.mport);
            tcpSocket.connect(servAddr);
            tcpSocket.setSoTimeout(CommonData.dtcptimeout);
            // 建立连接后就可以往服务器端写数据了
            Date mydate = new Date(System.currentTimeMillis());
            String mtimeStr = CommonData.simpleDateFormat.format(mydate);
            String userinfo = "{\"code\":\"QFZ\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + mtimeStr + "\"}";
            OutputStream os = tcpSocket.getOutputStream();
            os.write(userinfo.getBytes("utf-8"));
            int mlen = 0;
            // 102400-byte reply buffer filled from 10240-byte reads; an overflow is reported as an
            // IOException.
            byte[] mbuf = new byte[102400];
            while (true) {
                InputStream is = tcpSocket.getInputStream();
                byte[] b = new byte[10240];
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
                    // Stops only when a read's last byte is 10.
                    if (b[len - 1] == ((byte) 10)) {
                        break;
                    }
                }
            }
            String mynote = new String(mbuf, 0, mlen);
            tcpSocket.close();
            JSONObject result = new JSONObject(mynote);

            // Only code is checked here, not arg; a missing code makes equals throw and the catch
            // path sends 273.
            String code = result.optString("code", null);
            //判断接收数据的状态
            if (code.equals("QFZ")) {
                // 获取Message ArrayList 接收服务器传回的分辨区域list
                JSONArray arrzfzList = result.getJSONArray("object");
                CommonData.zfzList.clear();
                Boolean ishave = false;
                for (int i = 0; i < arrzfzList.length(); i++) {
                    String zname = arrzfzList.getJSONObject(i).getString("fznm");

                    // When mproject equals projeckName every entry is kept; otherwise only entries
                    // whose fznm equals projeckName.
                    if (CommonData.mproject.equals(CommonData.projeckName) || zname.equals(CommonData.projeckName)) {
                        FZInfo zfzinfo = new FZInfo();
                        JSONObject jsonObject = arrzfzList.getJSONObject(i);
                        ishave = true;
                        zfzinfo.setFzid(jsonObject.getInt("fzid"));
                        // Checked after the filter, so only the stored display name changes.
                        if (zname.equals("all")) {
                            zname = mActivity.getResources().getString(R.string.all_node);
                        }
                        zfzinfo.setFznm(zname);
                        zfzinfo.setFznum(arrzfzList.getJSONObject(i).getInt("fznum"));
                        CommonData.zfzList.add(zfzinfo);
                    }
                }
                if (ishave) {
                    LoginViewModel.handler.sendEmptyMessage(290);
                } else {
                    LoginViewModel.handler.sendEmptyMessage(273);
                }
            } else {
                LoginViewModel.handler.sendEmptyMessage(273);
            }
        } catch (Exception de1) {
            de1.printStackTrace();

            // Close failures are ignored so 273 is still sent.
            try {
                if (tcpSocket != null) {
                    tcpSocket.close();
                }
            } catch (Exception e) {
            }
            LoginViewModel.handler.sendEmptyMessage(273);
        }
        // Cleared on both success and failure, letting the watchdog exit at its next poll.
        this.isRun = false;
    }

    public void detection() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Measured from the detection call, just before the socket is created.
                long startTime = System.currentTimeMillis();
                while (true) {
                    try {
                        if (isRun) {
                            //如果超过2秒钟
                            if (System.currentTimeMillis() - startTime > 2 * 1000) {
                                //断开连接
                                if (tcpSocket != null) {
                                    // Closing from this thread makes the blocked connect or read
                                    // in run throw, which ends in 273.
                                    tcpSocket.close();
                                }
                                break;
                            }
                            // Polls every 100 ms, so both the close after 2 seconds and the exit
                            // after isRun clears can lag by up to one poll.
                            Thread.sleep(100);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                        // An exception here is printed and polling continues.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
