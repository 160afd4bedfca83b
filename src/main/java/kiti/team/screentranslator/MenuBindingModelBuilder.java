/*
 * Declares the chained setters for the model of one item_menu row: the menu item, its click
 * listener, the id, the layout, the span size and the lifecycle callbacks. Every setter returns
 * the builder, so a caller can chain calls. MenuBindingModel_ implements each setter and returns
 * itself, which keeps chained calls on the concrete model.
 */
package kiti.team.screentranslator;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kiti.team.screentranslator.models.MenuItem;

/**
 * A builder interface to set the properties of the model generated from R.layout.item_menu.
 */
@EpoxyBuildScope
public interface MenuBindingModelBuilder {
    MenuBindingModelBuilder data(MenuItem data);

    /**
     * Takes a click callback that also receives the model and its holder. MenuBindingModel_ wraps
     * it in a WrappedEpoxyModelClickListener, and passing null clears the listener.
     */
    MenuBindingModelBuilder listener(
            OnModelClickListener<MenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Takes a plain view listener. Both listener overloads write the same field, so the later call
     * replaces the earlier one.
     */
    MenuBindingModelBuilder listener(View.OnClickListener listener);

    MenuBindingModelBuilder id(long id);

    /**
     * The id overloads let the caller build the model id from one number, several numbers, two
     * longs, a string key, several keys, or a key plus a number.
     */
    MenuBindingModelBuilder id(Number... ids);

    MenuBindingModelBuilder id(long id1, long id2);

    MenuBindingModelBuilder id(CharSequence key);

    MenuBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MenuBindingModelBuilder id(CharSequence key, long id);

    MenuBindingModelBuilder layout(int layoutRes);

    MenuBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MenuBindingModelBuilder onBind(
            OnModelBoundListener<MenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MenuBindingModelBuilder onUnbind(
            OnModelUnboundListener<MenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MenuBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MenuBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MenuBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
