/*
 * Applies the label's text and margin to its single TextView root. Each setter stores its value,
 * ORs in its own dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * and touches only the view properties whose inputs changed. The mask is read, written and reset
 * under the instance lock, so a setter that runs during a pass adds its bit to the fresh mask
 * instead of losing it.
 */
package kiti.team.screentranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.models.Margin;

public class ItemLabelBindingImpl extends ItemLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with IDs, so mapBindings only finds the tagged
        // root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both text and margin even if no setter
        // was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone matches both the 0x5 and 0x6 masks, so every
                // property is rebound.
                mDirtyFlags = 0x4L;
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
        // IDs 8 and 10 route to setMargin and setText; any other ID returns false, so the caller
        // knows the variable does not belong to this layout.
        if (8 == variableId) {
            setMargin((Margin) variable);
        }
        else if (10 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMargin(@Nullable Margin Margin) {
        this.mMargin = Margin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings; several setters called in a row can share a single pass.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before the values are applied, so a setter called during this pass sets a bit
            // that triggers another pass.
            mDirtyFlags = 0;
        }
        Margin margin = mMargin;
        String text = mText;
        // These zeros are applied when margin is null; for example, setMargin(null) results in
        // setMargin(view, 0, 0, 0, 0).
        int margin_left = 0;
        int margin_bottom = 0;
        int margin_right = 0;
        int margin_top = 0;

        // 0x5 matches the margin bit 0x1 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (margin != null) {
                    // read margin.left
                    margin_left = margin.getLeft();
                    // read margin.bottom
                    margin_bottom = margin.getBottom();
                    // read margin.right
                    margin_right = margin.getRight();
                    // read margin.top
                    margin_top = margin.getTop();
                }
        }
        // 0x6 matches the text bit 0x2 or 0x4; with flags of just 0x2, a text change skips the
        // margin reads and the margin adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Arguments are passed in left, top, right, bottom order.
            kiti.team.screentranslator.utils.BindingAdapterKt.setMargin(this.mboundView0, margin_left, margin_top, margin_right, margin_bottom);
        }
    }
    // bit 0x1: margin, bit 0x2: text, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
