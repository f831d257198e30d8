/*
 * Polls node details from the platform over one connection. On each cycle the send thread sends a
 * QFD request for the selected fz entry, then one QND request for each batch of node ids held in
 * CommonData.jdNos, then waits about 1.5 s. The receive thread turns the QFD reply into those
 * batches and the QND replies into JDInfo records in CommonData.zjdList. Once records for all
 * jdNum nodes have arrived, it compares them with CommonData.jdList and posts 292 to
 * MainViewModel.handler when they differ. start() and stop() use the same run flags and
 * finish-flag handshake as TCPservice1.
 */
package com.dravotro.service;

import com.dravotro.utils.CommonData;
import com.dravotro.utils.JDInfo;
import com.dravotro.viewmodel.MainViewModel;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TCPservice2 {

    private static final String TAG = TCPservice2.class.getSimpleName();
    private static final boolean LOGDEBUG = false;

    TcpReceive tcpReceive = null;
    TcpSend tcpSend = null;

    Socket tcpSocket = null;

    volatile Boolean isSend = false;
    volatile Boolean isReceive = false;

    volatile Boolean isfin1 = false;
    volatile Boolean isfin2 = false;

    /**
     * The batch size: each QND request carries at most this many node ids.
     */
    int num = 15;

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
     * Closing the socket wakes the receive thread from a blocked read; the caller then waits in 2
     * ms polls until both threads have set their finish flags.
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

    private class TcpSend extends Thread{
        @Override
        public void run() {
            isfin1 = false;
            while (isSend){
                try {
                    // Reconnects on the first pass and after a failure, and starts a new receiver
                    // for each connection; unlike TCPservice1, no status message is posted here.
                    if (tcpSocket == null || !tcpSocket.isConnected() || tcpSocket.isClosed()){
                        tcpSocket = new Socket();
                        tcpSocket.setReuseAddress(true);
                        InetSocketAddress servAddr = new InetSocketAddress(CommonData.mip,CommonData.mport);
                        tcpSocket.connect(servAddr);
                        tcpSocket.setSoTimeout(CommonData.xtcptimeout);
                        // Cleared before the receiver starts, so a stop() that arrives in between
                        // still waits for it.
                        isfin2 = false;
                        tcpReceive = new TcpReceive();
                        isReceive = true;
                        tcpReceive.start();
                    }

                    CommonData.jdtimeout = 100;
                    // Set true on every cycle; the receiver posts 292 only while this is true.
                    CommonData.isUp = true;
                    Date zcurrentDate1 = new Date(System.currentTimeMillis());
                    String QFDtime = CommonData.simpleDateFormat.format(zcurrentDate1);

                    // The fzid comes from the fzList entry at fzselno; an index out of range
                    // throws and takes the failure path.
                    String QFDdata = "{\"code\":\"QFD\",\"fzid\":\""+ CommonData.fzList.get(CommonData.fzselno).getFzid() +"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QFDtime + "\"}";
                    OutputStream out = tcpSocket.getOutputStream();
                    out.write(QFDdata.getBytes("utf-8"));

                    // The 80 ms pause gives the QFD reply time to be parsed into jdNos. The loop
                    // below reads jdNos as it stands when the loop runs, so it uses whichever QFD
                    // reply has been processed by then.
                    Thread.sleep(80);
                    // zjdList gathers this cycle's QND records. Clearing it before the requests go
                    // out lets the receiver count the records back up to jdNum.
                    CommonData.zjdList.clear();
                    for (int i = 0;i < CommonData.jdNos.size();i++){
                        String zndid = CommonData.jdNos.get(i);

                        Date zcurrentDate2 = new Date(System.currentTimeMillis());
                        String QNDtime = CommonData.simpleDateFormat.format(zcurrentDate2);
                        // ndids carries one comma-separated batch taken from jdNos.
                        String QNDdata = "{\"code\":\"QND\",\"ndids\":\""+ zndid +"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\"" + QNDtime + "\"}";
                        out.write(QNDdata.getBytes("utf-8"));

                        Thread.sleep(80);
                    }

                    // Waits 15 steps of jdtimeout (1.5 s at 100 ms) and checks isSend before each
                    // step, so stop() ends this thread within one step.
                    for (int i = 0;i <= 14;i++) {
                        if (!isSend) {
                            break;
                        }
                        Thread.sleep(CommonData.jdtimeout);
                    }
                }catch (Exception e){
                    // Failure path: clearing isReceive and nulling the socket ends the receiver
                    // and makes the next pass reconnect. The wait of up to 11 steps of jdtimeout
                    // (1.1 s at 100 ms) paces retries and still checks isSend on every step.
                    try {
                        isReceive = false;

                        if (tcpSocket != null){
                            tcpSocket.close();
                            tcpSocket = null;
                        }

                        for (int i = 0;i <= 10;i++) {
                            if (!isSend) {
                                break;
                            }
                            Thread.sleep(CommonData.jdtimeout);
                        }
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
                    // before a timeout or an exception are not carried over.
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
                                        if (mcode.equals("QFD")){
                                            JSONArray mjsonArray = mjson.optJSONArray("object");
                                            if (mjsonArray != null){
                                                // Only the first element's ndids is read. Its
                                                // comma-separated count becomes jdNum, the number of
                                                // QND records the comparison waits for.
                                                String zndids = mjsonArray.getJSONObject(0).getString("ndids");
                                                String[] zndidss = zndids.split(",");
                                                int zndidslen = zndidss.length;
                                                CommonData.jdNum = zndidslen;
                                                CommonData.jdNos.clear();
                                                // Group the node ids into batches of num for the QND requests
                                                String zdata = "";
                                                // A batch is cut after every num-th id. With 32 ids
                                                // and num 15, batches are cut at i = 14 and i = 29,
                                                // and the 2 ids left over are added after the loop,
                                                // giving three batches. With 30 ids, 30 % 15 is 0,
                                                // so no extra batch is added.
                                                for (int i = 0;i < zndidslen;i++){
                                                    zdata = zdata + zndidss[i] + ",";
                                                    if (i != 0 && (i % num == num - 1)){
                                                        // Drops the trailing comma before the batch is
                                                        // stored.
                                                        zdata = zdata.substring(0,zdata.length()-1);
                                                        CommonData.jdNos.add(zdata);
                                                        zdata = "";
                                                    }
                                                }
                                                if (zndidslen % num != 0){
                                                    zdata = zdata.substring(0,zdata.length()-1);
                                                    CommonData.jdNos.add(zdata);
                                                }
                                            }
                                        }else if (mcode.equals("QND")){
                                            JSONArray mjsonArray = mjson.optJSONArray("object");
                                            if (mjsonArray != null){
                                                for (int i = 0;i < mjsonArray.length();i++){
                                                    // Each array element becomes one JDInfo. Codes of 0
                                                    // map to the first of the two labels, and any other
                                                    // value maps to the second.
                                                    JDInfo zjdInfo = new JDInfo();
                                                    int zid = mjsonArray.getJSONObject(i).getInt("id");
                                                    zjdInfo.setJdid(zid);

                                                    int zst = mjsonArray.getJSONObject(i).getInt("st");
                                                    if (zst == 0){
                                                        zjdInfo.setJdStatus("离线");
                                                    }else {
                                                        zjdInfo.setJdStatus("在线");
                                                    }

                                                    String znm = mjsonArray.getJSONObject(i).getString("nm");
                                                    zjdInfo.setJdnm(znm);

                                                    int ztp = mjsonArray.getJSONObject(i).getInt("tp");
                                                    // A tp value other than 3, 6 or 9 leaves the type
                                                    // unset on this JDInfo.
                                                    if (ztp == 3){
                                                        zjdInfo.setJdType("灯光主控器");
                                                    }else if (ztp == 6){
                                                        zjdInfo.setJdType("调光主控器");
                                                    }else if (ztp == 9){
                                                        zjdInfo.setJdType("F5设备");
                                                    }

                                                    // ve is optional and defaults to empty. The other
                                                    // fields are read with get methods, so a missing one
                                                    // throws: this element is dropped along with the
                                                    // rest of the batch, while records added earlier
                                                    // stay in zjdList.
                                                    String zve = mjsonArray.getJSONObject(i).optString("ve","");
                                                    zjdInfo.setJdVersion(zve);

                                                    int zsm = mjsonArray.getJSONObject(i).getInt("sm");
                                                    zjdInfo.setConNum(zsm);

                                                    int zom = mjsonArray.getJSONObject(i).getInt("om");
                                                    zjdInfo.setZconNum(zom);

                                                    String zip = mjsonArray.getJSONObject(i).getString("ip");
                                                    zjdInfo.setIp(zip);

                                                    int zsp = mjsonArray.getJSONObject(i).getInt("sp");
                                                    zjdInfo.setPort(zsp);

                                                    int zfx = mjsonArray.getJSONObject(i).getInt("fx");
                                                    zjdInfo.setFw(zfx);

                                                    int zfy = mjsonArray.getJSONObject(i).getInt("fy");
                                                    zjdInfo.setFh(zfy);

                                                    int zps = mjsonArray.getJSONObject(i).getInt("ps");
                                                    if (zps == 0){
                                                        zjdInfo.setBfStatus("停止");
                                                    }else {
                                                        zjdInfo.setBfStatus("播放");
                                                    }

                                                    String znp = mjsonArray.getJSONObject(i).getString("np");
                                                    zjdInfo.setBfName(znp);

                                                    String zup = mjsonArray.getJSONObject(i).getString("up");
                                                    zjdInfo.setBfURL(zup);

                                                    int zto = mjsonArray.getJSONObject(i).getInt("to");
                                                    if (zto == 0){
                                                        zjdInfo.setTimingStatus("离线");
                                                    }else {
                                                        zjdInfo.setTimingStatus("在线");
                                                    }

                                                    int znt = mjsonArray.getJSONObject(i).getInt("nt");
                                                    zjdInfo.setNetLevel(znt);

                                                    String zot = mjsonArray.getJSONObject(i).getString("ot");
                                                    zjdInfo.setOnlineTime(zot);

                                                    // Records pile up across all the batch replies of
                                                    // one cycle until the send thread clears the list.
                                                    CommonData.zjdList.add(zjdInfo);
                                                }
                                            }

                                            // The comparison waits until exactly jdNum records are
                                            // in. With batches of 15, 15 and 2 it runs only after
                                            // the third reply. If the count goes past jdNum, no
                                            // comparison runs until the list is cleared on the
                                            // next cycle.
                                            if (CommonData.zjdList.size() == CommonData.jdNum){
                                                Boolean ischange = false;
                                                if (CommonData.zjdList.size() == CommonData.jdList.size()){
                                                    for (int i = 0;i < CommonData.zjdList.size();i++){
                                                        JDInfo zjd = CommonData.zjdList.get(i);
                                                        JDInfo bjd = CommonData.jdList.get(i);
                                                        // Only these fields count as a change. A difference
                                                        // only in ip, port, fw, fh, bfURL, timing status,
                                                        // net level or online time posts nothing.
                                                        if (zjd.getJdid() != bjd.getJdid() || !zjd.getJdnm().equals(bjd.getJdnm()) || !zjd.getJdVersion().equals(bjd.getJdVersion())
                                                                || !zjd.getBfStatus().equals(bjd.getBfStatus()) || !zjd.getBfName().equals(bjd.getBfName()) || !zjd.getJdStatus().equals(bjd.getJdStatus())
                                                                || zjd.getConNum() != bjd.getConNum() || zjd.getZconNum() != bjd.getZconNum()){
                                                            ischange = true;
                                                            break;
                                                        }
                                                    }
                                                }else {
                                                    ischange = true;
                                                }

                                                // jdList is not updated here; only the message is
                                                // posted.
                                                if (ischange && CommonData.isUp){
                                                    MainViewModel.handler.sendEmptyMessage(292);
                                                }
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
