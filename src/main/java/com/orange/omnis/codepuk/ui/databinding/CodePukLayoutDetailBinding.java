/*
 * Declares the typed view fields and the CodePukViewModel variable of the code_puk_layout_detail
 * layout, plus static factories. Overloads without a component use DataBindingUtil's default
 * component. inflate ends in ViewDataBinding.inflateInternal, and bind ends in
 * ViewDataBinding.bind, which resolves the binding class through mappers such as
 * DataBinderMapperImpl. Storing the model and rebinding are left to the concrete subclass.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.AppResources;
import com.orange.omnis.codepuk.ui.PukFaqLayout;
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class CodePukLayoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCodePukBaseContainer;

  @NonNull
  public final LinearLayout llCodePukFaqList;

  @NonNull
  public final LoadingLayout llCodePukLoadingLayout;

  @NonNull
  public final LinearLayout llCodePukValuesList;

  @NonNull
  public final PukFaqLayout pflCodePukFaqList;

  @NonNull
  public final TextView tvCodePukAlert;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, so it is null until
   * set.
   */
  @Bindable
  protected CodePukViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   * CodePukLayoutDetailBindingImpl passes 1, for the view model's state LiveData.
   */
  public CodePukLayoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCodePukBaseContainer, LinearLayout llCodePukFaqList,
      LoadingLayout llCodePukLoadingLayout, LinearLayout llCodePukValuesList,
      PukFaqLayout pflCodePukFaqList, TextView tvCodePukAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCodePukBaseContainer = clCodePukBaseContainer;
    this.llCodePukFaqList = llCodePukFaqList;
    this.llCodePukLoadingLayout = llCodePukLoadingLayout;
    this.llCodePukValuesList = llCodePukValuesList;
    this.pflCodePukFaqList = pflCodePukFaqList;
    this.tvCodePukAlert = tvCodePukAlert;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. A null model
   * leaves every state check false on the next binding.
   */
  public abstract void setViewModel(@Nullable CodePukViewModel viewModel);

  @Nullable
  public CodePukViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CodePukLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePukLayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePukLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal pick the matching binding. The cast holds because
    // DataBinderMapperImpl returns CodePukLayoutDetailBindingImpl for this layout.
    return ((CodePukLayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.code_puk_layout_detail, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static CodePukLayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container layout params apply.
    return ((CodePukLayoutDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.code_puk_layout_detail, null, false, component));
  }

  public static CodePukLayoutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodePukLayoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mappers with this layout id. A root whose tag is not the expected
    // string makes DataBinderMapperImpl throw.
    return (CodePukLayoutDetailBinding)bind(component, view, AppResources.layout.code_puk_layout_detail);
  }
}
