/*
 * Ties this module into the data binding framework without binding any layouts of its own: both
 * getDataBinder overloads return null, getLayoutId returns 0, and only BR id 0 has a name. Its
 * real work is collectDependencies, which gives the framework ten mappers from dependency modules
 * so their layouts can be resolved. The lookup tables are static and filled once, when each class
 * loads.
 */
package com.elvivan.lib_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so get returns SparseIntArray's default of 0 for every layoutId, and both
   * getDataBinder overloads depend on that.
   */
  public static final SparseIntArray emptyTagMap = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.tracker.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.elvivan.export_module_servicecenter.DataBinderMapperImpl());
    result.add(new com.elvivan.module.common_new.DataBinderMapperImpl());
    result.add(new me.charity.alipay.DataBinderMapperImpl());
    result.add(new me.charity.core.DataBinderMapperImpl());
    result.add(new me.charity.third.base.DataBinderMapperImpl());
    result.add(new me.charity.wx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The map is empty, so this is 0 for any id (layoutId 42 gives 0). The tag check is skipped
    // and null is returned, meaning this mapper has no binding for the layout.
    int localizedLayoutId = emptyTagMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] from being read and throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyTagMap.get(layoutId);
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
    // A null tag returns 0, the no-layout result, without querying the map.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag also ends at the 0 fallback.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id never put, so only 0 resolves, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
