/*
 * Holds the single view of the favourite numbers error screen, the result block found by its id,
 * and inflates that layout directly. There is no variable and no observed field, so each binding
 * callback reports nothing pending and accepts nothing.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.ActionResultLayout;

/**
 * The views of the favourite numbers error screen: the action result block. The layout binds no
 * expression, so there is nothing to execute.
 */
public class FragmentFavnumGenericErrorBinding extends ViewDataBinding {
  @NonNull
  public final ActionResultLayout lResult;

  protected FragmentFavnumGenericErrorBinding(@NonNull View root) {
    // No binding component and zero local fields, so nothing is observed.
    super(null, root, 0);
    this.lResult = root.findViewById(R.id.l_result);
  }

  @NonNull
  public static FragmentFavnumGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root view, while root still
    // supplies its layout parameters; the view is then added by hand.
    View view = inflater.inflate(R.layout.fragment_favnum_generic_error, root, false);
    // With a null root, attachToRoot true just leaves the view detached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentFavnumGenericErrorBinding(view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
