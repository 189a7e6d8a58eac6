/*
 * Sends video and category list requests. Each logs its parameters, adds the shared base fields
 * and a signature through packageParam, calls ServiceAPI, and passes the resulting stream with the
 * callback to RequestPackager.packageCallback.
 */
package com.evrofen.secretphoto.repository.net;

import com.evrofen.secretphoto.repository.adapter.NetCallBackAdapter;
import com.evrofen.secretphoto.repository.net.interfaces.ServiceAPI;
import com.evrofen.secretphoto.repository.utils.SignUtil;
import com.orhanobut.logger.Logger;
import com.tg.lazy.util.AppUtils;
import com.tg.lazyext.manager.NetRequestManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NetRepository {

    /**
     * Key handed to SignUtil.sign when packageParam signs a request.
     */
    public static final String ANDROID_SECRET_KEY = "YOUR_ANDROID_SECRET_KEY";

    public static void getVideoList(Map<String,String> params, final NetCallBackAdapter adapter){
       printMap(params);

       RequestPackager.packageCallback(NetRequestManager.get(ServiceAPI.class).getVideoList(packageParam(params)),adapter);
    }

    public static void getCategoryList(Map<String,String> params, final NetCallBackAdapter adapter){
        printMap(params);

        RequestPackager.packageCallback(NetRequestManager.get(ServiceAPI.class).getCategoryList(packageParam(params)),adapter);
    }
    

    private static void printMap(Map<String,String> params){
        // A null map logs a single "null" line; otherwise each entry is logged as key=value.
        if(params==null)
            Logger.t("NetLog:param:").i("null");
        else{
            Set<Map.Entry<String,String>> entries = params.entrySet();
            for(Map.Entry<String,String> entry :entries){
                Logger.t("NetLog:param:").i(entry.getKey()+"="+entry.getValue());
            }
        }
    }

    public static Map<String,String> packageParam(Map<String,String> params){
        Map<String,String> baseParams = new HashMap<>();
        // The caller's map is filled in place and returned; a null map is replaced by a new one.
        if(params==null)
            params = new HashMap<>();
        baseParams.put("appKey", "android_user");
        // This is string concatenation, so version code 15 gives "215".
        baseParams.put("appVersion", "2" + AppUtils.getAppVersionCode());
        baseParams.put("source", "4");
        baseParams.put("tstamp", (System.currentTimeMillis() / 1000)+"");
        params.putAll(baseParams);
        // Signing comes after the base fields are merged, so they are covered, and sign itself is
        // added afterwards, so it is not part of its own input.
        params.put("sign", "" + SignUtil.sign(params, ANDROID_SECRET_KEY));
        return params;
    }
}
