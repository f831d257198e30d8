/*
 * Backs a data-bound Android screen: setActivity looks up its views, fills list adapters from the
 * static lists in CommonData and creates the static handler, and the other public methods are
 * called from the layout to switch panels, edit values and send commands. Commands go out two
 * ways: JSON text through CommonData.tcPservice1.sendData, and byte arrays built by CommonData
 * helpers that udpSend posts as one UDP datagram to CommonData.mip on port CommonData.mport minus
 * one. Incoming data is applied in the handler, which reloads a CommonData list and redraws the
 * matching view. The ObservableInt isShowType holds the open panel and gates several actions, and
 * setActivity must run before any method that touches a view.
 */
package com.dravotro.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravotro.R;
import com.dravotro.adapter.ChipTypeAdapter;
import com.dravotro.adapter.ConNoAdapter;
import com.dravotro.adapter.FzAdapter;
import com.dravotro.adapter.JdAdapter;
import com.dravotro.adapter.PortAdapter;
import com.dravotro.adapter.PortNoAdapter;
import com.dravotro.adapter.TpAdapter;
import com.dravotro.service.LoginAgain;
import com.dravotro.utils.ChipInfo;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.ConNoInfo;
import com.dravotro.utils.PortNoInfo;
import com.dravotro.view.SucToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener of every cell and label that showbfProgram builds; onClick reads the
 * Integer tag those views carry.
 */
public class MainViewModel extends ViewModel implements View.OnClickListener {

    private static final String TAG = MainViewModel.class.getSimpleName();

    /**
     * Supplies view lookups, resources, toasts and the navigation controller; null until
     * setActivity runs.
     */
    private Activity mActivity;
    /**
     * Created anew at the end of every setActivity call, so the handler from the latest call
     * replaces earlier ones; the worker thread in returnedPicture posts its bitmap here, and being
     * static it can be reached without a reference to this object.
     */
    public static Handler handler = null;

    /**
     * True while the fz panel is open; showfzPage opens it only from panel 0, and loginAgain and
     * back do nothing while it is true.
     */
    public final ObservableBoolean isfzpage=new ObservableBoolean(false);
    /**
     * Switches between the bf panel (true, via showbfPage) and the jd panel (false, via
     * showjdPage).
     */
    public final ObservableBoolean isbfpage=new ObservableBoolean(false);
    /**
     * Number of the open panel: 0 after screenClose, 1 showScreen or screenBack, 2 showWrite or
     * writeBack, 3 showWriteChip, 4 showWritePort, 5 showControl or a jd click, 6
     * showTemporaryList, 7 showScreenConNo, 8 showScreenPortNo. Leaving 1 through showWrite,
     * screenClose, showControl or showTemporaryList first sends getScreenTest(seljdID,1,1).
     */
    public final ObservableInt isShowType=new ObservableInt(0);

    //播放按钮，判断播放是暂停还是播放
    public final ObservableBoolean isPlayButton=new ObservableBoolean(true);
    /**
     * Holds getFznm() of the entry at CommonData.fzselno; refreshed when the fz list loads and on
     * each fz click.
     */
    public ObservableField<String> fznmSel=new ObservableField<>("");
    /**
     * The three titles are written only by setfzTitData, setbfTitData and setjdTitData, each as a
     * resource label followed by a count in parentheses.
     */
    public ObservableField<String> fzListTitle=new ObservableField<>("");
    public ObservableField<String> bfListTitle=new ObservableField<>("");
    public ObservableField<String> jdListTitle=new ObservableField<>("");

    /**
     * Either "X" or "Y": the left and right arrows set X, up and down set Y, and upXYValue sends
     * sign 0 for X and 1 for Y.
     */
    public ObservableField<String> offXYTitle=new ObservableField<>("X");
    /**
     * Decimal text of the grid coordinate; onXYValueChanged and the left and up arrows keep it at
     * 1 or more, and upXYValue parses it with Integer.valueOf.
     */
    public ObservableField<String> offXYData=new ObservableField<>("1");
    /**
     * Decimal text of the step that the arrow buttons add or subtract; onWValueChanged keeps it at
     * 1 or more.
     */
    public ObservableField<String> offWData=new ObservableField<>("1");
    /**
     * Decimal texts of the three colour values that upTestEight parses and sends; each starts at
     * 255 and is replaced by a seek bar's progress when the user drags it.
     */
    public ObservableField<String> colorRData=new ObservableField<>("255");
    public ObservableField<String> colorGData=new ObservableField<>("255");
    public ObservableField<String> colorBData=new ObservableField<>("255");
    /**
     * Starts as "512AP", the one chip entry created as selected in setActivity; a chip list click
     * replaces it, and writeAddress sends it.
     */
    public ObservableField<String> chipName=new ObservableField<>("");
    /**
     * Names of the selected controller and port entries; showScreen resets both to the "all"
     * resource strings.
     */
    public ObservableField<String> conNoName=new ObservableField<>("");
    public ObservableField<String> portNoName=new ObservableField<>("");
    /**
     * These view references, and the list_btn fields further down, are assigned only inside the
     * CommonData.isFrist branch of setActivity.
     */
    ImageView retPictureImg;
    EditText lampNbEditText,nlampsEditText,DMXEditText,startConNEditText,endConNEditText;
    SeekBar hdSeekBar,wgSeekBar;
    ImageButton btn_modeImg;
    LinearLayout hdLinearLayout,hd8LinearLayout,wgLinearLayout,btnLinearLayout;
    ListView chipListView;
    ChipTypeAdapter chipTypeAdapter;//通道IC类型
    ListView conNoListView;
    ConNoAdapter conNoAdapter;//控制器编号
    ListView portNoListView;
    PortNoAdapter portNoAdapter;//输出端口编号

    /**
     * Guard for returnedPicture: false while a picture request is in flight, set back to true when
     * handler message 819 shows the bitmap or when the fetch gives nothing or throws.
     */
    Boolean isretPictureImg=true;
    ListView jdListView;
    JdAdapter jdAdapter;
    ListView fzListView;
    FzAdapter fzAdapter;
    ListView bfListView;
    /**
     * Filled once in setActivity with fixed entries; the chip list click keeps exactly one of them
     * selected.
     */
    List<ChipInfo> chipInfoList = new ArrayList<>();
    /**
     * Rebuilt by showScreen with the "all" entry at index 0 and entry n at index n, so a tapped
     * list position equals the entry's number.
     */
    List<ConNoInfo> conNoInfoList = new ArrayList<>();
    List<PortNoInfo> portNoInfoList = new ArrayList<>();
    ListView portListView;
    PortAdapter portAdapter;
    ListView tpListView;
    TpAdapter tpAdapter;
    /**
     * Cleared by loginAgain when it starts LoginAgain and restored by handler messages 546 and
     * 547, so a second login cannot start before the first one has reported back.
     */
    Boolean isloginAgian=true;//允许重新登录
    /**
     * Changed only through ishdTest(...): ishdTest makes the arrow buttons send gray test packets
     * instead of moving the grid coordinate, and ishdTest8 lets upTestEight send the colours.
     */
    Boolean ishdTest=true,ishdTest8=false;//是否是高灰测试、高灰测试8
    /**
     * Result of the latest udpSend: null while its worker thread runs, then true or false;
     * volatile so the polling loop in udpSend sees the worker thread's write.
     */
    volatile Boolean isSend;

    /**
     * Holds no setup; views, adapters and listeners all come from setActivity.
     */
    public MainViewModel() {
    }

    /**
     * Stores the activity, then does two kinds of setup: the CommonData.isFrist block, which finds
     * views, builds the jd, fz and chip lists and clears the static flag so later calls skip it,
     * and the part after it, which rebuilds the controller, port, output port and temporary list
     * adapters and the handler on every call.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
        // The flag is cleared before the block runs, so even a failure inside the block leaves it
        // false for later calls.
        if(CommonData.isFrist){
            CommonData.isFrist=false;

            setbfTitData();
            setjdTitData();
            setfzTitData();

            retPictureImg=(ImageView)mActivity.findViewById(R.id.retPictureImg);
            lampNbEditText=(EditText) mActivity.findViewById(R.id.lampNbEditText);
            nlampsEditText=(EditText) mActivity.findViewById(R.id.nlampsEditText);
            DMXEditText=(EditText) mActivity.findViewById(R.id.DMXEditText);
            startConNEditText=(EditText) mActivity.findViewById(R.id.startConNEditText);
            endConNEditText=(EditText) mActivity.findViewById(R.id.endConNEditText);

            hdSeekBar=(SeekBar)mActivity.findViewById(R.id.hdSeekBar);
            wgSeekBar=(SeekBar)mActivity.findViewById(R.id.wgSeekBar);

            list_btn_hd1=(ImageView)mActivity.findViewById(R.id.list_btn_hd1);
            list_btn_hd2=(ImageView)mActivity.findViewById(R.id.list_btn_hd2);
            list_btn_hd3=(ImageView)mActivity.findViewById(R.id.list_btn_hd3);
            list_btn_hd4=(ImageView)mActivity.findViewById(R.id.list_btn_hd4);
            list_btn_hd5=(ImageView)mActivity.findViewById(R.id.list_btn_hd5);
            list_btn_hd8=(ImageView)mActivity.findViewById(R.id.list_btn_hd8);
            list_btn_wg2=(ImageView)mActivity.findViewById(R.id.list_btn_wg2);
            list_btn_wg3=(ImageView)mActivity.findViewById(R.id.list_btn_wg3);
            btn_modeImg=(ImageButton)mActivity.findViewById(R.id.btn_modeImg);
            hdLinearLayout=(LinearLayout)mActivity.findViewById(R.id.hdLinearLayout);
            hd8LinearLayout=(LinearLayout)mActivity.findViewById(R.id.hd8LinearLayout);
            wgLinearLayout=(LinearLayout)mActivity.findViewById(R.id.wgLinearLayout);
            btnLinearLayout=(LinearLayout)mActivity.findViewById(R.id.btnLinearLayout);
            // Must follow the lookup of btnLinearLayout just above, because showbfProgram fills
            // that layout.
            showbfProgram();

            jdListView=(ListView) mActivity.findViewById(R.id.jd_list);
            // The empty view is added to the ListView's parent because setEmptyView only toggles
            // its visibility, so it must already be in the view hierarchy to appear.
            View emptyjdView = View.inflate(mActivity, R.layout.empty_jdview, null);
            ((ViewGroup) jdListView.getParent()).addView(emptyjdView);
            jdListView.setEmptyView(emptyjdView);
            // The adapter wraps CommonData.jdList itself, so code that changes that list calls
            // jdAdapter.notifyDataSetChanged afterwards, as the fz click and message 292 do.
            jdAdapter=new JdAdapter(mActivity,CommonData.jdList);

            jdListView.setAdapter(jdAdapter);

            jdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    // Only entries whose status equals the literal "在线" react to a click; any
                    // other status leaves the selection and the panel unchanged.
                    if(CommonData.jdList.get(position).getJdStatus().equals("在线")){
                        CommonData.seljdID=CommonData.jdList.get(position).getJdid();
                        // The entry's controller count becomes the upper bound of both controller
                        // fields, and a count of 0 or less falls back to 1. Example: getConNum() 4
                        // gives startConNmax = endConNmax = 4, the end field shows "4", and
                        // showScreen later builds entries 0 to 4.
                        int controllerTotal= CommonData.jdList.get(position).getConNum();
                        if(controllerTotal<=0){
                            startConNmax=1;
                            endConNmax=1;
                        }else {
                            startConNmax=controllerTotal;
                            endConNmax=controllerTotal;
                        }
                        // startConNmin is never reassigned, so this puts the end field's lower
                        // bound back to 1, dropping any raise that onStartConNChanged made for an
                        // earlier selection.
                        endConNmin=startConNmin;
                        endConNEditText.setText(endConNmax+"");
                        // Blanks any picture returned for the previous selection before panel 5
                        // opens.
                        retPictureImg.setImageDrawable(mActivity.getResources().getDrawable(R.color.black));
                        isShowType.set(5);
                    }
                }
            });

            fzListView=(ListView) mActivity.findViewById(R.id.fz_list);

            View emptyfzView = View.inflate(mActivity, R.layout.empty_fzview, null);

            ((ViewGroup) fzListView.getParent()).addView(emptyfzView);
            fzListView.setEmptyView(emptyfzView);


            fzAdapter=new FzAdapter(mActivity,CommonData.fzList);
            fzListView.setAdapter(fzAdapter);
            if(CommonData.fzList.size()>0){
                fznmSel.set(CommonData.fzList.get(CommonData.fzselno).getFznm());
                setfzTitData();
            }
            fzListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // Switching fz clears bfList and jdList and their titles at once, so nothing
                    // from the previous fz stays on screen; messages 290 and 292 are what refill
                    // them from CommonData.
                    try{

                        // Stored first because the adapter redraw and fznmSel below read it, and
                        // mplay and mstop take their fzid from it.
                        CommonData.fzselno=position;
                        fzAdapter.notifyDataSetChanged();
                        fznmSel.set(CommonData.fzList.get(CommonData.fzselno).getFznm());//更改展组名称

                        CommonData.bfList.clear();//清除播放列表数据源
                        setbfTitData();
                        showbfProgram();

                        CommonData.bftimeout= 10;

                        CommonData.onlinejd=0;
                        CommonData.jdList.clear();//清除终端列表数据源
                        setjdTitData();
                        jdAdapter.notifyDataSetChanged();

                        CommonData.jdtimeout= 10;

                        CommonData.isUp=false;
                        // The panel closes 240 ms after the resets; the sleep blocks the thread
                        // running the click for that long.
                        Thread.sleep(240);
                        isfzpage.set(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            chipListView=(ListView)mActivity.findViewById(R.id.chipListView);
            // Matches chipInfo1 below, the only entry created with selected set to true.
            chipName.set("512AP");

            chipInfoList.clear();
            // Entries appear in this order; the first constructor argument is not read anywhere in
            // this class, only getChipName is, so writeAddress sends the chip name rather than the
            // number.
            ChipInfo chipInfo1=new ChipInfo(0,"512AP",true);
            chipInfoList.add(chipInfo1);
            ChipInfo chipInfo2=new ChipInfo(1,"UCS512",false);
            chipInfoList.add(chipInfo2);
            ChipInfo chipInfo3=new ChipInfo(2,"DMX05",false);
            chipInfoList.add(chipInfo3);
            ChipInfo chipInfo4=new ChipInfo(4,"DMX02",false);
            chipInfoList.add(chipInfo4);
            ChipInfo chipInfo5=new ChipInfo(1,"TM512",false);
            chipInfoList.add(chipInfo5);
            ChipInfo chipInfo6=new ChipInfo(3,"SM16512",false);
            chipInfoList.add(chipInfo6);
            ChipInfo chipInfo7=new ChipInfo(5,"UCS512C",false);
            chipInfoList.add(chipInfo7);
            ChipInfo chipInfo8=new ChipInfo(6,"UCS512D",false);
            chipInfoList.add(chipInfo8);
            ChipInfo chipInfo9=new ChipInfo(6,"UCS512E",false);
            chipInfoList.add(chipInfo9);
            ChipInfo chipInfo10=new ChipInfo(5,"UCS512CN",false);
            chipInfoList.add(chipInfo10);
            ChipInfo chipInfo11=new ChipInfo(7,"SM17512",false);
            chipInfoList.add(chipInfo11);
            ChipInfo chipInfo12=new ChipInfo(9,"SM17522",false);
            chipInfoList.add(chipInfo12);
            ChipInfo chipInfo13=new ChipInfo(10,"TM512AC",false);
            chipInfoList.add(chipInfo13);
            ChipInfo chipInfo14=new ChipInfo(11,"TM512AL",false);
            chipInfoList.add(chipInfo14);
            ChipInfo chipInfo15=new ChipInfo(12,"UCS512F",false);
            chipInfoList.add(chipInfo15);
            ChipInfo chipInfo16=new ChipInfo(13,"SM17500",false);
            chipInfoList.add(chipInfo16);
            ChipInfo chipInfo17=new ChipInfo(14,"SM17500_1",false);
            chipInfoList.add(chipInfo17);
            ChipInfo chipInfo18=new ChipInfo(15,"HI512A0",false);
            chipInfoList.add(chipInfo18);
            ChipInfo chipInfo19=new ChipInfo(16,"HI512A0Z",false);
            chipInfoList.add(chipInfo19);
            ChipInfo chipInfo20=new ChipInfo(17,"HI512A4",false);
            chipInfoList.add(chipInfo20);
            ChipInfo chipInfo21=new ChipInfo(18,"HI512A6",false);
            chipInfoList.add(chipInfo21);
            ChipInfo chipInfo22=new ChipInfo(18,"HI512D",false);
            chipInfoList.add(chipInfo22);
            ChipInfo chipInfo23=new ChipInfo(21,"QED512P",false);
            chipInfoList.add(chipInfo23);
            chipTypeAdapter=new ChipTypeAdapter(mActivity,chipInfoList);
            chipListView.setAdapter(chipTypeAdapter);
            chipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    try{
                        // Every flag is cleared before the tapped one is set, so exactly one chip
                        // stays selected; writeBack then returns to panel 2.
                        for(int n=0;n<chipInfoList.size();n++){
                            chipInfoList.get(n).setSelected(false);
                        }
                        chipInfoList.get(position).setSelected(true);
                        chipName.set(chipInfoList.get(position).getChipName());

                        chipTypeAdapter.notifyDataSetChanged();

                        writeBack();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }

        // Everything from here runs on every setActivity call, creating new adapters over the same
        // backing lists.
        conNoListView=(ListView)mActivity.findViewById(R.id.conNoListView);
        conNoAdapter=new ConNoAdapter(mActivity,conNoInfoList);
        conNoListView.setAdapter(conNoAdapter);

        conNoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                try{
                    // Single selection as in the chip list. Because showScreen put the
                    // all-controllers entry at index 0 and controller n at index n, the position
                    // passed to getConAndPort is that number: tapping the third row sends 2.
                    for(int n=0;n<conNoInfoList.size();n++){
                        conNoInfoList.get(n).setSelected(false);
                    }
                    conNoInfoList.get(position).setSelected(true);
                    conNoName.set(conNoInfoList.get(position).getConName());
                    conNoAdapter.notifyDataSetChanged();

                    // The panel returns to 1 before the send, so it changes whether or not the
                    // packet goes out.
                    screenBack();

                    udpSend(CommonData.getConAndPort(CommonData.seljdID,1,position));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        portNoListView=(ListView)mActivity.findViewById(R.id.portNoListView);
        portNoAdapter=new PortNoAdapter(mActivity,portNoInfoList);
        portNoListView.setAdapter(portNoAdapter);

        portNoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                try{
                    for(int n=0;n<portNoInfoList.size();n++){
                        portNoInfoList.get(n).setSelected(false);
                    }
                    portNoInfoList.get(position).setSelected(true);
                    portNoName.set(portNoInfoList.get(position).getPortName());
                    portNoAdapter.notifyDataSetChanged();

                    screenBack();

                    // Type 2 addresses ports; position 0 is the all-ports entry and 1 to 16 the
                    // numbered ports.
                    udpSend(CommonData.getConAndPort(CommonData.seljdID,2,position));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Seventeen rows: the select-all text at index 0, then "1 <output port>" to "16 <output
        // port>"; writeAddress maps row n to byte n-1 of its port mask.
        portListView=(ListView)mActivity.findViewById(R.id.portListView);//输出端口编号
        List<String> zoutputPortInfoList=new ArrayList<>();
        String selectAll = mActivity.getResources().getString(R.string.select_all);
        String outputport = mActivity.getResources().getString(R.string.output_port);
        zoutputPortInfoList.add(selectAll);
        for(int n=0;n<16;n++){
            zoutputPortInfoList.add((n+1)+" "+outputport);
        }
        portAdapter=new PortAdapter(mActivity,zoutputPortInfoList);
        portListView.setAdapter(portAdapter);
        portListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                try{
                    // The row's checkbox is toggled here, and its new state is stored in
                    // PortAdapter's static map keyed by row position, which writeAddress reads
                    // later.
                    PortAdapter.ViewHolder holder = (PortAdapter.ViewHolder) view.getTag();
                    holder.cb.toggle();
                    PortAdapter.getIsSelected().put(position, holder.cb.isChecked());

                    // Row 0 copies its new state to every key from 0 to size-1, itself included,
                    // then redraws; ticking a single port never changes row 0. Example: checking
                    // row 0 marks rows 0 to 16 as checked.
                    if(position==0){
                        Boolean issel=false;
                        if(PortAdapter.getIsSelected().get(position)){
                            issel=true;
                        }
                        for(int n=0;n<PortAdapter.getIsSelected().size();n++){
                            PortAdapter.getIsSelected().put(n, issel);
                        }
                        portAdapter.notifyDataSetChanged();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        tpListView=(ListView) mActivity.findViewById(R.id.tp_list);

        View emptytpView = View.inflate(mActivity, R.layout.empty_tpview, null);

        ((ViewGroup) tpListView.getParent()).addView(emptytpView);
        tpListView.setEmptyView(emptytpView);

        // tpList is emptied by showTemporaryList and refilled by message 817, with this adapter
        // redrawn after each.
        tpAdapter=new TpAdapter(mActivity,CommonData.tpList);
        tpListView.setAdapter(tpAdapter);

        //初始化Handler
        handler = new Handler() {
            // The no-argument Handler binds to the Looper of the thread that calls setActivity, so
            // messages run on that thread and may touch views. The branches are separate ifs on
            // msg.what, and any value not listed is ignored.
            @Override
            public void handleMessage(Message msg) {
                try{
                    int ires = msg.what;
                    // 290: copies CommonData's bf data into bfList, then retitles and rebuilds the
                    // bf grid.
                    if (msg.what == 290) {
                        CommonData.setBfList();
                        setbfTitData();
                        showbfProgram();
                    }
                    // 291: isPlayButton becomes true when bfname is the literal "无" or bfstatus is
                    // anything but "播放", false otherwise; showbfProgram then moves the green
                    // highlight to the entry matching bfname.
                    if (msg.what == 291) {
                        if(CommonData.bfname.equals("无")){//无播放任何菲斯塔
                            isPlayButton.set(true);
                        }else {
                            if(CommonData.bfstatus.equals("播放")){
                                isPlayButton.set(false);
                            }else {
                                isPlayButton.set(true);
                            }
                        }
                        showbfProgram();
                    }
                    // 292: reloads jdList and the online/total title.
                    if (msg.what == 292) {
                        CommonData.setJdList();
                        setjdTitData();
                        jdAdapter.notifyDataSetChanged();
                    }

                    // 546: after the fz list loads, both TCP services are started, the selected fz
                    // name and title refresh, and a success toast shows; isloginAgian is restored
                    // only after a 300 ms pause that blocks this thread.
                    if (msg.what == 546) {
                        CommonData.setFzList();

                        CommonData.tcPservice1.start();
                        CommonData.tcPservice2.start();
                        fzAdapter.notifyDataSetChanged();
                        // Guarded so that an empty fz list leaves the name and title untouched.
                        if(CommonData.fzList.size()>0){
                            fznmSel.set(CommonData.fzList.get(CommonData.fzselno).getFznm());
                            setfzTitData();
                        }
                        SucToast.showToast(mActivity, R.string.sysmsg7, 0);
                        Thread.sleep(300);
                        isloginAgian=true;
                    }
                    // 547: shows the failure toast and allows logging in again.
                    if(msg.what==547){
                        SucToast.showToast(mActivity, R.string.sysmsg8, 1);
                        isloginAgian=true;
                    }
                    // 817 changes tpList only while panel 6 is open; at any other time the message
                    // is dropped.
                    if(msg.what==817&&isShowType.get()==6){
                        CommonData.setTpList();
                        tpAdapter.notifyDataSetChanged();
                    }
                    // 819 carries the Bitmap posted by returnedPicture; showing it re-enables the
                    // next picture request.
                    if(msg.what==819){//测子回传的返回的图片
                        Bitmap bitmap = (Bitmap)msg.obj;
                        retPictureImg.setImageBitmap(bitmap);
                        isretPictureImg=true;
                    }

                }catch (Exception e){
                    // An exception in one message is logged, and the handler keeps serving later
                    // messages.
                    e.printStackTrace();
                }
            }

        };

    }

    /**
     * Lays out the play list three cells per row inside btnLinearLayout, so setActivity must have
     * looked up the layout first. It also sets CommonData.selbfposition to the index whose name
     * matches CommonData.bfname, or to 0 when none does; the previous, play and next buttons rely
     * on that.
     */
    public void showbfProgram() {
        // Reset first, so when no entry matches bfname, the previous, play and next buttons work
        // from index 0.
        CommonData.selbfposition=0;
        // Every call rebuilds the grid from nothing.
        btnLinearLayout.removeAllViews();
        if(CommonData.bfList.size()==0){
            TextView textView = new TextView(mActivity);
            String nobfInfo = mActivity.getResources().getString(R.string.no_bfInfo);
            textView.setText(nobfInfo);
            textView.setTextSize(18);
            textView.setTextColor(mActivity.getResources().getColor(R.color.sgray));
            textView.setGravity(Gravity.LEFT);
            LinearLayout.LayoutParams txParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            txParams.leftMargin=35;
            txParams.topMargin=0;
            btnLinearLayout.addView(textView, txParams);

        }else {

            LinearLayout zTextLin = null;//内容布局
            for(int n=0;n<CommonData.bfList.size();n++){
                // Each cell is a third of the width minus 60 px and a third of half the height
                // minus 30 px. Example: wwidth 1080 and wheight 1920 give cells 340 by 310.
                int zwidth = (CommonData.wwidth - 60) / 3;
                int zheight=(CommonData.wheight/2-30)/3;
                // A new row starts at every index divisible by 3.
                if (n % 3 == 0) {
                    zTextLin = new LinearLayout(mActivity);
                    zTextLin.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams LP_MM=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    zTextLin.setLayoutParams(LP_MM);
                }

                LinearLayout buttonLin = new LinearLayout(mActivity);
                buttonLin.setGravity(Gravity.CENTER_VERTICAL);
                buttonLin.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams LP_MM1=new LinearLayout.LayoutParams(zwidth, zheight);
                LP_MM1.topMargin=10;
                // Only the second and third cells of a row get a left margin, so rows line up on
                // the left.
                if (n % 3 != 0) {
                    LP_MM1.leftMargin=10;
                }
                buttonLin.setLayoutParams(LP_MM1);
                // Backgrounds cycle through six images by n%6, so entry 6 reuses pr1_03.
                int btntype=n%6;
                if(btntype==0){
                    buttonLin.setBackgroundResource(R.mipmap.pr1_03);
                }else if(btntype==1){
                    buttonLin.setBackgroundResource(R.mipmap.pr2_03);
                }else if(btntype==2){
                    buttonLin.setBackgroundResource(R.mipmap.pr3_03);
                }else if(btntype==3){
                    buttonLin.setBackgroundResource(R.mipmap.pr4_03);
                }else if(btntype==4){
                    buttonLin.setBackgroundResource(R.mipmap.pr5_03);
                }else if(btntype==5){
                    buttonLin.setBackgroundResource(R.mipmap.pr6_03);
                }
                // Both the cell and its label carry the index, so a tap on either reaches onClick
                // with the same position.
                buttonLin.setTag(n);
                buttonLin.setOnClickListener(this);

                TextView buttonView = new TextView(mActivity);
                String btnText=CommonData.bfList.get(n).getBfnm();
                // The entry whose name equals bfname is coloured green and its index saved; if
                // several names match, the last one wins.
                if (btnText.equals(CommonData.bfname)) {
                    CommonData.selbfposition=n;
                    buttonView.setTextColor(mActivity.getResources().getColor(R.color.ogreen));
                }else {
                    buttonView.setTextColor(mActivity.getResources().getColor(R.color.white));
                }
                buttonView.setGravity(Gravity.CENTER);
                buttonView.setTextSize(18);
                buttonView.setText(btnText);
                buttonView.setTag(n);
                buttonView.setOnClickListener(this);

                LinearLayout.LayoutParams btParams = new LinearLayout.LayoutParams(zwidth, zheight);
                buttonLin.addView(buttonView, btParams);

                zTextLin.addView(buttonLin);
                // A row is attached when its third cell is added; the last row, if short, is first
                // padded with white blank cells. Example: 4 entries leave index 3 alone in row
                // two, so z runs through 3 and 4, adding two blanks before z reaches 5.
                if (n % 3 == 2) {
                    btnLinearLayout.addView(zTextLin);
                } else if (n == (CommonData.bfList.size() - 1)) {
                    for (int z = n; z % 3 != 2; z++) {
                        LinearLayout zbuttonLin = new LinearLayout(mActivity);
                        zbuttonLin.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                        LinearLayout.LayoutParams LP_MM2=new LinearLayout.LayoutParams(zwidth, zheight);
                        LP_MM2.leftMargin=10;
                        LP_MM2.topMargin=10;
                        zbuttonLin.setLayoutParams(LP_MM2);
                        zTextLin.addView(zbuttonLin);
                    }
                    btnLinearLayout.addView(zTextLin);
                }

            }

        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in showbfProgram is the entry's index in bfList, so tapping the fourth cell
        // calls mplay(3).
        int po=(int)v.getTag();
        mplay(po);
    }

    /**
     * Example: 3 entries give the bf label followed by "(3)".
     */
    public void setbfTitData(){
        bfListTitle.set(mActivity.getResources().getString(R.string.bfInfo) + "(" +CommonData.bfList.size() + ")");
    }
    /**
     * Shows online count over total: 2 online of 5 gives the label followed by "(2/5)".
     */
    public void setjdTitData(){
        jdListTitle.set(mActivity.getResources().getString(R.string.jdInfo) + "(" +CommonData.onlinejd+"/"+ CommonData.jdList.size() + ")");
    }
    public void setfzTitData(){
        fzListTitle.set(mActivity.getResources().getString(R.string.fzInfo) + "(" + CommonData.fzList.size() + ")");
    }

    /**
     * Opens the fz panel only from panel 0 and only when it is closed.
     */
    public void showfzPage() {
        if(!isfzpage.get()){
            if(isShowType.get()==0){
                isfzpage.set(true);
            }
        }
    }
    public void fzpageClose() {
        isfzpage.set(false);
    }

    public void showbfPage(){
        isbfpage.set(true);
    }
    public void showjdPage(){
        isbfpage.set(false);
    }


    /**
     * Sends getScreenTest(seljdID,1,0), selects the first gray test and resets the offset fields.
     * The setProgress calls are not user changes, so setSpeedHDProgress and setSpeedWGProgress
     * send nothing for the reset values 5 and 10.
     */
    public void showScreen(){

        udpSend(CommonData.getScreenTest(CommonData.seljdID,1,0));

        isShowType.set(1);
        grayTestOne();

        hdSeekBar.setProgress(5);
        wgSeekBar.setProgress(10);

        offXYTitle.set("X");
        offXYData.set("1");
        offWData.set("1");

        // Rebuilt on every call: index 0 is the all-controllers entry, then one entry per
        // controller up to endConNmax. Example: endConNmax 3 gives four entries, numbered 0 to 3.
        conNoInfoList.clear();
        String conAll = mActivity.getResources().getString(R.string.screen_allcon);
        conNoName.set(conAll);
        ConNoInfo mconNoInfo=new ConNoInfo(0,conAll,true);
        conNoInfoList.add(mconNoInfo);
        String conData = mActivity.getResources().getString(R.string.screen_con);
        for(int n=1;n<=endConNmax;n++){
            ConNoInfo conNoInfo=new ConNoInfo(n,conData + n,false);
            conNoInfoList.add(conNoInfo);
        }
        conNoAdapter.notifyDataSetChanged();

        // Always 16 ports, numbered 1 to 16 after the all-ports entry at 0.
        portNoInfoList.clear();
        String portAll = mActivity.getResources().getString(R.string.screen_allport);
        portNoName.set(portAll);
        PortNoInfo mportNoInfo=new PortNoInfo(0,portAll,true);
        portNoInfoList.add(mportNoInfo);
        String portData = mActivity.getResources().getString(R.string.screen_port);
        for(int n=1;n<=16;n++){
            PortNoInfo portNoInfo=new PortNoInfo(n,portData + n,false);
            portNoInfoList.add(portNoInfo);
        }
        portNoAdapter.notifyDataSetChanged();

        isShowType.set(1);
    }
    public void screenBack(){
        isShowType.set(1);
    }

    public void showScreenConNo() {
        isShowType.set(7);
    }
    public void showScreenPortNo() {
        isShowType.set(8);
    }

    /**
     * The getScreenTest(seljdID,1,1) packet goes out only when leaving panel 1, pairing the (1,0)
     * packet that showScreen sent; from other panels only the panel number changes.
     */
    public void showWrite(){

        if(isShowType.get()==1){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,1,1));
        }

        isShowType.set(2);
    }

    public void showWriteChip(){
        isShowType.set(3);
    }
    public void showWritePort(){
        isShowType.set(4);
    }
    /**
     * Returns from the chip list (3) to panel 2; the chip click calls it after a selection.
     */
    public void writeBack(){
        isShowType.set(2);
    }
    /**
     * Goes back to panel 0, sending the same leave packet as showWrite when panel 1 was open.
     */
    public void screenClose() {

        if(isShowType.get()==1){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,1,1));
        }

        isShowType.set(0);
    }
    public void showControl(){

        if(isShowType.get()==1){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,1,1));
        }

        isShowType.set(5);
    }

    /**
     * Sends a JSON MNC request for seljdID with cmdt 1 and the current time from
     * CommonData.simpleDateFormat; the toast reports only whether sendData returned true, not any
     * answer.
     */
    public void turnOnDebugging() {
        Date date1 = new Date(System.currentTimeMillis());
        String MNCtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"MNC\",\"ndids\":\""+CommonData.seljdID+"\",\"cmdt\":1,\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+MNCtime+"\"}";
        if(CommonData.tcPservice1.sendData(data)){
            SucToast.showToast(mActivity, R.string.sysmsg19, 0);
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg20, 1);
        }
    }
    /**
     * Same request as turnOnDebugging with cmdt 0.
     */
    public void turnOffDebugging() {
        Date date1 = new Date(System.currentTimeMillis());
        String MNCtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"MNC\",\"ndids\":\""+CommonData.seljdID+"\",\"cmdt\":0,\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+MNCtime+"\"}";
        if(CommonData.tcPservice1.sendData(data)){
            SucToast.showToast(mActivity, R.string.sysmsg19, 0);
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg20, 1);
        }
    }

    /**
     * One request at a time: the flag is cleared here and set back by message 819 or by the worker
     * on failure, and calls made while it is false do nothing.
     */
    public void returnedPicture() {
        if(isretPictureImg){
            isretPictureImg=false;
            Date date1 = new Date(System.currentTimeMillis());
            String TNPtime=CommonData.simpleDateFormat.format(date1);
            String data="{\"code\":\"TNP\",\"ndids\":\""+CommonData.seljdID+"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+TNPtime+"\"}";
            if(CommonData.tcPservice1.sendData(data)){
                SucToast.showToast(mActivity, R.string.sysmsg19, 0);
            }else {
                SucToast.showToast(mActivity, R.string.sysmsg20, 1);
            }
            // The fetch runs off the calling thread and waits 3 s before asking for the image,
            // whether or not sendData succeeded.
            new Thread(new Runnable(){
                public void run() {
                    try {
                        Thread.sleep(3000);
                        String url = "http://" + CommonData.mip + ":8888" + "/jpeg/" + "node" + "/" + CommonData.seljdID + ".jpg";
                        if(!CommonData.yunName.equals("")){
                            url = "http://" + CommonData.mip + ":8888" +"/"+CommonData.yunName+ "/jpeg/" + "node" + "/" + CommonData.seljdID + ".jpg";
                        }
                        Bitmap bitmap=getHttpBitmap(url);
                        // A null bitmap re-enables requests at once; a non-null one goes to the
                        // handler, which re-enables them after showing it.
                        if(bitmap!=null){
                            Message message = new Message();
                            message.what = 819;
                            message.obj = bitmap;
                            handler.sendMessage(message);
                        }else {
                            isretPictureImg=true;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isretPictureImg=true;
                    }

                }
            }).start();
        }

    }

    /**
     * Returns null on a malformed URL or any IOException, and BitmapFactory.decodeStream also
     * gives null when the data is not an image. It does network I/O, which is why returnedPicture
     * calls it from a worker thread.
     */
    public static Bitmap getHttpBitmap(String url){
        URL myFileUrl = null;
        try {
            Log.d(TAG, url);
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // A host that doesn't connect or answer in time gives null, like any failed fetch.
            conn.setConnectTimeout(CommonData.xtcptimeout);
            conn.setReadTimeout(CommonData.xtcptimeout);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empties both tp lists and redraws before asking, so old entries vanish even when no answer
     * comes; the QNL answer reaches tpList through message 817 while panel 6 is open. Unlike
     * tpRefresh, the sendData result is not shown.
     */
    public void showTemporaryList() {//临时列表

        CommonData.ztpList.clear();
        CommonData.tpList.clear();
        tpAdapter.notifyDataSetChanged();

        if(isShowType.get()==1){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,1,1));
        }
        isShowType.set(6);
        Date date1 = new Date(System.currentTimeMillis());
        String QNLtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"QNL\",\"ndids\":\""+CommonData.seljdID+"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+QNLtime+"\"}";
        CommonData.tcPservice1.sendData(data);
    }

    /**
     * Sends the same QNL request without clearing the lists and toasts whether sendData returned
     * true.
     */
    public void tpRefresh() {
        Date date1 = new Date(System.currentTimeMillis());
        String QNLtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"QNL\",\"ndids\":\""+CommonData.seljdID+"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+QNLtime+"\"}";
        if(CommonData.tcPservice1.sendData(data)){
            SucToast.showToast(mActivity, R.string.sysmsg7, 0);
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg8, 1);
        }

    }

    /**
     * Acts only with login allowed, the fz panel closed and panel 0 shown; it stops both TCP
     * services before starting LoginAgain, and message 546 starts them again.
     */
    public void loginAgain() {
        if(isloginAgian){
            if(!isfzpage.get()){
                if(isShowType.get()==0){
                    isloginAgian=false;
                    CommonData.tcPservice1.stop();
                    CommonData.tcPservice2.stop();
                    LoginAgain loginAgain=new LoginAgain(mActivity);
                    loginAgain.start();
                }
            }

        }

    }

    /**
     * Pops the navigation back stack only from panel 0 with the fz panel closed; otherwise the
     * call does nothing.
     */
    public void back(){
        if(!isfzpage.get()) {
            if(isShowType.get()==0){
                NavController mNavController = Navigation.findNavController(mActivity, R.id.nav_host_fragment);
                mNavController.popBackStack();
            }
        }
    }

    /**
     * modenum cycles 0, 1, 2, 0, and each step sets playMode to modenum plus 1, swaps the icon and
     * shows a toast. Example: modenum 2 becomes 0 and playMode 1. mplay sends playMode as bfmd.
     */
    public void zbtn_mode() {
        CommonData.modenum=(CommonData.modenum+1)%3;
        if(CommonData.modenum%3==0){
            CommonData.playMode=1;
            btn_modeImg.setBackgroundResource(R.mipmap.btn_cycle_1);//循环播放：播放当前菲斯塔，然后播放下一个菲斯塔，以此类推
            SucToast.showToast(mActivity, R.string.sysmsg4, 0);
        }else if(CommonData.modenum%3==1){
            CommonData.playMode=2;
            btn_modeImg.setBackgroundResource(R.mipmap.btn_cycle);//重复播放：播放当前菲斯塔
            SucToast.showToast(mActivity, R.string.sysmsg5, 0);
        }else if(CommonData.modenum%3==2){
            CommonData.playMode=3;
            btn_modeImg.setBackgroundResource(R.mipmap.btn_random);//随机播放
            SucToast.showToast(mActivity, R.string.sysmsg6, 0);
        }
    }
    /**
     * A null bfList gives toast sysmsg10 and an empty one sysmsg11. With bfname "无" it starts
     * entry 0; otherwise it starts the entry before selbfposition and refuses at index 0 with a
     * toast. Example: selbfposition 2 plays entry 1.
     */
    public void zbtn_on(){
        if(CommonData.bfList!=null){
            if(CommonData.bfList.size()==0){
                SucToast.showToast(mActivity, R.string.sysmsg11, 1);
            }else {
                int position=0;
                if(!CommonData.bfname.equals("无")){//无播放任何菲斯塔
                    if(CommonData.selbfposition<=0){
                        SucToast.showToast(mActivity, R.string.sysmsg12, 1);
                        return;
                    }else {
                        position=CommonData.selbfposition-1;
                    }
                }
                mplay(position);
            }
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg10, 1);
        }
    }
    /**
     * Restarts the entry at selbfposition, or entry 0 when bfname is "无".
     */
    public void zbtn_play(){
        if(CommonData.bfList!=null){
            if(CommonData.bfList.size()==0){
                SucToast.showToast(mActivity, R.string.sysmsg11, 1);
            }else {
                int position=0;
                if(!CommonData.bfname.equals("无")){//无播放任何菲斯塔
                    position=CommonData.selbfposition;
                }
                mplay(position);
            }
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg10, 1);
        }
    }
    public void zbtn_stop(){
        mstop();
    }
    /**
     * Refuses at the last index, otherwise plays the next one. Example: with 5 entries and
     * selbfposition 4 it shows sysmsg13 and sends nothing.
     */
    public void zbtn_next(){
        if(CommonData.bfList!=null){
            if(CommonData.bfList.size()==0){
                SucToast.showToast(mActivity, R.string.sysmsg11, 1);
            }else {
                int position=0;
                if(!CommonData.bfname.equals("无")){//无播放任何菲斯塔
                    if(CommonData.selbfposition>=(CommonData.bfList.size()-1)){
                        SucToast.showToast(mActivity, R.string.sysmsg13, 1);
                        return;
                    }else {
                        position=CommonData.selbfposition+1;
                    }
                }
                mplay(position);
            }
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg10, 1);
        }
    }

    /**
     * Sends an SPL request with the fzid at fzselno, playMode as bfmd and the entry's getBfid() as
     * plid; position must be a valid bfList index and fzList must hold an entry at fzselno. The
     * toast reflects only the sendData result.
     */
    public void mplay(int position){

        int no = CommonData.bfList.get(position).getBfid();
        Date date1 = new Date(System.currentTimeMillis());
        String SPLtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"SPL\",\"fzid\":\""+CommonData.fzList.get(CommonData.fzselno).getFzid()+"\",\"bfmd\":\""+CommonData.playMode+"\",\"plid\":\""+no+"\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+SPLtime+"\"}";
        if(CommonData.tcPservice1.sendData(data)){
            SucToast.showToast(mActivity, R.string.sysmsg9, 0);
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg10, 1);
        }
    }

    /**
     * Sends SPL for the selected fz with bfmd and plid both "0".
     */
    public void mstop(){
        Date date1 = new Date(System.currentTimeMillis());
        String SPLtime=CommonData.simpleDateFormat.format(date1);
        String data="{\"code\":\"SPL\",\"fzid\":\""+CommonData.fzList.get(CommonData.fzselno).getFzid()+"\",\"bfmd\":\"0\",\"plid\":\"0\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""+SPLtime+"\"}";
        if(CommonData.tcPservice1.sendData(data)){
            SucToast.showToast(mActivity, R.string.sysmsg14, 0);
        }else {
            SucToast.showToast(mActivity, R.string.sysmsg15, 1);
        }
    }

    /**
     * The test button that now has the border; setImageViewBorder moves the border between the
     * views below.
     */
    ImageView currentImage = null;
    ImageView list_btn_hd1,list_btn_hd2,list_btn_hd3,list_btn_hd4,list_btn_hd5,list_btn_hd8,
            list_btn_wg2,list_btn_wg3;
    /**
     * Each of the first five gray tests shows the gray panel, borders its own button and sends
     * getScreenTest(seljdID,2,k), with k from 1 to 5.
     */
    public void grayTestOne(){
        ishdTest(true,false);
        setImageViewBorder(list_btn_hd1);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,2,1));
    }
    public void grayTestTwo(){
        ishdTest(true,false);
        setImageViewBorder(list_btn_hd2);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,2,2));
    }
    public void grayTestThree(){
        ishdTest(true,false);
        setImageViewBorder(list_btn_hd3);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,2,3));
    }
    public void grayTestFour(){
        ishdTest(true,false);
        setImageViewBorder(list_btn_hd4);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,2,4));
    }
    public void grayTestFive(){
        ishdTest(true,false);
        setImageViewBorder(list_btn_hd5);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,2,5));
    }
    /**
     * Turns on ishdTest8 before calling upTestEight, so the current colour values go out at once.
     */
    public void grayTestEight(){
        ishdTest(true,true);
        setImageViewBorder(list_btn_hd8);
        upTestEight();
    }
    /**
     * Does nothing unless the eighth test is active, so colour drags in other modes only update
     * the text fields.
     */
    public void upTestEight(){
        if(ishdTest8){
            int R=Integer.valueOf(colorRData.get());
            int G=Integer.valueOf(colorGData.get());
            int B=Integer.valueOf(colorBData.get());
            udpSend(CommonData.getHdTest8(CommonData.seljdID,R,G,B));
        }
    }
    /**
     * The grid tests send type 3 with 1 or 2 and switch the arrow buttons to moving the
     * coordinate.
     */
    public void gridTestTwo(){
        ishdTest(false,false);
        setImageViewBorder(list_btn_wg2);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,3,1));
    }
    public void gridTestThree(){
        ishdTest(false,false);
        setImageViewBorder(list_btn_wg3);
        udpSend(CommonData.getScreenTest(CommonData.seljdID,3,2));
    }
    /**
     * Exactly one of the three layouts stays visible: hd8 for the eighth test, hd for the other
     * gray tests, wg for grid tests.
     */
    public void ishdTest(Boolean zishdTest,Boolean zishdTest8) {
        ishdTest8=zishdTest8;
        ishdTest=zishdTest;
        if(ishdTest){
            wgLinearLayout.setVisibility(View.GONE);
            if(ishdTest8){
                hd8LinearLayout.setVisibility(View.VISIBLE);
                hdLinearLayout.setVisibility(View.GONE);
            }else {
                hd8LinearLayout.setVisibility(View.GONE);
                hdLinearLayout.setVisibility(View.VISIBLE);
            }
        }else {
            hd8LinearLayout.setVisibility(View.GONE);
            hdLinearLayout.setVisibility(View.GONE);
            wgLinearLayout.setVisibility(View.VISIBLE);
        }

    }
    /**
     * In gray mode left and down both send (2,30), up and right both (2,31). In grid mode X drops
     * by the step only when the result stays at least 1: X 5 with step 2 becomes 3, while X 2 with
     * step 2 is set to 1 with a toast. The value is sent in both cases.
     */
    public void btnLeft(){
        if(ishdTest){//高灰测试
            udpSend(CommonData.getScreenTest(CommonData.seljdID,2,30));
        }else {//灰度格线测试
            offXYTitle.set("X");
            int coordinateNum=Integer.valueOf(offXYData.get());
            int wdata=Integer.valueOf(offWData.get());
            if(coordinateNum>wdata){
                coordinateNum=coordinateNum-wdata;
                offXYData.set(""+coordinateNum);
            }else {
                offXYData.set("1");
                Toast.makeText(mActivity, R.string.min, Toast.LENGTH_SHORT).show();
            }
            upXYValue();
        }
    }
    /**
     * Same rules as btnLeft, applied to Y.
     */
    public void btnUp(){
        if(ishdTest){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,2,31));
        }else {
            offXYTitle.set("Y");
            int coordinateNum=Integer.valueOf(offXYData.get());
            int wdata=Integer.valueOf(offWData.get());
            if(coordinateNum>wdata){
                coordinateNum=coordinateNum-wdata;
                offXYData.set(""+coordinateNum);
            }else {
                offXYData.set("1");
                Toast.makeText(mActivity, R.string.min, Toast.LENGTH_SHORT).show();
            }
            upXYValue();
        }
    }
    /**
     * Adds the step with no upper bound: Y 3 with step 2 becomes 5, then it is sent.
     */
    public void btnDown(){
        if(ishdTest){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,2,30));
        }else {
            offXYTitle.set("Y");
            int coordinateNum=Integer.valueOf(offXYData.get());
            int wdata=Integer.valueOf(offWData.get());
            coordinateNum=coordinateNum+wdata;
            offXYData.set(""+coordinateNum);
            upXYValue();
        }
    }
    /**
     * Same as btnDown, applied to X.
     */
    public void btnRight(){
        if(ishdTest){
            udpSend(CommonData.getScreenTest(CommonData.seljdID,2,31));
        }else {
            offXYTitle.set("X");
            int coordinateNum=Integer.valueOf(offXYData.get());
            int wdata=Integer.valueOf(offWData.get());
            coordinateNum=coordinateNum+wdata;
            offXYData.set(""+coordinateNum);
            upXYValue();
        }
    }
    //灰度帧频
    public void setSpeedHDProgress(SeekBar seekBar, int progress, boolean fromUser) {

        // Only user drags are sent, so the reset in showScreen stays local; the progress is sent
        // unscaled.
        if (fromUser) {
            int speedHD=progress;
            udpSend(CommonData.getHdSpeed(CommonData.seljdID,speedHD));
        }
    }
    //线条帧频
    public void setSpeedWGProgress(SeekBar seekBar, int progress, boolean fromUser) {

        // Same rule for the grid speed seek bar.
        if (fromUser) {
            int speedWG=progress;
            udpSend(CommonData.getWGSpeed(CommonData.seljdID,speedWG));
        }
    }

    /**
     * Stores the progress as text, then resends all three colours if the eighth test is active.
     */
    public void setColorRProgress(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            colorRData.set(String.valueOf(progress));
            upTestEight();
        }
    }
    public void setColorGProgress(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            colorGData.set(String.valueOf(progress));
            upTestEight();
        }
    }
    public void setColorBProgress(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            colorBData.set(String.valueOf(progress));
            upTestEight();
        }
    }



    /**
     * Sends data as one datagram from a new thread on a fresh socket, then blocks the caller,
     * polling every 10 ms, until that thread reports; returns true when send completed and false
     * when any step threw, host lookup included.
     */
    public Boolean udpSend(byte[] data){
        // Reset before the thread starts, so the loop below waits for this send instead of
        // returning the previous result.
        isSend=null;
        new Thread(new Runnable(){ // 线程处理（把耗时处理放进线程中执行）
            public void run(){ // 执行线程方法
                DatagramSocket udpsocket=null;
                try{
                    udpsocket = new DatagramSocket();
                    InetAddress address=InetAddress.getByName(CommonData.mip);
                    // The UDP port is one below CommonData.mport.
                    final DatagramPacket packet = new DatagramPacket(data,data.length,address,CommonData.mport -1);
                    udpsocket.send(packet);

                    isSend=true;
                    udpsocket.close();
                } catch (Exception e) {
                    if(udpsocket!=null){
                        udpsocket.close();
                    }
                    isSend=false;

                }
            }
        }).start();

        // Exits only once the worker has written isSend; the sleep keeps the wait from spinning
        // the CPU.
        while (true){
            if(isSend!= null){
                break;
            }else {
                try{
                    Thread.sleep(10);
                }catch (Exception e1){
                }
            }
        }
        return isSend;
    }

    /**
     * 设置选中的ImageView边框
     * @param imageView
     */
    public void setImageViewBorder(ImageView imageView){
        // Views are compared by id: tapping the already bordered button changes nothing, otherwise
        // the old one loses its border and the new one gains it.
        if (currentImage == null || currentImage.getId() != imageView.getId()) {
            if (currentImage != null) {
                currentImage.setBackgroundResource(R.drawable.bg_noborder);
            }
            currentImage = imageView;
            currentImage.setBackgroundResource(R.drawable.bg_border);
        }
    }

    /**
     * 控制点位输入框
     * @param s
     * @param start
     * @param before
     * @param color
     */
    public void onXYValueChanged(CharSequence s,int start, int before, int color) {
        // Empty text shows a toast and resets to 1 without sending, values below 1 reset to 1
        // without a toast or send, and any other value is stored and sent through upXYValue.
        String data=s.toString();
        if(data!=null&&!data.equals("")){
            int tdata= Integer.parseInt(data);
            // Values below 1 are reset to 1, and the field then sends that 1. Only values of 1 or
            // more reach the device.
            if(tdata<1){
                offXYData.set("1");
            }else {
                offXYData.set(""+tdata);
                upXYValue();
            }

        }else {
            Toast.makeText(mActivity, R.string.nonull, Toast.LENGTH_SHORT).show();
            offXYData.set("1");
        }
        offXYData.notifyChange();// the field shows 1 again even where the value already was "1"

    }
    /**
     * Sends the coordinate with sign 0 for X or 1 for Y, read from offXYTitle.
     */
    public void upXYValue(){
        int zdata=Integer.valueOf(offXYData.get());
        int sign=0;
        if(offXYTitle.get().equals("Y")){
            sign=1;
        }
        udpSend(CommonData.getWgXY(CommonData.seljdID,sign,zdata));
    }

    /**
     * Same rules for the step width, sent through upWValue.
     */
    public void onWValueChanged(CharSequence s,int start, int before, int color) {
        String data=s.toString();
        if(data!=null&&!data.equals("")){
            int tdata= Integer.parseInt(data);
            if(tdata<1){
                offWData.set("1");
            }else {
                offWData.set(""+tdata);
                upWValue();
            }

        }else {
            Toast.makeText(mActivity, R.string.nonull, Toast.LENGTH_SHORT).show();
            offWData.set("1");
        }
        offWData.notifyChange();// the field shows 1 again even where the value already was "1"

    }
    /**
     * Sends the step width unchanged.
     */
    public void upWValue(){
        int wdata=Integer.valueOf(offWData.get());
        udpSend(CommonData.getWgW(CommonData.seljdID,wdata));
    }

    /**
     * 地址分配
     */
    int lampNbmin=1,lampNbmax=2000,nlampsmin=1,nlampsmax=500,zDMXdatamin=1,zDMXdatamax=4000,
            startConNmin=1,startConNmax=1,endConNmin=1,endConNmax=1;

    /**
     * Keeps the lamp count in lampNbmin..lampNbmax, 1 to 2000: empty text becomes 1, a value
     * outside becomes the nearest bound with the cursor at its end and a toast, and a value in
     * range recomputes the DMX field through change(). Example: 2500 is rewritten to 2000.
     */
    public void onLampNumberChanged(CharSequence s,int start, int before, int count) {
        if (start >= 0 && lampNbmin != -1 && lampNbmax != -1) {
            // 如果起始位置小于0或者录入范围的最大最小值为无效值，不做处理
            try {
                String data = s.toString();
                String msg;
                if (data == null || data.equals("")) {
                    msg = String.valueOf(lampNbmin);
                } else {
                    // 获取对应edittext的值
                    int num = Integer.parseInt(data);
                    // 如果录入的数值在有效范围内，则不调整
                    if (num > lampNbmax) {
                        msg = String.valueOf(lampNbmax);
                    } else if (num < lampNbmin) {
                        // 如果小于最小值，则将edittext的值更改为最小值
                        msg = String.valueOf(lampNbmin);
                    } else {
                        change();
                        return;
                    }
                }
                lampNbEditText.setText(msg);
                lampNbEditText.setSelection(msg.length());
                Toast.makeText(mActivity, "请输入范围在" + lampNbmin + "-" + lampNbmax+"之间的整数", Toast.LENGTH_SHORT)
                        .show();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same rules for points per lamp, 1 to 500, including the DMX recomputation.
     */
    public void onNlampsChanged(CharSequence s,int start, int before, int count) {
        if (start >= 0 && nlampsmin != -1 && nlampsmax != -1) {
            // 如果起始位置小于0或者录入范围的最大最小值为无效值，不做处理
            try {
                String data = s.toString();
                String msg;
                if (data == null || data.equals("")) {
                    msg = String.valueOf(nlampsmin);
                } else {
                    // 获取对应edittext的值
                    int num = Integer.parseInt(data);
                    // 如果录入的数值在有效范围内，则不调整
                    if (num > nlampsmax) {
                        msg = String.valueOf(nlampsmax);
                    } else if (num < nlampsmin) {
                        // 如果小于最小值，则将edittext的值更改为最小值
                        msg = String.valueOf(nlampsmin);
                    } else {
                        change();
                        return;
                    }
                }
                nlampsEditText.setText(msg);
                nlampsEditText.setSelection(msg.length());
                Toast.makeText(mActivity, "请输入范围在" + nlampsmin + "-" + nlampsmax+"之间的整数", Toast.LENGTH_SHORT)
                        .show();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Same rules for the DMX start, 1 to 4000, but a valid value triggers no recomputation.
     */
    public void onDMXChanged(CharSequence s,int start, int before, int count) {
        if (start >= 0 && zDMXdatamin != -1 && zDMXdatamax != -1) {
            // 如果起始位置小于0或者录入范围的最大最小值为无效值，不做处理
            try {
                String data = s.toString();
                String msg;
                if (data == null || data.equals("")) {
                    msg = String.valueOf(zDMXdatamin);
                } else {
                    // 获取对应edittext的值
                    int num = Integer.parseInt(data);
                    // 如果录入的数值在有效范围内，则不调整
                    if (num > zDMXdatamax) {
                        msg = String.valueOf(zDMXdatamax);
                    } else if (num < zDMXdatamin) {
                        // 如果小于最小值，则将edittext的值更改为最小值
                        msg = String.valueOf(zDMXdatamin);
                    } else {
                        return;
                    }
                }
                DMXEditText.setText(msg);
                DMXEditText.setSelection(msg.length());
                Toast.makeText(mActivity, "请输入范围在" + zDMXdatamin + "-" + zDMXdatamax+"之间的整数", Toast.LENGTH_SHORT)
                        .show();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The DMX start is (lamps - 1) times points per lamp plus 1. Example: 10 lamps of 3 points
     * give 28. If either field is empty, Integer.valueOf throws NumberFormatException, and the
     * catch in the calling handler leaves the DMX field unchanged.
     */
    public void change(){

        String atext = String.valueOf(lampNbEditText.getText());//灯的数目
        int a = Integer.valueOf(atext);
        String btext = String.valueOf(nlampsEditText.getText());//灯点数
        int b = Integer.valueOf(btext);
        int m=(a - 1) * b + 1;//DMX起始地址
        DMXEditText.setText(String.valueOf(m));
    }

    /**
     * startConNmax and endConNmax come from the clicked jd entry's controller count. A start in
     * 1..startConNmax is accepted and becomes the end field's lower bound. Example: start 3 makes
     * endConNmin 3, so an end of 2 is rewritten to 3.
     */
    public void onStartConNChanged(CharSequence s,int start, int before, int count) {
        if (start >= 0 && startConNmin != -1 && startConNmax != -1) {
            // 如果起始位置小于0或者录入范围的最大最小值为无效值，不做处理
            try {
                String data = s.toString();
                String msg;
                if (data == null || data.equals("")) {
                    msg = String.valueOf(startConNmin);
                } else {
                    // 获取对应edittext的值
                    int num = Integer.parseInt(data);
                    // 如果录入的数值在有效范围内，则不调整
                    if (num > startConNmax) {
                        msg = String.valueOf(startConNmax);
                    } else if (num < startConNmin) {
                        // 如果小于最小值，则将edittext的值更改为最小值
                        msg = String.valueOf(startConNmin);
                    } else {
                        endConNmin=num;
                        return;
                    }
                }
                startConNEditText.setText(msg);
                startConNEditText.setSelection(msg.length());
                Toast.makeText(mActivity, "请输入范围在" + startConNmin + "-" + startConNmax+"之间的整数", Toast.LENGTH_SHORT)
                        .show();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bounded to endConNmin..endConNmax; a valid value caps the start field, so start cannot pass
     * end. Example: with 8 controllers, end 5 makes startConNmax 5.
     */
    public void onEndConNChanged(CharSequence s,int start, int before, int count) {
        if (start >= 0 && endConNmin != -1 && endConNmax != -1) {
            // 如果起始位置小于0或者录入范围的最大最小值为无效值，不做处理
            try {
                String data = s.toString();
                String msg;
                if (data == null || data.equals("")) {
                    msg = String.valueOf(endConNmin);
                } else {
                    // 获取对应edittext的值
                    int num = Integer.parseInt(data);
                    // 如果录入的数值在有效范围内，则不调整
                    if (num > endConNmax) {
                        msg = String.valueOf(endConNmax);
                    } else if (num < endConNmin) {
                        // 如果小于最小值，则将edittext的值更改为最小值
                        msg = String.valueOf(endConNmin);
                    } else {
                        startConNmax=num;
                        return;
                    }
                }
                endConNEditText.setText(msg);
                endConNEditText.setSelection(msg.length());
                Toast.makeText(mActivity, "请输入范围在" + endConNmin + "-" + endConNmax+"之间的整数", Toast.LENGTH_SHORT)
                        .show();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads all five fields as integers, builds a 16-byte port mask and sends both with chipName;
     * an empty field makes Integer.valueOf throw before anything is sent.
     */
    public void writeAddress(){

        String zlamp_number = String.valueOf(lampNbEditText.getText());//灯的数目
        int lamp_number =Integer.valueOf(zlamp_number);

        String ztd_number= String.valueOf(nlampsEditText.getText());//灯点数
        int td_number =Integer.valueOf(ztd_number);

        String zstart_addr = String.valueOf(DMXEditText.getText());//控制器起始DMX通道
        int start_addr =Integer.valueOf(zstart_addr);

        String zbegin = String.valueOf(startConNEditText.getText());
        int begin =Integer.valueOf(zbegin);

        String zover = String.valueOf(endConNEditText.getText());
        int over =Integer.valueOf(zover);

        //选中端口图
        byte[] con = new byte[16];
        // Row 0 is the select-all row and is skipped; row n sets byte n-1. Example: rows 1 and 3
        // ticked give bytes 0 and 2 set to 1 and the rest 0.
        for (int n = 1; n < PortAdapter.getIsSelected().size(); n++) {
            if (PortAdapter.getIsSelected().get(n)) {
                con[n-1]=(byte)1;
            }
        }

        udpSend(CommonData.getWritAddress(CommonData.seljdID,chipName.get(),lamp_number,td_number,start_addr,begin,over,con));

    }
}
