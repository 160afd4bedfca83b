/*
 * Abstract binding for item_language. It exposes textView3 directly and holds four bindable
 * variables: a row click listener, a LanguageViewState, a download click listener and a Margin.
 * The getters return whatever the subclass setters stored. The static inflate and bind overloads
 * all resolve to inflateInternal or the protected bind with R.layout.item_language, and they
 * default the binding component when none is given.
 */
package kiti.team.screentranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.R;
import kiti.team.screentranslator.models.Margin;
import kiti.team.screentranslator.ui.language.LanguageViewState;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * The only child view exposed publicly; it is set once from the constructor argument supplied by
   * the subclass.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Protected so that subclass setters can write it; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LanguageViewState mLanguage;

  @Bindable
  protected View.OnClickListener mDownloadListener;

  @Bindable
  protected Margin mMargin;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  /**
   * Implementations store the listener and schedule a rebind; the getter below only reads the
   * stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLanguage(@Nullable LanguageViewState language);

  @Nullable
  public LanguageViewState getLanguage() {
    return mLanguage;
  }

  public abstract void setDownloadListener(@Nullable View.OnClickListener downloadListener);

  @Nullable
  public View.OnClickListener getDownloadListener() {
    return mDownloadListener;
  }

  public abstract void setMargin(@Nullable Margin margin);

  @Nullable
  public Margin getMargin() {
    return mMargin;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and must be added by
    // the caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating item_language yields this binding type.
    return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that was already inflated from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
