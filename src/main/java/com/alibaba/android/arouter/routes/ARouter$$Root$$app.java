package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand: no class carries @Route or
 * @Interceptor, and the compiler rejects androidx fragments. ARouter finds it by its package and
 * name prefix.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("browser", ARouter$$Group$$browser.class);
    routes.put("gsyvideo_player", ARouter$$Group$$gsyvideo_player.class);
    routes.put("launcher", ARouter$$Group$$launcher.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("umeng", ARouter$$Group$$umeng.class);
  }
}
