/*
 * Abstract data-binding type for the item_label layout, holding two bindable variables, a Margin
 * and a String, that a subclass applies to the views. The static inflate and bind overloads all
 * reduce to inflateInternal or the protected bind with R.layout.item_label. When no binding
 * component is passed, the default one is filled in.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.R;
import kiti.team.screentranslator.models.Margin;

public abstract class ItemLabelBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; the getters return the last value set, or null if nothing has
   * been set.
   */
  @Bindable
  protected Margin mMargin;

  @Bindable
  protected String mText;

  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind so that the view picks it up.
   */
  public abstract void setMargin(@Nullable Margin margin);

  @Nullable
  public Margin getMargin() {
    return mMargin;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The returned root is not attached to any parent, so the caller must add it.
   */
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating item_label yields this binding type.
    return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected ViewDataBinding bind to get the binding for a view already inflated from
    // item_label.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}
