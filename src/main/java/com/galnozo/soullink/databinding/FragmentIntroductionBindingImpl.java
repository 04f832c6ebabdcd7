/*
 * Builds the concrete binding for the introduction screen. mapBindings fills an eight-slot array
 * with the root and seven views with ids: a full-background image, a back image, a ViewPager, a
 * CircleIndicator, a button, its ConstraintLayout and a text view. The private constructor casts
 * them into FragmentIntroductionBinding and keeps the root ConstraintLayout. No variable is bound,
 * so mDirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state.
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
import androidx.viewpager.widget.ViewPager;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for fragment_introduction. It binds no variables, so executeBindings only clears the dirty flag.
 */
public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGif, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.viewPagerIntroduction, 3);
        // The id tab_layout is cast to CircleIndicator from slot 4, so the view with that id in
        // the layout must be a CircleIndicator.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.buttonAction, 5);
        sViewsWithIds.put(R.id.constraintLayoutAction, 6);
        sViewsWithIds.put(R.id.textCreateAnAccount, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots passed are 5, 6, 2, 1, 4,
        // 7, 3; each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (FullBackgroundImageView) bindings[1]
            , (CircleIndicator) bindings[4]
            , (TextView) bindings[7]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag left on the root at inflation; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; hasPendingBindings returns true until it runs.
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
        boolean variableSet = true;
            // Returns true for any variableId although nothing is stored, so no call here marks
            // the binding dirty.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock used by invalidateAll means an invalidate after this point
            // stays pending for the next run.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
