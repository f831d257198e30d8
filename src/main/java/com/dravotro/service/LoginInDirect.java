/*
 * Resolves the server address over UDP before the TCP login: it sends a 46-byte packet with the
 * user name and password to serviceIp and servicePort, waits for one reply, and checks its fixed
 * header bytes. On a matching reply it copies a 4-byte address and a 2-byte big-endian port from
 * the reply into CommonData.mip and mport, then starts LoginDirect, which connects there. Any
 * mismatch, receive timeout or other exception sends 273 to LoginViewModel.handler.
 */
package com.dravotro.service;

import android.app.Activity;

import com.dravotro.utils.CommonData;
import com.dravotro.viewmodel.LoginViewModel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class LoginInDirect extends Thread {
    private static final String TAG = LoginInDirect.class.getSimpleName();
    private static final boolean LOGDEBUG = false;
    private Activity mActivity;

    //提供服务商服务的地址，及端口
    String serviceIp = System.getProperty("dravotro.serviceIp", "203.0.113.10");
    /**
     * Can be overridden through the dravotro.serviceIp system property.
     */
    int servicePort = 19794;
    //记录当前输入的用户名和密码
    String nameValue, passwordValue;

    public LoginInDirect(String zname, String zpassword, Activity activity) {
        nameValue = zname;
        passwordValue = zpassword;
        mActivity = activity;
    }

    @Override
    public void run() {
        DatagramSocket udpsocket = null;
        try {
            boolean bisConnected = false;

            if (!bisConnected) {
                // Binds local port 5000; if that port is in use the constructor throws and the
                // catch path sends 273.
                udpsocket = new DatagramSocket(5000);//连接端口
                // A reply that does not arrive within dudptimeout raises SocketTimeoutException,
                // handled the same way.
                udpsocket.setSoTimeout(CommonData.dudptimeout);//设置接收消息的超时时间
                udpsocket.setReuseAddress(true);
            }

            byte[] by = getByteSendData(nameValue, passwordValue);
            InetAddress address = InetAddress.getByName(serviceIp);//将IP地址的字符串转换成InetAddress对象
            DatagramPacket packet = new DatagramPacket(by, by.length, address, servicePort);
            udpsocket.send(packet);//发送信息, 异常 ： IOException - 如果出现I / O错误时。

            //接收服务器发送过来的端口号码
            byte[] by1 = new byte[1024];
            DatagramPacket bn = new DatagramPacket(by1, by1.length);
            // Blocks until one datagram arrives; anything beyond 1024 bytes is dropped.
            udpsocket.receive(bn);//用bn来保存

            // getData returns the whole 1024-byte buffer, so bytes past the received length read
            // as zero.
            byte[] resData = bn.getData();
            // Reply bytes 0 to 3 must equal the values placed at bytes 2 to 5 of the request
            // header.
            if (resData[0] == 77 && resData[1] == 82 && resData[2] == 75 && resData[3] == 74) {
                if (resData[8] == 73 && resData[9] == 80) { //IP
                    byte[] mServerIP = new byte[4];
                    // Address at reply offsets 15 to 18, port at 19 and 20.
                    System.arraycopy(resData, 15, mServerIP, 0, 4);
                    String ip = byteTOString(mServerIP);

                    byte[] mServerPort = new byte[2];
                    System.arraycopy(resData, 19, mServerPort, 0, 2);
                    String port = "" + byteArray2ToInt(mServerPort);

                    CommonData.mip = ip;
                    CommonData.mport = Integer.valueOf(port);

                    // LoginDirect reads mip and mport, so both are set before it starts.
                    LoginDirect init_login = new LoginDirect(mActivity);
                    init_login.start();
                } else {
                    LoginViewModel.handler.sendEmptyMessage(273);
                }
            } else {
                LoginViewModel.handler.sendEmptyMessage(273);
            }
            if (udpsocket != null) {
                udpsocket.close();
            }
        } catch (Exception e) {
            if (udpsocket != null) {
                udpsocket.close();
            }
            LoginViewModel.handler.sendEmptyMessage(273);
        }
    }

    //分数据包 用户名以及密码
    public static byte[] getByteSendData(String userNameData, String pswData) {
        byte[] databyte = null;
        byte[] databyte_head = new byte[14];
        try {
            databyte_head[0] = (byte) 0x1A;
            databyte_head[1] = (byte) 0x1A;
            databyte_head[2] = (byte) 77;
            databyte_head[3] = (byte) 82;
            databyte_head[4] = (byte) 75;
            databyte_head[5] = (byte) 74;
            databyte_head[6] = (byte) 10;
            databyte_head[7] = (byte) 1;
            databyte_head[8] = (byte) 0;
            databyte_head[9] = (byte) 0;
            databyte_head[10] = (byte) 2;
            databyte_head[11] = (byte) 0;
            databyte_head[12] = (byte) 0;
            databyte_head[13] = (byte) 0;

            // Both strings are encoded as GB2312, where a Chinese character takes two bytes of its
            // 16-byte field.
            byte[] databyte_name = userNameData.getBytes("GB2312");
            byte[] databyte_psw = pswData.getBytes("GB2312");

            // 14-byte header, 16-byte name field, 16-byte password field
            databyte = new byte[46];
            System.arraycopy(databyte_head, 0, databyte, 0, databyte_head.length);
            // Name starts at offset 14 and password at offset 30; unused bytes stay zero, e.g.
            // name "abc" fills 14 to 16 and leaves 17 to 29 zero.
            System.arraycopy(databyte_name, 0, databyte, databyte_head.length, databyte_name.length);
            System.arraycopy(databyte_psw, 0, databyte, databyte_head.length + 16, databyte_psw.length);
        } catch (Exception e) {
            // On an encoding failure the trace is printed and null is returned.
            e.printStackTrace();
        }
        return databyte;
    }

    //将接收时候的字节数组 专转字符串
    public String byteTOString(byte[] ip) {
        if (ip != null) {
            String sip = "";
            for (byte b : ip) {
                sip += (b & 0xff) + ".";
            }
            // Drops the trailing dot.
            sip = sip.substring(0, sip.length() - 1);
            return sip;
        }
        return "0.0.0.0";
    }

    //高字节存在字节数组的前面，低字节存在字节数组的后面
    public static int byteArray2ToInt(byte[] byteArray) {
        // Example: {0x1F, 0x90} gives 0x1F << 8 = 7936 plus 0x90 = 144, so 8080; the masks stop
        // the negative byte 0x90 from spreading sign bits.
        return ((byteArray[1] & 0xff) | (byteArray[0] & 0xff) << 8);
    }
}
