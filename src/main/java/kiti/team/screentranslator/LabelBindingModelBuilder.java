/*
 * Lists the chained setters that callers use to describe one label row. Each setter returns the
 * builder so calls can be strung together, and LabelBindingModel_ implements the interface. margin
 * and text become the layout's data variables; the other setters cover the Epoxy id, layout, span
 * size and lifecycle callbacks.
 */
package kiti.team.screentranslator;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kiti.team.screentranslator.models.Margin;

/**
 * A builder interface to set the properties of the model generated from R.layout.item_label.
 */
@EpoxyBuildScope
public interface LabelBindingModelBuilder {
    LabelBindingModelBuilder margin(Margin margin);

    LabelBindingModelBuilder text(String text);

    LabelBindingModelBuilder id(long id);

    /**
     * These overloads give the row its Epoxy id from numbers, strings or a mix of both. The shown
     * implementation hands each one unchanged to the superclass.
     */
    LabelBindingModelBuilder id(Number... ids);

    LabelBindingModelBuilder id(long id1, long id2);

    LabelBindingModelBuilder id(CharSequence key);

    LabelBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LabelBindingModelBuilder id(CharSequence key, long id);

    LabelBindingModelBuilder layout(int layoutRes);

    LabelBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener type parameters name LabelBindingModel_, so callbacks receive the concrete
     * model without a cast.
     */
    LabelBindingModelBuilder onBind(
            OnModelBoundListener<LabelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LabelBindingModelBuilder onUnbind(
            OnModelUnboundListener<LabelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LabelBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LabelBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LabelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
