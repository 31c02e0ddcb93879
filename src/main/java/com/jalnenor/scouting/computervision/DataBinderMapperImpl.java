/*
 * Tells the data-binding runtime which layouts of this module have bindings, and builds the
 * binding for a tagged root view. A layout resource id is first mapped through tagRequiredIds to a
 * local constant, which both confirms the layout is known and picks the binding class. The view's
 * tag must then equal that layout's tag string as LayoutIds lists it. Unknown layouts give null or
 * 0, and collectDependencies names the base adapters mapper as the one further mapper.
 */
package com.jalnenor.scouting.computervision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scouting.computervision.databinding.FragmentArAndOpencvBindingImpl;
import com.jalnenor.scouting.computervision.databinding.FragmentOpencvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The computer-vision module's mapper: its two camera layouts (the OpenCV camera and the shared AR
 * and OpenCV camera) and the base adapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTARANDOPENCV = 1;
  private static final int LAYOUT_FRAGMENTOPENCV = 2;

  private static final SparseIntArray tagRequiredIds = new SparseIntArray(2);

  static {
    tagRequiredIds.put(R.layout.fragment_ar_and_opencv, LAYOUT_FRAGMENTARANDOPENCV);
    tagRequiredIds.put(R.layout.fragment_opencv, LAYOUT_FRAGMENTOPENCV);
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry, the only name this mapper can return.
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Tag strings are the layout path followed by "_0". getLayoutId uses this map to turn a tag back
   * into a layout resource id.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/fragment_ar_and_opencv_0", R.layout.fragment_ar_and_opencv);
      layoutIds.put("layout/fragment_opencv_0", R.layout.fragment_opencv);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module gives 0 here, which skips the tag check and falls to the
    // default null.
    int id = tagRequiredIds.get(layoutId);
    // The root of a known layout must carry its tag, and a missing tag throws before the switch is
    // reached.
    if (id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    Object tag = view.getTag();
    switch (id) {
      case LAYOUT_FRAGMENTARANDOPENCV:
        // Only the exact string matches; any other tag throws IllegalArgumentException naming the
        // value received.
        if ("layout/fragment_ar_and_opencv_0".equals(tag)) {
          return new FragmentArAndOpencvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_and_opencv is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTOPENCV:
        if ("layout/fragment_opencv_0".equals(tag)) {
          return new FragmentOpencvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opencv is invalid. Received: " + tag);
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // The array form runs the same tag check on the first view, then returns null for every
    // layout.
    int id = tagRequiredIds.get(layoutId);
    if (id > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than 0 gives null.
    return BrIdNames.brIdToName.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
