/*
 * Concrete binding for the graph legend layout. Each setter stores its value, sets its dirty bit
 * and requests a rebind, and executeBindings later copies the marked values onto the views. The
 * bits in mDirtyFlags are shared under the object's lock by the setters, invalidateAll and
 * executeBindings, which reads and clears them in one step. setVariable routes generic BR variable
 * ids to the two typed setters.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

/**
 * Binds graph_legend_component: the disc takes the legend's colour, the text its title.
 */
@SuppressWarnings("unchecked")
public class GraphLegendComponentBindingImpl extends GraphLegendComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public GraphLegendComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects 3 views into an array indexed by their tag; there
    // are no includes and no id-only views, so index 1 is the disc and index 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GraphLegendComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clearing the tags that mapBindings used for the lookup, then tagging the root, ties the
    // views to this binding.
    this.vGraphLegendDisc.setTag(null);
    this.tvGraphLegendTitle.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings writes both views even when no
    // variable was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x4, which executeBindings counts as dirty for both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, telling the caller the variable is not part of this layout; a
    // value of the wrong type fails the cast with a ClassCastException.
    if (BR.discColor == variableId) {
      setDiscColor((Integer) variable);
    }
    else if (BR.legendTitle == variableId) {
      setLegendTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscColor(@Nullable Integer discColor) {
    this.mDiscColor = discColor;
    synchronized(this) {
      // The OR keeps other pending bits: title set, then colour set gives 0x3, and both views
      // update in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.discColor);
    super.requestRebind();
  }

  @Override
  public void setLegendTitle(@Nullable String legendTitle) {
    this.mLegendTitle = legendTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.legendTitle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter called during binding marks
      // its change for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer discColor = mDiscColor;
    String legendTitle = mLegendTitle;
    // 0x5 is discColor (0x1) plus invalidate-all (0x4); 0x6 is legendTitle (0x2) plus it.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null colour clears the tint; otherwise a single-colour ColorStateList tints the disc's
      // background.
      this.vGraphLegendDisc.setBackgroundTintList(discColor == null ? null : android.content.res.ColorStateList.valueOf(discColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraphLegendTitle, legendTitle);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discColor
      flag 1 (0x2L): legendTitle
      flag 2 (0x4L): null
  flag mapping end*/
}
