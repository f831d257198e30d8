/*
 * Drives a login screen with three modes chosen by loginType: cloud (0), direct (1) and strong
 * (2). setActivity must run first, because it stores the activity, finds each mode's edit fields
 * and checkboxes, restores saved values from the sub_control preferences and creates the static
 * handler. login reads the active mode's fields, saves them when that mode's checkbox is ticked,
 * and validates them. It then copies them into CommonData and starts LoginDirect, LoginStrong or
 * LoginInDirect. The handler reacts to message codes 273, 290 and 291 by showing an error toast or
 * by navigating, and those paths set islogin back to true so login can run again.
 */
package com.dravotro.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import com.dravotro.MainActivity;
import com.dravotro.R;
import com.dravotro.service.LoginDirect;
import com.dravotro.service.LoginInDirect;
import com.dravotro.service.LoginStrong;
import com.dravotro.utils.CommonData;
import com.dravotro.view.SucToast;

import java.util.Locale;

public class LoginViewModel extends ViewModel {
    private static final String TAG = LoginViewModel.class.getSimpleName();
    private static final boolean LOGDEBUG = false;
    private Activity mActivity;
    private static final String PREF_NAME = "sub_control";
    /**
     * Public and static so code outside this class can post to it; it is replaced each time
     * setActivity runs.
     */
    public static Handler handler;
    public final ObservableInt loginType = new ObservableInt(0);//0-云端，1-直连，2-强认证
    /**
     * login clears this flag before starting work. It becomes true again when validation fails,
     * right after the cloud login starts, or in the handler.
     */
    public boolean islogin =true;//防重复登录
    EditText projectEdit1;
    EditText nameEdit;
    EditText passwordEdit;
    EditText projectEdit2;
    EditText ipEdit;
    EditText portEdit;
    EditText projectEdit3;
    EditText ipSgEdit;
    EditText portSgEdit;
    private CheckBox cb_mima1;
    private CheckBox cb_mima2;
    private CheckBox cb_mima3;

    /**
     * Must be given the activity whose layout holds all nine edit fields and three checkboxes,
     * since each findViewById result is used directly.
     */
    public void setActivity(Activity activity)
    {
        mActivity = activity;
        projectEdit1 = mActivity.findViewById(R.id.projectEdit1);
        nameEdit = mActivity.findViewById(R.id.nameEdit);
        passwordEdit =  mActivity.findViewById(R.id.passwordEdit);
        Drawable project1Drawable = mActivity.getResources().getDrawable(R.mipmap.project_03);
        // These bounds give a 50 by 50 pixel icon that starts 20 px from the left;
        // setCompoundDrawables uses them rather than the drawable's intrinsic size.
        project1Drawable.setBounds(20, 0, 70, 50);
        projectEdit1.setCompoundDrawables(project1Drawable, null, null, null);//只放左边
        Drawable nameDrawable = mActivity.getResources().getDrawable(R.mipmap.use_03);
        nameDrawable.setBounds(20, 0, 70, 50);
        nameEdit.setCompoundDrawables(nameDrawable, null, null, null);//只放左边
        Drawable passwordDrawable = mActivity.getResources().getDrawable(R.mipmap.pw_03);
        passwordDrawable.setBounds(20, 0, 70, 50);
        passwordEdit.setCompoundDrawables(passwordDrawable, null, null, null);//只放左边

        projectEdit2 =  mActivity.findViewById(R.id.projectEdit2);
        ipEdit =  mActivity.findViewById(R.id.ipEdit);
        portEdit =  mActivity.findViewById(R.id.portEdit);
        Drawable project2Drawable = mActivity.getResources().getDrawable(R.mipmap.project_03);
        project2Drawable.setBounds(20, 0, 70, 50);
        projectEdit2.setCompoundDrawables(project2Drawable, null, null, null);//只放左边
        Drawable ipDrawable = mActivity.getResources().getDrawable(R.mipmap.ip_03);
        ipDrawable.setBounds(20, 0, 70, 50);
        ipEdit.setCompoundDrawables(ipDrawable, null, null, null);//只放左边
        Drawable postDrawable = mActivity.getResources().getDrawable(R.mipmap.port_03);
        postDrawable.setBounds(20, 0, 70, 50);
        portEdit.setCompoundDrawables(postDrawable, null, null, null);//只放左边

        projectEdit3 =  mActivity.findViewById(R.id.projectEdit3);
        ipSgEdit =  mActivity.findViewById(R.id.ipSgEdit);
        portSgEdit =  mActivity.findViewById(R.id.portSgEdit);
        Drawable project3Drawable = mActivity.getResources().getDrawable(R.mipmap.project_03);
        project3Drawable.setBounds(20, 0, 70, 50);
        projectEdit3.setCompoundDrawables(project3Drawable, null, null, null);//只放左边
        Drawable ipSgDrawable = mActivity.getResources().getDrawable(R.mipmap.ip_03);
        ipSgDrawable.setBounds(20, 0, 70, 50);
        ipSgEdit.setCompoundDrawables(ipSgDrawable, null, null, null);//只放左边
        Drawable postSgDrawable = mActivity.getResources().getDrawable(R.mipmap.port_03);
        postSgDrawable.setBounds(20, 0, 70, 50);
        portSgEdit.setCompoundDrawables(postSgDrawable, null, null, null);//只放左边

        cb_mima1 = mActivity.findViewById(R.id.cb_mima1);
        cb_mima2 = mActivity.findViewById(R.id.cb_mima2);
        cb_mima3 = mActivity.findViewById(R.id.cb_mima3);
        // Restores the last mode saved by login, which is cloud (0) on first run.
        int zloginType = getPreferences(mActivity).getInt("loginType",0);
        loginType.set(zloginType);
        Boolean cb_mima1Data = getPreferences(mActivity).getBoolean("cb_mima1",false);
        // The saved project, name and password are loaded only when the saved checkbox flag is
        // true; the direct and strong groups below follow the same rule.
        if(cb_mima1Data){
            cb_mima1.setChecked(cb_mima1Data);
            String project1 = getPreferences(mActivity).getString("project1","");
            projectEdit1.setText(project1);
            String name = getPreferences(mActivity).getString("name","");
            nameEdit.setText(name);
            String password = getPreferences(mActivity).getString("password","");
            passwordEdit.setText(password);
        }
        Boolean cb_mima2Data = getPreferences(mActivity).getBoolean("cb_mima2",false);
        if(cb_mima2Data){
            cb_mima2.setChecked(cb_mima2Data);
            String project2 = getPreferences(mActivity).getString("project2","");
            projectEdit2.setText(project2);
            String ip = getPreferences(mActivity).getString("ip","");
            ipEdit.setText(ip);
            String port = getPreferences(mActivity).getString("port","");
            portEdit.setText(port);
        }
        Boolean cb_mima3Data = getPreferences(mActivity).getBoolean("cb_mima3",false);
        if(cb_mima3Data){
            cb_mima3.setChecked(cb_mima3Data);
            String project3 = getPreferences(mActivity).getString("project3","");
            projectEdit3.setText(project3);
            String ipSg = getPreferences(mActivity).getString("ipSg","");
            ipSgEdit.setText(ipSg);
            String portSg = getPreferences(mActivity).getString("portSg","");
            portSgEdit.setText(portSg);
        }
        // Handler() without a Looper binds to the thread that calls setActivity, so toasts and
        // navigation from handleMessage run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Code 273 shows the sysmsg toast with the close icon and re-enables login
                    // without navigating.
                    if (msg.what== 273){
                        SucToast.showToast(mActivity,R.string.sysmsg,1);
                        islogin =true;
                    }
                    // Code 290 rebuilds and clears the CommonData state used by main_fragment
                    // before navigating there.
                    if (msg.what== 290){
                        CommonData.setFzList();
                        CommonData.fzselno = 0;
                        CommonData.isFrist = true;
                        CommonData.bfList.clear();
                        CommonData.jdList.clear();
                        CommonData.onlinejd = 0;
                        Navigation.findNavController(mActivity, R.id.nav_host_fragment).navigate(R.id.main_fragment);
                        // Blocks the handler's thread for 200 ms after navigating; islogin becomes
                        // true only after that pause.
                        Thread.sleep(200);
                        islogin =true;
                    }
                    // Code 291 empties both strong-mode lists before opening strong_fragment.
                    if (msg.what== 291){
                        CommonData.sgList.clear();
                        CommonData.zsgList.clear();
                        Navigation.findNavController(mActivity, R.id.nav_host_fragment).navigate(R.id.strong_fragment);
                        Thread.sleep(200);
                        islogin =true;
                    }
                } catch (Exception e ){
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Toggles CommonData.locale, so "zh" becomes "en" and any other value becomes "zh". The new
     * locale is applied to the activity's resource configuration. MainActivity is then started
     * again so its views are inflated with the switched strings; the current activity is not
     * finished here.
     */
    public void setLanguage(){
        if (CommonData.locale.equals("zh")){
            CommonData.locale = "en" ;
        }else{
            CommonData.locale = "zh" ;
        }
        Locale myLocale = new Locale(CommonData.locale);
        Resources res = mActivity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent intent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * These three setters only change loginType. login reads it to choose a branch, and
     * setActivity restores it from preferences.
     */
    public void showInDirect() {
        loginType.set(0);
    }

    public void showDirect() {
        loginType.set(1);
    }

    public void showStrong() {
        loginType.set(2);
    }

    public void login() {
        // The guard drops repeated taps while a login is pending; clearing it first makes a second
        // call return at once.
        if (islogin) {
            islogin = false;
            int zloginType = loginType.get();
            // The mode is saved before validation, so even a rejected attempt is the mode restored
            // by the next setActivity.
            getPreferences(mActivity).edit().putInt("loginType",zloginType).commit();
            if (zloginType==1){
                Boolean cb_mima2Value = cb_mima2.isChecked();
                String project2Value = projectEdit2.getText().toString();
                String ipValue = ipEdit.getText().toString();
                String portValue = portEdit.getText().toString();
                // The checkbox state is always saved, but the field values are saved only when it
                // is ticked. Unticking leaves older values in the file, though setActivity no
                // longer loads them.
                getPreferences(mActivity).edit().putBoolean("cb_mima2", cb_mima2Value).commit();
                if(cb_mima2Value){
                    getPreferences(mActivity).edit().putString("project2", project2Value).commit();
                    getPreferences(mActivity).edit().putString("ip", ipValue).commit();
                    getPreferences(mActivity).edit().putString("port", portValue).commit();
                }
                // The port must be 1 to 5 ASCII digits: "8080" passes, while "80a" or "123456"
                // fails, which shows sysmsg2 and re-enables login.
                if (project2Value.isEmpty() || project2Value.equals("") || ipValue.isEmpty() || ipValue.equals("")
                        || portValue.isEmpty() || portValue.equals("") || !portValue.matches("[0-9]{1,5}")) {
                    SucToast.showToast(mActivity,R.string.sysmsg2,1);
                    islogin = true;
                }else{
                    CommonData.projeckName = project2Value;
                    CommonData.mip = ipValue;
                    // The regex caps the port at 99999, so Integer.valueOf cannot throw or
                    // overflow here.
                    CommonData.mport = Integer.valueOf(portValue).intValue();
                    LoginDirect loginDirect = new LoginDirect(mActivity);
                    // islogin stays false after this start; in this class only the handler sets it
                    // back.
                    loginDirect.start();
                }
            }else if (zloginType==2){
                Boolean cb_mima3Value = cb_mima3.isChecked();
                String project3Value = projectEdit3.getText().toString();
                String ipSgValue = ipSgEdit.getText().toString();
                String portSgValue = portSgEdit.getText().toString();
                getPreferences(mActivity).edit().putBoolean("cb_mima3", cb_mima3Value).commit();
                if(cb_mima3Value){
                    getPreferences(mActivity).edit().putString("project3", project3Value).commit();
                    getPreferences(mActivity).edit().putString("ipSg", ipSgValue).commit();
                    getPreferences(mActivity).edit().putString("portSg", portSgValue).commit();
                }
                if (project3Value.isEmpty() || project3Value.equals("") || ipSgValue.isEmpty() || ipSgValue.equals("")
                        || portSgValue.isEmpty() || portSgValue.equals("") || !portSgValue.matches("[0-9]{1,5}")) {
                    SucToast.showToast(mActivity,R.string.sysmsg3,1);
                    islogin = true;
                }else{
                    CommonData.projeckName = project3Value;
                    // Strong mode clears yunName, while cloud mode sets it to "Cloud".
                    CommonData.yunName = "";
                    CommonData.mip = ipSgValue;
                    CommonData.mport = Integer.valueOf(portSgValue).intValue();
                    LoginStrong loginStrong = new LoginStrong();
                    loginStrong.start();
                }
            }else{
                Boolean cb_mima1Value = cb_mima1.isChecked();
                String project1Value = projectEdit1.getText().toString();
                String nameValue = nameEdit.getText().toString();
                String passwordValue = passwordEdit.getText().toString();
                getPreferences(mActivity).edit().putBoolean("cb_mima1", cb_mima1Value).commit();
                if(cb_mima1Value){
                    getPreferences(mActivity).edit().putString("project1", project1Value).commit();
                    getPreferences(mActivity).edit().putString("name", nameValue).commit();
                    getPreferences(mActivity).edit().putString("password", passwordValue).commit();
                }
                // Cloud mode checks only that project, name and password are non-empty; there is
                // no format rule like the port check.
                if (project1Value.isEmpty() || project1Value.equals("")
                        || nameValue.isEmpty() || nameValue.equals("")
                        || passwordValue.isEmpty() || passwordValue.equals("")) {
                    SucToast.showToast(mActivity,R.string.sysmsg1,1);
                    islogin = true;
                }else{
                    CommonData.projeckName = project1Value;
                    CommonData.yunName = "Cloud";
                    // Unlike the other two modes, login is re-enabled before LoginInDirect starts,
                    // so a further tap can start another cloud login.
                    islogin = true;
                    LoginInDirect loginInDirect = new LoginInDirect(nameValue,passwordValue,mActivity);
                    loginInDirect.start();
                }
            }
        }
    }

    /**
     * Each call opens the same private sub_control file. commit() on each edit writes
     * synchronously, and its boolean result is ignored.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

}
