/*
 * Binds the player screen to a PlaybackViewModel and a FireworkPlayerFragment. Bits in mDirtyFlags
 * record what changed: 0x1 for the tooltip LiveData, 0x2 for the view model, 0x4 for the event
 * handler and 0x8 for a full invalidate. executeBindings snapshots and clears these bits,
 * recomputes the tooltip visibility when any of 0x1, 0x2 or 0x8 is set, and attaches the click
 * listeners only on a full invalidate. The previous and next buttons arrive at
 * _internalCallbackOnClick as ids 1 and 2, and both call navigatePlayback on the event handler.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalin.fireworklibrary.PlaybackViewModel;
import com.velsalin.fireworklibrary.R;
import com.velsalin.fireworklibrary.views.FireworkPlayerFragment;

public class FwFragmentFireworkPlayerBindingImpl extends FwFragmentFireworkPlayerBinding implements com.velsalin.fireworklibrary.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Id-mapped views take slots 4 to 8. Slots 1 to 3 (tooltip panel, previous button, next
    // button) are found by their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.prevIco, 6);
    sViewsWithIds.put(R.id.nextIco, 7);
    sViewsWithIds.put(R.id.error_view, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;

  public FwFragmentFireworkPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for nine slots, one for the root and one for each of the eight views the parent stores.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FwFragmentFireworkPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0 for the tooltip LiveData. The casts follow the
    // slot numbers, not the order of the parameters.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.velsalin.fireworklibrary.views.FireworkViewPagerContainer) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    this.previousButton.setTag(null);
    this.tooltipLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 2);
    // Previous gets source id 1 and next gets id 2. These ids match the cases in
    // _internalCallbackOnClick.
    mCallback15 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets only 0x8, which satisfies both the tooltip mask (0xb) and the
        // listener mask.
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
  public void setPlaybackViewModel(@Nullable PlaybackViewModel PlaybackViewModel) {
    // Sets bit 0x2, so the next pass reads displayToolTip from the new model and moves the
    // LiveData registration to it.
    this.mPlaybackViewModel = PlaybackViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.velsalin.fireworklibrary.BR.playbackViewModel);
    super.requestRebind();
  }
  @Override
  public void setEventHandler(@Nullable FireworkPlayerFragment EventHandler) {
    // Bit 0x4 overlaps no mask in executeBindings, so this only stores the handler. Clicks then
    // pick it up through the listeners that are already attached.
    this.mEventHandler = EventHandler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.velsalin.fireworklibrary.BR.eventHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlaybackViewModelDisplayToolTip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaybackViewModelDisplayToolTip(androidx.lifecycle.LiveData<java.lang.Boolean> PlaybackViewModelDisplayToolTip, int fieldId) {
    // Only a BR._all change marks the tooltip bit. Any other field id is ignored and returns
    // false.
    if (fieldId == com.velsalin.fireworklibrary.BR._all) {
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
      // Snapshotting and clearing under the lock keeps bits that arrive during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int playbackViewModelDisplayToolTipViewVISIBLEViewGONE = 0;
    com.velsalin.fireworklibrary.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelDisplayToolTip = null;
    boolean playbackViewModelDisplayToolTipGetValue = false;

    // For example, setEventHandler alone leaves 0x4; 0x4 & 0xb is 0, so the tooltip is not
    // touched. After a displayToolTip update, 0x1 & 0xb is nonzero and the visibility is
    // recomputed.
    if ((dirtyFlags & 0xbL) != 0) {



                // read playbackViewModel.displayToolTip
                playbackViewModelDisplayToolTip = null;
                // read playbackViewModel != null ? playbackViewModel.displayToolTip : null
                playbackViewModelDisplayToolTip = (playbackViewModel != null) ? playbackViewModel.getDisplayToolTip() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModel.displayToolTip.getValue())
                playbackViewModelDisplayToolTipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDisplayToolTip != null ? playbackViewModelDisplayToolTip.getValue() : null);

                // Keeps slot 0 observing the current LiveData, or clears it for a null model, so
                // value changes call onFieldChange.
                updateLiveDataRegistration(0, playbackViewModelDisplayToolTip);

                if((dirtyFlags & 0xbL) != 0) {
                    if(playbackViewModelDisplayToolTipGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModel.displayToolTip.getValue()) ? View.VISIBLE : View.GONE
                playbackViewModelDisplayToolTipViewVISIBLEViewGONE = ((playbackViewModelDisplayToolTipGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // Listeners are attached once per full invalidate. They resolve the event handler when clicked
    // rather than when bound.
    if ((dirtyFlags & 0x8L) != 0) {

            this.nextButton.setOnClickListener(mCallback16);
            this.previousButton.setOnClickListener(mCallback15);
    }
    if ((dirtyFlags & 0xbL) != 0) {

            // Applied under the same mask as the computation, so it always uses the value from
            // this pass.
            this.tooltipLayout.setVisibility(playbackViewModelDisplayToolTipViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // eventHandler
    com.velsalin.fireworklibrary.views.FireworkPlayerFragment eventHandler = mEventHandler;
    // eventHandler != null
    boolean eventHandlerJavaLangObjectNull = false;
    // eventHandler != null
    boolean eventHandlerJavaLangObjectNull1 = false;



    // Both cases make the same call with the clicked view, so the handler can tell previous from
    // next only by that view. A null handler makes the click do nothing.
    switch(sourceId) {
      case 2: {
        // eventHandler != null
        eventHandlerJavaLangObjectNull1 = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull1) {



          eventHandler.navigatePlayback(callbackArg_0);
        }
        break;
      }
      case 1: {
        // eventHandler != null
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


          eventHandler.navigatePlayback(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): playbackViewModel.displayToolTip
        flag 1 (0x2L): playbackViewModel
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): playbackViewModel != null ? playbackViewModel.displayToolTip.getValue() : null
        flag 5 (0x20L): playbackViewModel != null ? playbackViewModel.displayToolTip.getValue() : null
    flag mapping end*/
}
