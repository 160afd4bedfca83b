/*
 * Abstract binding for item_menu, holding imageView3 and two bindable variables, a click listener
 * and a MenuItem, whose setters are implemented by a subclass. The static inflate and bind
 * overloads reduce to inflateInternal or the protected bind with R.layout.item_menu, with the
 * default binding component filled in when none is passed.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.R;
import kiti.team.screentranslator.models.MenuItem;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass looked up.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Written by the subclass setters; the getters return null until a value is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected MenuItem mData;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating item_menu yields this binding type.
    return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was already inflated from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
