package com.dravotro;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravotro.utils.CommonData;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language chosen on the login screen (CommonData.locale) applies to every new start.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(CommonData.locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        // the window size the program cells are sized from
        CommonData.wwidth = res.getDisplayMetrics().widthPixels;
        CommonData.wheight = res.getDisplayMetrics().heightPixels;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
