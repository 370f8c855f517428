/*
 * Data-binding mapper for a module that has no binding layouts of its own. brIds and both lookup
 * tables are empty apart from the "_all" id. As a result, getDataBinder returns null, getLayoutId
 * returns 0, and convertBrIdToString resolves only id 0. Real bindings are resolved by the mappers
 * that collectDependencies returns.
 */
package com.elvivan.export_module_servicecenter;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.elvivan.module.common_new.DataBinderMapperImpl());
    result.add(new me.charity.core.DataBinderMapperImpl());
    return result;
  }
  public static final SparseIntArray brIds=new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because brIds is empty, the result is 0 for
    // any layoutId and the tag check is skipped.
    int localizedLayoutId=brIds.get(layoutId);
    if(localizedLayoutId>0){
      Object tag=view.getTag();
      if(tag==null){
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId){
        default:{
        }
        break;
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId=brIds.get(layoutId);
    if(localizedLayoutId>0){
      Object tag=views[0].getTag();
      if(tag==null){
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId){
        default:{
        }
        break;
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The map is empty, so every tag misses and maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      // Id 0 is the data-binding "_all" id, which stands for every bindable property.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
