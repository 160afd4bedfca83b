/*
 * Resolves this app's four data-bound layouts. getLayoutId turns a root tag string into a layout
 * resource id. getDataBinder maps that id to a small internal number, checks the root view's tag
 * and builds the matching binding object. convertBrIdToString maps variable ids back to their
 * names, and collectDependencies returns one further mapper, the base adapters one, for the caller
 * to merge. Every table is static and is filled once, when its class is first loaded.
 */
package kiti.team.screentranslator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kiti.team.screentranslator.databinding.ItemLabelBindingImpl;
import kiti.team.screentranslator.databinding.ItemLanguageBindingImpl;
import kiti.team.screentranslator.databinding.ItemMenuBindingImpl;
import kiti.team.screentranslator.databinding.ItemToolbarBindingImpl;

/**
 * Maps this app's data-bound layouts to their bindings; a layout's root view must carry the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean an unknown layout.
   */
  private static final int LAYOUT_ITEMLABEL = 1;

  private static final int LAYOUT_ITEMLANGUAGE = 2;

  private static final int LAYOUT_ITEMMENU = 3;

  private static final int LAYOUT_ITEMTOOLBAR = 4;

  /**
   * Keyed by layout resource id; the capacity of 4 matches the four put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(kiti.team.screentranslator.R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kiti.team.screentranslator.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kiti.team.screentranslator.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kiti.team.screentranslator.R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_menu maps to 3 and takes the LAYOUT_ITEMMENU case, while a layout not
    // in the table maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLABEL: {
          // equals is called on the literal, so a tag of any other value or type fails the match
          // and reaches the IllegalArgumentException below.
          if ("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBAR: {
          if ("layout/item_toolbar_0".equals(tag)) {
            return new ItemToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  /**
   * None of the layouts has a merge root, so there is never more than one root view to bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table is consulted, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends in the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_label_0" gives R.layout.item_label, while any other string gets null
    // from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 5 or any value above 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when the class is first touched, on the first
   * convertBrIdToString call. Its ids and names mirror the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addListener");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "downloadListener");
      sKeys.put(6, "language");
      sKeys.put(7, "listener");
      sKeys.put(8, "margin");
      sKeys.put(9, "menuListener");
      sKeys.put(10, "text");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder. It is built on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_label_0", kiti.team.screentranslator.R.layout.item_label);
      sKeys.put("layout/item_language_0", kiti.team.screentranslator.R.layout.item_language);
      sKeys.put("layout/item_menu_0", kiti.team.screentranslator.R.layout.item_menu);
      sKeys.put("layout/item_toolbar_0", kiti.team.screentranslator.R.layout.item_toolbar);
    }
  }
}
