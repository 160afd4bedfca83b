/*
 * Keeps item_toolbar's two buttons in step with the menu and add listeners through dirty bits.
 * Each setter stores its listener, sets its bit in mDirtyFlags under the object's lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits in one locked
 * step and reapplies only the listeners whose bits are set. The constructor maps the three views,
 * attaches this binding to the root and marks everything dirty, so the first pass sets both click
 * listeners.
 */
package kiti.team.screentranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for item_toolbar: the menu button goes to menuListener and the add button to
 * addListener.
 */
public class ItemToolbarBindingImpl extends ItemToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views tracked only by id, so mapBindings finds all
        // three views from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: 0 is the root, 1 the menu button and 2 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // This stores the binding on the root, so later lookups on that view find this same
        // binding.
        setRootTag(root);
        // This runs after the fields are assigned and replaces the all-ones initial flags with
        // 0x4, so the first executeBindings sets both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 9 and 1 are menuListener and addListener; any other ID returns false.
        if (9 == variableId) {
            setMenuListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAddListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuListener(@Nullable android.view.View.OnClickListener MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // For example, setMenuListener alone leaves the flags at 0x1. Then 0x1 & 0x5 is
            // non-zero and 0x1 & 0x6 is zero, so only the menu button is rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAddListener(@Nullable android.view.View.OnClickListener AddListener) {
        this.mAddListener = AddListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing under the lock means a setter running during the update sets
            // fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener menuListener = mMenuListener;
        android.view.View.OnClickListener addListener = mAddListener;
        // 0x5 means menuListener or rebind-all; a null listener clears the button's click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(menuListener);
        }
        // 0x6 means addListener or rebind-all.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(addListener);
        }
    }
    // bit 0x1: menuListener, 0x2: addListener, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
