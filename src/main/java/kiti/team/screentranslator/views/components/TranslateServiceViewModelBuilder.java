package kiti.team.screentranslator.views.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set the properties of a model generated from {@link kiti.team.screentranslator.views.components.TranslateServiceView}
 */
@EpoxyBuildScope
public interface TranslateServiceViewModelBuilder {
    /**
     * Whether the switch is drawn on; the view does not flip it by itself.
     */
    TranslateServiceViewModelBuilder serviceEnable(boolean serviceEnable);

    /**
     * Called with the requested state (the opposite of serviceEnable) when the switch is tapped.
     */
    TranslateServiceViewModelBuilder onMagicToolListener(Function1<? super Boolean, Unit> onMagicToolListener);

    /**
     * Each id overload sets the model's id, which Epoxy uses to match models across builds when
     * diffing.
     */
    TranslateServiceViewModelBuilder id(long id);

    TranslateServiceViewModelBuilder id(long id1, long id2);

    TranslateServiceViewModelBuilder id(CharSequence key);

    TranslateServiceViewModelBuilder id(CharSequence key, long id);

    TranslateServiceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TranslateServiceViewModelBuilder id(Number... ids);

    TranslateServiceViewModelBuilder layout(int layoutRes);

    /**
     * Lets the span count come from a callback instead of a fixed value.
     */
    TranslateServiceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Called with the model, the view and the adapter position once binding is finished.
     */
    TranslateServiceViewModelBuilder onBind(OnModelBoundListener<TranslateServiceViewModel_, TranslateServiceView> listener);

    TranslateServiceViewModelBuilder onUnbind(OnModelUnboundListener<TranslateServiceViewModel_, TranslateServiceView> listener);

    /**
     * Visibility callbacks arrive only while an EpoxyVisibilityTracker is attached to the list.
     */
    TranslateServiceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TranslateServiceViewModel_, TranslateServiceView> listener);

    TranslateServiceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TranslateServiceViewModel_, TranslateServiceView> listener);
}
