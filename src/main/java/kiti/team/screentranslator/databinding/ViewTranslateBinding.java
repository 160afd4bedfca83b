/*
 * Binds the translation card layout, whose root is itself the card, to typed fields for its
 * refresh and star icons, description text and the two language labels. inflate creates the tree
 * detached, adds it to the parent when asked, then calls bind. bind checks the five child views in
 * declaration order and throws on the first missing one, so a returned binding has every field
 * set. cardView and getRoot() both yield the same root view.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import kiti.team.screentranslator.R;

public final class ViewTranslateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFromLanguage;

  @NonNull
  public final TextView tvToLanguage;

  private ViewTranslateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivRefresh, @NonNull ImageView ivStar,
      @NonNull TextView tvDesc, @NonNull TextView tvFromLanguage, @NonNull TextView tvToLanguage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivRefresh = ivRefresh;
    this.ivStar = ivStar;
    this.tvDesc = tvDesc;
    this.tvFromLanguage = tvFromLanguage;
    this.tvToLanguage = tvToLanguage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here: the card is inflated standalone and the caller places getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.view_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTranslateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The card is the root view itself, not a child found by id, so it needs no lookup and can
      // never be the missing id; a root of another type fails here with ClassCastException
      // instead.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Order matters only for the error: with ivStar and tvDesc both missing, the message names
      // ivStar.
      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFromLanguage;
      TextView tvFromLanguage = rootView.findViewById(id);
      if (tvFromLanguage == null) {
        break missingId;
      }

      id = R.id.tvToLanguage;
      TextView tvToLanguage = rootView.findViewById(id);
      if (tvToLanguage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public cardView field.
      return new ViewTranslateBinding((MaterialCardView) rootView, cardView, ivRefresh, ivStar,
          tvDesc, tvFromLanguage, tvToLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
