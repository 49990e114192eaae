/*
 * Wraps the pdf_view_page_no layout, whose root view is itself the page-number TextView. That
 * TextView is stored both as the root and as pageNo. Instances come from inflate or bind,
 * including the call PdfRendererviewBinding.bind makes on its pageNumber child.
 */
package com.orange.omnis.pdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.pdfviewer.AppResources;

public final class PdfViewPageNoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * pageNo refers to the same object as rootView; there is no separate child lookup.
   */
  @NonNull
  public final TextView pageNo;

  private PdfViewPageNoBinding(@NonNull TextView rootView, @NonNull TextView pageNo) {
    this.rootView = rootView;
    this.pageNo = pageNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.pdf_view_page_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewPageNoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is caught here and gives a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view passed in is not a TextView, for example
    // when a wrapper layout is passed instead of the text view.
    TextView pageNo = (TextView) rootView;

    return new PdfViewPageNoBinding((TextView) rootView, pageNo);
  }
}
