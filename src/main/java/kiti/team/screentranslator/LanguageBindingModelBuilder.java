/*
 * Lists the chained setters for one language row: the row's LanguageViewState, a margin, two click
 * handlers and the usual Epoxy id, layout, span and lifecycle options. Each setter returns the
 * builder, and LanguageBindingModel_ implements the interface.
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

import kiti.team.screentranslator.models.Margin;
import kiti.team.screentranslator.ui.language.LanguageViewState;

/**
 * A builder interface to set the properties of the model generated from R.layout.item_language.
 */
@EpoxyBuildScope
public interface LanguageBindingModelBuilder {
    LanguageBindingModelBuilder language(LanguageViewState language);

    /**
     * Each click handler has two forms: a model-aware callback that receives the model and holder,
     * or a plain View.OnClickListener. The implementation stores both forms in the same
     * View.OnClickListener field, so the later call wins.
     */
    LanguageBindingModelBuilder clickListener(
            OnModelClickListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    LanguageBindingModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * downloadListener takes the same two forms as clickListener and is bound to a separate layout
     * variable.
     */
    LanguageBindingModelBuilder downloadListener(
            OnModelClickListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> downloadListener);

    LanguageBindingModelBuilder downloadListener(View.OnClickListener downloadListener);

    LanguageBindingModelBuilder margin(Margin margin);

    /**
     * These overloads give the row its Epoxy id from numbers, strings or both.
     */
    LanguageBindingModelBuilder id(long id);

    LanguageBindingModelBuilder id(Number... ids);

    LanguageBindingModelBuilder id(long id1, long id2);

    LanguageBindingModelBuilder id(CharSequence key);

    LanguageBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LanguageBindingModelBuilder id(CharSequence key, long id);

    LanguageBindingModelBuilder layout(int layoutRes);

    LanguageBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The lifecycle callbacks are typed on LanguageBindingModel_, so handlers get the concrete
     * model.
     */
    LanguageBindingModelBuilder onBind(
            OnModelBoundListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LanguageBindingModelBuilder onUnbind(
            OnModelUnboundListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LanguageBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LanguageBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
