/*
 * Inflates the view_translate_service layout and holds typed references to its ConstraintLayout
 * root, two ImageViews and one TextView. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder only when all three are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. After inflation, callers use the
 * public fields and getRoot.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kiti.team.screentranslator.R;

public final class ViewTranslateServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView2;

  public final ImageView swMagicTools;

  public final TextView textView6;

  private ViewTranslateServiceBinding(ConstraintLayout rootView,
      ImageView imageView2, ImageView swMagicTools, TextView textView6)
      {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.swMagicTools = swMagicTools;
    this.textView6 = textView6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTranslateServiceBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  public static ViewTranslateServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so bind always gets the layout
    // root and not the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_translate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTranslateServiceBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id, so
    // only a complete set of finds reaches the return.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.swMagicTools;
      ImageView swMagicTools = rootView.findViewById(id);
      if (swMagicTools == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewTranslateServiceBinding((ConstraintLayout) rootView, imageView2, swMagicTools,
          textView6);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
