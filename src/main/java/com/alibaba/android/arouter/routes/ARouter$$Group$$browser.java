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
public class ARouter$$Group$$browser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/browser/browser_activity", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.browser.BrowserActivity.class, "/browser/browser_activity", "browser", null, -1, -2147483648));
  }
}
