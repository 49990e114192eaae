/*
 * Creates the binding object for each of the package's six layouts and answers the reverse lookups
 * a mapper is asked for. A view request goes from the R.layout id to a local code 1 to 6, and the
 * view's tag must then equal "layout/", the layout name and "_0". The matching BindingImpl is then
 * built. InnerLayoutIdLookup runs the other way, from that tag string back to the R.layout id, and
 * InnerBrLookup names 20 BR ids. Both tables list the same six layouts and tags, so a tag accepted
 * by getDataBinder also resolves through getLayoutId.
 */
package com.orange.omnis.library.invoices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailActivityBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailItemBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoiceItemBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesActivityBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesGraphFragmentBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only positive codes as known layouts.
   */
  private static final int LAYOUT_INVOICEDETAILACTIVITY = 1;

  private static final int LAYOUT_INVOICEDETAILITEM = 2;

  private static final int LAYOUT_INVOICEITEM = 3;

  private static final int LAYOUT_INVOICESACTIVITY = 4;

  private static final int LAYOUT_INVOICESGRAPHFRAGMENT = 5;

  private static final int LAYOUT_INVOICESLISTFRAGMENT = 6;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 6
   * matches the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_activity, LAYOUT_INVOICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_item, LAYOUT_INVOICEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_activity, LAYOUT_INVOICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_graph_fragment, LAYOUT_INVOICESGRAPHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_list_fragment, LAYOUT_INVOICESLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.invoice_item gives 3 (LAYOUT_INVOICEITEM), while a layout id from
    // another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a matched layout never reaches the final
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_INVOICEDETAILACTIVITY: {
          // Tag "layout/invoice_detail_activity_0" passes; any other tag, even another layout's
          // valid one, throws the IllegalArgumentException below naming the received tag.
          if ("layout/invoice_detail_activity_0".equals(tag)) {
            return new InvoiceDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDETAILITEM: {
          if ("layout/invoice_detail_item_0".equals(tag)) {
            return new InvoiceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEM: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESACTIVITY: {
          if ("layout/invoices_activity_0".equals(tag)) {
            return new InvoicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESGRAPHFRAGMENT: {
          if ("layout/invoices_graph_fragment_0".equals(tag)) {
            return new InvoicesGraphFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_graph_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESLISTFRAGMENT: {
          if ("layout/invoices_list_fragment_0".equals(tag)) {
            return new InvoicesListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, that is, not one of this package's six
    // layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout with a tagged first view the
      // method still returns null, as no case here builds a binding from a view array.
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
    // An unknown tag gives null from the map and the conditional turns it into 0, with tmpVal
    // unboxed only when non-null. For example, "layout/invoices_activity_0" gives
    // R.layout.invoices_activity.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the BR values. For example, 38 gives "invoice" as BR.invoice is 38. Ids not in the
    // table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the seven adds below; each call returns a new list of new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Twenty keys, each a BR value. The names after "_all" are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Keys go in rising order from 0 to 96, so each put lands at the end of the SparseArray's
      // sorted keys.
      sKeys.put(0, "_all");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(38, "invoice");
      sKeys.put(39, "invoiceCustomName");
      sKeys.put(40, "invoiceItemLegend");
      sKeys.put(42, "isClickable");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The six tag strings here are the same ones getDataBinder compares against, each paired with
     * the layout id it resolves to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/invoice_detail_activity_0", R.layout.invoice_detail_activity);
      sKeys.put("layout/invoice_detail_item_0", R.layout.invoice_detail_item);
      sKeys.put("layout/invoice_item_0", R.layout.invoice_item);
      sKeys.put("layout/invoices_activity_0", R.layout.invoices_activity);
      sKeys.put("layout/invoices_graph_fragment_0", R.layout.invoices_graph_fragment);
      sKeys.put("layout/invoices_list_fragment_0", R.layout.invoices_list_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
