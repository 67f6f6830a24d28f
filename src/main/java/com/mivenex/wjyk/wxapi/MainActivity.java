/*
 * Adapts the shared base MainActivity to this app by logging each creation and handing the base
 * this class and this module's icon resource through overrides.
 */
package com.mivenex.wjyk.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.mivenex.wjyk.R;

public class MainActivity extends com.mivenex.Activity.MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, so the log line comes after it.
        super.onCreate(savedInstanceState);
        Log.e("MainActivity", "onCreate...");
    }

    //传入实际Activity类
    @Override
    public Class getMainClass() { return MainActivity.class; }

    @Override
    public int getIcon() {
        return R.drawable.icon;
    }

    final int JOB_ID = 1;
    private boolean isRunning = false;
}
