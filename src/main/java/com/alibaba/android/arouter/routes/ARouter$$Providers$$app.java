package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand: no class carries @Route or
 * @Interceptor, and the compiler rejects androidx fragments. ARouter finds it by its package and
 * name prefix.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jk.umeng.ISupportUmeng", RouteMeta.build(RouteType.PROVIDER, com.tg.umeng.SupportUmengImpl.class, "/umeng/support_key_umeng", "umeng", null, -1, -2147483648));
  }
}
