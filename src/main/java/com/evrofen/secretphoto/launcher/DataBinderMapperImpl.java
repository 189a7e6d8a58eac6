/*
 * Resolves launcher_splash to LauncherSplashBindingImpl. The resource id becomes local number 1,
 * the root tag must read "layout/launcher_splash_0", and getLayoutId maps that tag back to the
 * resource id. Its collectDependencies list of eleven mappers includes the base module's mapper,
 * whose own nine the merged mapper then follows as well.
 */
package com.evrofen.secretphoto.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.launcher.databinding.LauncherSplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one layout, launcher_splash, to its binding class. Other layouts fall through as
 * null or 0, so lookups move on to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, which leaves 0
   * for layouts this module does not own.
   */
  private static final int LAYOUT_LAUNCHERSPLASH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_splash, LAYOUT_LAUNCHERSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId equal to R.layout.launcher_splash gives 1 and enters; any other id gives
    // 0 and ends at return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A new layout needs a constant, a put in the static block, a case here and its tag in
      // InnerLayoutIdLookup, all kept in step.
      switch(localizedLayoutId) {
        case  LAYOUT_LAUNCHERSPLASH: {
          if ("layout/launcher_splash_0".equals(tag)) {
            return new LauncherSplashBindingImpl(component, view);
          }
          // The throw ends the merged mapper's search, so a wrong tag never reaches another
          // mapper.
          throw new IllegalArgumentException("The tag for launcher_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is checked; no case builds a multi-root binding, so a match still returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 gives "_all", 1 gives "vm", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the entries below. Entries that other lists also hold, such as
    // com.tg.lazy, are added only once by MergedDataBinderMapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.base.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.common.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.core.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.resource.DataBinderMapperImpl());
    result.add(new com.evrofen.secretphoto.third.DataBinderMapperImpl());
    result.add(new com.tg.adcollector.DataBinderMapperImpl());
    result.add(new com.tg.lazy.DataBinderMapperImpl());
    result.add(new com.tg.lazyext.DataBinderMapperImpl());
    result.add(new com.tg.umeng.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/launcher_splash_0", com.evrofen.secretphoto.launcher.R.layout.launcher_splash);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }
}
