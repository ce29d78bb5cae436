/*
 * Application subclass that sets up process-wide state: it keeps a static reference to itself for
 * getContext and, in onCreate, initialises the database, swipe-back tracking, app data and
 * analytics pre-configuration.
 */
package com.norsanor.name;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.norsanor.name.ad.AdConfig;
import com.norsanor.name.data.AppInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes outside the primary dex can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        f.d.a.a.a(true);
        // 初始化数据库
        LitePal.initialize(this);
        // 初始化 QMUIKit
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }

}
