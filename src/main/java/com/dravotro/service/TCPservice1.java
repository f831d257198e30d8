/*
 * Keeps a polling connection to the platform alive through two threads. The send thread connects
 * when needed and then, about every 1.6 s, sends a QPL and a QPM request for the selected fz
 * entry. Each new connection gets its own receive thread, which parses newline-separated JSON
 * replies into CommonData and posts to MainViewModel.handler when a result differs from what is
 * already stored. The threads share tcpSocket and the volatile flags: isSend and isReceive keep
 * the two loops running, and isfin1 and isfin2 tell stop() that each loop has ended. A send
 * failure drops the socket, may flip CommonData.wlStatusData, and retries after a second.
 */
package com.dravotro.service;

import com.dravotro.utils.BFInfo;
import com.dravotro.utils.CommonData;
import com.dravotro.viewmodel.MainViewModel;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TCPservice1 {

    private static final String TAG = TCPservice1.class.getSimpleName();
    private static final boolean LOGDEBUG = false;

    TcpReceive tcpReceive = null;
    TcpSend tcpSend = null;

    Socket tcpSocket = null;

    /**
     * Cleared by stop() to end the send loop; start() uses it to tell whether a send thread is
     * already running.
     */
    volatile Boolean isSend = false;
    volatile Boolean isReceive = false;

    /**
     * isfin1 and isfin2 are set by the send and receive threads as their loops exit; stop() polls
     * both before returning.
     */
    volatile Boolean isfin1 = false;
    volatile Boolean isfin2 = false;

    /**
     * A call made while isSend is already true is ignored, so only one send thread runs at a time.
     */
    public void start(){
        if (!isSend){
            isSend = true;
            isfin1 = false;
            isfin2 = true;//no receiver runs until the socket connects
            tcpSend = new TcpSend();
            tcpSend.start();
        }
    }

    /**
     * Closing the socket is what wakes the receive thread from a blocked read; clearing the flags
     * alone would leave it waiting until its read timeout. The caller is then held in 2 ms polls
     * until both threads have set their finish flags.
     */
    public void stop(){
        try {
            if (isSend){
                isSend = false;
                isReceive = false;
                if (tcpSocket != null){
                    tcpSocket.close();
                    tcpSocket = null;
                }
                while (!isfin1 || !isfin2){
                    Thread.sleep(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as a writer thread is started for the current socket, not when the
     * bytes are written; an error inside that thread is discarded. Returns false when there is no
     * socket.
     */
    public Boolean sendData(String data){
        Boolean zisSend = false;
        try {
            if (tcpSocket != null){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OutputStream out = tcpSocket.getOutputStream();
                            out.write(data.getBytes("utf-8"));
                        }catch (Exception e){
                        }
                    }
                }).start();
                zisSend = true;
            }
            return zisSend;
        }catch (Exception e){
            return false;
        }
    }

    private class TcpSend extends Thread{
        @Override
        public void run() {
            isfin1 = false;
            while (isSend){
                try {
                    // A socket is created on the first pass and after the failure path has set
                    // tcpSocket to null. Each new connection also starts a new receive thread
                    // bound to it.
                    if (tcpSocket == null || !tcpSocket.isConnected() || tcpSocket.isClosed()){
                        tcpSocket = new Socket();
                        tcpSocket.setReuseAddress(true);
                        InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip,CommonData.mport);
                        tcpSocket.connect(servAddr);
                        tcpSocket.setSoTimeout(CommonData.xtcptimeout);

                        // isfin2 is cleared before the receiver starts, so a stop() that arrives
                        // in between still waits for that receiver.
                        isfin2 = false;
                        tcpReceive = new TcpReceive();
                        isReceive = true;
                        tcpReceive.start();

                        // Only the change from 异常 back to 正常 posts 273, so a steady connection
                        // does not post on every cycle.
                        if (CommonData.wlStatusData.equals("异常")){
                            CommonData.wlStatusData = "正常";
                            MainViewModel.handler.sendEmptyMessage(273);
                        }
                    }

                    // Reset on every cycle; the wait at the end of the cycle reads it again on
                    // each step.
                    CommonData.bftimeout = 100;

                    Date zcurrentDate1 = new Date(System.currentTimeMillis());
                    String ztime1 = CommonData.simpleDateFormat.format(zcurrentDate1);

                    // The fzid comes from the fzList entry at fzselno; an index out of range
                    // throws and takes the same path as a lost connection.
                    String data1 = "{\"code\":\"QPL\",\"fzid\":\"" + CommonData.fzList.get(CommonData.fzselno).getFzid() + "\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + ztime1 + "\"}";
                    OutputStream out = tcpSocket.getOutputStream();
                    out.write(data1.getBytes("utf-8"));

                    // Replies are told apart by their code field, not by arrival order, so the
                    // receiver handles QPL and QPM answers in whatever order they come.
                    Thread.sleep(100);

                    Date zcurrentDate2 = new Date(System.currentTimeMillis());
                    String ztime2 = CommonData.simpleDateFormat.format(zcurrentDate2);

                    String data2 = "{\"code\":\"QPM\",\"fzid\":\"" + CommonData.fzList.get(CommonData.fzselno).getFzid() + "\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + ztime2 + "\"}";
                    out.write(data2.getBytes("utf-8"));

                    // Waits 15 steps of bftimeout (i from 0 to 14, so 1.5 s at 100 ms) and checks
                    // isSend before each step, so stop() ends this thread within one step.
                    for (int i = 0;i <= 14;i++) {
                        if (!isSend) {
                            break;
                        }
                        Thread.sleep(CommonData.bftimeout);
                    }
                }catch (Exception e){
                    // Failure path: clearing isReceive and nulling the socket makes the receiver
                    // exit and the next pass reconnect. The status flips to 异常 and 273 is posted
                    // only when it was 正常, so a run of failures posts once. The 1 s sleep paces
                    // the reconnect attempts.
                    try {
                        isReceive = false;
                        if (tcpSocket != null){
                            tcpSocket.close();
                            tcpSocket = null;
                        }

                        if (CommonData.wlStatusData.equals("正常")){
                            CommonData.wlStatusData = "异常";
                            MainViewModel.handler.sendEmptyMessage(273);
                        }

                        Thread.sleep(1000);
                    }catch (Exception ee){
                    }
                }
            }
            isfin1 = true;
        }
    }

    private class TcpReceive extends Thread{
        @Override
        public void run() {
            isfin2 = false;
            while (isReceive){
                try {
                    // Each pass of the outer loop starts with an empty buffer, so bytes gathered
                    // before a read timeout or an exception are not carried over.
                    int mlen = 0;
                    byte[] mbuf = new byte[102400];
                    while (true) {
                        InputStream in = tcpSocket.getInputStream();
                        byte[] buf = new byte[10240];
                        int len = in.read(buf);
                        // A negative read means the platform closed the connection: this thread
                        // ends and the send thread connects again.
                        if (len < 0) {
                            isReceive = false;
                            tcpSocket.close();
                            throw new EOFException("connection closed by peer");
                        }
                        if (len > 0) {
                            System.arraycopy(buf, 0, mbuf, mlen, len);
                            mlen += len;
                            // A batch is treated as finished when a read ends in a newline byte;
                            // the split below then gives one JSON text per line.
                            if (buf[len - 1] == 0x0A) {
                                if (mlen > 0) {
                                    // Several replies may arrive in one read; each line is one reply.
                                    for (String ztata : new String(mbuf,0,mlen).split("\n")) {
                                        // A line that is not valid JSON throws here, which skips
                                        // the rest of the batch and sends control back to the
                                        // outer loop.
                                        JSONObject mjson = new JSONObject(ztata);
                                        String mcode = mjson.optString("code","");
                                        if (mcode.equals("QPL")){
                                            JSONArray mjsonArray = mjson.optJSONArray("object");
                                            // A new list is assigned instead of clearing the old
                                            // one, so code already holding the previous zbfList
                                            // keeps it unchanged.
                                            CommonData.zbfList = new ArrayList<>();
                                            if (mjsonArray != null){
                                                for (int i = 0;i < mjsonArray.length();i++){
                                                    BFInfo zbfInfo = new BFInfo();
                                                    zbfInfo.setBfid(mjsonArray.getJSONObject(i).getInt("id"));
                                                    String zname = mjsonArray.getJSONObject(i).getString("name");
                                                    // The entry named all is stored under the fixed
                                                    // label 全部节点, and the comparison below uses that
                                                    // label.
                                                    if (zname.equals("all")){
                                                        zname = "全部节点";
                                                    }
                                                    zbfInfo.setBfnm(zname);
                                                    CommonData.zbfList.add(zbfInfo);
                                                }
                                            }

                                            // A change is any difference in size or in id or name
                                            // at the same position. Example: bfList [(1, 全部节点),
                                            // (2, A)] and a reply [(1, all), (2, A)] compare equal
                                            // once all is renamed, so nothing is posted.
                                            Boolean ischange = false;
                                            if (CommonData.zbfList.size() == CommonData.bfList.size()){
                                                for (int i = 0;i < CommonData.bfList.size();i++){
                                                    if (CommonData.bfList.get(i).getBfid() != CommonData.zbfList.get(i).getBfid() || !CommonData.bfList.get(i).getBfnm().equals(CommonData.zbfList.get(i).getBfnm())){
                                                        ischange = true;
                                                        break;
                                                    }
                                                }
                                            }else {
                                                ischange = true;
                                            }

                                            if (ischange){
                                                // bfList itself is not updated here; only the
                                                // message is posted.
                                                MainViewModel.handler.sendEmptyMessage(290);
                                            }
                                        }else if (mcode.equals("QPM")){
                                            JSONArray mjsonArray = mjson.optJSONArray("object");
                                            if (mjsonArray != null){
                                                // Only the first element is read; an empty array
                                                // throws here and the remaining lines of the batch
                                                // are dropped.
                                                String zbfname = mjsonArray.getJSONObject(0).getString("name");
                                                String zbfhz = mjsonArray.getJSONObject(0).getString("hz");
                                                int zbfsts = mjsonArray.getJSONObject(0).getInt("id");
                                                String zbfstatus;
                                                if (zbfsts == 0){
                                                    zbfstatus = "停止";
                                                }else {
                                                    zbfstatus = "播放";
                                                }
                                                // An empty name is stored as 无. When the stored and
                                                // new names are both 无, the check below ignores hz
                                                // and status: with bfname 无 and a reply of name
                                                // empty, hz 50 and id 1, nothing is stored or
                                                // posted.
                                                if (zbfname.equals("")){
                                                    zbfname = "无";
                                                }
                                                // Nothing changed: skip the update
                                                if (CommonData.bfname.equals(zbfname)
                                                        && (CommonData.bfname.equals("无") || CommonData.bfhz.equals(zbfhz))
                                                        && (CommonData.bfname.equals("无") || CommonData.bfstatus.equals(zbfstatus))){
                                                    // Moves on to the next line of the batch without
                                                    // storing anything or posting.
                                                    continue;
                                                }
                                                CommonData.bfname = zbfname;
                                                CommonData.bfhz = zbfhz;
                                                CommonData.bfstatus = zbfstatus;

                                                MainViewModel.handler.sendEmptyMessage(291);
                                            }
                                        }else if (mcode.equals("QNL")){
                                            JSONArray mjsonArray = mjson.optJSONArray("object");
                                            // Unlike zbfList, this list is cleared and refilled in
                                            // place.
                                            CommonData.ztpList.clear();
                                            if (mjsonArray != null){
                                                for (int i = 0;i < mjsonArray.length();i++){
                                                    String zname = mjsonArray.getJSONObject(i).getString("name");
                                                    CommonData.ztpList.add(zname);
                                                }
                                            }

                                            // The check works like the QPL one: a different size
                                            // or any name that differs at the same position counts
                                            // as a change.
                                            Boolean ischange = false;
                                            if (CommonData.ztpList.size() == CommonData.tpList.size()){
                                                for (int i = 0;i < CommonData.ztpList.size();i++){
                                                    if (!CommonData.ztpList.get(i).equals(CommonData.tpList.get(i))){
                                                        ischange = true;
                                                        break;
                                                    }
                                                }
                                            }else {
                                                ischange = true;
                                            }

                                            if (ischange){
                                                // tpList is not updated here; only the message is
                                                // posted.
                                                MainViewModel.handler.sendEmptyMessage(817);
                                            }
                                        }
                                    }
                                }
                                // Leaves the read loop so that the outer loop starts a new buffer
                                // for the next batch.
                                break;
                            }
                        }
                    }
                }catch (SocketTimeoutException e){
                }catch (Exception e){
                }
            }
            isfin2 = true;
        }
    }

}
