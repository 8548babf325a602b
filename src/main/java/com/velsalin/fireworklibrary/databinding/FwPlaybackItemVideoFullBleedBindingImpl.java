/*
 * Binds one full-bleed video playback item: it holds the item's views and eight included layout
 * bindings, keeps the bound variables (a video, an ad label type, several view models and an event
 * handler), and turns their values into text, visibility and click handling. Setters and LiveData
 * change callbacks only record what changed as bits in two dirty-flag longs and ask for a rebind.
 * executeBindings later snapshots and clears those bits, reads just the inputs whose bits are set,
 * derives each visibility, writes only the affected views and then runs the included bindings.
 * Clicks on five views return through one callback method that routes by source id to a view model
 * or the event handler.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalin.fireworklibrary.BR;
import com.velsalin.fireworklibrary.R;

/**
 * Concrete binding for the full-bleed playback layout. The base class declares the view, include
 * and variable fields that the constructor fills. It also implements the click Listener interface,
 * so five listener objects, each built with its own source id, can report clicks back to it.
 */
public class FwPlaybackItemVideoFullBleedBindingImpl extends FwPlaybackItemVideoFullBleedBinding implements com.velsalin.fireworklibrary.generated.callback.OnClickListener.Listener {

    /**
     * Table of the layouts included inside this one, built once for the whole class. It tells
     * mapBindings, for a given parent slot, which include tags map to which array slot and which
     * layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, keyed by resource id with their array slot
     * as the value, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the array mapBindings returns, slots 0 to 34. Every slot used below
        // and in the constructor falls in that range, so adding a bound view or an include means
        // raising this count in both places.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Includes whose parent is slot 0, the outer RelativeLayout. The four layouts land in
        // slots 18, 23, 24 and 25 in the same order as the names and resources, so the three
        // arrays must stay aligned position by position.
        sIncludes.setIncludes(0, 
            new String[] {"fw_playback_reveal", "fw_playback_description_container", "fw_playback_cta", "fw_fragment_detailinfo"},
            new int[] {18, 23, 24, 25},
            new int[] {com.velsalin.fireworklibrary.R.layout.fw_playback_reveal, com.velsalin.fireworklibrary.R.layout.fw_playback_description_container, com.velsalin.fireworklibrary.R.layout.fw_playback_cta, com.velsalin.fireworklibrary.R.layout.fw_fragment_detailinfo});
        // Includes nested in slot 12, the VideoViewDecorateLayout, filling slots 19 to 22. The
        // constructor casts slot 19 to the video tools binding, 20 to edit name, 21 to product and
        // 22 to the edit name dialog, which matches this order.
        sIncludes.setIncludes(12, 
            new String[] {"fw_playback_video_tools", "fw_playback_edit_name", "fw_fragment_product", "fw_playback_edit_name_dialog"},
            new int[] {19, 20, 21, 22},
            new int[] {com.velsalin.fireworklibrary.R.layout.fw_playback_video_tools, com.velsalin.fireworklibrary.R.layout.fw_playback_edit_name, com.velsalin.fireworklibrary.R.layout.fw_fragment_product, com.velsalin.fireworklibrary.R.layout.fw_playback_edit_name_dialog});
        // Slots 17 and 26 to 34 come from this table. These views get no expressions of their own,
        // except tapToEnter in slot 17, which later gets a click listener and a visibility.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is cast to a plain View. It is the target of the source id 5 click listener and
        // of the showTapToEnter visibility.
        sViewsWithIds.put(R.id.tap_to_enter, 17);
        sViewsWithIds.put(R.id.video_view_container, 26);
        sViewsWithIds.put(R.id.player_view, 27);
        sViewsWithIds.put(R.id.profile_back_container, 28);
        sViewsWithIds.put(R.id.top_reference_guideline, 29);
        // Slot 30 becomes the StarView passed to the base constructor.
        sViewsWithIds.put(R.id.star_view, 30);
        sViewsWithIds.put(R.id.im_pin, 31);
        sViewsWithIds.put(R.id.im_arrow_down, 32);
        sViewsWithIds.put(R.id.tv_pin, 33);
        // Slot 34 is a FrameLayout and is the first view argument passed to the base constructor.
        sViewsWithIds.put(R.id.ad_parent_layout, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Like mCallback8 above, which handles tapToEnter with source id 5, this listener forwards
     * extendToPlayer clicks with source id 4. Each listener is final and reads the bound variables
     * only when a click arrives, so none of them has to be replaced when a variable changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * backButton clicks, source id 3, routed to the event handler's onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * volume clicks, source id 2, routed to the event handler's onVolumePressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * moreMenu clicks, source id 1, routed to the video view model's displayDetailView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the inflated root into a 35-slot array using the include and id tables, then hands that
     * array to the private constructor. root must be this playback item layout, because each slot
     * is cast to a fixed view or binding type.
     */
    public FwPlaybackItemVideoFullBleedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 22 as the number of observable local slots, which matches the ids 0 to 21 handled in
     * onFieldChange. Each array slot is then handed to the base class in the order of its field
     * declarations. Slot 7 is kept here as mboundView7 because the base class has no field for it.
     */
    private FwPlaybackItemVideoFullBleedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.widget.FrameLayout) bindings[34]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackCtaBinding) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackDescriptionContainerBinding) bindings[23]
            , (com.velsalin.fireworklibrary.databinding.FwFragmentDetailinfoBinding) bindings[25]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameBinding) bindings[20]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameDialogBinding) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.velsalin.fireworklibrary.views.VideoView) bindings[27]
            , (com.velsalin.fireworklibrary.databinding.FwFragmentProductBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackRevealBinding) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.velsalin.fireworklibrary.views.StarView) bindings[30]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.velsalin.fireworklibrary.views.expandlayout.ExpandTextView) bindings[33]
            , (com.velsalin.fireworklibrary.views.EmojiGridView) bindings[13]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackVideoToolsBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.velsalin.fireworklibrary.views.VideoViewDecorateLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Resets the tags left on each view that has bound expressions after layout mapping. Views
        // that are only referenced by id keep their tags untouched.
        this.backButton.setTag(null);
        this.caption.setTag(null);
        this.conPin.setTag(null);
        this.extendToPlayer.setTag(null);
        this.liveLabel.setTag(null);
        this.liveStreampausedLabel.setTag(null);
        // Slot 7 is the TextView that receives the viewer count in executeBindings.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreMenu.setTag(null);
        this.outerParentLayout.setTag(null);
        this.playerBottomGradient.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewChat.setTag(null);
        this.sponsoredTag.setTag(null);
        this.videoChatEmoji.setTag(null);
        this.videoViewDecorate.setTag(null);
        this.viewerCountContainer.setTag(null);
        this.volume.setTag(null);
        // Ties root to this binding so the binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 5);
        // The source ids run from 5 for mCallback8 down to 1 for mCallback4.
        // _internalCallbackOnClick switches on exactly these ids, so changing a number here
        // requires the matching case to change too. All listeners are created before
        // invalidateAll, so the first pass can attach them.
        mCallback7 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings. The views therefore
        // reflect the variables, null or not, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Sets only bit 31 and clears the second word. Every mask tested in executeBindings includes
     * bit 31, so the next pass recomputes and rewrites every view, taking whatever branches the
     * current values lead to. The included bindings are invalidated as well, and requestRebind
     * schedules the pass instead of running it right away.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both flag words, which setters and change callbacks also update.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
                mDirtyFlags_1 = 0x0L;
        }
        revealContainer.invalidateAll();
        videoTools.invalidateAll();
        editName.invalidateAll();
        productCard.invalidateAll();
        editNameDialog.invalidateAll();
        descriptionContainer.invalidateAll();
        animatedContainer.invalidateAll();
        detailInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when either flag word of this binding is nonzero, or when any included binding reports
     * pending work. Right after construction this is true, because bit 31 is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Includes are asked only after this binding's own flags are found clear, and they are
        // checked in the same order that executeBindings runs them.
        if (revealContainer.hasPendingBindings()) {
            return true;
        }
        if (videoTools.hasPendingBindings()) {
            return true;
        }
        if (editName.hasPendingBindings()) {
            return true;
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        if (editNameDialog.hasPendingBindings()) {
            return true;
        }
        if (descriptionContainer.hasPendingBindings()) {
            return true;
        }
        if (animatedContainer.hasPendingBindings()) {
            return true;
        }
        if (detailInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by its BR id. It returns false for an id this layout does
     * not use, and true otherwise, even when the value is null. A value of the wrong type for its
     * id fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adLabelType == variableId) {
            setAdLabelType((java.lang.Integer) variable);
        }
        else if (BR.productViewModel == variableId) {
            setProductViewModel((com.velsalin.fireworklibrary.ProductViewModel) variable);
        }
        else if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.velsalin.fireworklibrary.views.FullBleedVideoViewFragment) variable);
        }
        else if (BR.video == variableId) {
            setVideo((com.velsalin.fireworklibrary.models.Video) variable);
        }
        else if (BR.chatViewModel == variableId) {
            setChatViewModel((com.velsalin.fireworklibrary.chat.ChatViewModel) variable);
        }
        else if (BR.livestreamViewModel == variableId) {
            setLivestreamViewModel((com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel) variable);
        }
        else if (BR.videoViewModel == variableId) {
            setVideoViewModel((com.velsalin.fireworklibrary.VideoViewModel) variable);
        }
        else if (BR.playbackViewModel == variableId) {
            // playbackViewModel has no setter in this class, so it is stored directly and marks
            // bit 30. executeBindings tests bit 30 together with the isMute LiveData in the mask
            // 0xc0000002.
            this.mPlaybackViewModel = (com.velsalin.fireworklibrary.PlaybackViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            // Observers of this binding are told the variable changed under its BR id, just as the
            // setters below do.
            notifyPropertyChanged(BR.playbackViewModel);
            super.requestRebind();
        }
        else {
            // Unknown ids are left to the caller, and no flag is touched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below stores its value, sets its own variable bit under the lock, notifies
     * property observers and requests a rebind. The bit decides which blocks of executeBindings
     * run again. Here bit 22 drives the sponsored tag's text and content description.
     */
    @Override
    public void setAdLabelType(@Nullable java.lang.Integer AdLabelType) {
        this.mAdLabelType = AdLabelType;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.adLabelType);
        super.requestRebind();
    }
    /**
     * Bit 23 covers the productCardVisibility LiveData read and the view model handed to the
     * productCard and videoTools includes.
     */
    @Override
    public void setProductViewModel(@Nullable com.velsalin.fireworklibrary.ProductViewModel ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.productViewModel);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
    }
    /**
     * Bit 25 sets no view. The click callback reads the handler when a click arrives, so a new
     * handler applies from the next click onward.
     */
    @Override
    public void setEventHandler(@Nullable com.velsalin.fireworklibrary.views.FullBleedVideoViewFragment EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Bit 26 covers the caption, the reveal container, the bottom gradient, the sponsored tag
     * visibility and the video handed to three includes.
     */
    @Override
    public void setVideo(@Nullable com.velsalin.fireworklibrary.models.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    /**
     * Bit 27 covers the edit name dialog and, together with isLive, the edit name and emoji
     * visibilities. The chat view model is also handed to three includes.
     */
    @Override
    public void setChatViewModel(@Nullable com.velsalin.fireworklibrary.chat.ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }
    /**
     * Bit 28 reaches most outputs: the live label, the paused label, the viewer count, tapToEnter,
     * the pinned message, the chat list, the progress bar and the isLive-dependent visibilities.
     */
    @Override
    public void setLivestreamViewModel(@Nullable com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel LivestreamViewModel) {
        this.mLivestreamViewModel = LivestreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.livestreamViewModel);
        super.requestRebind();
    }
    /**
     * Bit 29 covers the detail view and volume visibilities and the view model given to four
     * includes.
     */
    @Override
    public void setVideoViewModel(@Nullable com.velsalin.fireworklibrary.VideoViewModel VideoViewModel) {
        this.mVideoViewModel = VideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.videoViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all eight includes after setting it here, so LiveData bound inside
     * them is observed with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        revealContainer.setLifecycleOwner(lifecycleOwner);
        videoTools.setLifecycleOwner(lifecycleOwner);
        editName.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
        editNameDialog.setLifecycleOwner(lifecycleOwner);
        descriptionContainer.setLifecycleOwner(lifecycleOwner);
        animatedContainer.setLifecycleOwner(lifecycleOwner);
        detailInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to
     * updateLiveDataRegistration or to an include, from 0 to 21. Each case maps slot n to dirty
     * bit n. An unmatched slot returns false, so nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((com.velsalin.fireworklibrary.databinding.FwFragmentProductBinding) object, fieldId);
            case 1 :
                return onChangePlaybackViewModelIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLivestreamViewModelViewerCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLivestreamViewModelShowTapToEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLivestreamViewModelIsLivestreamPaused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChatViewModelShowEditUsernameDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLivestreamViewModelCurrentLivestreamStatus((androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus>) object, fieldId);
            case 7 :
                return onChangeVideoViewModelDetailViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeChatViewModelFocusEditText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLivestreamViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeEditNameDialog((com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameDialogBinding) object, fieldId);
            case 11 :
                return onChangeChatViewModelShowEmoji((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAnimatedContainer((com.velsalin.fireworklibrary.databinding.FwPlaybackCtaBinding) object, fieldId);
            case 13 :
                return onChangeRevealContainer((com.velsalin.fireworklibrary.databinding.FwPlaybackRevealBinding) object, fieldId);
            case 14 :
                return onChangeProductViewModelProductCardVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeLivestreamViewModelPinnedMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeLivestreamViewModelChatEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeDetailInfoLayout((com.velsalin.fireworklibrary.databinding.FwFragmentDetailinfoBinding) object, fieldId);
            case 18 :
                return onChangeVideoTools((com.velsalin.fireworklibrary.databinding.FwPlaybackVideoToolsBinding) object, fieldId);
            case 19 :
                return onChangeEditName((com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameBinding) object, fieldId);
            case 20 :
                return onChangeDescriptionContainer((com.velsalin.fireworklibrary.databinding.FwPlaybackDescriptionContainerBinding) object, fieldId);
            case 21 :
                return onChangeVideoViewModelShowVolumeButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: only a change reported with the field id BR._all
     * sets the bit and returns true, and any other field id returns false without touching the
     * flags. Slot 0 is the product card include.
     */
    private boolean onChangeProductCard(com.velsalin.fireworklibrary.databinding.FwFragmentProductBinding ProductCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, isMute, sets bit 1. That bit is part of the mask 0xc0000002, which applies the mute
     * state to the volume view.
     */
    private boolean onChangePlaybackViewModelIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlaybackViewModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewer count, reaches both the count text (0x90000004) and the container visibility
     * (0x90000204).
     */
    private boolean onChangeLivestreamViewModelViewerCount(androidx.lifecycle.LiveData<java.lang.Integer> LivestreamViewModelViewerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3, which reruns only the tapToEnter visibility.
     */
    private boolean onChangeLivestreamViewModelShowTapToEnter(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelShowTapToEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4, which reruns only the paused label visibility.
     */
    private boolean onChangeLivestreamViewModelIsLivestreamPaused(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLivestreamPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5, which reruns the edit name dialog visibility.
     */
    private boolean onChangeChatViewModelShowEditUsernameDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatViewModelShowEditUsernameDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6. That bit is part of the progress bar mask 0xb00002c0, but the status is
     * read only when the item is neither live nor showing the detail view.
     */
    private boolean onChangeLivestreamViewModelCurrentLivestreamStatus(androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus> LivestreamViewModelCurrentLivestreamStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7, which feeds the detail info visibility and the progress bar rule.
     */
    private boolean onChangeVideoViewModelDetailViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoViewModelDetailViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8, which feeds both the edit name and the emoji visibilities.
     */
    private boolean onChangeChatViewModelFocusEditText(androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelFocusEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9. isLive takes part in five outputs, so this one bit reruns the live label,
     * edit name, emoji grid, progress bar and viewer container.
     */
    private boolean onChangeLivestreamViewModelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * An include's change only records its bit. The next pass clears that bit and, as every pass
     * does, runs the included bindings at its end.
     */
    private boolean onChangeEditNameDialog(com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameDialogBinding EditNameDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11, which belongs to the emoji mask 0x98000b00.
     */
    private boolean onChangeChatViewModelShowEmoji(androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelShowEmoji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimatedContainer(com.velsalin.fireworklibrary.databinding.FwPlaybackCtaBinding AnimatedContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRevealContainer(com.velsalin.fireworklibrary.databinding.FwPlaybackRevealBinding RevealContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 14, which reruns the product card visibility.
     */
    private boolean onChangeProductViewModelProductCardVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ProductViewModelProductCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 15, which reruns the pinned message container visibility.
     */
    private boolean onChangeLivestreamViewModelPinnedMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelPinnedMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 16, which reruns the chat list visibility.
     */
    private boolean onChangeLivestreamViewModelChatEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelChatEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailInfoLayout(com.velsalin.fireworklibrary.databinding.FwFragmentDetailinfoBinding DetailInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoTools(com.velsalin.fireworklibrary.databinding.FwPlaybackVideoToolsBinding VideoTools, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditName(com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameBinding EditName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionContainer(com.velsalin.fireworklibrary.databinding.FwPlaybackDescriptionContainerBinding DescriptionContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 21, which reruns the volume visibility.
     */
    private boolean onChangeVideoViewModelShowVolumeButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VideoViewModelShowVolumeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads dirty inputs and derives values. Then it resolves
     * values that depend on branches taken earlier. Finally it writes only the views whose masks
     * match. Each mask is an OR of bit 31, the variable bits and the LiveData bits a value depends
     * on. For example, 0x90000010 reruns the paused label when livestreamViewModel is set, when
     * its isLivestreamPaused changes, or on a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Clearing the flags inside the lock means a change that arrives while this pass runs sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Locals hold one consistent set of variables for the whole pass, even if a setter runs in
        // the meantime.
        java.lang.Integer adLabelType = mAdLabelType;
        com.velsalin.fireworklibrary.ProductViewModel productViewModel = mProductViewModel;
        com.velsalin.fireworklibrary.models.Video video = mVideo;
        com.velsalin.fireworklibrary.chat.ChatViewModel chatViewModel = mChatViewModel;
        com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel livestreamViewModel = mLivestreamViewModel;
        com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;
        com.velsalin.fireworklibrary.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        // Every derived value starts at false, null or 0, and 0 is View.VISIBLE. Each view write
        // below uses the same mask as the block that computes its value, so a value left at its
        // default is never written.
        boolean adLabelTypeEqualsAdTypeSponsored = false;
        java.lang.String sponsoredTagContentDescription = null;
        java.lang.String sponsoredTagText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> productViewModelProductCardVisibility = null;
        java.lang.Boolean productViewModelProductCardVisibilityGetValue = null;
        boolean productViewModelProductCardVisibilitySafeUnbox = false;
        int productCardVisibility = 0;
        java.lang.String videoVideoType = null;
        java.lang.String videoCaption = null;
        java.lang.String videoBadge = null;
        boolean videoVideoTypeEqualsFrameless = false;
        boolean videoVideoTypeEqualsLiveStream = false;
        boolean videoBadgeEqualsAd = false;
        int revealContainerVisibility = 0;
        int playerBottomGradientVisibility = 0;
        int sponsoredTagVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatViewModelShowEditUsernameDialog = null;
        java.lang.Boolean chatViewModelShowEditUsernameDialogGetValue = null;
        boolean chatViewModelShowEditUsernameDialogSafeUnbox = false;
        int editNameDialogVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> livestreamViewModelViewerCount = null;
        java.lang.Integer livestreamViewModelViewerCountGetValue = null;
        int livestreamViewModelViewerCountSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> livestreamViewModelShowTapToEnter = null;
        java.lang.Boolean livestreamViewModelShowTapToEnterGetValue = null;
        boolean livestreamViewModelShowTapToEnterSafeUnbox = false;
        int tapToEnterVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> livestreamViewModelIsLivestreamPaused = null;
        java.lang.Boolean livestreamViewModelIsLivestreamPausedGetValue = null;
        boolean livestreamViewModelIsLivestreamPausedSafeUnbox = false;
        int liveStreampausedLabelVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> livestreamViewModelIsLive = null;
        java.lang.Boolean livestreamViewModelIsLiveGetValue = null;
        boolean livestreamViewModelIsLiveSafeUnbox = false;
        int liveLabelVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> livestreamViewModelPinnedMessageVisibility = null;
        java.lang.Boolean livestreamViewModelPinnedMessageVisibilityGetValue = null;
        boolean livestreamViewModelPinnedMessageVisibilitySafeUnbox = false;
        int conPinVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> livestreamViewModelChatEnabled = null;
        java.lang.Boolean livestreamViewModelChatEnabledGetValue = null;
        boolean livestreamViewModelChatEnabledSafeUnbox = false;
        int recyclerViewChatVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoViewModelDetailViewVisible = null;
        java.lang.Boolean videoViewModelDetailViewVisibleGetValue = null;
        boolean videoViewModelDetailViewVisibleSafeUnbox = false;
        int detailInfoLayoutVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoViewModelShowVolumeButton = null;
        java.lang.Boolean videoViewModelShowVolumeButtonGetValue = null;
        boolean videoViewModelShowVolumeButtonSafeUnbox = false;
        int volumeVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> playbackViewModelIsMute = null;
        java.lang.Boolean playbackViewModelIsMuteGetValue = null;
        boolean playbackViewModelIsMuteSafeUnbox = false;
        boolean livestreamViewModelViewerCountNotNegative = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatViewModelFocusEditText = null;
        java.lang.Boolean chatViewModelFocusEditTextGetValue = null;
        boolean chatViewModelFocusEditTextSafeUnbox = false;
        boolean notChatViewModelFocusEditText = false;
        boolean isLiveAndViewerCountNotNegative = false;
        int viewerCountContainerVisibility = 0;
        int editNameVisibility = 0;
        boolean isLiveAndNotFocusEditText = false;
        boolean isLiveOrDetailViewVisible = false;
        androidx.lifecycle.LiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus> livestreamViewModelCurrentLivestreamStatus = null;
        com.velsalin.fireworklibrary.models.LiveStreamStatus livestreamViewModelCurrentLivestreamStatusGetValue = null;
        java.lang.String livestreamViewModelCurrentLivestreamStatusStatus = null;
        boolean livestreamStatusEqualsReplay = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatViewModelShowEmoji = null;
        java.lang.Boolean chatViewModelShowEmojiGetValue = null;
        boolean chatViewModelShowEmojiSafeUnbox = false;
        int progressBarVisibility = 0;
        int videoChatEmojiVisibility = 0;

        // A null adLabelType unboxes to 0 and takes the ad branch, and only the value 1 selects
        // the sponsored strings. For example, adLabelType 1 gives the sponsored text and talkback
        // description, while 2 or null give the ad ones.
        if ((dirtyFlags & 0x80400000L) != 0) {

                // read adLabelType == 1
                adLabelTypeEqualsAdTypeSponsored = (safeUnbox(adLabelType) == 1);
            // Branch results are recorded as extra bits above bit 31 in this local copy, and for
            // some outputs in the second word. Later steps test these bits to decide whether a
            // value needed on only one branch must be read.
            if((dirtyFlags & 0x80400000L) != 0) {
                if(adLabelTypeEqualsAdTypeSponsored) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }

                // Both strings are loaded from sponsoredTag's own resources at bind time.
                sponsoredTagContentDescription = ((adLabelTypeEqualsAdTypeSponsored) ? (sponsoredTag.getResources().getString(R.string.fw_talkback_playback_sponsored)) : (sponsoredTag.getResources().getString(R.string.fw_talkback_playback_ad)));
                sponsoredTagText = ((adLabelTypeEqualsAdTypeSponsored) ? (sponsoredTag.getResources().getString(R.string.fw_sponsored)) : (sponsoredTag.getResources().getString(R.string.fw_ad)));
        }
        // The productCardVisibility LiveData, slot 14, is registered again whenever the product
        // view model or the LiveData itself is dirty. With a null view model the registration
        // receives null, which drops whatever was observed in slot 14.
        if ((dirtyFlags & 0x80804000L) != 0) {

                if (productViewModel != null) {
                    // read productViewModel.productCardVisibility
                    productViewModelProductCardVisibility = productViewModel.getProductCardVisibility();
                }
                updateLiveDataRegistration(14, productViewModelProductCardVisibility);

                if (productViewModelProductCardVisibility != null) {
                    // read productViewModel.productCardVisibility.getValue()
                    productViewModelProductCardVisibilityGetValue = productViewModelProductCardVisibility.getValue();
                }
                // safeUnbox turns a missing value into false, so an unset LiveData hides the
                // product card.
                productViewModelProductCardVisibilitySafeUnbox = safeUnbox(productViewModelProductCardVisibilityGetValue);
            if((dirtyFlags & 0x80804000L) != 0) {
                if(productViewModelProductCardVisibilitySafeUnbox) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }

                // INVISIBLE rather than GONE, so the hidden product card keeps its layout space.
                // Every other visibility in this method hides with GONE.
                productCardVisibility = ((productViewModelProductCardVisibilitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Video fields are read only when the video or bit 31 is dirty. A null video leaves type,
        // caption and badge null, so the reveal container, bottom gradient and sponsored tag all
        // become GONE and the caption gets null text.
        if ((dirtyFlags & 0x84000000L) != 0) {

                if (video != null) {
                    // read video.videoType
                    videoVideoType = video.getVideoType();
                    // read video.caption
                    videoCaption = video.getCaption();
                    // read video.badge
                    videoBadge = video.getBadge();
                }

                // Type checks ignore case, so Frameless and FRAMELESS also match. Any other type
                // leaves both flags false.
                if (videoVideoType != null) {
                    // read video.videoType.equalsIgnoreCase("frameless")
                    videoVideoTypeEqualsFrameless = videoVideoType.equalsIgnoreCase("frameless");
                    // read video.videoType.equalsIgnoreCase("live_stream")
                    videoVideoTypeEqualsLiveStream = videoVideoType.equalsIgnoreCase("live_stream");
                }
            if((dirtyFlags & 0x84000000L) != 0) {
                if(videoVideoTypeEqualsFrameless) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x84000000L) != 0) {
                if(videoVideoTypeEqualsLiveStream) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // A badge equal to ad, in any case, shows the sponsored tag. The tag's wording is
                // chosen separately from adLabelType, so a badge of ad with adLabelType 1 shows
                // the sponsored text.
                if (videoBadge != null) {
                    // read video.badge.equalsIgnoreCase("ad")
                    videoBadgeEqualsAd = videoBadge.equalsIgnoreCase("ad");
                }
            if((dirtyFlags & 0x84000000L) != 0) {
                if(videoBadgeEqualsAd) {
                        dirtyFlags_1 |= 0x2000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L;
                }
            }

                // frameless shows the root of the reveal include, and live_stream shows the bottom
                // gradient. The two checks are independent.
                revealContainerVisibility = ((videoVideoTypeEqualsFrameless) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                playerBottomGradientVisibility = ((videoVideoTypeEqualsLiveStream) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sponsoredTagVisibility = ((videoBadgeEqualsAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showEditUsernameDialog, slot 5, drives the edit name dialog include: true shows its
        // root, while false or null hide it with GONE.
        if ((dirtyFlags & 0x88000020L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.showEditUsernameDialog
                    chatViewModelShowEditUsernameDialog = chatViewModel.getShowEditUsernameDialog();
                }
                updateLiveDataRegistration(5, chatViewModelShowEditUsernameDialog);

                if (chatViewModelShowEditUsernameDialog != null) {
                    chatViewModelShowEditUsernameDialogGetValue = chatViewModelShowEditUsernameDialog.getValue();
                }
                chatViewModelShowEditUsernameDialogSafeUnbox = safeUnbox(chatViewModelShowEditUsernameDialogGetValue);
            if((dirtyFlags & 0x88000020L) != 0) {
                if(chatViewModelShowEditUsernameDialogSafeUnbox) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }

                editNameDialogVisibility = ((chatViewModelShowEditUsernameDialogSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One guard covers all inputs read from the livestream view model. It also includes the
        // chat and video view model bits, because the isLive branches inside decide whether
        // focusEditText and detailViewVisible have to be read later.
        if ((dirtyFlags & 0xb8018bdcL) != 0) {

            // The count read here feeds only the text in mboundView7, with 0 when the value is
            // null. The container visibility depends on a separate read further down that happens
            // only while live.
            if ((dirtyFlags & 0x90000004L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.viewerCount
                        livestreamViewModelViewerCount = livestreamViewModel.getViewerCount();
                    }
                    updateLiveDataRegistration(2, livestreamViewModelViewerCount);

                    if (livestreamViewModelViewerCount != null) {
                        livestreamViewModelViewerCountGetValue = livestreamViewModelViewerCount.getValue();
                    }
                    livestreamViewModelViewerCountSafeUnbox = safeUnbox(livestreamViewModelViewerCountGetValue);
            }
            // showTapToEnter, slot 3, shows or hides tapToEnter. Its listener is attached
            // regardless of this visibility.
            if ((dirtyFlags & 0x90000008L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.showTapToEnter
                        livestreamViewModelShowTapToEnter = livestreamViewModel.getShowTapToEnter();
                    }
                    updateLiveDataRegistration(3, livestreamViewModelShowTapToEnter);

                    if (livestreamViewModelShowTapToEnter != null) {
                        livestreamViewModelShowTapToEnterGetValue = livestreamViewModelShowTapToEnter.getValue();
                    }
                    livestreamViewModelShowTapToEnterSafeUnbox = safeUnbox(livestreamViewModelShowTapToEnterGetValue);
                if((dirtyFlags & 0x90000008L) != 0) {
                    if(livestreamViewModelShowTapToEnterSafeUnbox) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }

                    tapToEnterVisibility = ((livestreamViewModelShowTapToEnterSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLivestreamPaused, slot 4, alone decides the paused label. isLive is not consulted
            // here.
            if ((dirtyFlags & 0x90000010L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.isLivestreamPaused
                        livestreamViewModelIsLivestreamPaused = livestreamViewModel.isLivestreamPaused();
                    }
                    updateLiveDataRegistration(4, livestreamViewModelIsLivestreamPaused);

                    if (livestreamViewModelIsLivestreamPaused != null) {
                        livestreamViewModelIsLivestreamPausedGetValue = livestreamViewModelIsLivestreamPaused.getValue();
                    }
                    livestreamViewModelIsLivestreamPausedSafeUnbox = safeUnbox(livestreamViewModelIsLivestreamPausedGetValue);
                if((dirtyFlags & 0x90000010L) != 0) {
                    if(livestreamViewModelIsLivestreamPausedSafeUnbox) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    liveStreampausedLabelVisibility = ((livestreamViewModelIsLivestreamPausedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLive is needed by five outputs, so it is read when the inputs of any of them
            // change. The mask 0xb8000bc4 is the union of their masks 0x90000200, 0x98000300,
            // 0x98000b00, 0xb00002c0 and 0x90000204. Each branch below records true or false for
            // one of those outputs.
            if ((dirtyFlags & 0xb8000bc4L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.isLive
                        livestreamViewModelIsLive = livestreamViewModel.isLive();
                    }
                    updateLiveDataRegistration(9, livestreamViewModelIsLive);

                    if (livestreamViewModelIsLive != null) {
                        livestreamViewModelIsLiveGetValue = livestreamViewModelIsLive.getValue();
                    }
                    livestreamViewModelIsLiveSafeUnbox = safeUnbox(livestreamViewModelIsLiveGetValue);
                // Live label branch, which only records the result for that output.
                if((dirtyFlags & 0x90000200L) != 0) {
                    if(livestreamViewModelIsLiveSafeUnbox) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // Edit name branch. Its true bit 0x2000000000000 causes the focusEditText read
                // further down.
                if((dirtyFlags & 0x98000300L) != 0) {
                    if(livestreamViewModelIsLiveSafeUnbox) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Emoji branch. Its true bit 0x20000000000000 also causes the focusEditText read
                // and its negation.
                if((dirtyFlags & 0x98000b00L) != 0) {
                    if(livestreamViewModelIsLiveSafeUnbox) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                // Progress bar branch, kept in the second word. The false bit 0x400 there triggers
                // the second read of detailViewVisible.
                if((dirtyFlags & 0xb00002c0L) != 0) {
                    if(livestreamViewModelIsLiveSafeUnbox) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
                // Viewer container branch. The true bit 0x2000000000 triggers the count read that
                // checks for a non-negative value.
                if((dirtyFlags & 0x90000204L) != 0) {
                    if(livestreamViewModelIsLiveSafeUnbox) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                if ((dirtyFlags & 0x90000200L) != 0) {
                    liveLabelVisibility = ((livestreamViewModelIsLiveSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // pinnedMessageVisibility, slot 15, shows or hides the pin container with GONE for
            // false or null.
            if ((dirtyFlags & 0x90008000L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.pinnedMessageVisibility
                        livestreamViewModelPinnedMessageVisibility = livestreamViewModel.getPinnedMessageVisibility();
                    }
                    updateLiveDataRegistration(15, livestreamViewModelPinnedMessageVisibility);

                    if (livestreamViewModelPinnedMessageVisibility != null) {
                        livestreamViewModelPinnedMessageVisibilityGetValue = livestreamViewModelPinnedMessageVisibility.getValue();
                    }
                    livestreamViewModelPinnedMessageVisibilitySafeUnbox = safeUnbox(livestreamViewModelPinnedMessageVisibilityGetValue);
                if((dirtyFlags & 0x90008000L) != 0) {
                    if(livestreamViewModelPinnedMessageVisibilitySafeUnbox) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                    conPinVisibility = ((livestreamViewModelPinnedMessageVisibilitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The chat list shows only when chatEnabled is true. A null view model, LiveData or
            // value hides it.
            if ((dirtyFlags & 0x90010000L) != 0) {

                    if (livestreamViewModel != null) {
                        // read livestreamViewModel.chatEnabled
                        livestreamViewModelChatEnabled = livestreamViewModel.getChatEnabled();
                    }
                    updateLiveDataRegistration(16, livestreamViewModelChatEnabled);

                    if (livestreamViewModelChatEnabled != null) {
                        livestreamViewModelChatEnabledGetValue = livestreamViewModelChatEnabled.getValue();
                    }
                    livestreamViewModelChatEnabledSafeUnbox = safeUnbox(livestreamViewModelChatEnabledGetValue);
                if((dirtyFlags & 0x90010000L) != 0) {
                    if(livestreamViewModelChatEnabledSafeUnbox) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    recyclerViewChatVisibility = ((livestreamViewModelChatEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Guard for the two inputs read from the video view model. Each inner block registers its
        // own slot, 7 or 21.
        if ((dirtyFlags & 0xa0200080L) != 0) {

            // This read serves the detail info include's visibility. The progress bar rule reads
            // the same LiveData again, but only when the item is not live.
            if ((dirtyFlags & 0xa0000080L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.detailViewVisible
                        videoViewModelDetailViewVisible = videoViewModel.getDetailViewVisible();
                    }
                    updateLiveDataRegistration(7, videoViewModelDetailViewVisible);

                    if (videoViewModelDetailViewVisible != null) {
                        videoViewModelDetailViewVisibleGetValue = videoViewModelDetailViewVisible.getValue();
                    }
                    videoViewModelDetailViewVisibleSafeUnbox = safeUnbox(videoViewModelDetailViewVisibleGetValue);
                if((dirtyFlags & 0xa0000080L) != 0) {
                    if(videoViewModelDetailViewVisibleSafeUnbox) {
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                    }
                }

                    detailInfoLayoutVisibility = ((videoViewModelDetailViewVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showVolumeButton, slot 21, decides the volume visibility. The mute state is applied
            // to the same view separately.
            if ((dirtyFlags & 0xa0200000L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.showVolumeButton
                        videoViewModelShowVolumeButton = videoViewModel.getShowVolumeButton();
                    }
                    updateLiveDataRegistration(21, videoViewModelShowVolumeButton);

                    if (videoViewModelShowVolumeButton != null) {
                        videoViewModelShowVolumeButtonGetValue = videoViewModelShowVolumeButton.getValue();
                    }
                    videoViewModelShowVolumeButtonSafeUnbox = safeUnbox(videoViewModelShowVolumeButtonGetValue);
                if((dirtyFlags & 0xa0200000L) != 0) {
                    if(videoViewModelShowVolumeButtonSafeUnbox) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    volumeVisibility = ((videoViewModelShowVolumeButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isMute is only read and unboxed here. It is applied to the volume view through the
        // isMute adapter near the end of the pass.
        if ((dirtyFlags & 0xc0000002L) != 0) {

                if (playbackViewModel != null) {
                    // read playbackViewModel.isMute
                    playbackViewModelIsMute = playbackViewModel.isMute();
                }
                updateLiveDataRegistration(1, playbackViewModelIsMute);

                if (playbackViewModelIsMute != null) {
                    playbackViewModelIsMuteGetValue = playbackViewModelIsMute.getValue();
                }
                playbackViewModelIsMuteSafeUnbox = safeUnbox(playbackViewModelIsMuteGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x2000000000L) != 0) {

                // Runs only when isLive was true in the viewer container branch. The count is read
                // and registered again for slot 2, and a null value unboxes to 0, which counts as
                // non-negative. For example, a live item with count 12 or no value shows the
                // container, and one with count -1 hides it.
                if (livestreamViewModel != null) {
                    // read livestreamViewModel.viewerCount
                    livestreamViewModelViewerCount = livestreamViewModel.getViewerCount();
                }
                updateLiveDataRegistration(2, livestreamViewModelViewerCount);

                if (livestreamViewModelViewerCount != null) {
                    livestreamViewModelViewerCountGetValue = livestreamViewModelViewerCount.getValue();
                }
                livestreamViewModelViewerCountSafeUnbox = safeUnbox(livestreamViewModelViewerCountGetValue);

                // read viewerCount >= 0
                livestreamViewModelViewerCountNotNegative = (livestreamViewModelViewerCountSafeUnbox >= 0);
        }
        if ((dirtyFlags & 0x22000000000000L) != 0) {

                // focusEditText, slot 8, is read only if isLive was true for the edit name or the
                // emoji output. When the item is not live it stays false, and neither output needs
                // it.
                if (chatViewModel != null) {
                    // read chatViewModel.focusEditText
                    chatViewModelFocusEditText = chatViewModel.getFocusEditText();
                }
                updateLiveDataRegistration(8, chatViewModelFocusEditText);

                if (chatViewModelFocusEditText != null) {
                    chatViewModelFocusEditTextGetValue = chatViewModelFocusEditText.getValue();
                }
                chatViewModelFocusEditTextSafeUnbox = safeUnbox(chatViewModelFocusEditTextGetValue);

            if ((dirtyFlags & 0x20000000000000L) != 0) {
                    // Only the emoji output uses the negation. The edit name output uses the plain
                    // value.
                    notChatViewModelFocusEditText = !chatViewModelFocusEditTextSafeUnbox;
            }
        }
        // Second read of detailViewVisible, needed only when the progress bar's isLive branch was
        // false. While live the progress bar result is already fixed.
        if ((dirtyFlags_1 & 0x400L) != 0) {

                if (videoViewModel != null) {
                    // read videoViewModel.detailViewVisible
                    videoViewModelDetailViewVisible = videoViewModel.getDetailViewVisible();
                }
                updateLiveDataRegistration(7, videoViewModelDetailViewVisible);

                if (videoViewModelDetailViewVisible != null) {
                    videoViewModelDetailViewVisibleGetValue = videoViewModelDetailViewVisible.getValue();
                }
                videoViewModelDetailViewVisibleSafeUnbox = safeUnbox(videoViewModelDetailViewVisibleGetValue);
        }

        // The container shows only when the item is live and the count is at least 0. When not
        // live the count is ignored and the container is GONE.
        if ((dirtyFlags & 0x90000204L) != 0) {

                // read isLive ? viewerCount >= 0 : false
                isLiveAndViewerCountNotNegative = ((livestreamViewModelIsLiveSafeUnbox) ? (livestreamViewModelViewerCountNotNegative) : (false));

                viewerCountContainerVisibility = ((isLiveAndViewerCountNotNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The edit name include shows only while live and while focusEditText is true. For
        // example, not live with focus true still gives GONE.
        if ((dirtyFlags & 0x98000300L) != 0) {

                // read isLive ? focusEditText : false
                editNameVisibility = (((livestreamViewModelIsLiveSafeUnbox) ? (chatViewModelFocusEditTextSafeUnbox) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x98000b00L) != 0) {

                // read isLive ? !focusEditText : false
                isLiveAndNotFocusEditText = ((livestreamViewModelIsLiveSafeUnbox) ? (notChatViewModelFocusEditText) : (false));
            // When the item is live and not focused, the true bit 0x2000000000000000 triggers the
            // showEmoji read. Otherwise showEmoji stays false.
            if((dirtyFlags & 0x98000b00L) != 0) {
                if(isLiveAndNotFocusEditText) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        // First half of the progress bar rule: being live or showing the detail view already hides
        // the bar. The false bit 0x400000000000 requests the livestream status read.
        if ((dirtyFlags & 0xb00002c0L) != 0) {

                // read isLive ? true : detailViewVisible
                isLiveOrDetailViewVisible = ((livestreamViewModelIsLiveSafeUnbox) ? (true) : (videoViewModelDetailViewVisibleSafeUnbox));
            if((dirtyFlags & 0xb00002c0L) != 0) {
                if(isLiveOrDetailViewVisible) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        // Status, slot 6, is read only when the item is neither live nor showing the detail view.
        // A null LiveData, value or status leaves replay false. For example, a status of replay in
        // any case hides the progress bar, while any other status shows it.
        if ((dirtyFlags & 0x400000000000L) != 0) {

                if (livestreamViewModel != null) {
                    // read livestreamViewModel.currentLivestreamStatus
                    livestreamViewModelCurrentLivestreamStatus = livestreamViewModel.getCurrentLivestreamStatus();
                }
                updateLiveDataRegistration(6, livestreamViewModelCurrentLivestreamStatus);

                if (livestreamViewModelCurrentLivestreamStatus != null) {
                    livestreamViewModelCurrentLivestreamStatusGetValue = livestreamViewModelCurrentLivestreamStatus.getValue();
                }
                if (livestreamViewModelCurrentLivestreamStatusGetValue != null) {
                    // read livestreamViewModel.currentLivestreamStatus.getValue().status
                    livestreamViewModelCurrentLivestreamStatusStatus = livestreamViewModelCurrentLivestreamStatusGetValue.getStatus();
                }
                if (livestreamViewModelCurrentLivestreamStatusStatus != null) {
                    livestreamStatusEqualsReplay = livestreamViewModelCurrentLivestreamStatusStatus.equalsIgnoreCase("REPLAY");
                }
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0) {

                // showEmoji, slot 11, is read only when live and not focused. Otherwise the emoji
                // grid is hidden without consulting it.
                if (chatViewModel != null) {
                    // read chatViewModel.showEmoji
                    chatViewModelShowEmoji = chatViewModel.getShowEmoji();
                }
                updateLiveDataRegistration(11, chatViewModelShowEmoji);

                if (chatViewModelShowEmoji != null) {
                    chatViewModelShowEmojiGetValue = chatViewModelShowEmoji.getValue();
                }
                chatViewModelShowEmojiSafeUnbox = safeUnbox(chatViewModelShowEmojiGetValue);
        }

        if ((dirtyFlags & 0xb00002c0L) != 0) {

                // the progress bar is hidden while live, while the detail view shows, or during a replay
                progressBarVisibility = (((isLiveOrDetailViewVisible) ? (true) : (livestreamStatusEqualsReplay)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x98000b00L) != 0) {

                // For example, live, not focused and showEmoji true gives VISIBLE. Focusing the
                // edit text hides the grid even while showEmoji stays true.
                videoChatEmojiVisibility = (((isLiveAndNotFocusEditText) ? (chatViewModelShowEmojiSafeUnbox) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa0000000L) != 0) {

            // Hands the video view model to four includes whenever it changes or on a full
            // invalidation. The includes apply it in their own bindings, which run at the end of
            // this pass.
            this.animatedContainer.setVideoViewModel(videoViewModel);
            this.descriptionContainer.setVideoViewModel(videoViewModel);
            this.detailInfoLayout.setVideoViewModel(videoViewModel);
            this.videoTools.setVideoViewModel(videoViewModel);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

            // Listeners are attached only on a full invalidation, which the constructor triggers.
            // They are final and read variables at click time, so a variable change needs no
            // reattachment.
            this.backButton.setOnClickListener(mCallback6);
            this.extendToPlayer.setOnClickListener(mCallback7);
            this.moreMenu.setOnClickListener(mCallback4);
            this.tapToEnter.setOnClickListener(mCallback8);
            this.volume.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x84000000L) != 0) {

            // The caption text comes straight from the video and is null when there is no video.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, videoCaption);
            this.descriptionContainer.setVideo(video);
            this.detailInfoLayout.setVideo(video);
            this.playerBottomGradient.setVisibility(playerBottomGradientVisibility);
            // The visibility goes on the include's root view, because the include binding is not
            // itself a view. The same pattern is used for the other includes below.
            this.revealContainer.getRoot().setVisibility(revealContainerVisibility);
            this.sponsoredTag.setVisibility(sponsoredTagVisibility);
            this.videoTools.setVideo(video);
        }
        if ((dirtyFlags & 0x90008000L) != 0) {

            this.conPin.setVisibility(conPinVisibility);
        }
        if ((dirtyFlags & 0x90000000L) != 0) {

            // The livestream view model is passed to the two includes that take it whenever bit 28
            // or bit 31 is set.
            this.descriptionContainer.setLivestreamViewModel(livestreamViewModel);
            this.videoTools.setLivestreamViewModel(livestreamViewModel);
        }
        if ((dirtyFlags & 0xa0000080L) != 0) {

            this.detailInfoLayout.getRoot().setVisibility(detailInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x98000300L) != 0) {

            // The edit name include's root follows the live-and-focused rule computed above.
            this.editName.getRoot().setVisibility(editNameVisibility);
        }
        if ((dirtyFlags & 0x88000000L) != 0) {

            // The chat view model goes to three includes, the edit name dialog among them. That
            // dialog's own visibility is written separately under mask 0x88000020.
            this.editName.setChatViewModel(chatViewModel);
            this.editNameDialog.setChatViewModel(chatViewModel);
            this.videoTools.setChatViewModel(chatViewModel);
        }
        if ((dirtyFlags & 0x88000020L) != 0) {

            this.editNameDialog.getRoot().setVisibility(editNameDialogVisibility);
        }
        if ((dirtyFlags & 0x90000200L) != 0) {

            this.liveLabel.setVisibility(liveLabelVisibility);
        }
        if ((dirtyFlags & 0x90000010L) != 0) {

            this.liveStreampausedLabel.setVisibility(liveStreampausedLabelVisibility);
        }
        if ((dirtyFlags & 0x90000004L) != 0) {

            // The viewer count text receives the unboxed count, which is 0 when there is no view
            // model or value. It is written even when the container is hidden.
            com.velsalin.fireworklibrary.VideoViewModelKt.setCount(this.mboundView7, livestreamViewModelViewerCountSafeUnbox);
        }
        if ((dirtyFlags & 0x80804000L) != 0) {

            // Uses the INVISIBLE-or-VISIBLE value, so the card's space stays reserved while it is
            // hidden.
            this.productCard.getRoot().setVisibility(productCardVisibility);
        }
        if ((dirtyFlags & 0x80800000L) != 0) {

            // The product view model goes to the productCard and videoTools includes. This mask
            // leaves out bit 14, so a visibility change alone does not hand it over again.
            this.productCard.setProductViewModel(productViewModel);
            this.videoTools.setProductViewModel(productViewModel);
        }
        if ((dirtyFlags & 0xb00002c0L) != 0) {

            // Written whenever any input of the progress bar rule changes, including the
            // livestream status.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {

            this.recyclerViewChat.setVisibility(recyclerViewChatVisibility);
        }
        if ((dirtyFlags & 0x80400000L) != 0) {

            // The text is always set under this mask. The content description is set only when
            // getBuildSdkInt reports level 4 or higher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsoredTag, sponsoredTagText);
            if (getBuildSdkInt() >= 4) {
                this.sponsoredTag.setContentDescription(sponsoredTagContentDescription);
            }
        }
        if ((dirtyFlags & 0x90000008L) != 0) {

            // tapToEnter is shown or hidden only here. Its click listener is unaffected.
            this.tapToEnter.setVisibility(tapToEnterVisibility);
        }
        if ((dirtyFlags & 0x98000b00L) != 0) {

            // The emoji grid follows the three-part rule of live, not focused and showEmoji.
            this.videoChatEmoji.setVisibility(videoChatEmojiVisibility);
        }
        if ((dirtyFlags & 0x90000204L) != 0) {

            // The viewer container follows the live and non-negative count rule from above.
            this.viewerCountContainer.setVisibility(viewerCountContainerVisibility);
        }
        if ((dirtyFlags & 0xa0200000L) != 0) {

            // The volume view's visibility and its mute state are written by two separate blocks
            // with different masks.
            this.volume.setVisibility(volumeVisibility);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {

            // Applies the unboxed mute state to the volume view. A missing view model or value
            // passes false.
            com.velsalin.fireworklibrary.PlaybackViewModelKt.isMute(this.volume, playbackViewModelIsMuteSafeUnbox);
        }
        // The includes run last, so the variables and visibilities just handed to them take effect
        // in this same pass.
        executeBindingsOn(revealContainer);
        executeBindingsOn(videoTools);
        executeBindingsOn(editName);
        executeBindingsOn(productCard);
        executeBindingsOn(editNameDialog);
        executeBindingsOn(descriptionContainer);
        executeBindingsOn(animatedContainer);
        executeBindingsOn(detailInfoLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoViewModel
        com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;
        // eventHandler
        com.velsalin.fireworklibrary.views.FullBleedVideoViewFragment eventHandler = mEventHandler;
        // livestreamViewModel
        com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel livestreamViewModel = mLivestreamViewModel;

        // Routes a click by the source id its listener was built with. 5 (tapToEnter) activates
        // the user on the livestream view model. 4 (extendToPlayer), 3 (backButton) and 2 (volume)
        // go to the event handler. 1 (moreMenu) opens the detail view through the video view
        // model. The clicked view is passed on in every case.
        switch(sourceId) {
            case 5: {
                // livestreamViewModel != null
                boolean livestreamViewModelJavaLangObjectNull = false;
                // livestreamViewModel != null
                livestreamViewModelJavaLangObjectNull = (livestreamViewModel) != (null);
                // A click before a livestream view model is bound does nothing.
                if (livestreamViewModelJavaLangObjectNull) {




                    livestreamViewModel.activateUser(callbackArg_0);
                }
                break;
            }
            case 4: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // Each event handler case reads the field again before its null check, so it sees
                // the handler current at that moment. A null handler makes the click a no-op.
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onExtendedToPlayer(callbackArg_0);
                }
                break;
            }
            case 3: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onVolumePressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // videoViewModel != null
                boolean videoViewModelJavaLangObjectNull = false;
                // videoViewModel
                videoViewModel = mVideoViewModel;
                // videoViewModel != null
                videoViewModelJavaLangObjectNull = (videoViewModel) != (null);
                // Without a video view model, a click on moreMenu is ignored.
                if (videoViewModelJavaLangObjectNull) {




                    videoViewModel.displayDetailView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-21: observed includes and live data, bits 22-29: variables, bit 31: invalidate all,
    // higher bits and mDirtyFlags_1: branches of conditional expressions
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. It holds branch bits that only executeBindings sets in its local copy.
     * Like mDirtyFlags it starts as all ones, but invalidateAll in the constructor resets both
     * before any pass runs.
     */
    private   long mDirtyFlags_1 = 0xffffffffffffffffL;
}
