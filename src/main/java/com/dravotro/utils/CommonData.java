/*
 * Holds the application's shared state as static fields and builds outgoing command frames. Most
 * data sets come in pairs. A z-prefixed list receives the source data, and the matching set method
 * clears the display list and refills it with fresh copies, so edits to display entries leave the
 * source untouched until the next rebuild. setsGdetailInfo does the same for the detail record but
 * writes into the existing object. Each command builder packs its arguments into a payload array
 * and hands it to replacement, which prefixes a header carrying the node ID and the payload
 * length.
 */
package com.dravotro.utils;

import com.dravotro.service.TCPservice1;
import com.dravotro.service.TCPservice2;
import com.dravotro.service.TCPserviceS1;
import com.dravotro.service.TCPserviceS2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonData {

    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static int wwidth=550;
    public static int wheight=800;

    public static Boolean isFrist = true;
    public static String locale = "zh";//语言
    public static String yunName = "";//云平台名称
    public static String mip = "";//云平台域名
    public static int mport = 0;//云平台端口
    public static String wlStatusData = "正常";//网络状态
    public static String mproject = "admin";//项目名称
    public static String projeckName = "";//云项目名称
    /**
     * Each z-prefixed list is the source its set method copies from; the unprefixed list is
     * rebuilt from it and shares no element objects with it.
     */
    public static List<FZInfo> zfzList = new ArrayList<FZInfo>();//项目分组原始数据源
    public static List<FZInfo> fzList = new ArrayList<FZInfo>();//项目分组数据源
    public static int fzselno = 0;

    public static List<BFInfo> zbfList = new ArrayList<BFInfo>();//项目布防原始数据源
    public static List<BFInfo> bfList = new ArrayList<BFInfo>();//项目布防数据源
    public static String bfname = "无";//布防数据名称
    public static String bfhz = "";//布防数据后缀
    public static String bfstatus = "";//布防状态
    public static int selbfposition = 0;

    public static int playMode = 1;//播放模式
    public static int modenum = 0;
    public static List<JDInfo> zjdList = new ArrayList<JDInfo>();//项目节点原始数据源
    public static List<JDInfo> jdList = new ArrayList<JDInfo>();//项目节点数据源
    public static int jdNum = 0;
    public static Boolean isUp = true;//数据是否更新(用于线程中前端更新数据)
    public static List<String> jdNos = new ArrayList<String>();//节点ID号数据源
    public static int onlinejd=0;

    public static int seljdID=0;

    public static int bftimeout = 100;//布防心跳间隔
    public static int jdtimeout = 100;//节点心跳间隔
    public static int xtcptimeout = 5000;
    public static int dtcptimeout = 2000;
    public static int dudptimeout = 2000;

    public static List<String> ztpList = new ArrayList<String>();//图片表原始数据源
    public static List<String> tpList = new ArrayList<String>();//图片表数据源

    public static List<SGInfo> zsgList = new ArrayList<SGInfo>();//环网网关信息列表原始数据源
    public static List<SGInfo> sgList = new ArrayList<SGInfo>();//环网网关信息列表数据源

    public static List<String> sgNos = new CopyOnWriteArrayList<String>();//环网数据源; S1's receive thread rebuilds it while its send thread reads it

    public static boolean isRefresh = false;
    public static boolean isRefreshMk = false;

    public static List<ModuleInfo> zmoduleInfoList = new ArrayList<ModuleInfo>();//模块列表原始数据源
    public static List<ModuleInfo> moduleInfoList = new ArrayList<ModuleInfo>();//模块列表数据源

    public static List<ZModuleInfo> edModuleInfoList = new ArrayList<ZModuleInfo>();//待编辑模块信息列表

    /**
     * Both start as null, and setsGdetailInfo dereferences both, so each must be assigned before
     * that call.
     */
    public static SGdetailInfo sGdetailInfo;//网关详细信息
    public static SGdetailInfo zsGdetailInfo;//网关详细信息原始数据

    /**
     * Rebuilds tpList in source order; sharing the strings is harmless since String is immutable,
     * and an empty source leaves tpList empty.
     */
    public static void setTpList(){
        tpList.clear();
        for (String string:ztpList){
            tpList.add(string);
        }
    }

    /**
     * Copies all fourteen fields into the existing sGdetailInfo object instead of replacing it, so
     * code already holding that reference sees the new values; a NullPointerException results if
     * either field is still null.
     */
    public static void setsGdetailInfo(){
        sGdetailInfo.setNodeId(zsGdetailInfo.getNodeId());
        sGdetailInfo.setNodeName(zsGdetailInfo.getNodeName());
        sGdetailInfo.setNodeVersion(zsGdetailInfo.getNodeVersion());
        sGdetailInfo.setOnlineTime(zsGdetailInfo.getOnlineTime());
        sGdetailInfo.setModuleNum(zsGdetailInfo.getModuleNum());
        sGdetailInfo.setSceneNum(zsGdetailInfo.getSceneNum());
        sGdetailInfo.setTaskNum(zsGdetailInfo.getTaskNum());
        sGdetailInfo.setCurrentState(zsGdetailInfo.getCurrentState());
        sGdetailInfo.setNetState(zsGdetailInfo.getNetState());
        sGdetailInfo.setTemperature(zsGdetailInfo.getTemperature());
        sGdetailInfo.setHumidity(zsGdetailInfo.getHumidity());
        sGdetailInfo.setSignalIntensity(zsGdetailInfo.getSignalIntensity());
        sGdetailInfo.setWarning(zsGdetailInfo.getWarning());
        sGdetailInfo.setCreateTime(zsGdetailInfo.getCreateTime());
    }

    public static void setModuleInfoList(){
        moduleInfoList.clear();
        for (ModuleInfo moduleInfo:zmoduleInfoList){
            ModuleInfo newmoduleInfo = new ModuleInfo();
            newmoduleInfo.setLoopNum(moduleInfo.getLoopNum());
            // The loops array is copied into a new one of the same length so editing a display
            // module's loops leaves the source alone; a null array would make loops.length throw.
            String[] loops = moduleInfo.getLoops();
            String[] zloops = new String[loops.length];
            System.arraycopy(loops,0,zloops,0,loops.length);
            newmoduleInfo.setLoops(zloops);
            newmoduleInfo.setModuleId(moduleInfo.getModuleId());
            newmoduleInfo.setModuleName(moduleInfo.getModuleName());
            newmoduleInfo.setNetState(moduleInfo.getNetState());
            newmoduleInfo.setPort(moduleInfo.getPort());
            newmoduleInfo.setRegion(moduleInfo.getRegion());
            newmoduleInfo.setType(moduleInfo.getType());

            moduleInfoList.add(newmoduleInfo);
        }
    }

    /**
     * Refills fzList with new FZInfo objects carrying each source entry's fzid, fznm and fznum, in
     * order.
     */
    public static void setFzList() {
        fzList.clear();
        FZInfo newfzInfo;
        for (FZInfo fzInfo:zfzList){
            newfzInfo = new FZInfo();
            newfzInfo.setFznum(fzInfo.getFznum());
            newfzInfo.setFzid(fzInfo.getFzid());
            newfzInfo.setFznm(fzInfo.getFznm());
            fzList.add(newfzInfo);
        }
    }

    public static void setBfList() {
        bfList.clear();
        BFInfo newbfInfo;
        for (BFInfo bfInfo:zbfList){
            newbfInfo = new BFInfo();
            newbfInfo.setBfid(bfInfo.getBfid());
            newbfInfo.setBfnm(bfInfo.getBfnm());
            bfList.add(newbfInfo);
        }
    }

    /**
     * Rebuilds jdList, copying all seventeen JDInfo fields, and recounts onlinejd: statuses "在线",
     * "离线", "在线" give onlinejd = 2, and an empty zjdList gives 0.
     */
    public static void setJdList() {
        jdList.clear();
        JDInfo newjdInfo;
        int num=0;
        for (JDInfo jdInfo:zjdList){
            newjdInfo = new JDInfo();
            newjdInfo.setJdid(jdInfo.getJdid());
            newjdInfo.setJdnm(jdInfo.getJdnm());
            String jdStatus = jdInfo.getJdStatus();
            // Exact, case-sensitive match; a null status throws here, leaving jdList partly filled
            // and onlinejd unchanged.
            if (jdStatus.equals("在线")) {
                num++;
            }
            newjdInfo.setJdStatus(jdStatus);
            newjdInfo.setJdType(jdInfo.getJdType());
            newjdInfo.setJdVersion(jdInfo.getJdVersion());
            newjdInfo.setFw(jdInfo.getFw());
            newjdInfo.setFh(jdInfo.getFh());
            newjdInfo.setBfName(jdInfo.getBfName());
            newjdInfo.setBfURL(jdInfo.getBfURL());
            newjdInfo.setBfStatus(jdInfo.getBfStatus());
            newjdInfo.setPort(jdInfo.getPort());
            newjdInfo.setIp(jdInfo.getIp());
            newjdInfo.setZconNum(jdInfo.getZconNum());
            newjdInfo.setConNum(jdInfo.getConNum());
            newjdInfo.setOnlineTime(jdInfo.getOnlineTime());
            newjdInfo.setNetLevel(jdInfo.getNetLevel());
            newjdInfo.setTimingStatus(jdInfo.getTimingStatus());

            jdList.add(newjdInfo);
        }
        onlinejd = num;
    }

    /**
     * Rebuilds sgList with new SGInfo objects, copying all eight fields.
     */
    public static void setSgList() {
        sgList.clear();
        SGInfo newsgInfo;
        for (SGInfo sgInfo:zsgList){
            newsgInfo = new SGInfo();
            newsgInfo.setJdid(sgInfo.getJdid());
            newsgInfo.setJdnm(sgInfo.getJdnm());
            newsgInfo.setNetState(sgInfo.getNetState());
            newsgInfo.setTemperature(sgInfo.getTemperature());
            newsgInfo.setHumidity(sgInfo.getHumidity());
            newsgInfo.setSignalIntensity(sgInfo.getSignalIntensity());
            newsgInfo.setWarning(sgInfo.getWarning());
            newsgInfo.setLocalTime(sgInfo.getLocalTime());
            sgList.add(newsgInfo);
        }
    }

    /**
     * Static initializers run in textual order, so these are constructed after every field above
     * has its starting value; each is one shared instance.
     */
    public static TCPservice1 tcPservice1 = new TCPservice1();
    public static TCPservice2 tcPservice2 = new TCPservice2();
    public static TCPserviceS1 tcPserviceS1 = new TCPserviceS1();
    public static TCPserviceS2 tcPserviceS2 = new TCPserviceS2();


    /****************************   云平台   **********************************/
    /**
     * 生成后台系统速度设置命令数据
     */
    public static byte[] getHdSpeed(int mNodeID, int speed) {
        // Payload is ten fixed leading bytes, then 0x02 and 0x14, then the speed byte. The & 0xFF
        // keeps only the low eight bits, so speed 300 becomes 44 (0x2C); with replacement's
        // 17-byte header the 13-byte payload gives 30 bytes.
        byte data[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x02,0x14,
                (byte) (speed & 0xFF)};
        byte[] finalData = replacement(data,mNodeID);
        return finalData;
    }

    /**
     * 生成后台系统颜色测试命令数据
     */
    public static byte[] getHdTest8(int mNodeID,int red,int green,int blue) {
        // Same leading bytes as getHdSpeed with 0x08 after 0x02, then one byte each for red, green
        // and blue, each truncated so 256 sends 0.
        byte data[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x02,0x08,
                (byte) (red & 0xFF),(byte) (green & 0xFF),(byte) (blue & 0xFF)};
        byte[] finalData = replacement(data,mNodeID);
        return finalData;
    }

    /**
     * 生成网格速度设置命令数据
     */
    public static byte[] getWGSpeed(int mNodeID, int speed) {
        // Differs from getHdSpeed only in byte 10, 0x03 instead of 0x02.
        byte data[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x03,0x14,(byte) (speed & 0xFF)};
        byte[] finalData = replacement(data,mNodeID);
        return finalData;
    }
    /**
     * 生成网格坐标设置命令数据
     */
    public static byte[] getWgXY(int mNodeID, int sign, int data) {
        // After the sign byte, data goes high byte first: 0x1234 gives 0x12, 0x34, and 70000
        // (0x11170) is cut to 0x11, 0x70.
        byte wlData[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x03,0x22,
                (byte) (sign & 0xFF),(byte) ((data >> 8 ) & 0xFF),(byte) ((data >> 0 ) & 0xFF)};
        byte[] finalData = replacement(wlData,mNodeID);
        return finalData;
    }

    /**
     * 生成网格宽度设置命令数据
     */
    public static byte[] getWgW(int mNodeID, int wdata) {
        // wdata is packed high byte first like getWgXY's data; 800 becomes 0x03, 0x20.
        byte wlData[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x03,0x17,
                (byte) ((wdata >>8) & 0xFF),(byte) ((wdata >>0) & 0xFF)};
        byte[] finalData = replacement(wlData,mNodeID);
        return finalData;
    }
    /**
     * 生成控制器/端口设置命令数据(编号低字节在前)
     */
    public static byte[] getConAndPort(int mNodeID, int type, int nodata) {
        // type fills byte 11 directly, and nodata 0x0102 goes out as 0x02 then 0x01, the reverse
        // of getWgW.
        byte mData[] = new byte[]{0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,0x04,(byte)(type & 0xFF),
                (byte) ((nodata >> 0 ) & 0xFF),(byte) ((nodata >> 8 ) & 0xFF)};
        byte[] finalData = replacement(mData,mNodeID);
        return finalData;
    }

    /**
     * 生成后台系统测试灯珠命令数据
     */
    public static byte[] getScreenTest(int mNodeID, int ctype, int operating) {
        // Shortest payload, 12 bytes: ctype and operating fill indices 10 and 11, which the other
        // builders set to fixed codes.
        byte data[] = new byte[]{
                0x00,0x00,0x4D,0x52,0x4B,0x4A,0x01,0x41,0x00,0x00,(byte) (ctype & 0xFF),(byte) (operating & 0xFF)
        };
        byte[] finalData = replacement(data,mNodeID);
        return finalData;
    }

    /**
     * 生成后台系统灯珠芯片写址命令数据
     */
    public static byte[] getWritAddress(int mNodeID,String chipName,int lamp_number,int td_number,int start_addr,int begin,int over,byte[] con) {
        // Stays null if anything in the try block throws (an encoding error, a null chipName or
        // con, or an index error), so callers must check the result.
        byte[] finalData = null;
        try {
            // GB2312 encodes an ASCII character in one byte and a Chinese character in two, so len
            // counts bytes; four ASCII letters give len 4.
            byte[] chipBytes = chipName.getBytes("GB2312");
            int len = chipBytes.length;
            // Size is len + 35: eleven bytes before the name, eight after it, sixteen for con.
            // With len 4 the array is 39 bytes and con starts at 23; a con over sixteen bytes
            // throws and null is returned, a shorter one leaves trailing zeros.
            byte[] mdata = new byte[5 + 6 + len + 8+16];
            mdata[0] = 0x00;
            mdata[1] = 0x00;
            mdata[2] = 0x4D;
            mdata[3] = 0x52;
            mdata[4] = 0x4B;
            mdata[5] = 0x4A;
            mdata[6] = 0x01;
            // Byte 7 is 0x42 here; the other builders use 0x41.
            mdata[7] = 0x42;
            // begin and over are split: high bytes at 8 and 9, low bytes at len + 17 and len + 18,
            // after lamp_number, td_number and start_addr, each high byte first.
            mdata[8] = (byte) (begin >> 8 & 0xFF);
            mdata[9] = (byte) (over >> 8 & 0xFF);
            mdata[10] = (byte) (len & 0xFF);
            System.arraycopy(chipBytes, 0, mdata, 5 + 6, chipBytes.length);
            mdata[len + 11] = (byte) (lamp_number >>8 & 0xFF);
            mdata[len + 12] = (byte) (lamp_number >>0 & 0xFF);
            mdata[len + 13] = (byte) (td_number >>8 & 0xFF);
            mdata[len + 14] = (byte) (td_number >>0 & 0xFF);
            mdata[len + 15] = (byte) (start_addr >>8 & 0xFF);
            mdata[len + 16] = (byte) (start_addr >>0 & 0xFF);
            mdata[len + 17] = (byte) (begin >> 0 & 0xFF);
            mdata[len + 18] = (byte) (over >> 0 & 0xFF);
            System.arraycopy(con, 0, mdata, len + 19, con.length);
            finalData = replacement(mdata,mNodeID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return finalData;
    }

    /**
     * 完成控制命令的包装
     */
    public static byte[] replacement(byte[] cData,int mNodeID) {
        // Thirteen fixed bytes, then mNodeID and the payload length, each as two bytes high first:
        // node 258 with a 13-byte payload gives 0x01, 0x02, 0x00, 0x0D. Values above 0xFFFF lose
        // their upper bits.
        byte[] data = new byte[]{
                (byte) 0xAA,0x4D,0x52,0x4B,0x4A,0x36,0x36,0x36,0x36,0x36,0x36,(byte) 0xC9,0x03,
                (byte) (mNodeID >> 8 & 0xFF),(byte) (mNodeID >> 0 & 0xFF),
                (byte) (cData.length >> 8 & 0xFF),(byte) (cData.length >> 0 & 0xFF)
        };
        byte[] finalData = new byte[data.length + cData.length];
        System.arraycopy(data, 0, finalData, 0, data.length);
        System.arraycopy(cData, 0, finalData, data.length, cData.length);
        return finalData;
    }

    /**
     * Least significant byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}. The byte casts keep
     * the low eight bits, so no mask is needed; this order is the reverse of the builders'
     * two-byte fields.
     */
    public static byte[] intBytes(int integer)
    {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (integer >> 24);
        bytes[2] = (byte) (integer >> 16);
        bytes[1] = (byte) (integer >>  8);
        bytes[0] = (byte) (integer      );
        return bytes;
    }
}
