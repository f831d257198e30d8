/*
 * Polls a server over TCP for one node's state and copies the replies into shared fields of
 * CommonData. start() launches a send thread. That thread connects whenever no open socket exists
 * and starts a new receive thread for each connection. Each cycle it sends three JSON requests
 * (QND, QSR, QMU) and then notifies StrongViewModel.handler if earlier replies changed anything.
 * The receive thread splits newline-terminated replies into lines, parses each line as JSON,
 * writes changed values into CommonData.zsGdetailInfo or zmoduleInfoList, and raises isRefresh or
 * isRefreshMk. The volatile flags are shared by all threads: isSend and isReceive keep the two
 * loops running, and isfin1 and isfin2 report that each loop has ended, which stop() waits for.
 */
package com.dravotro.service;

import com.dravotro.utils.CommonData;
import com.dravotro.utils.ModuleInfo;
import com.dravotro.viewmodel.StrongViewModel;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no lock; the threads coordinate only through the volatile flags and the shared tcpSocket
 * field, which the send thread replaces and any thread may close.
 */
public class TCPserviceS2 {
    private static final String TAG=TCPserviceS2.class.getSimpleName();
    private static final boolean LOGDEBUG=false;


    /**
     * True while the send loop should keep running; start() checks it so a second call does not
     * launch a second sender, and stop() clears it.
     */
    volatile Boolean isSend = false;
    /**
     * Keeps the current receive loop running; it is cleared by stop(), by a failed write, by a
     * peer close, or by the send thread's error path, and the receive thread then exits after its
     * current read.
     */
    volatile Boolean isReceive = false;
    /**
     * Set false when the send loop starts and true when it returns; stop() waits for it.
     */
    volatile Boolean isfin1 = false;
    volatile Boolean isfin2 = false;


    TcpReceive tcpReceive=null;
    TcpSend tcpSend=null;
    /**
     * Only the send thread creates sockets; sendData, the receive thread and stop() read the field
     * and may close it.
     */
    Socket tcpSocket=null;

    public TCPserviceS2() {
    }

    /**
     * A no-op while a send thread is already running, so start() must be paired with stop() before
     * it can start polling again.
     */
    public void start() {
        if (!isSend) {
            isSend = true;
            isfin1 = false;
            isfin2 = true;//no receiver runs until the socket connects
            tcpSend = new TcpSend();
            tcpSend.start();
        }
    }

    /**
     * Closing the socket makes a read blocked in the receive thread fail at once, so that loop
     * sees isReceive cleared without waiting for the read timeout.
     */
    public void stop() {
        try {
            if (isSend) {
                isSend = false;
                isReceive = false;
                if (tcpSocket != null) {
                    tcpSocket.close();
                    tcpSocket = null;
                }
                // There is no timeout here: stop() returns only after both threads have set their
                // finish flags, polling every 2 ms.
                while (true) {
                    if (isfin1 && isfin2) break;
                    Thread.sleep(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes on a new thread and returns true as soon as a socket exists, so true does not mean
     * the bytes were written; a failed write is not reported, but closes the socket so that the
     * send thread connects again.
     */
    public Boolean sendData(final String data) {
        Boolean issend = false;
        try {
            if (tcpSocket != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OutputStream out = tcpSocket.getOutputStream();
                            out.write(data.getBytes("utf-8"));
                        } catch (Exception e) {
                            try {
                                // Clearing isReceive ends the current receive loop as well, so the
                                // next connection gets a fresh receive thread.
                                isReceive = false;
                                tcpSocket.close();
                            } catch (Exception e1) {
                            }
                        }
                    }

                }).start();
                issend = true;
            }
        } catch (Exception e) {
            // False is returned here only if creating or starting the writer thread throws.
            return false;
        }
        return issend;
    }

    //TCP客户端接收数据
    private class TcpReceive extends Thread {

        /**
         * Reads until isReceive is cleared; each pass of the outer loop assembles and handles one
         * newline-terminated message.
         */
        @Override
        public void run() {
            // This thread sets isfin2 true only when its loop ends, which stop() waits for.
            isfin2 = false;
            while (isReceive) {
                try {
                    int len = 0;
                    int mlen = 0;
                    // The buffer is created again on every pass, so the bytes of a message that
                    // was cut off by a timeout or an error are dropped rather than joined to the
                    // next message.
                    byte[] mbuf = new byte[10240 * 10];
                    // Collect chunks until one ends with a newline, which terminates a message
                    while (true) {
                        InputStream in = tcpSocket.getInputStream();
                        byte[] buf = new byte[10240];
                        // Blocks for at most the read timeout the send thread sets from
                        // CommonData.xtcptimeout; a timeout is caught below, and the outer loop
                        // then checks isReceive again.
                        len = in.read(buf);
                        // A negative read means the peer closed the stream; clearing isReceive
                        // ends this thread, and the closed socket makes the send thread connect
                        // again.
                        if (len < 0) {
                            isReceive = false;
                            tcpSocket.close();
                            throw new EOFException("connection closed by peer");
                        }
                        if (len > 0) {
                            // Caps one message at the 102400-byte buffer: for example, with 100000
                            // bytes already stored, a 5000-byte read is rejected because only 2400
                            // bytes remain.
                            if (len > mbuf.length - mlen) {
                                throw new IOException("message exceeds " + mbuf.length + " bytes");
                            }
                            System.arraycopy(buf, 0, mbuf, mlen, len);
                            // Only the last byte of each read is checked, so a message ends only
                            // when a newline is the final byte a read returns; replies ended by
                            // earlier newlines in the chunk are split off below.
                            if (buf[len - 1] == '\n') {
                                mlen += len;
                                break;
                            } else {
                                mlen += len;
                            }
                        }
                    }
                    if (mlen > 0) {
                        byte[] fbuf = new byte[mlen];
                        System.arraycopy(mbuf, 0, fbuf, 0, mlen);
                        // Incoming text is decoded as GB2312, while sendData encodes outgoing text
                        // as UTF-8.
                        // Several replies may arrive in one read; each line is one reply.
                        for (String text : new String(fbuf, "gb2312").split("\n")) {
                            JSONObject json = new JSONObject(text);
                            String code = "";
                            String respStatus = "";
                            String sitemId = "";
                            if (json != null) {
                                code = json.optString("code", "");
                                respStatus = json.optString("respStatus", "");
                                sitemId = json.optString("itemId", "");
                                // Only successful replies (respStatus "100") for the configured
                                // project are applied; the other codes and statuses are ignored.
                                if (code.equals("QND") && respStatus.equals("100") && sitemId.equals(CommonData.projeckName)) {
                                    JSONArray jsonArray = json.optJSONArray("object");
                                    if (jsonArray != null) {
                                        // Only the first element of "object" is read; replies for
                                        // another node, or replies without a nodeId (which reads
                                        // as 0), are skipped unless the stored node id is also 0.
                                        int znodeId = jsonArray.getJSONObject(0).optInt("nodeId", 0);
                                        if (znodeId == CommonData.zsGdetailInfo.getNodeId()) {
                                            String znodeName = jsonArray.getJSONObject(0).optString("nodeName", "");
                                            String znodeVersion = jsonArray.getJSONObject(0).optString("nodeVersion", "");
                                            int zonlineTime = jsonArray.getJSONObject(0).optInt("onlineTime", 0);
                                            int zmoduleNum = jsonArray.getJSONObject(0).optInt("moduleNum", 0);
                                            int zsceneNum = jsonArray.getJSONObject(0).optInt("sceneNum", 0);
                                            int ztaskNum = jsonArray.getJSONObject(0).optInt("taskNum", 0);
                                            int zcurrentState = jsonArray.getJSONObject(0).optInt("currentState", 0);
                                            int znetState = jsonArray.getJSONObject(0).optInt("netState", 0);
                                            String zcreateTime = jsonArray.getJSONObject(0).optString("createTime", "");
                                            // Change detection compares against
                                            // CommonData.sGdetailInfo, while the new values are
                                            // written to CommonData.zsGdetailInfo; nothing is
                                            // written when all nine fields match.
                                            if (znodeName.equals(CommonData.sGdetailInfo.getNodeName()) && znodeVersion.equals(CommonData.sGdetailInfo.getNodeVersion()) && zonlineTime == CommonData.sGdetailInfo.getOnlineTime()
                                                    && zmoduleNum == CommonData.sGdetailInfo.getModuleNum() && zsceneNum == CommonData.sGdetailInfo.getSceneNum()
                                                    && ztaskNum == CommonData.sGdetailInfo.getTaskNum() && zcurrentState == CommonData.sGdetailInfo.getCurrentState()
                                                    && znetState == CommonData.sGdetailInfo.getNetState() && zcreateTime.equals(CommonData.sGdetailInfo.getCreateTime())) {

                                            } else {
                                                CommonData.zsGdetailInfo.setNodeName(znodeName);
                                                CommonData.zsGdetailInfo.setNodeVersion(znodeVersion);
                                                CommonData.zsGdetailInfo.setOnlineTime(zonlineTime);
                                                CommonData.zsGdetailInfo.setModuleNum(zmoduleNum);
                                                CommonData.zsGdetailInfo.setSceneNum(zsceneNum);
                                                CommonData.zsGdetailInfo.setTaskNum(ztaskNum);
                                                CommonData.zsGdetailInfo.setCurrentState(zcurrentState);
                                                CommonData.zsGdetailInfo.setNetState(znetState);
                                                CommonData.zsGdetailInfo.setCreateTime(zcreateTime);
                                                // The send thread reads and clears this flag after
                                                // its next round of requests.
                                                CommonData.isRefresh = true;
                                            }
                                        }
                                    }
                                } else if (code.equals("QSR") && respStatus.equals("100") && sitemId.equals(CommonData.projeckName)) {
                                    JSONArray jsonArray = json.optJSONArray("object");
                                    if (jsonArray != null) {
                                        int znodeId = jsonArray.getJSONObject(0).optInt("nodeId", 0);
                                        if (znodeId == CommonData.zsGdetailInfo.getNodeId()) {
                                            // Unlike the QND branch, these fields use getInt,
                                            // which has no default, so a missing or non-numeric
                                            // field throws and discards the rest of the chunk.
                                            int ztemperature = jsonArray.getJSONObject(0).getInt("temperature");
                                            int zhumidity = jsonArray.getJSONObject(0).getInt("humidity");
                                            int zsignalIntensity = jsonArray.getJSONObject(0).getInt("signalIntensity");
                                            int zwarning = jsonArray.getJSONObject(0).getInt("warning");
                                            // Here the comparison is against zsGdetailInfo itself,
                                            // so only values that differ from the last stored
                                            // reading raise isRefresh.
                                            if (ztemperature == CommonData.zsGdetailInfo.getTemperature() && zhumidity == CommonData.zsGdetailInfo.getHumidity() && zsignalIntensity == CommonData.zsGdetailInfo.getSignalIntensity()
                                                    && zwarning == CommonData.zsGdetailInfo.getWarning()) {

                                            } else {
                                                CommonData.zsGdetailInfo.setTemperature(ztemperature);
                                                CommonData.zsGdetailInfo.setHumidity(zhumidity);
                                                CommonData.zsGdetailInfo.setSignalIntensity(zsignalIntensity);
                                                CommonData.zsGdetailInfo.setWarning(zwarning);
                                                CommonData.isRefresh = true;
                                            }
                                        }
                                    }
                                } else if (code.equals("QMU") && respStatus.equals("100") && sitemId.equals(CommonData.projeckName)) {
                                    // For QMU the node id sits at the top level of the reply
                                    // rather than inside an array.
                                    int znodeId = json.optInt("nodeId", 0);
                                    if (znodeId == CommonData.zsGdetailInfo.getNodeId()) {
                                        JSONArray jsonArray = json.optJSONArray("mlist");
                                        // The list is emptied before "mlist" is checked, so a
                                        // reply without "mlist" leaves it empty and raises no
                                        // change flag.
                                        CommonData.zmoduleInfoList.clear();
                                        if (jsonArray != null) {
                                            for (int x = 0; x < jsonArray.length(); x++) {
                                                ModuleInfo moduleInfo = new ModuleInfo();
                                                int moduleId = jsonArray.getJSONObject(x).getInt("moduleId");
                                                moduleInfo.setModuleId(moduleId);
                                                String moduleName = jsonArray.getJSONObject(x).getString("moduleName");
                                                moduleInfo.setModuleName(moduleName);
                                                int port = jsonArray.getJSONObject(x).getInt("port");
                                                moduleInfo.setPort(port);
                                                int type = jsonArray.getJSONObject(x).getInt("type");
                                                moduleInfo.setType(type);
                                                int region = jsonArray.getJSONObject(x).getInt("region");
                                                moduleInfo.setRegion(region);
                                                int netState = jsonArray.getJSONObject(x).getInt("netState");
                                                moduleInfo.setNetState(netState);
                                                int loopNum = jsonArray.getJSONObject(x).getInt("loopNum");
                                                moduleInfo.setLoopNum(loopNum);
                                                String loops = jsonArray.getJSONObject(x).getString("loops");
                                                // A loops string such as "1,2,3" becomes the array
                                                // ["1", "2", "3"], which Arrays.equals below
                                                // compares element by element.
                                                String[] loopsList = loops.split(",");
                                                moduleInfo.setLoops(loopsList);
                                                CommonData.zmoduleInfoList.add(moduleInfo);
                                            }
                                            Boolean ischange = false;
                                            // Lists are compared position by position, so the same
                                            // modules in a different order count as a change, and
                                            // so does any difference in size.
                                            if (CommonData.zmoduleInfoList.size() == CommonData.moduleInfoList.size()) {
                                                for (int x = 0; x < CommonData.zmoduleInfoList.size(); x++) {
                                                    ModuleInfo zmoduleInfo = CommonData.zmoduleInfoList.get(x);
                                                    ModuleInfo moduleInfo = CommonData.moduleInfoList.get(x);
                                                    if (zmoduleInfo.getModuleId() != moduleInfo.getModuleId() ||
                                                            !zmoduleInfo.getModuleName().equals(moduleInfo.getModuleName()) ||
                                                            zmoduleInfo.getPort() != moduleInfo.getPort() ||
                                                            zmoduleInfo.getType() != moduleInfo.getType() ||
                                                            zmoduleInfo.getRegion() != moduleInfo.getRegion() ||
                                                            zmoduleInfo.getNetState() != moduleInfo.getNetState() ||
                                                            zmoduleInfo.getLoopNum() != moduleInfo.getLoopNum() ||
                                                            !Arrays.equals(zmoduleInfo.getLoops(), moduleInfo.getLoops())) {
                                                        ischange = true;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                ischange = true;
                                            }
                                            if (ischange) {
                                                // This thread only raises the flag; the send thread
                                                // clears it after notifying the handler.
                                                if (!CommonData.isRefreshMk) {
                                                    CommonData.isRefreshMk = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            isfin2 = true;
        }
    }

    /**
     * Owns the connection and the polling schedule; it runs until isSend is cleared, then sets
     * isfin1.
     */
    private class TcpSend extends Thread {
        @Override
        public void run() {
            isfin1 = false;
            while (isSend) {
                try {
                    // Connects whenever there is no open socket, including after the catch below,
                    // the receive thread or a failed write has closed it. Each connection gets a new receive thread, and isReceive is
                    // set before it starts so its loop does not exit at once.
                    if (tcpSocket == null || !tcpSocket.isConnected() || tcpSocket.isClosed()) {
                        // A fresh Socket is needed because a closed one cannot be reconnected;
                        // connect() is called without a timeout, and any failure goes to the catch
                        // below.
                        tcpSocket = new Socket();
                        tcpSocket.setReuseAddress(true);
                        InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip, CommonData.mport);
                        tcpSocket.connect(servAddr);
                        // The read timeout is set only after connect succeeds, so it bounds the
                        // receive thread's reads but not the connection attempt.
                        tcpSocket.setSoTimeout(CommonData.xtcptimeout);
                        // Clearing isfin2 here, before the receive thread runs, keeps stop() from
                        // seeing a leftover true during the short gap before run() clears it
                        // again.
                        isfin2 = false;
                        tcpReceive = new TcpReceive();
                        isReceive = true;
                        tcpReceive.start();
                    }

                    Date date1 = new Date(System.currentTimeMillis());
                    String QNDtime = CommonData.simpleDateFormat.format(date1);
                    // Values are concatenated without escaping, so the request stays valid JSON
                    // only while projeckName and the time text contain no quotes or backslashes;
                    // QND and QSR send the key "nodeIds", while QMU sends "nodeId".
                    String QNDdata = "{\"code\":\"QND\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QNDtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeIds\":\"" + CommonData.zsGdetailInfo.getNodeId() + "\"}";
                    sendData(QNDdata);
                    // Each pause is skipped once stop() has cleared isSend, so shutdown does not
                    // wait out the remaining sleeps.
                    if (isSend) Thread.sleep(120);
                    Date date2 = new Date(System.currentTimeMillis());
                    String QSRtime = CommonData.simpleDateFormat.format(date2);
                    String QSRdata = "{\"code\":\"QSR\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QSRtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeIds\":\"" + CommonData.zsGdetailInfo.getNodeId() + "\"}";
                    sendData(QSRdata);

                    if (isSend) Thread.sleep(120);

                    Date date3 = new Date(System.currentTimeMillis());
                    String QMUtime = CommonData.simpleDateFormat.format(date3);
                    String QMUdata = "{\"code\":\"QMU\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QMUtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeId\":\"" + CommonData.zsGdetailInfo.getNodeId() + "\"}";
                    sendData(QMUdata);
                    if (isSend) Thread.sleep(120);
                    // These flags reflect replies the receive thread has handled so far; a reply
                    // to this cycle's requests that arrives later is reported at the end of the
                    // next cycle.
                    if (CommonData.isRefresh) {
                        CommonData.isRefresh = false;
                        StrongViewModel.handler.sendEmptyMessage(546);//刷新UI
                    }
                    if (CommonData.isRefreshMk) {
                        CommonData.isRefreshMk = false;
                        StrongViewModel.handler.sendEmptyMessage(547);//刷新Mk
                    }
                    // Eleven sleeps of 100 ms (i runs from 0 to 10) give about 1.1 s between
                    // rounds; isSend is checked before each sleep, so stop() waits at most about
                    // 100 ms here. With the three 120 ms pauses, one round takes about 1.46 s plus
                    // send time.
                    for (int i = 0; i <= 10 && isSend; i++) {
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in the cycle, such as a refused connect, ends the receive loop
                    // and drops the socket so that the next pass connects again.
                    try {
                        isReceive = false;
                        if (tcpSocket != null) {
                            tcpSocket.close();
                            tcpSocket = null;
                        }
                        // The retry delay is eleven waits of CommonData.jdtimeout ms each; if it
                        // were 500, the loop would wait 5.5 s before reconnecting, and it checks
                        // isSend between waits.
                        for (int i = 0; i <= 10 && isSend; i++) {
                            Thread.sleep(CommonData.jdtimeout);
                        }
                    } catch (Exception e1) {

                    }
                }
            }
            // Set only after the loop exits, which is what stop() waits for together with isfin2.
            isfin1 = true;
        }
    }
}
