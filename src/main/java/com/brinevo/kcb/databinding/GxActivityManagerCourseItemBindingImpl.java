/*
 * Binds a CourseData to the row's RoundTextView, showing the course name as text and its color
 * through RoundTextView.setRotColor. setM registers the course at local field 0, so its property
 * changes come back through onFieldChange and onChangeM. Those translate each change into a dirty
 * bit: 0x1 for the whole object and 0x2 for color, while invalidateAll sets 0x4. executeBindings
 * takes and clears these bits under the lock and refreshes only the attributes they cover.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.data.CourseData;

public class GxActivityManagerCourseItemBindingImpl extends GxActivityManagerCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cc.module_tools.views.RoundTextView mboundView0;

    public GxActivityManagerCourseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GxActivityManagerCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed CourseData that setM registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.cc.module_tools.views.RoundTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setM((com.brinevo.kcb.data.CourseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CourseData M) {
        // Registers M as observable field 0, so its property notifications reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.brinevo.kcb.data.CourseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(CourseData M, int fieldId) {
        // A change to all properties marks 0x1, which refreshes both name and color.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMColor = null;
        java.lang.String mMName = null;
        com.brinevo.kcb.data.CourseData mM = this.mM;

        // 0x7 covers every bit, so color is reread on any change, while name needs 0x1 or 0x4.
        // Example: a color notification leaves dirtyFlags at 0x2; 0x2 & 0x7 is nonzero but 0x2 &
        // 0x5 is zero, so only setRotColor runs and the text stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null course, both values stay null and are still passed as null to the
                // setters below.
                if (mM != null) {
                    // read m.color
                    mMColor = mM.getColor();
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read m.name
                        mMName = mM.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mMName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.cc.module_tools.views.RoundTextView.setRotColor(this.mboundView0, mMColor);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
