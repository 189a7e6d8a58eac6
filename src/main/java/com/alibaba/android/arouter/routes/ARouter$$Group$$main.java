/*
 * Fills ARouter's route table for the "main" group, the group that ARouter$$Root$$app maps to this
 * class. ARouter calls loadInto when a path in that group is first looked up. Each key is the full
 * path and equals the path argument of its RouteMeta, and the group argument "main" matches the
 * first path segment. Navigating to an activity entry starts that activity, while navigating to a
 * fragment entry returns a new instance of its class.
 */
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
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Adds fifteen entries, six ACTIVITY and nine FRAGMENT. Only the type, class and path vary; the
   * trailing null, -1 and Integer.MIN_VALUE are the same in each.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup is by exact string, so callers must use "/main/chanage_passwd" as spelled here, and
    // likewise "/main/udpate_main" below.
    atlas.put("/main/chanage_passwd", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.ChangePasswdActivity.class, "/main/chanage_passwd", "main", null, -1, -2147483648));
    atlas.put("/main/home", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.HomeActivity.class, "/main/home", "main", null, -1, -2147483648));
    atlas.put("/main/main_full_screen_video", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.FullScreenVideoActivity.class, "/main/main_full_screen_video", "main", null, -1, -2147483648));
    // This is not the same route as "/main/setting_vip_main", which gives VipSettingFragment.
    atlas.put("/main/main_vip_setting", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.VipSettingActivity.class, "/main/main_vip_setting", "main", null, -1, -2147483648));
    atlas.put("/main/main_wait_process", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.WaitProcessActivity.class, "/main/main_wait_process", "main", null, -1, -2147483648));
    // ARouter sends fragment routes through its green channel, so VipInterceptor from
    // ARouter$$Interceptors$$app does not run for this or the other fragment paths.
    atlas.put("/main/mine", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.MineFragment.class, "/main/mine", "main", null, -1, -2147483648));
    atlas.put("/main/money", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.MoneyFragment.class, "/main/money", "main", null, -1, -2147483648));
    atlas.put("/main/passwd", RouteMeta.build(RouteType.ACTIVITY, com.evrofen.secretphoto.main.activity.PasswdActivity.class, "/main/passwd", "main", null, -1, -2147483648));
    atlas.put("/main/recommend", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.RecommendFragment.class, "/main/recommend", "main", null, -1, -2147483648));
    atlas.put("/main/secret", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.MainSecretFragment.class, "/main/secret", "main", null, -1, -2147483648));
    atlas.put("/main/secret_photo", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.SecretPhotoFragment.class, "/main/secret_photo", "main", null, -1, -2147483648));
    atlas.put("/main/secret_video", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.SecretVideoFragment.class, "/main/secret_video", "main", null, -1, -2147483648));
    atlas.put("/main/setting_main", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.SettingFragment.class, "/main/setting_main", "main", null, -1, -2147483648));
    atlas.put("/main/setting_vip_main", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.VipSettingFragment.class, "/main/setting_vip_main", "main", null, -1, -2147483648));
    atlas.put("/main/udpate_main", RouteMeta.build(RouteType.FRAGMENT, com.evrofen.secretphoto.main.fragment.UpdateFragment.class, "/main/udpate_main", "main", null, -1, -2147483648));
  }
}
