/*
 * Wraps the inflated fragment_browse_setting view tree so the settings screen's toolbar, delete
 * button, four SwitchButtons, rows, images, separators and labels become typed fields. mapBindings
 * walks the tree from the root into a 44-slot array, using sViewsWithIds to find each id's slot.
 * The private constructor then casts slots 1 to 43 into FragmentBrowseSettingBinding and keeps
 * slot 0, the root ConstraintLayout. No variable is bound, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.suke.widget.SwitchButton;

/**
 * Binding for fragment_browse_setting. It binds no variables, so executeBindings only clears the dirty flag.
 */
public class FragmentBrowseSettingBindingImpl extends FragmentBrowseSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 43 with no gaps, and slot 0 belongs to the root, which is why the
        // array size given to mapBindings is 44.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        // Slots 2 to 6 are the button and the four switches, cast below to CustomButton and
        // SwitchButton.
        sViewsWithIds.put(R.id.buttonDeleteDownloads, 2);
        sViewsWithIds.put(R.id.buttonSwitchAnimation, 3);
        sViewsWithIds.put(R.id.buttonSwitchDownloadSetting, 4);
        sViewsWithIds.put(R.id.buttonSwitchEmailNotification, 5);
        sViewsWithIds.put(R.id.buttonSwitchSyncCalendar, 6);
        // Slots 7 to 13 are ConstraintLayout rows.
        sViewsWithIds.put(R.id.constraintLayoutAnimation, 7);
        sViewsWithIds.put(R.id.constraintLayoutAutomatic, 8);
        sViewsWithIds.put(R.id.constraintLayoutCalendar, 9);
        sViewsWithIds.put(R.id.constraintLayoutDownloadSetting, 10);
        sViewsWithIds.put(R.id.constraintLayoutEmailNotification, 11);
        sViewsWithIds.put(R.id.constraintLayoutNotificationSetting, 12);
        sViewsWithIds.put(R.id.constraintLayoutVideoQuality, 13);
        // Slots 14 to 16 are cast to ImageView, and 17 to 24 only to View.
        sViewsWithIds.put(R.id.imageViewAutomaticNext, 14);
        sViewsWithIds.put(R.id.imageViewNext, 15);
        sViewsWithIds.put(R.id.imageViewVideoQualityNext, 16);
        sViewsWithIds.put(R.id.layoutSwitchAnimation, 17);
        sViewsWithIds.put(R.id.layoutSwitchViewCalendar, 18);
        sViewsWithIds.put(R.id.layoutSwitchViewDownload, 19);
        sViewsWithIds.put(R.id.layoutSwitchViewEmail, 20);
        sViewsWithIds.put(R.id.separatorAnimation, 21);
        sViewsWithIds.put(R.id.separatorCalendar, 22);
        sViewsWithIds.put(R.id.separatorCellularData, 23);
        sViewsWithIds.put(R.id.separatorNotification, 24);
        // Slots 25 to 43 are TextViews; adding an id means raising the count 44 and adding a cast
        // at the matching superclass parameter.
        sViewsWithIds.put(R.id.textViewAnimation, 25);
        sViewsWithIds.put(R.id.textViewAnimationBottomm, 26);
        sViewsWithIds.put(R.id.textViewAutomatic, 27);
        sViewsWithIds.put(R.id.textViewAutomaticDescription, 28);
        sViewsWithIds.put(R.id.textViewCalendarSetting, 29);
        sViewsWithIds.put(R.id.textViewCellularDataUsage, 30);
        sViewsWithIds.put(R.id.textViewCustom, 31);
        sViewsWithIds.put(R.id.textViewDownloads, 32);
        sViewsWithIds.put(R.id.textViewEmailNotification, 33);
        sViewsWithIds.put(R.id.textViewNotificationSetting, 34);
        sViewsWithIds.put(R.id.textViewPlayAnimation, 35);
        sViewsWithIds.put(R.id.textViewPushNotification, 36);
        sViewsWithIds.put(R.id.textViewReceiveMarketingEmail, 37);
        sViewsWithIds.put(R.id.textViewReceiveMeditation, 38);
        sViewsWithIds.put(R.id.textViewSyncCalendar, 39);
        sViewsWithIds.put(R.id.textViewTurnOn, 40);
        sViewsWithIds.put(R.id.textViewVideoQuality, 41);
        sViewsWithIds.put(R.id.textViewVideoQualityStandard, 42);
        sViewsWithIds.put(R.id.textViewWifiOnly, 43);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBrowseSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 43 as the highest slot, the array needs 43 + 1 = 44 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // toolbar in slot 1 is passed last; each cast must match both the view in the layout and
        // the parameter at its position.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]
            , (SwitchButton) bindings[3]
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[5]
            , (SwitchButton) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag left on the root at inflation; setRootTag then stores this binding on
        // the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled; no variable can be set, so
        // nothing else would trigger it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId while storing nothing, so a call here never marks the
        // binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered; any
        // call returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset shares the lock with invalidateAll, so an invalidate lands either before
            // it and is consumed, or after it and stays pending.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
