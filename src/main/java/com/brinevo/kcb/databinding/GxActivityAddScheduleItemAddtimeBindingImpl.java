/*
 * The concrete binding for a time row. It maps eight tagged views and observes m in slot 0. In
 * executeBindings it fills the period, weeks and classroom texts, the numbered label and the
 * delete button's visibility from m, p and isEdit. Setters only set dirty bits and request a
 * rebind. The classroom field writes its text back into m through an inverse listener that is
 * attached on a full rebind.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.data.CourseData;

/**
 * Binds one time row of the add/edit course screen. m is filled by the adapter through the item
 * id and observed (its pitch and weeksDesc setters notify). Dirty bits: 0x1 m replaced or
 * changed, 0x2 p, 0x4 isEdit, 0x8 full rebind.
 */
public class GxActivityAddScheduleItemAddtimeBindingImpl extends GxActivityAddScheduleItemAddtimeBinding {

    /**
     * There are no includes and no id-only views, so every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN is bindings[N]; indices 2, 4 and 7 are the superclass's named views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final EditText mboundView6;

    /**
     * Two-way write-back from the classroom field into m.classRoom.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When m is null, the typed classroom text stays only in the EditText.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            CourseData m = mM;
            if ((m) != (null)) {
                m.setClassRoom(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public GxActivityAddScheduleItemAddtimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 tagged views, bindings[0] to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GxActivityAddScheduleItemAddtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, for m; p and isEdit are plain values.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            );
        this.btnPatch.setTag(null);
        this.btnWeeks.setTag(null);
        this.tvDelete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block of executeBindings, because each mask includes it.
                mDirtyFlags = 0x8L;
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
        // The row's course comes in under item (6); the m id (3) is not accepted here and returns
        // false.
        if (BindingVariableIds.item == variableId) {
            setM((CourseData) variable);
        }
        else if (BindingVariableIds.p == variableId) {
            setP((java.lang.Integer) variable);
        }
        else if (BindingVariableIds.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CourseData M) {
        // Slot 0 now follows the new course, so its change notifications reach onChangeM, and the
        // old course is no longer observed.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.m);
        super.requestRebind();
    }

    @Override
    public void setP(@Nullable java.lang.Integer P) {
        // p is not observable; a changed position reaches the views only when setP is called
        // again.
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.p);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((CourseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(CourseData M, int fieldId) {
        // The CourseData setters call notifyChange, which arrives as _all.
        if (fieldId == BindingVariableIds._all || fieldId == BindingVariableIds.pitch
                || fieldId == BindingVariableIds.weeksDesc || fieldId == BindingVariableIds.color) {
            // All of the course's values are reread in the next pass, whatever property changed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String mPitch = null;
        java.lang.String mWeeksDesc = null;
        java.lang.String mClassRoom = null;
        CourseData m = mM;
        // safeUnbox turns null into 0 and false. So before setP and setIsEdit run, the label's
        // number is 1 and the delete button is hidden.
        int p = ViewDataBinding.safeUnbox(mP);
        boolean isEdit = ViewDataBinding.safeUnbox(mIsEdit);

        // 0x9 means m changed or a full rebind; a null m clears all three texts.
        if ((dirtyFlags & 0x9L) != 0) {
                if (m != null) {
                    // read m.pitch
                    mPitch = m.getPitch();
                    // read m.weeksDesc
                    mWeeksDesc = m.getWeeksDesc();
                    // read m.classRoom
                    mClassRoom = m.getClassRoom();
                }
            TextViewBindingAdapter.setText(this.mboundView3, mPitch);
            TextViewBindingAdapter.setText(this.mboundView5, mWeeksDesc);
            TextViewBindingAdapter.setText(this.mboundView6, mClassRoom);
        }
        // 0xa means p changed or a full rebind; for p = 2, the label's number is 3.
        if ((dirtyFlags & 0xaL) != 0) {
            // "时间段" + (p + 1)
            TextViewBindingAdapter.setText(this.mboundView1, "\u65f6\u95f4\u6bb5" + (p + 1));
        }
        // 0xe means p, isEdit or a full rebind. Example: with isEdit false, p = 0 gives GONE and p
        // = 1 gives VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            // A row can be deleted when editing, or when it is not the first one.
            this.tvDelete.setVisibility((isEdit || p > 0) ? View.VISIBLE : View.GONE);
        }
        // The classroom watcher is attached once per full rebind, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
