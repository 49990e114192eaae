/*
 * Binds the messages activity layout. The constructor fills a seven-slot view array from the root,
 * passes six typed views to the base class and schedules a first pass; setViewModel stores the
 * model, marks bit 0 and requests a rebind. executeBindings only clears the flags, so the dirty
 * bits serve only to report pending work.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.messages.MessagesViewModel;

/**
 * The messages screen: its views are looked up by id; the view model is held for the layout's
 * children, which read nothing from it themselves.
 */
public class MessagesActivityBindingImpl extends MessagesActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_messages_header, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.l_messages, 3);
        sViewsWithIds.put(R.id.l_messages_container, 4);
        sViewsWithIds.put(R.id.l_messaging_header, 5);
        sViewsWithIds.put(R.id.rv_messaging_items, 6);
    }

    // bit 0: viewModel, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    public MessagesActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessagesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending viewModel bit is replaced by bit 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves bit 1 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MessagesViewModel) variable);
            return true;
        }
        // Any id other than viewModel is reported as not used by this layout.
        return false;
    }

    @Override
    public void setViewModel(MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
