/*
 * Declares the typed entry points for the item_toolbar data binding. Each inflate and bind
 * overload falls back to DataBindingUtil's default component and funnels into one call that asks
 * ViewDataBinding to build or find the binding, then casts the result. The two listener fields are
 * read back through plain getters. Writing them is left to abstract setters so the subclass can
 * mark views for rebinding.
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

/**
 * Data binding for item_toolbar with two bindable click listeners, menuListener and addListener;
 * the concrete setters live in the generated subclass.
 */
public abstract class ItemToolbarBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mMenuListener;

  @Bindable
  protected View.OnClickListener mAddListener;

  protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuListener(@Nullable View.OnClickListener menuListener);

  @Nullable
  public View.OnClickListener getMenuListener() {
    return mMenuListener;
  }

  public abstract void setAddListener(@Nullable View.OnClickListener addListener);

  @Nullable
  public View.OnClickListener getAddListener() {
    return mAddListener;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is whatever default DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all pass the default component, so they behave the same as the
    // deprecated forms called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_toolbar being mapped to this binding type.
    return (ItemToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_toolbar, or the cast fails.
    return (ItemToolbarBinding)bind(component, view, R.layout.item_toolbar);
  }
}
