/*
 * Fluent setters for a TranslateView list row, each returning the builder so that calls chain in
 * one expression. They cover the language pair, the margin, click handlers for selecting the pair
 * and the star, ids, span size, and bind, unbind and visibility listeners, whose types name
 * TranslateViewModel_ and TranslateView.
 */
package kiti.team.screentranslator.views.components;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kiti.team.screentranslator.models.Margin;
import kiti.team.screentranslator.ui.home.LanguagePairViewState;

/**
 * A builder interface to set the properties of a model generated from {@link kiti.team.screentranslator.views.components.TranslateView}
 */
@EpoxyBuildScope
public interface TranslateViewModelBuilder {

    /**
     * Each click has two overloads: one receives the concrete model and view, the other a plain
     * View.OnClickListener.
     */
    TranslateViewModelBuilder onPairSelected(OnModelClickListener<TranslateViewModel_, TranslateView> listener);

    TranslateViewModelBuilder onPairSelected(View.OnClickListener listener);

    TranslateViewModelBuilder languagePair(LanguagePairViewState languagePair);

    TranslateViewModelBuilder onStarSelected(OnModelClickListener<TranslateViewModel_, TranslateView> listener);

    TranslateViewModelBuilder onStarSelected(View.OnClickListener listener);

    TranslateViewModelBuilder margin(Margin margin);

    /**
     * The id overloads take a number, two numbers, a key, a key with a number, several keys or
     * several numbers, and each form identifies the row.
     */
    TranslateViewModelBuilder id(long id);

    TranslateViewModelBuilder id(long id1, long id2);

    TranslateViewModelBuilder id(CharSequence key);

    TranslateViewModelBuilder id(CharSequence key, long id);

    TranslateViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    TranslateViewModelBuilder id(Number... ids);

    /**
     * Lets the caller supply a callback that decides how many grid spans the row takes.
     */
    TranslateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Lifecycle listeners are typed to TranslateViewModel_ and TranslateView, so they receive the
     * concrete model and view without casting.
     */
    TranslateViewModelBuilder onBind(OnModelBoundListener<TranslateViewModel_, TranslateView> listener);

    TranslateViewModelBuilder onUnbind(OnModelUnboundListener<TranslateViewModel_, TranslateView> listener);

    TranslateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TranslateViewModel_, TranslateView> listener);

    TranslateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TranslateViewModel_, TranslateView> listener);
}
