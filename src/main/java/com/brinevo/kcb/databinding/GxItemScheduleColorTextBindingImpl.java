/*
 * Renders a CourseData into a single RoundTextView: the course name becomes its text and the
 * course color is passed to RoundTextView.setRotColor. setM registers the course as observable
 * field 0, so a change notification on it reaches onFieldChange and onChangeM, which set dirty
 * bits and request a rebind. executeBindings reads and clears the bits under a lock, then applies
 * only the updates those bits call for. Bit 0x1 means the whole course changed, 0x2 means only its
 * color changed, and 0x4 is a full invalidation.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cc.module_tools.views.RoundTextView;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.data.CourseData;

public class GxItemScheduleColorTextBindingImpl extends GxItemScheduleColorTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No IDs or included layouts are mapped; the only bound view is the root, which lands in
        // slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final RoundTextView mboundView0;

    public GxItemScheduleColorTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GxItemScheduleColorTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching slot 0, which updateRegistration uses for the
        // course.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RoundTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x7, so the next executeBindings sets both
                // the text and the color.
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
        // The course variable ID maps to setM; a value that is not a CourseData makes the cast
        // throw ClassCastException.
        if (BindingVariableIds.course == variableId) {
            setM((CourseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CourseData M) {
        // Registers M as observable field 0 in place of any course observed before, so its later
        // property changes mark this binding dirty; passing null only removes the registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its course property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariableIds.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((CourseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(CourseData M, int fieldId) {
        // _all means every property of the course changed, which is handled like replacing the
        // course: bit 0x1 refreshes both the name and the color.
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
        // Any other property ID returns false, telling the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseData m = mM;
        String courseName = null;
        String courseColor = null;

        // Example: after only a color change dirtyFlags is 0x2; 0x2 & 0x7 is non-zero, so the
        // color is read, but 0x2 & 0x5 is zero, so the name is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && m != null) {
                    courseName = m.getName();
                }

                // The color is read for any of the three bits; with a null course it stays null,
                // and null is passed to setRotColor.
                if (m != null) {
                    courseColor = m.getColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null course, courseName is null and that null is applied as the text.
            TextViewBindingAdapter.setText(this.mboundView0, courseName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RoundTextView.setRotColor(this.mboundView0, courseColor);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.color
        flag 2 (0x4L): null
    flag mapping end*/
}
