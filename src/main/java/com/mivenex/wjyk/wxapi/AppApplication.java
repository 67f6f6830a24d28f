/*
 * Specializes the shared MyApplication base by returning this app's fixed package name and
 * distribution tag.
 */
package com.mivenex.wjyk.wxapi;

import com.mivenex.Utils.MyApplication;

public class AppApplication extends MyApplication {
    @Override
    public String packName() {
        return "com.mivenex.wjyk";
    }

    @Override
    public String distribute() { return "wjyk";}
}
