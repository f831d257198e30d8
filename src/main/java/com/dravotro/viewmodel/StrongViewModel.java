/*
 * Backs a screen that lists entries from CommonData.sgList, shows one entry's details through
 * observable string fields, and lists that entry's modules. setActivity must run first: it looks
 * up the views, attaches adapters over the shared CommonData lists, wires the item click and
 * creates the static handler. Clicking an entry whose net state is nonzero copies it into
 * CommonData.sGdetailInfo and zsGdetailInfo, stops tcPserviceS1, starts tcPserviceS2 and sets
 * showType to 1. Handler messages then reload CommonData and refresh the list, details or modules.
 * back() undoes the service switch or pops navigation, and the remaining methods send commands or
 * fetch channel names for the selected node.
 */
package com.dravotro.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravotro.R;
import com.dravotro.adapter.MkAdapter;
import com.dravotro.adapter.SgAdapter;
import com.dravotro.adapter.ZMkAdapter;
import com.dravotro.service.PayHttpUtils;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.ModuleInfo;
import com.dravotro.utils.SGdetailInfo;
import com.dravotro.utils.ZModuleInfo;
import com.dravotro.view.SucToast;

import java.util.Date;

import org.json.JSONObject;

public class StrongViewModel extends ViewModel {
  private static final String TAG = StrongViewModel.class.getSimpleName();
  private static final boolean LOGDEBUG = false;
  /**
   * Public and static, so it is reachable without an instance; it stays null until setActivity
   * runs and is replaced by a new handler on every call.
   */
  public static Handler handler;
  SgAdapter sgAdapter;
  MkAdapter mkAdapter;
  ZMkAdapter zMkAdapter;
  ListView sglistView;
  ListView mklistView;
  ListView zmklistView;
  TextView tvWarning;
  LinearLayout mkLinearLayout;
  LinearLayout zmkLinearLayout;
  private Activity mActivity;
  /**
   * 0 while the entry list is shown and 1 after an entry was opened; back() uses it to decide
   * between leaving detail mode and popping navigation.
   */
  public final ObservableInt showType = new ObservableInt(0);
  public ObservableField<String> sDetailNode = new ObservableField<>("");
  public ObservableField<String> sDetailNstatus = new ObservableField<>("");
  public ObservableField<String> sDetailWlstatus = new ObservableField<>("");
  public ObservableField<String> sDetailScenes = new ObservableField<>("");
  public ObservableField<String> sDetailTasks = new ObservableField<>("");
  public ObservableField<String> sDetailModules = new ObservableField<>("");
  public ObservableField<String> sDetailOnlineTime = new ObservableField<>("");
  public ObservableField<String> sDetailUpdateTime = new ObservableField<>("");
  public ObservableField<String> sDetailTemperature = new ObservableField<>("");
  public ObservableField<String> sDetailHumidity = new ObservableField<>("");
  public ObservableField<String> sDetailWarning = new ObservableField<>("");

  /**
   * Every view id looked up here must exist in the activity's current layout, or the later calls
   * on these fields throw. Each call also inflates and adds another empty view to the list
   * parents.
   */
  public void setActivity(Activity activity) {
    mActivity = activity;
    tvWarning = mActivity.findViewById(R.id.tvWarning);
    mkLinearLayout = mActivity.findViewById(R.id.mkLinearLayout);
    zmkLinearLayout = mActivity.findViewById(R.id.zmkLinearLayout);
    sglistView = mActivity.findViewById(R.id.sg_list);
    View emptysgView = View.inflate(mActivity, R.layout.empty_sgview, null);
    ((ViewGroup) sglistView.getParent()).addView(emptysgView);
    sglistView.setEmptyView(emptysgView);

    sgAdapter = new SgAdapter(mActivity, CommonData.sgList);
    sglistView.setAdapter(sgAdapter);
    sglistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Entries with net state 0 are ignored, so nothing changes and showType stays 0.
        int nstatus = CommonData.sgList.get(position).getNetState();
        if (nstatus != 0) {
          int zsjdid, zssignalIntensity, zstemperature, zshumidity, zswarningInt, znstatus;
          String zsjdnm;
          zsjdid = CommonData.sgList.get(position).getJdid();
          zsjdnm = CommonData.sgList.get(position).getJdnm();
          zstemperature = CommonData.sgList.get(position).getTemperature();
          zshumidity = CommonData.sgList.get(position).getHumidity();
          zssignalIntensity = CommonData.sgList.get(position).getSignalIntensity();
          zswarningInt = CommonData.sgList.get(position).getWarning();
          // sGdetailInfo is what show() renders and may be replaced when a 0x222 message reloads
          // it. zsGdetailInfo keeps the clicked values, and the later actions read its net state
          // and node id from it. Both start with an empty node version.
          CommonData.sGdetailInfo =
                  new SGdetailInfo(zsjdid, zsjdnm, "", nstatus, zstemperature, zshumidity, zssignalIntensity,
                          zswarningInt);
          CommonData.zsGdetailInfo =
                  new SGdetailInfo(zsjdid, zsjdnm, "", nstatus, zstemperature, zshumidity, zssignalIntensity,
                          zswarningInt);
          // Emptying the module list before notifying shows the empty module view until a 0x223
          // message refills the list.
          CommonData.moduleInfoList.clear();
          show();
          // mkAdapter is assigned further down in setActivity, but this runs only on a click after
          // setActivity has finished, so it is set by then.
          mkAdapter.notifyDataSetChanged();
          // Stops service S1 before starting S2; back() reverses this order. The 100 ms sleep
          // blocks the calling thread before showType changes.
          CommonData.tcPserviceS1.stop();
          CommonData.tcPserviceS2.start();
          try {
            Thread.sleep(100);
          } catch (Exception e) {
          }
          ;
          showType.set(1);
        }
      }
    });
    mklistView = mActivity.findViewById(R.id.mk_list);
    View emptymkView = View.inflate(mActivity, R.layout.empty_mkview, null);
    ((ViewGroup) mklistView.getParent()).addView(emptymkView);
    mklistView.setEmptyView(emptymkView);

    mkAdapter = new MkAdapter(mActivity, CommonData.moduleInfoList);
    mklistView.setAdapter(mkAdapter);

    zmklistView = mActivity.findViewById(R.id.zmk_list);
    zMkAdapter = new ZMkAdapter(mActivity, CommonData.edModuleInfoList);
    zmklistView.setAdapter(zMkAdapter);

    // The no-argument Handler binds to the looper of the thread calling setActivity, so that
    // thread must have one. Each message code is checked on its own, and any exception is only
    // printed, which leaves the views as they were.
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        try {
          if (msg.what == 0x111) {
            CommonData.setSgList();
            sgAdapter.notifyDataSetChanged();
          }
          if (msg.what == 0x222) {
            CommonData.setsGdetailInfo();
            show();
          }
          if (msg.what == 0x223) {
            CommonData.setModuleInfoList();
            mkAdapter.notifyDataSetChanged();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * Requires mActivity and CommonData.sGdetailInfo to be set. It formats each detail into a string
   * and pushes it to its observable field, and it colours tvWarning directly.
   */
  public void show() {
    String zswarningInt = "";
    String zsDetailNode = "";
    String zsDetailNstatus = "";
    String zsDetailWlstatus = "";
    String zsDetailScenes = "";
    String zsDetailTasks = "";
    String zsDetailModules = "";
    String zsOnlineTime = "";
    String zUpdateTime = "";
    String zsDetailWarning = "";
    String zsDetailTemperature = "";
    String zsDetailHumidity = "";

    String nodata = mActivity.getResources().getString(R.string.warning_no);
    String snodeVersion = CommonData.sGdetailInfo.getNodeVersion();
    // A comma is added only when a version exists: id 3, name "A", version "v2" gives "3.A,v2",
    // and an empty version gives "3.A".
    if (!snodeVersion.equals("")) {
      snodeVersion = "," + snodeVersion;
    }
    zsDetailNode = CommonData.sGdetailInfo.getNodeId() + "." + CommonData.sGdetailInfo.getNodeName() + snodeVersion;
    sDetailNode.set(zsDetailNode);

    // Only states 0 to 4 have their own text; any other value shows the no-warning string.
    int nstatus = CommonData.sGdetailInfo.getCurrentState();
    if (nstatus == 0) {
      zsDetailNstatus = mActivity.getResources().getString(R.string.nstatus_0);
    } else if (nstatus == 1) {
      zsDetailNstatus = mActivity.getResources().getString(R.string.nstatus_1);
    } else if (nstatus == 2) {
      zsDetailNstatus = mActivity.getResources().getString(R.string.nstatus_2);
    } else if (nstatus == 3) {
      zsDetailNstatus = mActivity.getResources().getString(R.string.nstatus_3);
    } else if (nstatus == 4) {
      zsDetailNstatus = mActivity.getResources().getString(R.string.nstatus_4);
    } else {
      zsDetailNstatus = nodata;
    }
    sDetailNstatus.set(zsDetailNstatus);

    int zssignalIntensity = CommonData.sGdetailInfo.getSignalIntensity();
    int nstatusD = CommonData.sGdetailInfo.getNetState();
    // wlstatus_0 is the default for every net state other than 1 and 2. The signal value is then
    // appended, so state 1 with signal 25 gives the wlstatus_1 text followed by ",25".
    String nstatusDString = mActivity.getResources().getString(R.string.wlstatus_0);
    if (nstatusD == 1) {
      nstatusDString = mActivity.getResources().getString(R.string.wlstatus_1);
    } else {
      if (nstatusD == 2) {
        nstatusDString = mActivity.getResources().getString(R.string.wlstatus_2);
      } else {
      }
    }
    zsDetailWlstatus = nstatusDString + "," + zssignalIntensity;
    sDetailWlstatus.set(zsDetailWlstatus);

    String zwarndata1 = mActivity.getResources().getString(R.string.warning_1);
    String zwarndata2 = mActivity.getResources().getString(R.string.warning_2);
    String zwarndata3 = mActivity.getResources().getString(R.string.warning_3);
    String zwarndata4 = mActivity.getResources().getString(R.string.warning_4);
    int warningInt = CommonData.sGdetailInfo.getWarning();
    // Only the low four bits map to text: bit 0 to warning_1 up to bit 3 to warning_4. Higher
    // bits add nothing, so a value with none of the four shows the no-warning text.
    if ((warningInt & 0xF) != 0) {
      if ((byte) (warningInt >> 0 & 0x1) == 1) {
        zswarningInt = zswarningInt + zwarndata1;
      } ;
      if ((byte) (warningInt >> 1 & 0x1) == 1) {
        zswarningInt = zswarningInt + zwarndata2;
      } ;
      if ((byte) (warningInt >> 2 & 0x1) == 1) {
        zswarningInt =
                zswarningInt + zwarndata3;
      } ;
      if ((byte) (warningInt >> 3 & 0x1) == 1) {
        zswarningInt = zswarningInt + zwarndata4;
      } ;
      // Drops the last character of the joined texts. For example, value 9 (bits 0 and 3) yields
      // warning_1 plus warning_4 with the final character of warning_4 removed.
      zsDetailWarning = zswarningInt.substring(0, zswarningInt.length() - 1);
      tvWarning.setTextColor(mActivity.getResources().getColor(R.color.red));
    } else {
      zsDetailWarning = nodata;
      tvWarning.setTextColor(mActivity.getResources().getColor(R.color.black));
    }
    sDetailWarning.set(zsDetailWarning);

    int zsscenes = CommonData.sGdetailInfo.getSceneNum();
    zsDetailScenes = zsscenes + "";
    sDetailScenes.set(zsDetailScenes);

    int zstasks = CommonData.sGdetailInfo.getTaskNum();
    zsDetailTasks = zstasks + "";
    sDetailTasks.set(zsDetailTasks);

    int zsmodules = CommonData.sGdetailInfo.getModuleNum();
    zsDetailModules = zsmodules + "";
    sDetailModules.set(zsDetailModules);

    // Splits a count of seconds into units. 90061 gives 1 day, 1 hour, 1 minute and 1 second, 3600
    // gives 1 hour, 0 minutes and 0 seconds, and 45 gives only 45 seconds.
    int znOnlineDargin = CommonData.sGdetailInfo.getOnlineTime();
    int res_day, res_hour, res_munite, res_second;
    res_day = znOnlineDargin / (60 * 60 * 24);
    res_hour = (znOnlineDargin % (60 * 60 * 24)) / (60 * 60);
    res_munite = (znOnlineDargin % (60 * 60)) / 60;
    res_second = (znOnlineDargin % 60);
    String zsOnlineDargin = "";
    String zdaydata = mActivity.getResources().getString(R.string.time_day);
    String zhourdata = mActivity.getResources().getString(R.string.time_hour);
    String zmindata = mActivity.getResources().getString(R.string.time_min);
    String zsdata = mActivity.getResources().getString(R.string.time_s);
    zsOnlineDargin = res_second + zsdata;
    // The nesting shows a smaller unit whenever any larger unit is nonzero, even when the smaller
    // unit is zero, and never shows a leading zero unit.
    if (res_day > 0 || res_hour > 0 || res_munite > 0) {
      zsOnlineDargin = res_munite + zmindata + zsOnlineDargin;
      if (res_day > 0 || res_hour > 0) {
        zsOnlineDargin = res_hour + zhourdata + zsOnlineDargin;
        if (res_day > 0) {
          zsOnlineDargin = res_day + zdaydata + zsOnlineDargin;
        }
      }
    }
    zsOnlineTime = zsOnlineDargin;
    sDetailOnlineTime.set(zsOnlineTime);

    // The update-time field is filled from the create time.
    String szCreateTime = CommonData.sGdetailInfo.getCreateTime();
    zUpdateTime = szCreateTime;
    sDetailUpdateTime.set(zUpdateTime);

    int zstemperature = CommonData.sGdetailInfo.getTemperature();
    zsDetailTemperature = zstemperature + "";
    sDetailTemperature.set(zsDetailTemperature);

    int zshumidity = CommonData.sGdetailInfo.getHumidity();
    zsDetailHumidity = zshumidity + "";
    sDetailHumidity.set(zsDetailHumidity);
  }

  /**
   * Runs only when zsGdetailInfo has a nonzero net state and the module list is not empty;
   * otherwise it shows a toast. The POST is sent and its reply parsed within this call. Any
   * network or JSON exception is printed, and the panels then keep their visibility.
   */
  public void mkpageOpen() {
    try {
      if (CommonData.zsGdetailInfo.getNetState() != 0) {
        if (CommonData.moduleInfoList.size() > 0) {
          String srequestURI =
                  "http://" + CommonData.mip + ":8085/jikongxiangmu/QdController/queryAllMoKuaiName.action";
          String jsonSource = "{\"ip\":\"" + CommonData.mip + "\"}";
          PayHttpUtils phu = new PayHttpUtils();
          String sreturnStr = phu.sendJsonPost(jsonSource, srequestURI, "POST");
          JSONObject sreturnJsonObj = new JSONObject(sreturnStr);
          // The reply's data object is used only when resultCode is 200; otherwise the name table
          // stays empty and every channel name becomes "".
          int sresultcode = sreturnJsonObj.optInt("resultCode", 0);
          //名称文件
          JSONObject namebiao = new JSONObject("{}");
          if ((sresultcode == 200)) {
            String znamebiao = sreturnJsonObj.optString("data", "{}");
            namebiao = new JSONObject(znamebiao);
          }
          //进行组装转换：
          CommonData.edModuleInfoList.clear();
          for (ModuleInfo moduleInfo : CommonData.moduleInfoList) {
            //生成新的对象，并加入到集合里
            ZModuleInfo newmoduleInfo = new ZModuleInfo();
            int zmoduleId = moduleInfo.getModuleId();
            newmoduleInfo.setModuleId(zmoduleId);

            //loops
            String[] loops = moduleInfo.getLoops();
            // The loops are copied into a new array, so the built entry does not share the source
            // array.
            String[] zloops = new String[loops.length];
            System.arraycopy(loops, 0, zloops, 0, loops.length);
            newmoduleInfo.setLoops(zloops);

            newmoduleInfo.setModuleId(moduleInfo.getModuleId());

            //loops通道名称
            String[] zloopsName = new String[loops.length];
            for (int n = 0; n < zloopsName.length; n++) {
              // The key is project, node id, module id and channel index joined by underscores.
              // Project "P", node 5, module 2 and channel 0 give "P_5_2_0". The node id here comes
              // from sGdetailInfo, not zsGdetailInfo.
              zloopsName[n] =
                      namebiao.optString(CommonData.projeckName + "_" + CommonData.sGdetailInfo.getNodeId() + "_" + zmoduleId + "_" + n, "");
            }
            ;
            newmoduleInfo.setLoopsName(zloopsName);
            CommonData.edModuleInfoList.add(newmoduleInfo);
          }
          //重新定位list的id
          zmklistView = mActivity.findViewById(R.id.zmk_list);
          zMkAdapter = new ZMkAdapter(mActivity, CommonData.edModuleInfoList);
          zmklistView.setAdapter(zMkAdapter);
          zMkAdapter.notifyDataSetChanged();
          //改变visible
          mkLinearLayout.setVisibility(View.GONE);
          zmkLinearLayout.setVisibility(View.VISIBLE);
        } else {
          SucToast.showToast(mActivity,
                  R.string.no_mkInfo,
                  1);
        }
      } else {
        SucToast.showToast(mActivity, R.string.sysmsg18, 1);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends an MMT command through service S2 for the node in zsGdetailInfo. The current time,
   * formatted by CommonData.simpleDateFormat, fills both "t" and "localTime". A send result of
   * true shows toast sysmsg16 and false shows sysmsg17, and a zero net state shows sysmsg18
   * without sending.
   */
  public void setTime() {
    if (CommonData.zsGdetailInfo.getNetState() != 0) {
      Date date1 = new Date(System.currentTimeMillis());
      String MMTtime = CommonData.simpleDateFormat.format(date1);
      String MMTdata = "{\"code\":\"MMT\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""
      + MMTtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeIds\":\""
              + CommonData.zsGdetailInfo.getNodeId() + "\",\"localTime\":\"" + MMTtime + "\"}";
      Boolean issend = CommonData.tcPserviceS2.sendData(MMTdata);
      if (issend) {
        SucToast.showToast(mActivity, R.string.sysmsg16, 0);
      } else {
        SucToast.showToast(mActivity, R.string.sysmsg17, 1);
      }
    } else {
      SucToast.showToast(mActivity, R.string.sysmsg18, 1);
    }
  }

  public void mkpageClose() {
    mkLinearLayout.setVisibility(View.VISIBLE);
    zmkLinearLayout.setVisibility(View.GONE);
  }

  /**
   * Sends an MML command in the same way as setTime, but under the key "nodeId" instead of
   * "nodeIds" and with an empty "object" array.
   */
  public void cancelControl() {
    if (CommonData.zsGdetailInfo.getNetState() != 0) {
      Date date1 = new Date(System.currentTimeMillis());
      String MMLtime = CommonData.simpleDateFormat.format(date1);
      String MMLdata = "{\"code\":\"MML\",\"arg\":\"TCP/IP\",\"rec\":\"S\",\"t\":\""
              + MMLtime + "\",\"itemId\":\"" + CommonData.projeckName + "\",\"nodeId\":\""
              + CommonData.zsGdetailInfo.getNodeId() + "\",\"object\":[]}";
      Boolean issend = CommonData.tcPserviceS2.sendData(MMLdata);
      if (issend) {
        SucToast.showToast(mActivity, R.string.sysmsg16, 0);
      } else {
        SucToast.showToast(mActivity, R.string.sysmsg17, 1);
      }
    } else {
      SucToast.showToast(mActivity, R.string.sysmsg18, 1);
    }
  }

  /**
   * In detail mode this stops S2, restarts S1, restores the module panel and returns showType to
   * 0, so a second call leaves the screen through the navigation back stack.
   */
  public void back() {
    if (showType.get() == 1) {
      CommonData.tcPserviceS2.stop();
      CommonData.tcPserviceS1.start();
      mkpageClose();
      showType.set(0);
    } else {
      NavController mNavController = Navigation.findNavController(mActivity, R.id.nav_host_fragment);
      mNavController.popBackStack();
    }
  }
}
