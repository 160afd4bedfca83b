/*
 * Holds typed references to the search-bar layout's close button, delete button and title, each
 * found once by id so callers skip repeated lookups. Both inflate overloads end in bind, and bind
 * is also the entry point when the layout is already inflated, for example through an include.
 * bind stops at the first required id that is absent and throws, so a binding it returns never has
 * a null view field.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kiti.team.screentranslator.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iBtnClose;

  @NonNull
  public final ImageView iBtnDelete;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iBtnClose,
      @NonNull ImageView iBtnDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.iBtnDelete = iBtnDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build params from, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.iBtnClose;
      ImageView iBtnClose = rootView.findViewById(id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.iBtnDelete;
      ImageView iBtnDelete = rootView.findViewById(id);
      if (iBtnDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout, so
      // bind only accepts this layout's own root.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, iBtnClose, iBtnDelete,
          tvTitle);
    }
    // Example: if only tvTitle is absent, id is R.id.tvTitle and the message carries its full
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
