/*
 * Connects the app's data-binding layouts to their binding classes, so the data binding library
 * can build a binding object for an inflated view. A caller passes a layout resource id;
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number from 1 to 35; the root view's tag
 * is then checked; and the switch builds the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id, using InnerLayoutIdLookup. convertBrIdToString turns a
 * numeric binding-variable id into its name using InnerBrLookup. collectDependencies names four
 * further mappers for layouts and variables that come from other packages. All tables are static,
 * filled once in static initializers, and only read after that.
 */
package com.gartelor.devicemonitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.databinding.ActivityCurveBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityHisInfoBuriedBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityHisInfoValveBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityInitBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityLoginBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityMapBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityMessageBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityPrivacyBindingImpl;
import com.gartelor.devicemonitor.databinding.ActivityRepassBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentCollectBuriedBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentCollectBuriedErrListBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentCollectValveBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentCollectValveErrListBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentDetailBuriedBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentDetailValveBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentIndexBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentRenderBindingImpl;
import com.gartelor.devicemonitor.databinding.FragmentSearchBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemAnchorBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemCompanyInfoBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemDevBuriedBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemDevBuriedHisBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemDevValveBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemDevValveHisBindingImpl;
import com.gartelor.devicemonitor.databinding.ItemMessageBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutCollectBuriedErrListBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutCollectValveErrListBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutCompanySelectBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailBuriedCardBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoHisListBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailValveCardBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailValveInfoBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutDetailValveInfoHisListBindingImpl;
import com.gartelor.devicemonitor.databinding.LayoutUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout in this module is keyed three times: in the resource-to-local table, as a switch
 * case with its expected tag string, and in the tag-to-resource table. A new layout needs a new
 * constant plus an entry in all three places, or lookups by id and by tag will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not a layout of this module", and getDataBinder tests for a value above zero.
   */
  private final static int LAYOUT_ACTIVITYCURVE = 1;

  private final static int LAYOUT_ACTIVITYHISINFOBURIED = 2;

  private final static int LAYOUT_ACTIVITYHISINFOVALVE = 3;

  private final static int LAYOUT_ACTIVITYINIT = 4;

  private final static int LAYOUT_ACTIVITYLOGIN = 5;

  private final static int LAYOUT_ACTIVITYMAP = 6;

  private final static int LAYOUT_ACTIVITYMESSAGE = 7;

  private final static int LAYOUT_ACTIVITYPRIVACY = 8;

  private final static int LAYOUT_ACTIVITYREPASS = 9;

  private final static int LAYOUT_FRAGMENTCOLLECTBURIED = 10;

  private final static int LAYOUT_FRAGMENTCOLLECTBURIEDERRLIST = 11;

  private final static int LAYOUT_FRAGMENTCOLLECTVALVE = 12;

  private final static int LAYOUT_FRAGMENTCOLLECTVALVEERRLIST = 13;

  private final static int LAYOUT_FRAGMENTDETAILBURIED = 14;

  private final static int LAYOUT_FRAGMENTDETAILVALVE = 15;

  private final static int LAYOUT_FRAGMENTINDEX = 16;

  private final static int LAYOUT_FRAGMENTRENDER = 17;

  private final static int LAYOUT_FRAGMENTSEARCH = 18;

  private final static int LAYOUT_ITEMANCHOR = 19;

  private final static int LAYOUT_ITEMCOMPANYINFO = 20;

  private final static int LAYOUT_ITEMDEVBURIED = 21;

  private final static int LAYOUT_ITEMDEVBURIEDHIS = 22;

  private final static int LAYOUT_ITEMDEVVALVE = 23;

  private final static int LAYOUT_ITEMDEVVALVEHIS = 24;

  private final static int LAYOUT_ITEMMESSAGE = 25;

  private final static int LAYOUT_LAYOUTCOLLECTBURIEDERRLIST = 26;

  private final static int LAYOUT_LAYOUTCOLLECTVALVEERRLIST = 27;

  private final static int LAYOUT_LAYOUTCOMPANYSELECT = 28;

  private final static int LAYOUT_LAYOUTDETAILBURIEDCARD = 29;

  private final static int LAYOUT_LAYOUTDETAILBURIEDINFO = 30;

  private final static int LAYOUT_LAYOUTDETAILBURIEDINFOHISLIST = 31;

  private final static int LAYOUT_LAYOUTDETAILVALVECARD = 32;

  private final static int LAYOUT_LAYOUTDETAILVALVEINFO = 33;

  private final static int LAYOUT_LAYOUTDETAILVALVEINFOHISLIST = 34;

  /**
   * This is the highest local number. The table below and InnerLayoutIdLookup are both sized for
   * exactly 35 entries to match it.
   */
  private final static int LAYOUT_LAYOUTUSERINFO = 35;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. Each resource id
   * must be distinct, or a later put would overwrite an earlier one, and its switch case could
   * then never be reached.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class is initialized. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curve, LAYOUT_ACTIVITYCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_info_buried, LAYOUT_ACTIVITYHISINFOBURIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_info_valve, LAYOUT_ACTIVITYHISINFOVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repass, LAYOUT_ACTIVITYREPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_buried, LAYOUT_FRAGMENTCOLLECTBURIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_buried_err_list, LAYOUT_FRAGMENTCOLLECTBURIEDERRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_valve, LAYOUT_FRAGMENTCOLLECTVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_valve_err_list, LAYOUT_FRAGMENTCOLLECTVALVEERRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_buried, LAYOUT_FRAGMENTDETAILBURIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_valve, LAYOUT_FRAGMENTDETAILVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_render, LAYOUT_FRAGMENTRENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor, LAYOUT_ITEMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_info, LAYOUT_ITEMCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_buried, LAYOUT_ITEMDEVBURIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_buried_his, LAYOUT_ITEMDEVBURIEDHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_valve, LAYOUT_ITEMDEVVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_valve_his, LAYOUT_ITEMDEVVALVEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collect_buried_err_list, LAYOUT_LAYOUTCOLLECTBURIEDERRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collect_valve_err_list, LAYOUT_LAYOUTCOLLECTVALVEERRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_select, LAYOUT_LAYOUTCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_buried_card, LAYOUT_LAYOUTDETAILBURIEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_buried_info, LAYOUT_LAYOUTDETAILBURIEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_buried_info_his_list, LAYOUT_LAYOUTDETAILBURIEDINFOHISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_valve_card, LAYOUT_LAYOUTDETAILVALVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_valve_info, LAYOUT_LAYOUTDETAILVALVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_valve_info_his_list, LAYOUT_LAYOUTDETAILVALVEINFOHISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts. It
   * returns null when layoutId is not in the table, so a caller can try another mapper instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown id, the sparse array's default of 0 comes back, the if below is skipped, and
    // control goes straight to the final return null. For example, R.layout.activity_login yields
    // 5, while a layout from another package yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag has the form "layout/<name>_0", and every case below compares against it.
      // A missing tag is treated as a hard error rather than a miss, because the layout id has
      // already been recognized as belonging here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 35 constants has its own case, so every nonzero lookup result either returns a
      // binding or throws. The switch needs no default, and the closing return null is reached
      // only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCURVE: {
          // The comparison calls equals on the literal, so a tag that is not a String, or a String
          // with a different name or suffix, fails the test. For example, a view from
          // activity_curve tagged "layout/activity_curve_1" lands on the throw below.
          if ("layout/activity_curve_0".equals(tag)) {
            return new ActivityCurveBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id passed in
          // and the view actually inflated shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_curve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISINFOBURIED: {
          if ("layout/activity_his_info_buried_0".equals(tag)) {
            return new ActivityHisInfoBuriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_info_buried is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISINFOVALVE: {
          if ("layout/activity_his_info_valve_0".equals(tag)) {
            return new ActivityHisInfoValveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_info_valve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINIT: {
          if ("layout/activity_init_0".equals(tag)) {
            return new ActivityInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.activity_login maps to 5. A view tagged
        // "layout/activity_login_0" gets an ActivityLoginBindingImpl; any other non-null tag
        // raises IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPASS: {
          if ("layout/activity_repass_0".equals(tag)) {
            return new ActivityRepassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repass is invalid. Received: " + tag);
        }
        // Cases 10 to 18 follow the same pattern for the fragment layouts. Only the expected tag
        // text and the binding class change from case to case.
        case  LAYOUT_FRAGMENTCOLLECTBURIED: {
          if ("layout/fragment_collect_buried_0".equals(tag)) {
            return new FragmentCollectBuriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_buried is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTBURIEDERRLIST: {
          if ("layout/fragment_collect_buried_err_list_0".equals(tag)) {
            return new FragmentCollectBuriedErrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_buried_err_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTVALVE: {
          if ("layout/fragment_collect_valve_0".equals(tag)) {
            return new FragmentCollectValveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_valve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTVALVEERRLIST: {
          if ("layout/fragment_collect_valve_err_list_0".equals(tag)) {
            return new FragmentCollectValveErrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_valve_err_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILBURIED: {
          if ("layout/fragment_detail_buried_0".equals(tag)) {
            return new FragmentDetailBuriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_buried is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVALVE: {
          if ("layout/fragment_detail_valve_0".equals(tag)) {
            return new FragmentDetailValveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_valve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENDER: {
          if ("layout/fragment_render_0".equals(tag)) {
            return new FragmentRenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_render is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Cases 19 to 25 cover the item layouts. Each one still needs its exact tag, so a reused
        // item view must keep the tag it was inflated with.
        case  LAYOUT_ITEMANCHOR: {
          if ("layout/item_anchor_0".equals(tag)) {
            return new ItemAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYINFO: {
          if ("layout/item_company_info_0".equals(tag)) {
            return new ItemCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVBURIED: {
          if ("layout/item_dev_buried_0".equals(tag)) {
            return new ItemDevBuriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_buried is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVBURIEDHIS: {
          if ("layout/item_dev_buried_his_0".equals(tag)) {
            return new ItemDevBuriedHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_buried_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVVALVE: {
          if ("layout/item_dev_valve_0".equals(tag)) {
            return new ItemDevValveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_valve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVVALVEHIS: {
          if ("layout/item_dev_valve_his_0".equals(tag)) {
            return new ItemDevValveHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_valve_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // Cases 26 to 35 cover the included sub-layouts. The tag check is the same: the string
        // must match the one recorded in InnerLayoutIdLookup for the same layout.
        case  LAYOUT_LAYOUTCOLLECTBURIEDERRLIST: {
          if ("layout/layout_collect_buried_err_list_0".equals(tag)) {
            return new LayoutCollectBuriedErrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_buried_err_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTVALVEERRLIST: {
          if ("layout/layout_collect_valve_err_list_0".equals(tag)) {
            return new LayoutCollectValveErrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_valve_err_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYSELECT: {
          if ("layout/layout_company_select_0".equals(tag)) {
            return new LayoutCompanySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILBURIEDCARD: {
          if ("layout/layout_detail_buried_card_0".equals(tag)) {
            return new LayoutDetailBuriedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_buried_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILBURIEDINFO: {
          if ("layout/layout_detail_buried_info_0".equals(tag)) {
            return new LayoutDetailBuriedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_buried_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILBURIEDINFOHISLIST: {
          if ("layout/layout_detail_buried_info_his_list_0".equals(tag)) {
            return new LayoutDetailBuriedInfoHisListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_buried_info_his_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILVALVECARD: {
          if ("layout/layout_detail_valve_card_0".equals(tag)) {
            return new LayoutDetailValveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_valve_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILVALVEINFO: {
          if ("layout/layout_detail_valve_info_0".equals(tag)) {
            return new LayoutDetailValveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_valve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILVALVEINFOHISLIST: {
          if ("layout/layout_detail_valve_info_his_list_0".equals(tag)) {
            return new LayoutDetailValveInfoHisListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_valve_info_his_list is invalid. Received: " + tag);
        }
        // This is the last case and the highest local number. A layout added after it should take
        // 36 and get a case of its own here.
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. It is the
    // signal for the caller to look elsewhere, not an error.
    return null;
  }

  /**
   * This overload is for a layout whose content is split across several root views. A null or
   * empty array returns null at once, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as the single-view overload, with 0 meaning the
    // layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only to check that it is present. A null tag on
      // a known layout throws, just as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root binding case, so every call that does not throw ends here
    // with null, whether the layout was recognized or not.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. It returns 0 for a null tag and
   * for any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first so that a null tag never reaches the HashMap lookup. It returns
    // the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The ternary below tests for that before unboxing,
    // which would otherwise throw NullPointerException. For example, "layout/item_message_0"
    // returns R.layout.item_message, and "layout/item_message_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable from its numeric id. Ids 0 to 9 resolve to the names
   * in InnerBrLookup, and any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method loads InnerBrLookup and runs its static block. For example,
    // localId 9 gives "viewModel", and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call. It holds the mapper for the base binding adapters, the one
   * in the frame.energy.mvvm package, and the two from the binding collection adapter library, so
   * their layouts and ids can be resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of mappers added below, so the list never needs
    // to grow. If a dependency is added or removed, this number should change with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new frame.energy.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from numeric binding-variable id to variable name. It is a nested class so the
   * table is built only when convertBrIdToString first uses it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 covers ids 0 through 9, which is every key put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is stored under the name "_all", separate from the nine named variables that follow.
      // The numbers must match the ids used by the binding classes, or convertBrIdToString would
      // return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "anchorSelectClick");
      sKeys.put(2, "companySelectClick");
      sKeys.put(3, "devColorState");
      sKeys.put(4, "devDetailClick");
      sKeys.put(5, "errState");
      sKeys.put(6, "stateText");
      sKeys.put(7, "toDetail");
      sKeys.put(8, "toIndex");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: each tag string is mapped to the resource id whose
   * case expects it. It is used only by getLayoutId, and like InnerBrLookup it is filled on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 35 layouts. The keys are the same literal tags tested in the switch, so a typo
     * in either place makes getLayoutId and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // The resource ids are written fully qualified. They are the same values used as keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here and passed to getDataBinder finds its
      // local number.
      sKeys.put("layout/activity_curve_0", com.gartelor.devicemonitor.R.layout.activity_curve);
      sKeys.put("layout/activity_his_info_buried_0", com.gartelor.devicemonitor.R.layout.activity_his_info_buried);
      sKeys.put("layout/activity_his_info_valve_0", com.gartelor.devicemonitor.R.layout.activity_his_info_valve);
      sKeys.put("layout/activity_init_0", com.gartelor.devicemonitor.R.layout.activity_init);
      sKeys.put("layout/activity_login_0", com.gartelor.devicemonitor.R.layout.activity_login);
      sKeys.put("layout/activity_map_0", com.gartelor.devicemonitor.R.layout.activity_map);
      sKeys.put("layout/activity_message_0", com.gartelor.devicemonitor.R.layout.activity_message);
      sKeys.put("layout/activity_privacy_0", com.gartelor.devicemonitor.R.layout.activity_privacy);
      sKeys.put("layout/activity_repass_0", com.gartelor.devicemonitor.R.layout.activity_repass);
      sKeys.put("layout/fragment_collect_buried_0", com.gartelor.devicemonitor.R.layout.fragment_collect_buried);
      sKeys.put("layout/fragment_collect_buried_err_list_0", com.gartelor.devicemonitor.R.layout.fragment_collect_buried_err_list);
      sKeys.put("layout/fragment_collect_valve_0", com.gartelor.devicemonitor.R.layout.fragment_collect_valve);
      sKeys.put("layout/fragment_collect_valve_err_list_0", com.gartelor.devicemonitor.R.layout.fragment_collect_valve_err_list);
      sKeys.put("layout/fragment_detail_buried_0", com.gartelor.devicemonitor.R.layout.fragment_detail_buried);
      sKeys.put("layout/fragment_detail_valve_0", com.gartelor.devicemonitor.R.layout.fragment_detail_valve);
      sKeys.put("layout/fragment_index_0", com.gartelor.devicemonitor.R.layout.fragment_index);
      sKeys.put("layout/fragment_render_0", com.gartelor.devicemonitor.R.layout.fragment_render);
      sKeys.put("layout/fragment_search_0", com.gartelor.devicemonitor.R.layout.fragment_search);
      sKeys.put("layout/item_anchor_0", com.gartelor.devicemonitor.R.layout.item_anchor);
      sKeys.put("layout/item_company_info_0", com.gartelor.devicemonitor.R.layout.item_company_info);
      sKeys.put("layout/item_dev_buried_0", com.gartelor.devicemonitor.R.layout.item_dev_buried);
      sKeys.put("layout/item_dev_buried_his_0", com.gartelor.devicemonitor.R.layout.item_dev_buried_his);
      sKeys.put("layout/item_dev_valve_0", com.gartelor.devicemonitor.R.layout.item_dev_valve);
      sKeys.put("layout/item_dev_valve_his_0", com.gartelor.devicemonitor.R.layout.item_dev_valve_his);
      sKeys.put("layout/item_message_0", com.gartelor.devicemonitor.R.layout.item_message);
      sKeys.put("layout/layout_collect_buried_err_list_0", com.gartelor.devicemonitor.R.layout.layout_collect_buried_err_list);
      sKeys.put("layout/layout_collect_valve_err_list_0", com.gartelor.devicemonitor.R.layout.layout_collect_valve_err_list);
      sKeys.put("layout/layout_company_select_0", com.gartelor.devicemonitor.R.layout.layout_company_select);
      sKeys.put("layout/layout_detail_buried_card_0", com.gartelor.devicemonitor.R.layout.layout_detail_buried_card);
      sKeys.put("layout/layout_detail_buried_info_0", com.gartelor.devicemonitor.R.layout.layout_detail_buried_info);
      sKeys.put("layout/layout_detail_buried_info_his_list_0", com.gartelor.devicemonitor.R.layout.layout_detail_buried_info_his_list);
      sKeys.put("layout/layout_detail_valve_card_0", com.gartelor.devicemonitor.R.layout.layout_detail_valve_card);
      sKeys.put("layout/layout_detail_valve_info_0", com.gartelor.devicemonitor.R.layout.layout_detail_valve_info);
      sKeys.put("layout/layout_detail_valve_info_his_list_0", com.gartelor.devicemonitor.R.layout.layout_detail_valve_info_his_list);
      // This is the final entry, matching case 35. Any layout added to the switch needs a line
      // here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_user_info_0", com.gartelor.devicemonitor.R.layout.layout_user_info);
    }
  }
}
