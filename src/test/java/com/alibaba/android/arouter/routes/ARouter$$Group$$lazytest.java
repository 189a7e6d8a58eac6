package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tg.lazy.LazyTestActivity;
import com.tg.lazy.LazyTestFragment;
import com.tg.lazy.LazyTestFragmentsActivity;
import com.tg.lazy.LazyTestProvider;
import java.util.Map;

/** Test-only routes to the test screens in com.tg.lazy. */
public class ARouter$$Group$$lazytest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lazytest/activity", RouteMeta.build(RouteType.ACTIVITY, LazyTestActivity.class, "/lazytest/activity", "lazytest", null, -1, -2147483648));
    atlas.put("/lazytest/fragments", RouteMeta.build(RouteType.ACTIVITY, LazyTestFragmentsActivity.class, "/lazytest/fragments", "lazytest", null, -1, -2147483648));
    atlas.put("/lazytest/fragment", RouteMeta.build(RouteType.FRAGMENT, LazyTestFragment.class, "/lazytest/fragment", "lazytest", null, -1, -2147483648));
    atlas.put("/lazytest/fragment2", RouteMeta.build(RouteType.FRAGMENT, LazyTestFragment.class, "/lazytest/fragment2", "lazytest", null, -1, -2147483648));
    atlas.put("/lazytest/provider", RouteMeta.build(RouteType.PROVIDER, LazyTestProvider.class, "/lazytest/provider", "lazytest", null, -1, -2147483648));
  }
}
