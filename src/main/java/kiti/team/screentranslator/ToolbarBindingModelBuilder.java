/*
 * Declares the chained setters for the model of one item_toolbar row. There are two click
 * handlers, menuListener and addListener, and each can be set either as a model-aware click
 * callback or as a plain View.OnClickListener. The builder also offers the same id, layout, span
 * size and lifecycle options as the menu row builder.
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

/**
 * A builder interface to set the properties of the model generated from R.layout.item_toolbar.
 */
@EpoxyBuildScope
public interface ToolbarBindingModelBuilder {
    /**
     * The model-aware callback is typed to ToolbarBindingModel_ and its DataBindingHolder, so a
     * click handler can read the model it belongs to.
     */
    ToolbarBindingModelBuilder menuListener(
            OnModelClickListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> menuListener);

    ToolbarBindingModelBuilder menuListener(View.OnClickListener menuListener);

    ToolbarBindingModelBuilder addListener(
            OnModelClickListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> addListener);

    ToolbarBindingModelBuilder addListener(View.OnClickListener addListener);

    /**
     * As with the menu builder, the id can come from one number, several numbers, two longs, a
     * string key, several keys, or a key plus a number.
     */
    ToolbarBindingModelBuilder id(long id);

    ToolbarBindingModelBuilder id(Number... ids);

    ToolbarBindingModelBuilder id(long id1, long id2);

    ToolbarBindingModelBuilder id(CharSequence key);

    ToolbarBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ToolbarBindingModelBuilder id(CharSequence key, long id);

    ToolbarBindingModelBuilder layout(int layoutRes);

    ToolbarBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Bound, unbound and visibility callbacks each receive the toolbar model together with its
     * DataBindingHolder.
     */
    ToolbarBindingModelBuilder onBind(
            OnModelBoundListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ToolbarBindingModelBuilder onUnbind(
            OnModelUnboundListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ToolbarBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ToolbarBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ToolbarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
