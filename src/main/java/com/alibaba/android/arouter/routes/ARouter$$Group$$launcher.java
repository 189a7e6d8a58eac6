package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand: no class carries @Route or
 * @Interceptor, and the compiler rejects androidx fragments. ARouter finds it by its package and
 * name prefix.
 */
public class ARouter$$Group$$launcher implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/launcher/hot_splash", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.launcher.SplashHotActivity.class, "/launcher/hot_splash", "launcher", null, -1, -2147483648));
    atlas.put("/launcher/splash", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.launcher.SplashColdActivity.class, "/launcher/splash", "launcher", null, -1, -2147483648));
  }
}
