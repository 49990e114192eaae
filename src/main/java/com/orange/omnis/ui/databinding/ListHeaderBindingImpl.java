/*
 * Binds three optional values (a header title, a top margin and a divider flag) onto the title
 * TextView, the root ConstraintLayout and the divider View of the list header. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the lock and updates only the views whose bit, or the full-invalidation
 * bit 0x8, is set. setVariable routes generic BR ids to the same three setters.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ListHeaderBindingImpl extends ListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's views. The private constructor
        // expects the root ConstraintLayout at 0, the divider at 1 and the title TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped. setRootTag then ties this binding to the
        // root view.
        this.divider.setTag(null);
        this.lListHeader.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current values to all
        // three views, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // every view is rebound on the next pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.headerTitle == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (BR.marginTop == variableId) {
            setMarginTop((Integer) variable);
        }
        else if (BR.withDivider == variableId) {
            setWithDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            // Only bit 0x1 is set, so executeBindings updates just the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }
    @Override
    public void setMarginTop(@Nullable Integer MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }
    @Override
    public void setWithDivider(@Nullable Boolean WithDivider) {
        this.mWithDivider = WithDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.withDivider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The setters take the same lock, so a setter that runs during this pass sets its bit
            // again and triggers another rebind; the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = mHeaderTitle;
        java.lang.Integer marginTop = mMarginTop;
        java.lang.Boolean withDivider = mWithDivider;
        // 0xa is the marginTop bit 0x2 plus the full bit 0x8. Likewise 0xc is withDivider 0x4 plus
        // 0x8, and 0x9 is title 0x1 plus 0x8. For example, after only setWithDivider the flags are
        // 0x4, so only the divider visibility changes.
        long JAVA_LANG_INTEGER_FLAG_MARGIN_TOP = 0xaL;
        int JAVA_LANG_INTEGER_MARGINTOP = 0;
        boolean JAVA_LANG_BOOLEAN_WITHDIVIDER = false;

        if ((dirtyFlags & JAVA_LANG_INTEGER_FLAG_MARGIN_TOP) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset margin gives a zero top margin
            // rather than an exception.
            JAVA_LANG_INTEGER_MARGINTOP = safeUnbox(marginTop);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null Boolean unboxes to false, and that false is what changeVisibility
                // receives.
                JAVA_LANG_BOOLEAN_WITHDIVIDER = safeUnbox(withDivider);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.changeVisibility(this.divider, JAVA_LANG_BOOLEAN_WITHDIVIDER);
        }
        if ((dirtyFlags & JAVA_LANG_INTEGER_FLAG_MARGIN_TOP) != 0) {

            ViewBindingAdapter.setLayoutMarginTop(this.lListHeader, JAVA_LANG_INTEGER_MARGINTOP);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): marginTop
        flag 2 (0x4L): withDivider
        flag 3 (0x8L): null
    flag mapping end*/
}
