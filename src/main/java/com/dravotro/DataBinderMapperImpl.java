/*
 * Maps Android layout resource ids to data-binding classes and back, for the androidx
 * DataBinderMapper contract. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from
 * such a tag string to the resource id, and convertBrIdToString turns the integer ids in BR into
 * their property names. The tables and the switch must list the same layouts and tags, since none
 * of them is derived from another.
 */
package com.dravotro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravotro.databinding.FragmentLoginBindingImpl;
import com.dravotro.databinding.FragmentMainBindingImpl;
import com.dravotro.databinding.FragmentStrongBindingImpl;
import com.dravotro.databinding.IncludeLoginDirectBindingImpl;
import com.dravotro.databinding.IncludeLoginIndirectBindingImpl;
import com.dravotro.databinding.IncludeLoginStrongBindingImpl;
import com.dravotro.databinding.IncludeMainBfpageBindingImpl;
import com.dravotro.databinding.IncludeMainControlBindingImpl;
import com.dravotro.databinding.IncludeMainFzpageBindingImpl;
import com.dravotro.databinding.IncludeMainHeadBindingImpl;
import com.dravotro.databinding.IncludeMainHeadyBindingImpl;
import com.dravotro.databinding.IncludeMainJdpageBindingImpl;
import com.dravotro.databinding.IncludeMainScreenBindingImpl;
import com.dravotro.databinding.IncludeMainTemporaryBindingImpl;
import com.dravotro.databinding.IncludeMainWriteBindingImpl;
import com.dravotro.databinding.IncludeScreenConBindingImpl;
import com.dravotro.databinding.IncludeScreenPortBindingImpl;
import com.dravotro.databinding.IncludeStrongDetailBindingImpl;
import com.dravotro.databinding.IncludeStrongHeadBindingImpl;
import com.dravotro.databinding.IncludeStrongMainBindingImpl;
import com.dravotro.databinding.IncludeWriteChipBindingImpl;
import com.dravotro.databinding.IncludeWritePortBindingImpl;
import com.dravotro.databinding.ItemChipTypeBindingImpl;
import com.dravotro.databinding.ItemPortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 24 with no gaps and no zero. SparseIntArray.get returns 0
   * for a missing key, so 0 must stay free to mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTSTRONG = 3;

  private static final int LAYOUT_INCLUDELOGINDIRECT = 4;

  private static final int LAYOUT_INCLUDELOGININDIRECT = 5;

  private static final int LAYOUT_INCLUDELOGINSTRONG = 6;

  private static final int LAYOUT_INCLUDEMAINBFPAGE = 7;

  private static final int LAYOUT_INCLUDEMAINCONTROL = 8;

  private static final int LAYOUT_INCLUDEMAINFZPAGE = 9;

  private static final int LAYOUT_INCLUDEMAINHEAD = 10;

  private static final int LAYOUT_INCLUDEMAINHEADY = 11;

  private static final int LAYOUT_INCLUDEMAINJDPAGE = 12;

  private static final int LAYOUT_INCLUDEMAINSCREEN = 13;

  private static final int LAYOUT_INCLUDEMAINTEMPORARY = 14;

  private static final int LAYOUT_INCLUDEMAINWRITE = 15;

  private static final int LAYOUT_INCLUDESCREENCON = 16;

  private static final int LAYOUT_INCLUDESCREENPORT = 17;

  private static final int LAYOUT_INCLUDESTRONGDETAIL = 18;

  private static final int LAYOUT_INCLUDESTRONGHEAD = 19;

  private static final int LAYOUT_INCLUDESTRONGMAIN = 20;

  private static final int LAYOUT_INCLUDEWRITECHIP = 21;

  private static final int LAYOUT_INCLUDEWRITEPORT = 22;

  private static final int LAYOUT_ITEMCHIPTYPE = 23;

  private static final int LAYOUT_ITEMPORT = 24;

  /**
   * Maps each R.layout id to its local constant. The capacity of 24 equals the number of entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout means adding a constant, a put here, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null for that layout
    // even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strong, LAYOUT_FRAGMENTSTRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_direct, LAYOUT_INCLUDELOGINDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_indirect, LAYOUT_INCLUDELOGININDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_strong, LAYOUT_INCLUDELOGINSTRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bfpage, LAYOUT_INCLUDEMAINBFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_control, LAYOUT_INCLUDEMAINCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_fzpage, LAYOUT_INCLUDEMAINFZPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_head, LAYOUT_INCLUDEMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_heady, LAYOUT_INCLUDEMAINHEADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_jdpage, LAYOUT_INCLUDEMAINJDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_screen, LAYOUT_INCLUDEMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_temporary, LAYOUT_INCLUDEMAINTEMPORARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_write, LAYOUT_INCLUDEMAINWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_screen_con, LAYOUT_INCLUDESCREENCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_screen_port, LAYOUT_INCLUDESCREENPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_strong_detail, LAYOUT_INCLUDESTRONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_strong_head, LAYOUT_INCLUDESTRONGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_strong_main, LAYOUT_INCLUDESTRONGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_write_chip, LAYOUT_INCLUDEWRITECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_write_port, LAYOUT_INCLUDEWRITEPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_type, LAYOUT_ITEMCHIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_port, LAYOUT_ITEMPORT);
  }

  /**
   * Builds the binding for a single-root layout: resource id, then local constant, then tag check,
   * then the binding constructor. For example, R.layout.fragment_main maps to 2, and a view tagged
   * "layout/fragment_main_0" yields a FragmentMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. An untagged view passed with an
      // unrelated layout id therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with suffix "_0". Any other tag for a
      // known layout throws IllegalArgumentException rather than falling through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // Calling equals on the literal lets a tag of any type, such as an Integer, be compared
          // without a ClassCastException. It then fails the match and reaches the throw below.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          // A known layout whose root carries the wrong tag, for instance
          // "layout/fragment_main_1", ends here, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRONG: {
          if ("layout/fragment_strong_0".equals(tag)) {
            return new FragmentStrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strong is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGINDIRECT: {
          if ("layout/include_login_direct_0".equals(tag)) {
            return new IncludeLoginDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_login_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGININDIRECT: {
          if ("layout/include_login_indirect_0".equals(tag)) {
            return new IncludeLoginIndirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_login_indirect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGINSTRONG: {
          if ("layout/include_login_strong_0".equals(tag)) {
            return new IncludeLoginStrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_login_strong is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINBFPAGE: {
          if ("layout/include_main_bfpage_0".equals(tag)) {
            return new IncludeMainBfpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_bfpage is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINCONTROL: {
          if ("layout/include_main_control_0".equals(tag)) {
            return new IncludeMainControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_control is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINFZPAGE: {
          if ("layout/include_main_fzpage_0".equals(tag)) {
            return new IncludeMainFzpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_fzpage is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINHEAD: {
          if ("layout/include_main_head_0".equals(tag)) {
            return new IncludeMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINHEADY: {
          if ("layout/include_main_heady_0".equals(tag)) {
            return new IncludeMainHeadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_heady is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINJDPAGE: {
          if ("layout/include_main_jdpage_0".equals(tag)) {
            return new IncludeMainJdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_jdpage is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINSCREEN: {
          if ("layout/include_main_screen_0".equals(tag)) {
            return new IncludeMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTEMPORARY: {
          if ("layout/include_main_temporary_0".equals(tag)) {
            return new IncludeMainTemporaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_temporary is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINWRITE: {
          if ("layout/include_main_write_0".equals(tag)) {
            return new IncludeMainWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_write is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESCREENCON: {
          if ("layout/include_screen_con_0".equals(tag)) {
            return new IncludeScreenConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_screen_con is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESCREENPORT: {
          if ("layout/include_screen_port_0".equals(tag)) {
            return new IncludeScreenPortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_screen_port is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTRONGDETAIL: {
          if ("layout/include_strong_detail_0".equals(tag)) {
            return new IncludeStrongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_strong_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTRONGHEAD: {
          if ("layout/include_strong_head_0".equals(tag)) {
            return new IncludeStrongHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_strong_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTRONGMAIN: {
          if ("layout/include_strong_main_0".equals(tag)) {
            return new IncludeStrongMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_strong_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWRITECHIP: {
          if ("layout/include_write_chip_0".equals(tag)) {
            return new IncludeWriteChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_write_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWRITEPORT: {
          if ("layout/include_write_port_0".equals(tag)) {
            return new IncludeWritePortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_write_port is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIPTYPE: {
          if ("layout/item_chip_type_0".equals(tag)) {
            return new ItemChipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORT: {
          if ("layout/item_port_0".equals(tag)) {
            return new ItemPortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_port is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on it throws even though the remaining
      // views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag string into its R.layout id, or 0
   * when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested class, so its map is built on the first call here,
    // not when this class loads. For example, "layout/item_port_0" gives R.layout.item_port, while
    // "layout/item_port" without the suffix is missing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. Unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id. Ids 0 to 4 are known, for instance 3 gives
   * "isSelected".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as 7, and that null is returned as
    // is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted alongside this one. Here there is one, the androidx
   * base-adapters mapper, so the list is sized for exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. The list is not cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. Its keys must equal the constants in BR, otherwise
   * convertBrIdToString returns a name for the wrong property.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is included like any other property, so convertBrIdToString(0) returns
      // "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "hasSubList");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "title");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Each key must be the exact string that
   * the corresponding case in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0". There are 24
      // entries, one for each local layout constant.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_strong_0", R.layout.fragment_strong);
      sKeys.put("layout/include_login_direct_0", R.layout.include_login_direct);
      sKeys.put("layout/include_login_indirect_0", R.layout.include_login_indirect);
      sKeys.put("layout/include_login_strong_0", R.layout.include_login_strong);
      sKeys.put("layout/include_main_bfpage_0", R.layout.include_main_bfpage);
      sKeys.put("layout/include_main_control_0", R.layout.include_main_control);
      sKeys.put("layout/include_main_fzpage_0", R.layout.include_main_fzpage);
      sKeys.put("layout/include_main_head_0", R.layout.include_main_head);
      sKeys.put("layout/include_main_heady_0", R.layout.include_main_heady);
      sKeys.put("layout/include_main_jdpage_0", R.layout.include_main_jdpage);
      sKeys.put("layout/include_main_screen_0", R.layout.include_main_screen);
      sKeys.put("layout/include_main_temporary_0", R.layout.include_main_temporary);
      sKeys.put("layout/include_main_write_0", R.layout.include_main_write);
      sKeys.put("layout/include_screen_con_0", R.layout.include_screen_con);
      sKeys.put("layout/include_screen_port_0", R.layout.include_screen_port);
      sKeys.put("layout/include_strong_detail_0", R.layout.include_strong_detail);
      sKeys.put("layout/include_strong_head_0", R.layout.include_strong_head);
      sKeys.put("layout/include_strong_main_0", R.layout.include_strong_main);
      sKeys.put("layout/include_write_chip_0", R.layout.include_write_chip);
      sKeys.put("layout/include_write_port_0", R.layout.include_write_port);
      sKeys.put("layout/item_chip_type_0", R.layout.item_chip_type);
      sKeys.put("layout/item_port_0", R.layout.item_port);
    }
  }
}
