/*
 * Tells the data-binding framework which layouts and binding names this module owns. The lookup
 * tables are nearly empty, so getDataBinder returns null and getLayoutId returns 0 while they stay
 * that way. collectDependencies returns the mappers of ten libraries for the framework to consult.
 * The only known binding name is id 0, "_all".
 */
package com.elvivan.module.common_new;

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
   * Maps a layout id to a positive local index. SparseIntArray.get returns 0 for a missing key,
   * and the > 0 checks treat 0 as unknown.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.tracker.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.elvivan.lib_base_adv.DataBinderMapperImpl());
    result.add(new com.nanchen.compresshelper.DataBinderMapperImpl());
    result.add(new me.charity.alipay.DataBinderMapperImpl());
    result.add(new me.charity.core.DataBinderMapperImpl());
    result.add(new me.charity.third.base.DataBinderMapperImpl());
    result.add(new me.charity.wx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Only a known layout needs a tag; an untagged view then throws. Otherwise the method falls
    // through to null.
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
    // A null or empty array returns null here, before views[0] is read, since that read would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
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
    // While the map is empty, every tag finds null here and gets 0 back. A null tag also gets 0,
    // because HashMap would accept null as a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Sole entry: id 0 maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
