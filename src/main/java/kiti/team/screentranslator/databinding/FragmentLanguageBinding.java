/*
 * Binds fragment_language, a LinearLayout holding a submit button, an EpoxyRecyclerView and two
 * included layouts, the search bar and the segment control. inflate creates the tree and passes it
 * to bind, which looks up each required child in a fixed order. It wraps each included root in its
 * own binding, so callers reach those views through searchBar and segmentControl. The first
 * missing id stops the search and is named in the exception.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kiti.team.screentranslator.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final LayoutSearchBarBinding searchBar;

  @NonNull
  public final LayoutSegmentControlBinding segmentControl;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull LayoutSearchBarBinding searchBar,
      @NonNull LayoutSegmentControlBinding segmentControl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.segmentControl = segmentControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. For
    // example, with btnSubmit present but recyclerView absent, the message names
    // R.id.recyclerView.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // Views inside the included search bar are resolved by LayoutSearchBarBinding.bind, not by
      // this method.
      LayoutSearchBarBinding binding_searchBar = LayoutSearchBarBinding.bind(searchBar);

      id = R.id.segmentControl;
      View segmentControl = rootView.findViewById(id);
      if (segmentControl == null) {
        break missingId;
      }
      LayoutSegmentControlBinding binding_segmentControl =
          LayoutSegmentControlBinding.bind(segmentControl);

      // The root is cast only after every lookup has succeeded.
      return new FragmentLanguageBinding((LinearLayout) rootView, btnSubmit, recyclerView,
          binding_searchBar, binding_segmentControl);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
