/*
 * Lets the data binding library turn one of this module's layout ids or layout tags into a
 * binding. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id.
 * It then checks the root view's tag against the expected layout tag before constructing the
 * matching Impl class. getLayoutId does the reverse lookup from tag to layout id.
 * collectDependencies chains the base adapters mapper so that its layouts are resolved too.
 */
package com.tg.lazy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tg.lazy.databinding.LazyDefaultRootViewBindingImpl;
import com.tg.lazy.databinding.LazyExtBaseFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the lazy module's two binding layouts (the default fragment root and BaseFragment's wrapper)
 * to their binding classes. Other layouts give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAZYDEFAULTROOTVIEW = 1;

  private static final int LAYOUT_LAZYEXTBASEFRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 to keep 0 free as
   * "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lazy_default_root_view, LAYOUT_LAZYDEFAULTROOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lazy_ext_base_fragment, LAYOUT_LAZYEXTBASEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id has no binding here. For example, an unknown id gives 0
    // and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag on the root view, such as "layout/lazy_default_root_view_0", tells which layout
      // the view came from. A view without a tag cannot be bound and raises an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAZYDEFAULTROOTVIEW: {
          if ("layout/lazy_default_root_view_0".equals(tag)) {
            return new LazyDefaultRootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lazy_default_root_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAZYEXTBASEFRAGMENT: {
          if ("layout/lazy_ext_base_fragment_0".equals(tag)) {
            return new LazyExtBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lazy_ext_base_fragment is invalid. Received: " + tag);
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
    // A tag missing from the HashMap gives null, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lazy_default_root_view_0", com.tg.lazy.R.layout.lazy_default_root_view);
      sKeys.put("layout/lazy_ext_base_fragment_0", com.tg.lazy.R.layout.lazy_ext_base_fragment);
    }
  }
}
