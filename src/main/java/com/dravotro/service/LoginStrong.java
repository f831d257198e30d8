/*
 * Runs one login check against the platform at CommonData.mip and CommonData.mport on its own
 * thread. It sends a single QXT request and reads until a newline-terminated reply arrives. It
 * posts 291 to LoginViewModel.handler when the reply has code QXT and respStatus 100, and 273 for
 * any other reply or any exception. A watchdog thread started by detection() closes the socket if
 * the attempt is still running after about two seconds, so a stalled connect or read throws and
 * ends in 273.
 */
package com.dravotro.service;

import com.dravotro.utils.CommonData;
import com.dravotro.viewmodel.LoginViewModel;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;

import org.json.JSONObject;

public class LoginStrong extends Thread {

    private static final String TAG = LoginStrong.class.getSimpleName();
    private static final boolean LOGDEBUG = false;

    Socket tcpSocket = null;

    /**
     * Set for the length of one attempt; the watchdog loops only while it is true, so clearing it
     * in run() stops the watchdog before its two-second limit.
     */
    Boolean isRun = false;

    @Override
    public void run() {
        tcpSocket = null;
        isRun = true;

        try {
            // The watchdog starts before the socket exists, so the two-second limit covers
            // connecting as well as waiting for the reply; the watchdog checks tcpSocket for null
            // because it may run before the assignment below.
            detection();

            tcpSocket = new Socket();
            tcpSocket.setReuseAddress(true);
            InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip,CommonData.mport);
            tcpSocket.connect(servAddr);
            tcpSocket.setSoTimeout(CommonData.dtcptimeout);

            Date zcurrentDate = new Date(System.currentTimeMillis());
            String ztime = CommonData.simpleDateFormat.format(zcurrentDate);

            String data = "{\"code\":\"QXT\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + ztime + "\"}";

            OutputStream out = tcpSocket.getOutputStream();
            out.write(data.getBytes("utf-8"));

            int mlen = 0;
            byte[] mbuf = new byte[2048000];
            while (true) {
                InputStream in = tcpSocket.getInputStream();
                byte[] buf = new byte[20480];
                int len = in.read(buf);
                if (len > 0) {
                    System.arraycopy(buf, 0, mbuf, mlen, len);
                    mlen += len;
                    // The reply counts as complete once a read ends in a newline byte; until then
                    // each read is appended to mbuf at offset mlen.
                    if (buf[len - 1] == 0x0A) {
                        String ztata = new String(mbuf,0,mlen);
                        tcpSocket.close();
                        JSONObject mjson = new JSONObject(ztata);
                        String mcode = mjson.optString("code","");
                        String mrspst = mjson.optString("respStatus","");
                        if (mcode.equals("QXT") && mrspst.equals("100")){
                            LoginViewModel.handler.sendEmptyMessage(291);
                        }else {
                            LoginViewModel.handler.sendEmptyMessage(273);
                        }
                        isRun = false;
                        break;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();

            try {
                if (tcpSocket != null){
                    tcpSocket.close();
                }
            }catch (Exception ee){
            }
            LoginViewModel.handler.sendEmptyMessage(273);
            isRun = false;
        }
    }

    /**
     * Polls every 100 ms; once more than 2000 ms have passed with isRun still set, it closes
     * tcpSocket, which makes a pending connect or read in run() throw and take the 273 path.
     */
    public void detection(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                long x = System.currentTimeMillis();
                while (isRun){
                    try {
                        if (System.currentTimeMillis()-x > 2000){
                            if (tcpSocket != null){
                                tcpSocket.close();
                            }
                            break;
                        }
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
