/*
 * Renders a LanguageViewState into a card row: the native name, a selected or normal background,
 * one of two icons depending on whether the language is downloaded, a row click listener, a
 * download click listener and margins. Each of the four setters stores its value, ORs in its own
 * dirty bit and requests a rebind. executeBindings takes the mask under the lock, computes display
 * values only for groups whose bits are set, and then writes them to the views. Bit 0x10 from
 * invalidateAll forces every group to rebind.
 */
package kiti.team.screentranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.R;
import kiti.team.screentranslator.models.Margin;
import kiti.team.screentranslator.ui.language.LanguageViewState;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: [0] the card root, [1] the ConstraintLayout, [2] textView3 passed to super,
        // and [3] and [4] the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags used by mapBindings are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 intersects every group mask used below (0x11, 0x12, 0x14, 0x18), so all
                // groups rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 2, 6, 4 and 8 route to the four setters; an unknown ID returns false. Margin uses ID
        // 8 here, as it does in ItemLabelBindingImpl, so setVariable(8, margin) works on either
        // binding.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setLanguage((kiti.team.screentranslator.ui.language.LanguageViewState) variable);
        }
        else if (4 == variableId) {
            setDownloadListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setMargin((kiti.team.screentranslator.models.Margin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable LanguageViewState Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDownloadListener(@Nullable android.view.View.OnClickListener DownloadListener) {
        this.mDownloadListener = DownloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMargin(@Nullable Margin Margin) {
        this.mMargin = Margin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        LanguageViewState language = mLanguage;
        android.view.View.OnClickListener downloadListener = mDownloadListener;
        Margin margin = mMargin;

        // These defaults apply when language is null: not downloaded, not selected, and a null
        // name. A null language therefore shows the not-downloaded icon over bg_language_normal.
        boolean languageDownloaded = false;
        java.lang.String languageNativeName = null;
        int viewDrawableId = 0;
        int languageNotDownloadedViewVISIBLE = 0;
        int languageDownloadedViewVISIBLE = 0;
        boolean languageSelected = false;
        int margin_left = 0;
        int margin_bottom = 0;
        int margin_right = 0;
        int margin_top = 0;

        // 0x12 matches the language bit 0x2 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                if (language != null) {
                    // read language.downloaded
                    languageDownloaded = language.isDownloaded();
                    // read language.nativeName
                    languageNativeName = language.getNativeName();
                    // read language.selected
                    languageSelected = language.isSelected();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(languageDownloaded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(languageSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read language.downloaded ? gone : visible
                languageNotDownloadedViewVISIBLE = ((languageDownloaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read language.downloaded ? visible : gone
                languageDownloadedViewVISIBLE = ((languageDownloaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read language.selected ? bg_language_selected : bg_language_normal
                viewDrawableId = ((languageSelected) ? (R.drawable.bg_language_selected) : (R.drawable.bg_language_normal));
        }
        // 0x18 matches the margin bit 0x8 or 0x10; a null margin leaves all four values at 0.
        if ((dirtyFlags & 0x18L) != 0) {



                if (margin != null) {
                    // read margin.right
                    margin_right = margin.getRight();
                    // read margin.left
                    margin_left = margin.getLeft();
                    // read margin.bottom
                    margin_bottom = margin.getBottom();
                    // read margin.top
                    margin_top = margin.getTop();
                }
        }
        // 0x11 matches a click-listener change or a full rebind; a language change alone leaves
        // the card's listener untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The margin is applied to the card itself, in left, top, right, bottom order.
            kiti.team.screentranslator.utils.BindingAdapterKt.setMargin(this.mboundView0, margin_left, margin_top, margin_right, margin_bottom);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The background goes on the inner ConstraintLayout. The two icons take opposite
            // visibilities, so exactly one is shown: with downloaded=true, mboundView3 is VISIBLE
            // and mboundView4 is GONE.
            kiti.team.screentranslator.utils.BindingAdapterKt.setBackgroundRes(this.mboundView1, viewDrawableId);
            this.mboundView3.setVisibility(languageDownloadedViewVISIBLE);
            this.mboundView4.setVisibility(languageNotDownloadedViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, languageNativeName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The download listener sits on mboundView4, which is visible only while the language
            // is not downloaded, so taps can reach it only in that state.
            this.mboundView4.setOnClickListener(downloadListener);
        }
    }
    // bit 0x1: clickListener, 0x2: language, 0x4: downloadListener, 0x8: margin, 0x10: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
