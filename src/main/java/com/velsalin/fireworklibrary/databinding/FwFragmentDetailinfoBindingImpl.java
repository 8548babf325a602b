/*
 * Binds the detail panel's views to a Video and a VideoViewModel. Each setter or observed change
 * ORs one bit into mDirtyFlags: 0x1 for share, 0x2 for branding, 0x4 for video, 0x8 for the view
 * model and 0x10 for a full invalidate. executeBindings snapshots and clears these bits, then
 * updates only the views whose masks overlap the snapshot. Clicks on the root, the share button
 * and the cancel button reach _internalCallbackOnClick with ids 1, 2 and 3, and each is forwarded
 * to the view model if one is set.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalin.fireworklibrary.R;
import com.velsalin.fireworklibrary.VideoViewModel;
import com.velsalin.fireworklibrary.models.Video;

public class FwFragmentDetailinfoBindingImpl extends FwFragmentDetailinfoBinding implements com.velsalin.fireworklibrary.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the guideline has a view id. Slots 1 through 4 are filled from the layout's own binding
    // tags, and slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.topViewGuidelineStart, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FwFragmentDetailinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for six slots: the root, caption, share, cancel, logo row and guideline. The private
    // constructor then casts them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FwFragmentDetailinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Sets the local field count to 2, because two observables are tracked: slot 0 for the share
    // LiveData and slot 1 for the branding ObservableBoolean.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.Button) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags that mapBindings used to locate these views, once they are held in fields.
    this.cancelBtn.setTag(null);
    this.logoLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareBtn.setTag(null);
    this.videoCaption.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 3);
    // Each listener carries a source id: 1 for the root, 2 for share and 3 for cancel.
    // _internalCallbackOnClick switches on that id, so an id and its case must stay matched.
    mCallback1 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 2);
    // Schedules the first bind with only the full-invalidate bit set. That bit alone satisfies
    // every mask in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, because 0x10 already covers every view
        // update.
        mDirtyFlags = 0x10L;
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
   * Stores the view model, sets bit 0x8 and notifies observers of this binding. A rebind then
   * rereads both observables from the new model and moves their registrations to it.
   */
  @Override
  public void setVideoViewModel(@Nullable VideoViewModel VideoViewModel) {
    this.mVideoViewModel = VideoViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.velsalin.fireworklibrary.BR.videoViewModel);
    super.requestRebind();
  }
  /**
   * Sets bit 0x4, which affects only the caption mask (0x14). The share and logo visibility are
   * not recomputed for a video change alone.
   */
  @Override
  public void setVideo(@Nullable Video Video) {
    this.mVideo = Video;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.velsalin.fireworklibrary.BR.video);
    super.requestRebind();
  }

  /**
   * The library calls this when a registered observable changes. The local field id says which
   * slot changed, and an unknown slot returns false so that no rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVideoViewModelShare((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVideoViewModelBranding((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVideoViewModelShare(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VideoViewModelShare, int fieldId) {
    // Only a whole-object change, BR._all, marks the share bit. Any other field id returns false
    // and leaves the flags untouched.
    if (fieldId == com.velsalin.fireworklibrary.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideoViewModelBranding(androidx.databinding.ObservableBoolean VideoViewModelBranding, int fieldId) {
    if (fieldId == com.velsalin.fireworklibrary.BR._all) {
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
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velsalin.fireworklibrary.models.Video video = mVideo;
    java.lang.String videoCaption = null;
    int videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2Video = 0;
    com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;
    int videoViewModelShareVideoViewModelBrandingVideoInt2Video = 0;

    // For example, after setVideo alone the snapshot is 0x4; 0x4 & 0x14 is nonzero, so the caption
    // is read, while 0x4 & 0x1b is 0, so neither observable is touched. A null video leaves the
    // caption null.
    if ((dirtyFlags & 0x14L) != 0) {
            if (video != null) {
                // read video.caption
                videoCaption = video.getCaption();
            }
    }
    // Covers share, branding, the view model and a full invalidate. The inner masks then split
    // this into share work (0x19) and branding work (0x1a).
    if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read videoViewModel.share
                    androidx.lifecycle.LiveData<java.lang.Boolean> videoViewModelShare = null;
                    // read videoViewModel != null ? videoViewModel.share : null
                    videoViewModelShare = (videoViewModel != null) ? videoViewModel.getShare() : null;

                    // Moves the slot 0 observation to the current share LiveData, or drops it when
                    // that LiveData is null, so later changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, videoViewModelShare);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoViewModel.share.getValue())
                    boolean videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2 = androidx.databinding.ViewDataBinding.safeUnbox(videoViewModelShare != null ? videoViewModelShare.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoViewModel.share.getValue()) ? View.VISIBLE : View.GONE
                    videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2Video = ((videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2) ? (View.VISIBLE) : (View.GONE));
            }
            // This branch runs on a branding change, a view model change or a full invalidate. A
            // missing view model or branding field leaves the logo GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read videoViewModel.branding
                    androidx.databinding.ObservableBoolean videoViewModelBranding = null;
                    // read videoViewModel != null ? videoViewModel.branding : null
                    videoViewModelBranding = (videoViewModel != null) ? videoViewModel.getBranding() : null;
                    // Registers the branding ObservableBoolean in slot 1, in place of whatever
                    // that slot held before.
                    updateRegistration(1, videoViewModelBranding);


                    // read videoViewModel.branding.get()
                    boolean videoViewModelBrandingGet = false;
                    if (videoViewModelBranding != null) {
                        videoViewModelBrandingGet = videoViewModelBranding.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(videoViewModelBrandingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read videoViewModel.branding.get() ? View.VISIBLE : View.GONE
                    videoViewModelShareVideoViewModelBrandingVideoInt2Video = ((videoViewModelBrandingGet) ? (View.VISIBLE) : (View.GONE));
            }
    }
    // Listeners are attached only on a full invalidate, because they hold no per-value state. They
    // read the current view model and video at click time.
    if ((dirtyFlags & 0x10L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            this.shareBtn.setOnClickListener(mCallback2);
    }
    // Applies the logo visibility computed above. It runs under the same mask, so the value is
    // always fresh when it is used.
    if ((dirtyFlags & 0x1aL) != 0) {

            this.logoLayout.setVisibility(videoViewModelShareVideoViewModelBrandingVideoInt2Video);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // Applies the share visibility that the 0x19 branch computed in this pass.
            this.shareBtn.setVisibility(videoViewModelShareVideoViewModelBrandingVideoInt1VideoInt2Video);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            // Sets the caption from the Video, which may be null when no video or caption is
            // present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCaption, videoCaption);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // videoViewModel != null
    boolean videoViewModelJavaLangObjectNull = false;
    // videoViewModel != null
    boolean videoViewModelJavaLangObjectNull1 = false;
    // videoViewModel
    com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;
    // videoViewModel != null
    boolean videoViewModelJavaLangObjectNull2 = false;
    // video
    com.velsalin.fireworklibrary.models.Video video = mVideo;



    // The view model and video are copied into locals first, so a setter running at the same time
    // cannot swap them between the null check and the call. When the view model is null, every
    // click is ignored.
    switch(sourceId) {
      case 3: {
        // videoViewModel != null
        videoViewModelJavaLangObjectNull1 = (videoViewModel) != (null);
        if (videoViewModelJavaLangObjectNull1) {

          videoViewModel.dismissDetailView(callbackArg_0);
        }
        break;
      }
      case 1: {
        // videoViewModel != null
        videoViewModelJavaLangObjectNull = (videoViewModel) != (null);
        if (videoViewModelJavaLangObjectNull) {

          videoViewModel.ignoreClickEvent(callbackArg_0);
        }
        break;
      }
      case 2: {
        // videoViewModel != null
        videoViewModelJavaLangObjectNull2 = (videoViewModel) != (null);
        if (videoViewModelJavaLangObjectNull2) {




          // Passes the video captured at click time, which may be null if setVideo was never
          // called.
          videoViewModel.shareAndDismissDetailView(callbackArg_0, video);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): videoViewModel.share
        flag 1 (0x2L): videoViewModel.branding
        flag 2 (0x4L): video
        flag 3 (0x8L): videoViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): videoViewModel != null ? videoViewModel.share : null
        flag 6 (0x40L): videoViewModel != null ? videoViewModel.share : null
        flag 7 (0x80L): videoViewModel != null ? videoViewModel.branding : null
        flag 8 (0x100L): videoViewModel != null ? videoViewModel.branding : null
    flag mapping end*/
}
