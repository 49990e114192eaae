/*
 * Fills the settings screen from a SettingsViewModel. The language menu is shown only when more
 * than one language is offered, and its info is set from the selected language's text id. The
 * hack-mode menu and the debug title are shown only when displayDevMode is true. No observable is
 * registered (local field count 0, onFieldChange returns false), so these values are read again
 * only when setViewModel or invalidateAll requests a rebind.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.config.SettingsLanguage;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.settings.SettingsViewModel;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

import java.util.List;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot in the bindings array for each view located by resource id: sv_main goes
        // to 5, l_menu_content to 6 and rv_settings_menu to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 5);
        sViewsWithIds.put(R.id.l_menu_content, 6);
        sViewsWithIds.put(R.id.rv_settings_menu, 7);
    }

    // bit 0: viewModel, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    /**
     * Binding of the included toolbar found at slot 4; it is null when that slot is empty.
     */
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 3 are the bound menus and title, 4 is the toolbar
        // include, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields: 0 is lSettings, 1 lMenuLanguage, 2 tvDebugTitle and 3
        // lMenuHackmode.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[3]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.lMenuHackmode.setTag(null);
        this.lMenuLanguage.setTag(null);
        this.lSettings.setTag(null);
        Object component = bindings[4];
        // When the toolbar view is absent from the layout, slot 4 is null and mboundView0 is left
        // null.
        if (component != null) {
            mboundView0 = com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[4]);
        }
        else {
            mboundView0 = null;
        }
        this.tvDebugTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the initial pass; the 0x3 masks in executeBindings include it, so
                // the first pass applies every value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.main.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change inside the view model ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SettingsLanguage> ViewModelLanguages = null;
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelDisplayDevMode = false;
        int viewModelSelectedLanguageGetTextId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDevMode = false;
        boolean ViewModelLanguagesSizeInt1 = false;
        SettingsLanguage viewModelSelectedLanguage = null;

        // 0x3 covers bit 0, view model set, and bit 1, initial pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay in place: the dev views are hidden, the
                // language menu is hidden and the text id is 0.
                if (viewModel != null) {
                    // read viewModel.languages
                    ViewModelLanguages = viewModel.getLanguages();
                    // read viewModel.displayDevMode
                    viewModelDisplayDevMode = viewModel.getDisplayDevMode();
                    // read viewModel.selectedLanguage
                    viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                }


                // read viewModel.languages.size()
                int ViewModelLanguagesSize = ViewModelLanguages != null ? ViewModelLanguages.size() : 0;
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDevMode
                androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDevMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDevMode);
                // read viewModel.selectedLanguage.getTextId()
                viewModelSelectedLanguageGetTextId = viewModelSelectedLanguage != null ? viewModelSelectedLanguage.getTextId() : 0;


                // read viewModel.languages.size() > 1
                ViewModelLanguagesSizeInt1 = (ViewModelLanguagesSize) > (1);
        }
        // Uses the same mask as the block above, so the values just computed are always applied in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.changeVisibility(this.lMenuHackmode, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDevMode);
                // Receives 0 when no language is selected.
                this.lMenuLanguage.setMenuInfo(viewModelSelectedLanguageGetTextId);
                ViewBindingAdapter.changeVisibility(this.lMenuLanguage, ViewModelLanguagesSizeInt1);
                ViewBindingAdapter.changeVisibility(this.tvDebugTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDevMode);
        }
    }
}
