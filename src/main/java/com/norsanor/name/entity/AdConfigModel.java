package com.norsanor.name.entity;

import java.util.Map;

/**
 * Answer of api/queryConfigByKey, filled by Gson. code is 200 when the key is stored; obj holds
 * that key's string values (null otherwise), closeAd and vacation its ad switches.
 */
public class AdConfigModel {

    public int code;
    public Map<String, String> obj;
    public int closeAd;
    public int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
