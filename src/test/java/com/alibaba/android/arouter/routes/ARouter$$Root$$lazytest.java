package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Test-only route table (group lazytest) for the test screens in com.tg.lazy. */
public class ARouter$$Root$$lazytest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lazytest", ARouter$$Group$$lazytest.class);
  }
}
