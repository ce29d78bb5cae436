package com.norsanor.name.data;

import android.app.Application;

import com.norsanor.name.R;

import rxhttp.wrapper.param.RxHttp;

/**
 * App-wide setup that App.onCreate runs once, before any screen sends a request.
 */
public class AppInitializer {

    /**
     * Points the HTTP stand-in at the config server named by R.string.config_server, the base URL
     * that LauncherActivity's "api/queryConfigByKey" is appended to.
     */
    public static void init(Application app) {
        RxHttp.setDefaultDomain(app.getString(R.string.config_server));
    }
}
