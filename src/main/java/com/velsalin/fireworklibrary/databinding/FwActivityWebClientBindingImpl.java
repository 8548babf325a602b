/*
 * Builds the web client binding from an inflated root view. It maps the layout's views into an
 * array, casts them into the parent's fields and marks the binding dirty so that one rebind pass
 * is scheduled. The layout has no variables and no observed fields. A bind pass here only clears
 * the single dirty bit, so hasPendingBindings turns false after the first executeBindings and
 * stays false until invalidateAll runs again.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalin.fireworklibrary.R;

public class FwActivityWebClientBindingImpl extends FwActivityWebClientBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Maps each view id to its slot in the array built by mapBindings: the title row goes in slot
    // 1, back in 2, video type in 3, webview in 4 and loading in 5. Slot 0 holds the root
    // RelativeLayout.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.video_type, 3);
    sViewsWithIds.put(R.id.webview, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Asks mapBindings for six slots, which is the root plus the five id-mapped views, and hands the
   * filled array to the private constructor.
   */
  public FwActivityWebClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FwActivityWebClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.webkit.WebView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the first
    // executeBindings pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Has no view values to push. It only resets the flags under the same lock that invalidateAll
   * uses, so this pass and a concurrent invalidate cannot interleave.
   */
  @Override
  protected void executeBindings() {
      synchronized(this) {
            mDirtyFlags = 0x0;
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
