/*
 * Shows a MenuItem's icon and name inside a card and attaches a click listener to the card. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings takes
 * and clears the mask under the lock and updates only the groups whose inputs changed. Mask 0x6
 * (data or full rebind) drives the icon and text, and mask 0x5 (listener or full rebind) drives
 * the card's click listener.
 */
package kiti.team.screentranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kiti.team.screentranslator.models.MenuItem;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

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
    private final android.widget.TextView mboundView2;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: [0] the card root, [1] imageView3 and [2] the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the icon, the name and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 falls in both the 0x5 and 0x6 masks, so every
                // view is rebound.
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
        // IDs 7 and 3 route to setListener and setData; any other ID returns false.
        if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((kiti.team.screentranslator.models.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Requests a rebind; several setters called before the pass runs are applied together.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before applying, so a setter called during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        MenuItem data = mData;

        // These defaults apply when data is null: resource ID 0 is passed to loadImageRes and the
        // name is null.
        int dataIconRes = 0;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.iconRes
                    dataIconRes = data.getIconRes();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon goes through the project's loadImageRes adapter using a resource ID; the
            // name goes through the standard TextView adapter.
            kiti.team.screentranslator.utils.BindingAdapterKt.loadImageRes(this.imageView3, dataIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        // With flags of just 0x2, a data change skips this block, so the listener is not
        // reattached on every item update.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(listener);
        }
    }
    // bit 0x1: listener, 0x2: data, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
