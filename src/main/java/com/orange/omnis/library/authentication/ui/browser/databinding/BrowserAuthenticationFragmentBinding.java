/*
 * Holds the view binding for the browser authentication fragment layout, whose root view is itself
 * a single Button. inflate creates the view and bind wraps it, so btAuthenticationBrowser and
 * getRoot refer to the same object.
 */
package com.orange.omnis.library.authentication.ui.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.orange.omnis.library.authentication.ui.browser.R;

public final class BrowserAuthenticationFragmentBinding implements ViewBinding {
  private final Button rootView;

  public final Button btAuthenticationBrowser;

  public static BrowserAuthenticationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrowserAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root, then adds
    // it to parent only when asked; passing attachToParent true with a null parent would throw.
    View root = inflater.inflate(R.layout.browser_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Button getRoot() {
    return rootView;
  }

  private BrowserAuthenticationFragmentBinding(Button rootView,
      Button btAuthenticationBrowser) {
    this.rootView = rootView;
    this.btAuthenticationBrowser = btAuthenticationBrowser;
  }

  public static BrowserAuthenticationFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    Button btAuthenticationBrowser = (Button) rootView;

    return new BrowserAuthenticationFragmentBinding((Button) rootView, btAuthenticationBrowser);
  }
}
