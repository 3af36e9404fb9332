/*
 * Binds the feedback form's two text fields both ways to FeedBackVM's content and phone LiveData,
 * and sends confirm taps to addFeedback. From model to view, executeBindings reads each LiveData
 * and registers it in slot 0 or slot 1, so its changes return through onFieldChange; it then sets
 * the field's text. From view to model, text watchers call inverse listeners, which write the
 * field's current string into the same LiveData. Bits in mDirtyFlags record which parts need work,
 * and they are swapped out under the instance lock.
 */
package com.brinevo.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cc.module_frame.bind.BindingAdapters;
import com.cc.module_tools.views.MyButton;
import com.cc.module_tools.views.NineRecylerView;
import com.brinevo.common.BindingVariables;
import com.brinevo.common.R;
import com.brinevo.common.generated.callback.CallbackClickListener;
import com.brinevo.common.vm.FeedBackVM;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements CallbackClickListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 4; slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.mNineRecylerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers: push edited text back into the view model
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange(){
            String contentEditTextinputTextRead = TextViewBindingAdapter.getTextString(mboundView1);
            FeedBackVM vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmContent = vm.getContent();
                if (vmContent != null) {
                    vmContent.setValue(contentEditTextinputTextRead);
                }
            }
        }
    };
    /**
     * Does the same for the phone field, writing into the phone LiveData.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange(){
            String phoneEditTextinputTextRead = TextViewBindingAdapter.getTextString(mboundView2);
            FeedBackVM vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(phoneEditTextinputTextRead);
                }
            }
        }
    };

    // OnClickListener Callbacks
    @Nullable
    private final View.OnClickListener mCallback1;

    // dirty flags: 0x1L = vm.content, 0x2L = vm.phone, 0x4L = vm, 0x8L = all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the text fields, 3 is the button and 4 is the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the content LiveData and slot 1 for the phone LiveData.
        super(bindingComponent, root, 2
            , (MyButton) bindings[3]
            , (NineRecylerView) bindings[4]
            );
        // btnConfirm is also a tagged view, so its marker tag is cleared like the others.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setVm((FeedBackVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets 0x4 so that both fields re-read from the new view model. With a null view model, both
     * LiveData locals stay null and the fields receive null text.
     */
    public void setVm(@Nullable FeedBackVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot number that was passed to updateLiveDataRegistration.
            case 0 :
                return onChangeVmContent((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Only a whole-value change sets the bit. Returning true asks the base class to schedule a
        // rebind; any other field id is ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
        // These locals default to null, so a missing view model or LiveData leads to null text.
        java.lang.String contentGet = null;
        java.lang.String phoneGet = null;
        MutableLiveData<java.lang.String> vmPhoneGet = null;
        MutableLiveData<java.lang.String> vmContentGet = null;
        FeedBackVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so content is re-read on a full invalidate, a new view model
            // or a content change. For example, a phone change sets only 0x2, and 0x2 & 0xd is 0,
            // so content is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read Vm.content
                    if (vm != null) {
                        // read Vm.content
                        vmContentGet = vm.getContent();
                    }
                    // Called even with null, so slot 0 stops observing a LiveData from a view
                    // model that has been replaced.
                    updateLiveDataRegistration(0, vmContentGet);


                    if (vmContentGet != null) {
                        // read Vm.content.getValue()
                        contentGet = vmContentGet.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the same rule for phone: a content change alone (0x1) gives
            // 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read Vm.phone
                    if (vm != null) {
                        // read Vm.phone
                        vmPhoneGet = vm.getPhone();
                    }
                    updateLiveDataRegistration(1, vmPhoneGet);


                    if (vmPhoneGet != null) {
                        // read Vm.phone.getValue()
                        phoneGet = vmPhoneGet.getValue();
                    }
            }
        }
        // The click listener and text watchers depend on no data, so they are installed only on a
        // full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClickWithDebouncing(this.btnConfirm, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the content field is written only in passes
            // that re-read content.
            TextViewBindingAdapter.setText(this.mboundView1, contentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FeedBackVM vm = mVm;
        // sourceId is not checked because id 1 is the only callback. The view model is read into a
        // local so a concurrent setVm cannot make it null after the check.
        if (vm != null) {
            vm.addFeedback();
        }
    }
}
