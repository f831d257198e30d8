/*
 * Polls a gateway over one TCP connection and mirrors its node reports into shared CommonData
 * state. start() launches a send thread that opens the socket, starts a fresh receive thread for
 * each new connection, and then, about once a second, sends a QIO query followed by one QSR query
 * per batch of node ids held in CommonData.sgNos. The receive thread parses newline-terminated
 * JSON replies: QIO replies rebuild sgNos and resize zsgList, and QSR replies update single node
 * records; both may set CommonData.isRefresh, which the send thread turns into a handler message.
 * stop() closes the socket and waits on isfin1 and isfin2 until both threads have ended.
 */
package com.dravotro.service;

import com.dravotro.utils.CommonData;
import com.dravotro.utils.SGInfo;
import com.dravotro.viewmodel.StrongViewModel;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TCPserviceS1 {
    private static final boolean LOGDEBUG = false;
    private static final String TAG = TCPserviceS1.class.getSimpleName();

    TcpReceive tcpReceive = null;
    TcpSend tcpSend = null;
    Socket tcpSocket = null;
    /**
     * isSend keeps the send loop alive and guards start() and stop(); isReceive keeps the current
     * receive loop alive and is cleared whenever the socket is closed.
     */
    volatile Boolean isSend = false;
    volatile Boolean isReceive = false;
    /**
     * isfin1 and isfin2 become true when the send and receive threads have exited; stop() spins on
     * both.
     */
    volatile Boolean isfin1 = false;
    volatile Boolean isfin2 = false;
    /**
     * Number of online node ids placed in each QSR query's nodeIds string.
     */
    int lotNum = 10;

    public TCPserviceS1() {

    }

    /**
     * Acts only when not already running, so a repeated call starts no second send thread.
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
     * Does nothing unless running. Closing the socket makes a receive thread blocked in read
     * throw, after which it sees isReceive false and ends.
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
                // Wait for both worker threads to finish
                while (true) {
                    // Spins in 2 ms steps with no time limit, so stop() can block for as long as
                    // the send thread sleeps between checks of isSend.
                    if (isfin1 == true && isfin2 == true) {
                        break;
                    }
                    Thread.sleep(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when no socket exists; true means a writer thread was started, not that
     * the bytes were written. The local isSend shadows the field.
     */
    public Boolean sendData(String str) {
        Boolean isSend = false;
        try {
            if (tcpSocket == null) {
                return false;
            }
            final String data = str;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OutputStream socketWriter = tcpSocket.getOutputStream();
                        // Each call writes on its own new thread, so the polling loop never blocks
                        // on the socket; the payload is encoded as UTF-8.
                        socketWriter.write(data.getBytes("utf-8"));
                    } catch (Exception e) {
                        // A broken connection is closed, so the send thread connects again
                        try {
                            isReceive = false;
                            tcpSocket.close();
                        } catch (Exception ex) {
                        }
                    }
                }
            }).start();
            isSend = true;
        } catch (Exception ex) {
            isSend = false;
        }
        return isSend;
    }

    /**
     * One instance per connection, created and started by TcpSend right after connect().
     */
    private class TcpReceive extends Thread {
        @Override
        public void run() {
            isfin2 = false;
            while (isReceive) {
                int mlen = 0;
                try {
                    // A single message must fit in 102400 bytes; past that, arraycopy throws, the
                    // generic catch prints it, and the partial data is dropped.
                    byte[] mbuf = new byte[1024 * 100];
                    // Read until a newline-terminated message has arrived
                    while (true) {
                        InputStream socketReader = tcpSocket.getInputStream();
                        byte buf[] = new byte[10240];
                        // With the timeout set from CommonData.xtcptimeout, an idle read throws
                        // SocketTimeoutException; the outer loop then restarts with mlen reset to
                        // 0.
                        int len = socketReader.read(buf);
                        // A negative read means the gateway closed the connection: this thread
                        // ends and the send thread connects again.
                        if (len < 0) {
                            isReceive = false;
                            tcpSocket.close();
                            throw new EOFException("connection closed by peer");
                        }
                        if (len > 0) {
                            System.arraycopy(buf, 0, mbuf, mlen, len);
                            mlen += len;
                            // Only the last byte of each chunk is checked, so a newline in the
                            // middle of a chunk does not end the read.
                            if (buf[len - 1] == '\n') {
                                break;
                            }
                        }
                    }

                    if (mlen > 0) {
                        byte[] fbuf = new byte[mlen];
                        System.arraycopy(mbuf, 0, fbuf, 0, mlen);
                        // Several replies may arrive in one read; each line is one reply.
                        for (String response : new String(fbuf, "gb2312").split("\n")) {

                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code", "");
                            String respStatus = jsonObject.optString("respStatus", "");
                            String sprojeckName = jsonObject.optString("itemId", "");
                            if (code.equals("QIO") && respStatus.equals("100") && sprojeckName.equals(CommonData.projeckName)) {
                                int nodeNum = jsonObject.optInt("nodeNum", 0);
                                int onlineNum = jsonObject.optInt("onlineNum", 0);
                                String onlineList = jsonObject.optString("onlineList", "");
                                // onlineList holds one entry per node position, with "0" meaning
                                // offline; the reply is ignored unless the entry count equals
                                // nodeNum.
                                String ndids[] = onlineList.split(",");
                                if (ndids.length == nodeNum) {
                                    CommonData.sgNos.clear();
                                    String ndata = "";
                                    int j = 0;
                                    // Size before this reply, used below to detect growth or
                                    // trimming of the list.
                                    int ysgSize = CommonData.zsgList.size();
                                    Boolean isChange = false;
                                    // Group online node ids into batches of lotNum for QSR queries
                                    for (int i = 0; i < nodeNum; i++) {
                                        // Grows zsgList with placeholder records so that position
                                        // i always holds node id i+1.
                                        if (i >= ysgSize) {
                                            SGInfo sinf = new SGInfo();
                                            sinf.setJdid(i + 1);
                                            sinf.setJdnm("");
                                            sinf.setNetState(0);
                                            CommonData.zsgList.add(sinf);
                                        }
                                        int zstatus = 0;
                                        if (!ndids[i].equals("0")) {
                                            zstatus = 1;
                                            ndata += String.valueOf(i + 1) + ",";
                                            // j counts the online nodes seen before this one, so a
                                            // batch closes at the 10th, 20th, ... online node.
                                            // Example with lotNum 10 and online ids 1 to 12: at id
                                            // 10 (j=9) "1,...,10" is added without its trailing
                                            // comma, leaving "11,12," for the check after the
                                            // loop.
                                            if (j != 0 && j % lotNum == lotNum - 1) {
                                                ndata = ndata.substring(0, ndata.length() - 1);
                                                CommonData.sgNos.add(ndata);
                                                ndata = "";
                                            }
                                            j++;
                                        }
                                        // Any nonzero state counts as online, so a value set by a
                                        // QSR reply is overwritten only when the node's
                                        // online/offline status flips.
                                        int netStatus = CommonData.zsgList.get(i).getNetState();
                                        if (zstatus == 0 && netStatus != 0) {
                                            CommonData.zsgList.get(i).setNetState(zstatus);
                                            isChange = true;
                                        } else if (zstatus == 1 && netStatus == 0) {
                                            CommonData.zsgList.get(i).setNetState(zstatus);
                                            isChange = true;
                                        }
                                    }
                                    // Flushes the last partial batch; when j is a multiple of
                                    // lotNum, including zero online nodes, ndata is empty and is
                                    // skipped, which avoids substring on an empty string.
                                    if (j % lotNum != 0) {
                                        ndata = ndata.substring(0, ndata.length() - 1);
                                        CommonData.sgNos.add(ndata);
                                    }

                                    int zsgSize = CommonData.zsgList.size();
                                    // Drops records from the end so that zsgList holds exactly
                                    // nodeNum entries.
                                    if (zsgSize > nodeNum) {
                                        for (int i = zsgSize; i > nodeNum; i--) {
                                            CommonData.zsgList.remove(i - 1);
                                        }
                                    }
                                    // Requests a UI refresh when the list grew, shrank, or any
                                    // node changed between online and offline.
                                    if (CommonData.zsgList.size() != ysgSize || isChange) {
                                        CommonData.isRefresh = true;
                                    }
                                }
                            } else if (code.equals("QSR") && respStatus.equals("100") && sprojeckName.equals(CommonData.projeckName)) {
                                // Each nodeId is a 1-based position in zsgList; ids outside
                                // 1..size are skipped. A missing field makes getInt/getString
                                // throw, which ends processing of this reply.
                                JSONArray jsonArray = jsonObject.optJSONArray("object");
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        int jdid = jsonArray.getJSONObject(i).getInt("nodeId");
                                        if (jdid > 0 && jdid <= CommonData.zsgList.size()) {
                                            String zjdnm = jsonArray.getJSONObject(i).getString("nodeName");
                                            int znetState = jsonArray.getJSONObject(i).getInt("netState");
                                            int ztemperature = jsonArray.getJSONObject(i).getInt("temperature");
                                            int zhumidity = jsonArray.getJSONObject(i).getInt("humidity");
                                            int zsignalIntensity = jsonArray.getJSONObject(i).getInt("signalIntensity");
                                            int zwarning = jsonArray.getJSONObject(i).getInt("warning");
                                            String zlocalTime = jsonArray.getJSONObject(i).getString("localTime");

                                            String jdnm = CommonData.zsgList.get(jdid - 1).getJdnm();
                                            int netState = CommonData.zsgList.get(jdid - 1).getNetState();
                                            int temperature = CommonData.zsgList.get(jdid - 1).getTemperature();
                                            int humidity = CommonData.zsgList.get(jdid - 1).getHumidity();
                                            int signalIntensity = CommonData.zsgList.get(jdid - 1).getSignalIntensity();
                                            int warning = CommonData.zsgList.get(jdid - 1).getWarning();
                                            String localTime = CommonData.zsgList.get(jdid - 1).getLocalTime();

                                            // Records are written, and a refresh flagged, only
                                            // when at least one field differs from the stored
                                            // value.
                                            if (!jdnm.equals(zjdnm) || netState != znetState || temperature != ztemperature || humidity != zhumidity
                                                    || signalIntensity != zsignalIntensity || warning != zwarning || !localTime.equals(zlocalTime)) {
                                                CommonData.zsgList.get(jdid - 1).setJdnm(zjdnm);
                                                CommonData.zsgList.get(jdid - 1).setNetState(znetState);
                                                CommonData.zsgList.get(jdid - 1).setTemperature(ztemperature);
                                                CommonData.zsgList.get(jdid - 1).setWarning(zwarning);
                                                CommonData.zsgList.get(jdid - 1).setHumidity(zhumidity);
                                                CommonData.zsgList.get(jdid - 1).setSignalIntensity(zsignalIntensity);
                                                CommonData.zsgList.get(jdid - 1).setLocalTime(zlocalTime);
                                                CommonData.isRefresh = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (SocketTimeoutException ste) {
                    ste.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set after the loop ends so that stop() can finish waiting.
            isfin2 = true;
            return;
        }
    }

    /**
     * Owns the connection: it reconnects as needed and sends the periodic queries.
     */
    private class TcpSend extends Thread {
        @Override
        public void run() {
            isfin1 = false;
            while (isSend) {
                try {
                    // The receive thread and sendData close the socket on errors, which leads here
                    // to a new connection on the next pass.
                    if (tcpSocket == null || !tcpSocket.isConnected() || tcpSocket.isClosed()) {
                        tcpSocket = new Socket();
                        tcpSocket.setReuseAddress(true);
                        InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip, CommonData.mport);
                        // Connects with no timeout; a failure is handled by the catch below, which
                        // waits before retrying.
                        tcpSocket.connect(servAddr);
                        tcpSocket.setSoTimeout(CommonData.xtcptimeout);
                        // Cleared before the receiver starts so stop() cannot see both threads
                        // finished during startup.
                        isfin2 = false;
                        tcpReceive = new TcpReceive();
                        // Set before start(); otherwise the new receiver would find isReceive
                        // false and exit at once.
                        isReceive = true;
                        tcpReceive.start();
                    }

                    Date date1 = new Date(System.currentTimeMillis());
                    String QIOtime = CommonData.simpleDateFormat.format(date1);
                    String QIOdata = "{\"code\":\"QIO\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QIOtime + "\",\"itemId\":\"" + CommonData.projeckName + "\"}";
                    sendData(QIOdata);
                    // The QSR loop that follows uses whatever sgNos holds after this 120 ms pause,
                    // which may still be the batches from an earlier QIO reply.
                    Thread.sleep(120);
                    for (String nodeIds : CommonData.sgNos) {
                        Date date2 = new Date(System.currentTimeMillis());
                        String QSRtime = CommonData.simpleDateFormat.format(date2);
                        String QSRdata = "{\"code\":\"QSR\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QSRtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeIds\":\"" + nodeIds + "\"}";
                        sendData(QSRdata);
                        Thread.sleep(80);
                    }

                    // isRefresh is consumed here, so each batch of changes produces one handler
                    // message.
                    if (CommonData.isRefresh) {
                        CommonData.isRefresh = false;
                        StrongViewModel.handler.sendEmptyMessage(0x111);
                    }

                    // Eleven 100 ms sleeps, about 1.1 s between polls, with isSend checked before
                    // each so a stop ends the wait early.
                    for (int i = 0; i <= 10; i++) {
                        if (isSend == false) {
                            break;
                        }
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    // On any error, the receiver is stopped, the socket is closed, and the thread
                    // waits up to eleven jdtimeout periods before trying to connect again.
                    try {
                        e.printStackTrace();
                        isReceive = false;
                        if (tcpSocket != null) {
                            tcpSocket.close();
                            tcpSocket = null;
                        }
                        for (int i = 0; i <= 10; i++) {
                            if (isSend == false) {
                                break;
                            }
                            Thread.sleep(CommonData.jdtimeout);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
            // Marks this thread as finished for stop().
            isfin1 = true;
            return;
        }
    }

}
