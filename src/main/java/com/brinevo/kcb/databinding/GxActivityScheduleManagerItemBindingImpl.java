/*
 * Fills one row of the schedule manager list from a Schedule: its name, a two-line summary of the
 * week and period counts, and four moreInfo texts. It also sets the visibility of the two buttons,
 * an image and a container, chosen by the current flag. setM stores the schedule, marks dirty bit
 * 0x1 and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and
 * clears the bits under the lock and, if either is set, reads every value again and writes all
 * views. No observable fields are watched, so changes inside a Schedule appear only after setM or
 * invalidateAll.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cc.module_frame.bind.BindingAdapters;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;
import com.brinevo.kcb.data.MoreInfoData;
import com.brinevo.kcb.data.entity.Schedule;

public class GxActivityScheduleManagerItemBindingImpl extends GxActivityScheduleManagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_edit_name is looked up by id, into slot 11 of the 12-slot array that
        // mapBindings fills. Slots 0 to 10 come from binding tags in the layout.
        sViewsWithIds.put(R.id.item_edit_name, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public GxActivityScheduleManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GxActivityScheduleManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 become itemBtnDel and itemBtnUse, and slot 11 becomes itemEditName. The 0
        // means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags the layout placed on each bound view. setRootTag then marks the
        // root so DataBindingUtil can look this binding up from the root view.
        this.itemBtnDel.setTag(null);
        this.itemBtnUse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view even before
        // setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2 alone. The 0x3 mask in
                // executeBindings still treats this as everything changed.
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only the schedule variable id and routes it to setM. Any other id returns false, so
     * the generic caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.schedule == variableId) {
            setM((Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Schedule Schedule) {
        this.mM = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together. A setM that arrives mid-pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mM;
        int scheduleAllWeek = 0;
        int schedulePatchNumInt = 0;
        String scheduleName = null;
        String scheduleMoreInfoDepartment = null;
        String scheduleMoreInfoMajor = null;
        String scheduleMoreInfoGrade = null;
        String scheduleMoreInfoSchool = null;
        // With a null schedule these defaults hold: current stays false, so scheduleCurrentBoolean
        // is true, both counts are 0 and every text is null.
        boolean scheduleCurrent = false;
        boolean scheduleCurrentBoolean = false;
        MoreInfoData scheduleMoreInfo = null;
        // The summary is built even without a schedule. allWeek 20 and patchNum 8 give the first
        // fixed label with (20), a newline, then the second label with (8). With no schedule, both
        // read (0).
        String scheduleSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // moreInfo stays null when the schedule is null, which also skips the four
                // moreInfo reads below.
                if (schedule != null) {
                    // read schedule.current
                    scheduleCurrent = schedule.getCurrent();
                    // read schedule.allWeek
                    scheduleAllWeek = schedule.getAllWeek();
                    // read schedule.name
                    scheduleName = schedule.getName();
                    // read schedule.moreInfo
                    scheduleMoreInfo = schedule.getMoreInfo();
                    // read schedule.patchNum
                    schedulePatchNumInt = schedule.getPatchNum();
                }

                // read !schedule.current
                scheduleCurrentBoolean = !scheduleCurrent;

                if (scheduleMoreInfo != null) {
                    // read schedule.moreInfo.department
                    scheduleMoreInfoDepartment = scheduleMoreInfo.getDepartment();
                    // read schedule.moreInfo.grade
                    scheduleMoreInfoGrade = scheduleMoreInfo.getGrade();
                    // read schedule.moreInfo.school
                    scheduleMoreInfoSchool = scheduleMoreInfo.getSchool();
                    // read schedule.moreInfo.major
                    scheduleMoreInfoMajor = scheduleMoreInfo.getMajor();
                }

                // week count and daily period count, one per line
                scheduleSummary = "\u5b66\u671f\u5468\u6570(" + scheduleAllWeek + ")\n\u5355\u65e5\u8282\u6570(" + schedulePatchNumInt + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemBtnDel and itemBtnUse follow !current, while mboundView4 follows current itself,
            // so they show in opposite cases. mboundView2 gets the same !current flag through
            // setInvisible.
            BindingAdapters.setVisible(this.itemBtnDel, scheduleCurrentBoolean);
            BindingAdapters.setVisible(this.itemBtnUse, scheduleCurrentBoolean);
            TextViewBindingAdapter.setText(this.mboundView1, scheduleName);
            BindingAdapters.setInvisible(this.mboundView2, scheduleCurrentBoolean);
            TextViewBindingAdapter.setText(this.mboundView3, scheduleSummary);
            BindingAdapters.setVisible(this.mboundView4, scheduleCurrent);
            // Views 5 to 8 show department, major, grade and school in that order. With no
            // moreInfo, all four get null.
            TextViewBindingAdapter.setText(this.mboundView5, scheduleMoreInfoDepartment);
            TextViewBindingAdapter.setText(this.mboundView6, scheduleMoreInfoMajor);
            TextViewBindingAdapter.setText(this.mboundView7, scheduleMoreInfoGrade);
            TextViewBindingAdapter.setText(this.mboundView8, scheduleMoreInfoSchool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
