/*
 * Binds one playback item layout to several view models, a video model and an ad label type,
 * turning their values and LiveData into view visibilities, texts and click actions. Setters and
 * observed LiveData never touch views directly: each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits, recomputes only the values whose
 * input bits are set, and applies them. Higher bits, and the local copy of mDirtyFlags_1, record
 * which branch of a derived condition was taken, so later steps read only the LiveData that branch
 * needs. Eight included child bindings receive the same view models and are invalidated, given the
 * lifecycle owner and executed along with this binding, while five click listeners funnel into one
 * dispatcher that looks up its target at click time.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velsalin.fireworklibrary.BR;
import com.velsalin.fireworklibrary.PlaybackViewModel;
import com.velsalin.fireworklibrary.PlaybackViewModelKt;
import com.velsalin.fireworklibrary.ProductViewModel;
import com.velsalin.fireworklibrary.R;
import com.velsalin.fireworklibrary.VideoViewModel;
import com.velsalin.fireworklibrary.VideoViewModelKt;
import com.velsalin.fireworklibrary.chat.ChatViewModel;
import com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel;
import com.velsalin.fireworklibrary.models.LiveStreamStatus;
import com.velsalin.fireworklibrary.models.Video;

/**
 * Implements the callback listener interface so that each of the five OnClickListener objects
 * built in the constructor can forward its click, tagged with a source id, to
 * _internalCallbackOnClick.
 */
public class FwPlaybackItemVideoFitBindingImpl extends FwPlaybackItemVideoFitBinding implements com.velsalin.fireworklibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts across 35 binding slots. The view in slot 0 hosts three
     * includes in slots 20, 25 and 26. Slot 1 hosts one include in slot 19. Slot 13 hosts four
     * includes in slots 21 to 24. mapBindings uses this table to turn each include into its own
     * child binding stored at that slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array (18 and
     * 27 to 34), so mapBindings can still locate those views and hand them to the superclass
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"fw_playback_reveal", "fw_playback_cta", "fw_fragment_detailinfo"},
            new int[] {20, 25, 26},
            new int[] {com.velsalin.fireworklibrary.R.layout.fw_playback_reveal,
                com.velsalin.fireworklibrary.R.layout.fw_playback_cta,
                com.velsalin.fireworklibrary.R.layout.fw_fragment_detailinfo});
        sIncludes.setIncludes(1, 
            new String[] {"fw_playback_description_container"},
            new int[] {19},
            new int[] {com.velsalin.fireworklibrary.R.layout.fw_playback_description_container});
        sIncludes.setIncludes(13, 
            new String[] {"fw_playback_video_tools", "fw_playback_edit_name", "fw_fragment_product", "fw_playback_edit_name_dialog"},
            new int[] {21, 22, 23, 24},
            new int[] {com.velsalin.fireworklibrary.R.layout.fw_playback_video_tools,
                com.velsalin.fireworklibrary.R.layout.fw_playback_edit_name,
                com.velsalin.fireworklibrary.R.layout.fw_fragment_product,
                com.velsalin.fireworklibrary.R.layout.fw_playback_edit_name_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 has no expression in the layout, yet executeBindings still gives it a click
        // listener and the live label's visibility through the tapToEnter field.
        sViewsWithIds.put(R.id.tap_to_enter, 18);
        sViewsWithIds.put(R.id.player_view, 27);
        sViewsWithIds.put(R.id.profile_back_container, 28);
        sViewsWithIds.put(R.id.top_reference_guideline, 29);
        sViewsWithIds.put(R.id.star_view, 30);
        sViewsWithIds.put(R.id.im_pin, 31);
        sViewsWithIds.put(R.id.im_arrow_down, 32);
        sViewsWithIds.put(R.id.tv_pin, 33);
        sViewsWithIds.put(R.id.ad_parent_layout, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Dispatch goes by the source id each listener receives in the constructor, not by the number
     * in the field name: 1 is the more menu, 2 the volume view, 3 the back button, 4 extend to
     * player and 5 tap to enter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root once and fills a 35-element array whose indexes match
     * the slots in sIncludes and sViewsWithIds; the private constructor then reads every view and
     * child binding out of that array.
     */
    public FwPlaybackItemVideoFitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FwPlaybackItemVideoFitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed here is the number of observable local field ids, 0 to 21, used by
        // onFieldChange and updateLiveDataRegistration. The casts must stay in the order of the
        // superclass constructor's parameters, and each array index must match the slot tables
        // above, or the wrong view lands in a field.
        super(bindingComponent, root, 22
            , (android.widget.FrameLayout) bindings[34]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackCtaBinding) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackDescriptionContainerBinding) bindings[19]
            , (com.velsalin.fireworklibrary.databinding.FwFragmentDetailinfoBinding) bindings[26]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameBinding) bindings[22]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameDialogBinding) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.velsalin.fireworklibrary.views.VideoView) bindings[27]
            , (com.velsalin.fireworklibrary.databinding.FwFragmentProductBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackRevealBinding) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.velsalin.fireworklibrary.views.StarView) bindings[30]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.velsalin.fireworklibrary.views.expandlayout.ExpandTextView) bindings[33]
            , (com.velsalin.fireworklibrary.views.EmojiGridView) bindings[14]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackVideoToolsBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velsalin.fireworklibrary.views.VideoViewDecorateLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, now that each one is held
        // in a field.
        this.backButton.setTag(null);
        this.caption.setTag(null);
        this.conPin.setTag(null);
        this.extendToPlayer.setTag(null);
        this.liveLabel.setTag(null);
        this.liveStreampausedLabel.setTag(null);
        // This text view has no superclass field, so it is kept here; executeBindings writes the
        // video view model's viewer count into it.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreMenu.setTag(null);
        this.outerParentLayout.setTag(null);
        this.playerBottomGradient.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewChat.setTag(null);
        this.sponsoredTag.setTag(null);
        this.videoChatEmoji.setTag(null);
        this.videoViewContainer.setTag(null);
        this.videoViewDecorate.setTag(null);
        this.viewerCountContainer.setTag(null);
        this.volume.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full pass, which is also the only kind of
        // pass that installs the click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 31 (0x80000000), the full-refresh bit that appears in every input mask tested
     * by executeBindings, and clears mDirtyFlags_1. The children hold their own flags, so each
     * child is invalidated too before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
                mDirtyFlags_1 = 0x0L;
        }
        descriptionContainer.invalidateAll();
        revealContainer.invalidateAll();
        videoTools.invalidateAll();
        editName.invalidateAll();
        productCard.invalidateAll();
        editNameDialog.invalidateAll();
        animatedContainer.invalidateAll();
        detailInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if either flag word is nonzero or any child still has pending bindings. The
     * children are checked after the lock is released, because each child guards its own flags.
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
        if (descriptionContainer.hasPendingBindings()) {
            return true;
        }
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
        if (animatedContainer.hasPendingBindings()) {
            return true;
        }
        if (detailInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for an id this layout
     * does not declare. The casts throw ClassCastException for a value of the wrong type, while
     * null passes every cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adLabelType == variableId) {
            setAdLabelType((Integer) variable);
        }
        else if (BR.productViewModel == variableId) {
            setProductViewModel((com.velsalin.fireworklibrary.ProductViewModel) variable);
        }
        else if (BR.pos == variableId) {
            setPos((Integer) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.velsalin.fireworklibrary.views.VideoViewFragment) variable);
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
            // The playback view model has no setter in this class, so the same four steps run
            // inline: store the value, set bit 30 (0x40000000), notify observers and request a
            // rebind.
            this.mPlaybackViewModel = (com.velsalin.fireworklibrary.PlaybackViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            notifyPropertyChanged(BR.playbackViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its input bit under the lock, notify
     * observers of this binding, then request a rebind, so the view work happens later in
     * executeBindings. adLabelType owns bit 22 (0x400000).
     */
    @Override
    public void setAdLabelType(@Nullable Integer AdLabelType) {
        this.mAdLabelType = AdLabelType;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.adLabelType);
        super.requestRebind();
    }
    /**
     * productViewModel owns bit 23 (0x800000); besides deciding the card's visibility, the view
     * model is handed to the product card and video tools children.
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
    /**
     * pos is only stored: no dirty bit is set, no rebind is requested, and executeBindings never
     * reads it, so setting it changes no view.
     */
    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
    }
    /**
     * eventHandler owns bit 25 (0x2000000). No mask in executeBindings tests that bit, because the
     * click dispatcher reads mEventHandler at click time.
     */
    @Override
    public void setEventHandler(@Nullable com.velsalin.fireworklibrary.views.VideoViewFragment EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * video owns bit 26 (0x4000000) and drives the caption, the type-based visibilities and the
     * sponsored tag.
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
     * chatViewModel owns bit 27 (0x8000000) and feeds the username dialog, the edit-name view, the
     * video tools and the emoji grid.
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
     * livestreamViewModel owns bit 28 (0x10000000), which appears in every livestream-derived mask
     * and in the mask for the children that receive this view model.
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
     * videoViewModel owns bit 29 (0x20000000), used for the viewer count, the detail view, the
     * volume button and the progress bar.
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
     * The owner is passed on to every child as well, since LiveData-backed expressions in each
     * binding only update once that binding has a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        descriptionContainer.setLifecycleOwner(lifecycleOwner);
        revealContainer.setLifecycleOwner(lifecycleOwner);
        videoTools.setLifecycleOwner(lifecycleOwner);
        editName.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
        editNameDialog.setLifecycleOwner(lifecycleOwner);
        animatedContainer.setLifecycleOwner(lifecycleOwner);
        detailInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under a local field id changes. Each id k maps one-to-one
     * to dirty bit 1 << k; for example, id 14 sets 0x4000. Returning true lets the base class
     * schedule a rebind, and an id outside 0 to 21 returns false.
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
                return onChangeChatViewModelShowEditUsernameDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLivestreamViewModelCurrentLivestreamStatus((androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus>) object, fieldId);
            case 5 :
                return onChangeVideoViewModelViewerCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVideoViewModelDetailViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeChatViewModelFocusEditText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLivestreamViewModelIsLivestreamPaused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
     * Each handler below reacts only to BR._all, the id for a whole-object change, and ignores
     * other property ids. The bits for child bindings (ids 0, 10, 12, 13 and 17 to 20) make
     * hasPendingBindings true, but no mask in executeBindings tests them; the children are
     * executed at the end of every pass anyway.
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
    private boolean onChangePlaybackViewModelIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlaybackViewModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelViewerCount(androidx.lifecycle.LiveData<java.lang.Integer> LivestreamViewModelViewerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelShowEditUsernameDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatViewModelShowEditUsernameDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelCurrentLivestreamStatus(androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus> LivestreamViewModelCurrentLivestreamStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModelViewerCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VideoViewModelViewerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModelDetailViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoViewModelDetailViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelFocusEditText(androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelFocusEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelIsLivestreamPaused(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLivestreamPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditNameDialog(com.velsalin.fireworklibrary.databinding.FwPlaybackEditNameDialogBinding EditNameDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeProductViewModelProductCardVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ProductViewModelProductCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelPinnedMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelPinnedMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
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
     * Computes every bound value first and applies them in a second block. The bits are copied and
     * cleared under the lock, so a change that arrives during the pass sets fresh bits and leads
     * to another pass instead of being lost. The local dirtyFlags then gains branch bits (32 to
     * 63, plus bits in dirtyFlags_1) as each condition is decided, and later guards test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Defaults used when a group is dirty but its view model or LiveData is null: an int of 0
        // equals View.VISIBLE, and false or null values pass through the visibility rules below.
        java.lang.String sponsoredTagContentDescription = null;
        java.lang.String sponsoredTagText = null;
        int productCardVisibility = 0;
        int revealContainerVisibility = 0;
        int playerBottomGradientVisibility = 0;
        int sponsoredTagVisibility = 0;
        java.lang.String videoCaption = null;
        int editNameDialogVisibility = 0;
        boolean livestreamViewModelIsLive = false;
        boolean livestreamViewModelIsLiveForViewerCount = false;
        int liveStreamPausedLabelVisibility = 0;
        int liveLabelVisibility = 0;
        int conPinVisibility = 0;
        int recyclerViewChatVisibility = 0;
        int videoViewModelViewerCount = 0;
        LiveData<java.lang.Boolean> videoViewModelDetailViewVisible = null;
        java.lang.Boolean videoViewModelDetailViewVisibleValue = null;
        boolean detailViewVisible = false;
        int detailInfoLayoutVisibility = 0;
        int volumeVisibility = 0;
        boolean playbackViewModelIsMute = false;
        boolean livestreamViewerCountValid = false;
        boolean chatEditTextNotFocused = false;
        boolean livestreamStatusReplay = false;
        boolean chatViewModelShowEmoji = false;
        int progressBarVisibility = 0;

        // Each field is read once into a local, so one pass works on a consistent set of inputs
        // even if a setter runs concurrently.
        java.lang.Integer adLabelType = mAdLabelType;
        ProductViewModel productViewModel = mProductViewModel;
        Video video = mVideo;
        ChatViewModel chatViewModel = mChatViewModel;
        LivestreamViewModel livestreamViewModel = mLivestreamViewModel;
        VideoViewModel videoViewModel = mVideoViewModel;
        PlaybackViewModel playbackViewModel = mPlaybackViewModel;

        // Mask 0x80400000 is the full-refresh bit plus adLabelType. safeUnbox turns null into 0,
        // so only a value of 1 gives the sponsored text and talkback string; null, 0 or 2 all give
        // the ad strings.
        if ((dirtyFlags & 0x80400000L) != 0) {
            // read adLabelType == 1
            boolean adLabelTypeSponsored = ViewDataBinding.safeUnbox(adLabelType) == 1;
            if ((dirtyFlags & 0x80400000L) != 0) {
                if (adLabelTypeSponsored) {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            sponsoredTagContentDescription = adLabelTypeSponsored
                    ? sponsoredTag.getResources().getString(R.string.fw_talkback_playback_sponsored)
                    : sponsoredTag.getResources().getString(R.string.fw_talkback_playback_ad);
            sponsoredTagText = adLabelTypeSponsored
                    ? sponsoredTag.getResources().getString(R.string.fw_sponsored)
                    : sponsoredTag.getResources().getString(R.string.fw_ad);
        }
        // Input group: full refresh, productViewModel or field 14. updateLiveDataRegistration
        // moves the field-14 observer to the current LiveData, or drops it when the view model or
        // LiveData is null, so an old view model stops triggering rebinds. A false or null value
        // hides the card as INVISIBLE, which keeps its layout space, unlike the GONE used
        // elsewhere.
        if ((dirtyFlags & 0x80804000L) != 0) {
            LiveData<java.lang.Boolean> productViewModelProductCardVisibility = null;
            if (productViewModel != null) {
                // read productViewModel.getProductCardVisibility()
                productViewModelProductCardVisibility = productViewModel.getProductCardVisibility();
            }
            updateLiveDataRegistration(14, productViewModelProductCardVisibility);
            boolean productCardVisible = ViewDataBinding.safeUnbox(productViewModelProductCardVisibility != null
                    ? productViewModelProductCardVisibility.getValue() : null);
            if ((dirtyFlags & 0x80804000L) != 0) {
                if (productCardVisible) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            productCardVisibility = productCardVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Input group: full refresh or video. Type and badge comparisons ignore case, so
        // "FRAMELESS" also shows the reveal container; a null video leaves the caption null and
        // all three views GONE.
        if ((dirtyFlags & 0x84000000L) != 0) {
            java.lang.String videoType = null;
            java.lang.String videoBadge = null;
            if (video != null) {
                videoType = video.getVideoType();
                videoCaption = video.getCaption();
                videoBadge = video.getBadge();
            }
            boolean videoTypeFrameless = false;
            boolean videoTypeLiveStream = false;
            if (videoType != null) {
                videoTypeFrameless = videoType.equalsIgnoreCase("frameless");
                videoTypeLiveStream = videoType.equalsIgnoreCase("live_stream");
            }
            if ((dirtyFlags & 0x84000000L) != 0) {
                if (videoTypeFrameless) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x84000000L) != 0) {
                if (videoTypeLiveStream) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            boolean videoBadgeAd = false;
            if (videoBadge != null) {
                // read video.getBadge().equalsIgnoreCase("ad")
                videoBadgeAd = videoBadge.equalsIgnoreCase("ad");
            }
            if ((dirtyFlags & 0x84000000L) != 0) {
                if (videoBadgeAd) {
                    dirtyFlags_1 |= 0x2000L;
                }
                else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            revealContainerVisibility = videoTypeFrameless ? android.view.View.VISIBLE : android.view.View.GONE;
            playerBottomGradientVisibility = videoTypeLiveStream ? android.view.View.VISIBLE : android.view.View.GONE;
            sponsoredTagVisibility = videoBadgeAd ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Input group: full refresh, chatViewModel or field 3. The username dialog include is
        // shown only while its LiveData holds true; a null or false value gives GONE.
        if ((dirtyFlags & 0x88000008L) != 0) {
            LiveData<java.lang.Boolean> chatViewModelShowEditUsernameDialog = null;
            if (chatViewModel != null) {
                // read chatViewModel.getShowEditUsernameDialog()
                chatViewModelShowEditUsernameDialog = chatViewModel.getShowEditUsernameDialog();
            }
            updateLiveDataRegistration(3, chatViewModelShowEditUsernameDialog);
            boolean showEditUsernameDialog = ViewDataBinding.safeUnbox(chatViewModelShowEditUsernameDialog != null
                    ? chatViewModelShowEditUsernameDialog.getValue() : null);
            if ((dirtyFlags & 0x88000008L) != 0) {
                if (showEditUsernameDialog) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            editNameDialogVisibility = showEditUsernameDialog ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Outer guard for all livestream-derived values: full refresh, the chat, livestream and
        // video view model bits, and fields 2, 4, 6, 7, 8, 9, 11, 15 and 16. Those fields are the
        // viewer count, status, detail view, focus, pause, live, emoji, pin and chat-enabled
        // LiveData.
        if ((dirtyFlags & 0xb8018bd4L) != 0) {
            // Pause label: full refresh, the livestream view model or field 8; the label is GONE
            // unless the LiveData holds true.
            if ((dirtyFlags & 0x90000100L) != 0) {
                LiveData<java.lang.Boolean> livestreamViewModelIsLivestreamPaused = null;
                if (livestreamViewModel != null) {
                    // read livestreamViewModel.isLivestreamPaused()
                    livestreamViewModelIsLivestreamPaused = livestreamViewModel.isLivestreamPaused();
                }
                updateLiveDataRegistration(8, livestreamViewModelIsLivestreamPaused);
                boolean livestreamPaused = ViewDataBinding.safeUnbox(livestreamViewModelIsLivestreamPaused != null
                        ? livestreamViewModelIsLivestreamPaused.getValue() : null);
                if ((dirtyFlags & 0x90000100L) != 0) {
                    if (livestreamPaused) {
                        dirtyFlags_1 |= 0x2L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1L;
                    }
                }
                liveStreamPausedLabelVisibility = livestreamPaused ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isLive is read whenever any value that depends on it is dirty: the live label (field
            // 9), the viewer count (field 2), edit name (field 7), the emoji grid (fields 7 and
            // 11) and the progress bar (fields 4 and 6). Each nested mask below belongs to one of
            // those consumers and records its live branch.
            if ((dirtyFlags & 0xb8000ad4L) != 0) {
                LiveData<java.lang.Boolean> livestreamViewModelLive = null;
                if (livestreamViewModel != null) {
                    // read livestreamViewModel.isLive()
                    livestreamViewModelLive = livestreamViewModel.isLive();
                }
                updateLiveDataRegistration(9, livestreamViewModelLive);
                livestreamViewModelIsLive = ViewDataBinding.safeUnbox(livestreamViewModelLive != null
                        ? livestreamViewModelLive.getValue() : null);
                // Live label branch, mask 0x90000200: full refresh, the livestream view model or
                // field 9.
                if ((dirtyFlags & 0x90000200L) != 0) {
                    if (livestreamViewModelIsLive) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Edit-name branch, mask 0x98000280. The live bit 0x2000000000000 set here is one
                // of the two bits that cause the focus LiveData to be read below.
                if ((dirtyFlags & 0x98000280L) != 0) {
                    if (livestreamViewModelIsLive) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Emoji branch, mask 0x98000a80. The live bit 0x8000000000000 marks the grid's
                // live case and is also the only bit that lets chatEditTextNotFocused be computed.
                if ((dirtyFlags & 0x98000a80L) != 0) {
                    if (livestreamViewModelIsLive) {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Progress-bar branch, mask 0xb0000250. The not-live bit 0x400 in dirtyFlags_1 is
                // what later causes the detail-view LiveData to be read for the progress decision.
                if ((dirtyFlags & 0xb0000250L) != 0) {
                    if (livestreamViewModelIsLive) {
                        dirtyFlags_1 |= 0x800L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                // Viewer-count branch, mask 0x90000204. Bit 0x2000000000 is set only when the
                // stream is live, so the livestream viewer count is read and observed only in that
                // case.
                if ((dirtyFlags & 0x90000204L) != 0) {
                    livestreamViewModelIsLiveForViewerCount = livestreamViewModelIsLive;
                    if (livestreamViewModelIsLiveForViewerCount) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Example: with the mask dirty and isLive false or null, the value is GONE, and
                // the apply block gives it to both the live label and tapToEnter; with isLive
                // true, both become VISIBLE.
                liveLabelVisibility = ((dirtyFlags & 0x90000200L) != 0 && !livestreamViewModelIsLive)
                        ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Pinned message container: full refresh, the livestream view model or field 15; GONE
            // unless the LiveData holds true.
            if ((dirtyFlags & 0x90008000L) != 0) {
                LiveData<java.lang.Boolean> livestreamViewModelPinnedMessageVisibility = null;
                if (livestreamViewModel != null) {
                    // read livestreamViewModel.getPinnedMessageVisibility()
                    livestreamViewModelPinnedMessageVisibility = livestreamViewModel.getPinnedMessageVisibility();
                }
                updateLiveDataRegistration(15, livestreamViewModelPinnedMessageVisibility);
                boolean pinnedMessageVisible = ViewDataBinding.safeUnbox(livestreamViewModelPinnedMessageVisibility != null
                        ? livestreamViewModelPinnedMessageVisibility.getValue() : null);
                if ((dirtyFlags & 0x90008000L) != 0) {
                    if (pinnedMessageVisible) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                conPinVisibility = pinnedMessageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Chat list: full refresh, the livestream view model or field 16; GONE unless chat is
            // enabled.
            if ((dirtyFlags & 0x90010000L) != 0) {
                LiveData<java.lang.Boolean> livestreamViewModelChatEnabled = null;
                if (livestreamViewModel != null) {
                    // read livestreamViewModel.getChatEnabled()
                    livestreamViewModelChatEnabled = livestreamViewModel.getChatEnabled();
                }
                updateLiveDataRegistration(16, livestreamViewModelChatEnabled);
                boolean chatEnabled = ViewDataBinding.safeUnbox(livestreamViewModelChatEnabled != null
                        ? livestreamViewModelChatEnabled.getValue() : null);
                if ((dirtyFlags & 0x90010000L) != 0) {
                    if (chatEnabled) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                recyclerViewChatVisibility = chatEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Video view model group: full refresh, videoViewModel, and fields 5 (viewer count), 6
        // (detail view) and 21 (volume button).
        if ((dirtyFlags & 0xa0200060L) != 0) {
            if ((dirtyFlags & 0xa0000020L) != 0) {
                LiveData<java.lang.Integer> videoViewModelViewerCountData = null;
                if (videoViewModel != null) {
                    // read videoViewModel.getViewerCount()
                    videoViewModelViewerCountData = videoViewModel.getViewerCount();
                }
                updateLiveDataRegistration(5, videoViewModelViewerCountData);
                // A null view model, LiveData or value gives a count of 0.
                videoViewModelViewerCount = ViewDataBinding.safeUnbox(videoViewModelViewerCountData != null
                        ? videoViewModelViewerCountData.getValue() : null);
            }
            // The LiveData reference and its raw value stay in outer locals, because the block
            // guarded by bit 0x400 of dirtyFlags_1 reuses them for the progress bar.
            if ((dirtyFlags & 0xa0000040L) != 0) {
                if (videoViewModel != null) {
                    // read videoViewModel.getDetailViewVisible()
                    videoViewModelDetailViewVisible = videoViewModel.getDetailViewVisible();
                }
                updateLiveDataRegistration(6, videoViewModelDetailViewVisible);
                if (videoViewModelDetailViewVisible != null) {
                    videoViewModelDetailViewVisibleValue = videoViewModelDetailViewVisible.getValue();
                }
                detailViewVisible = ViewDataBinding.safeUnbox(videoViewModelDetailViewVisibleValue);
                if ((dirtyFlags & 0xa0000040L) != 0) {
                    if (detailViewVisible) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
                detailInfoLayoutVisibility = detailViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Volume button visibility follows field 21, a MediatorLiveData, and is GONE for null
            // or false.
            if ((dirtyFlags & 0xa0200000L) != 0) {
                LiveData<java.lang.Boolean> videoViewModelShowVolumeButton = null;
                if (videoViewModel != null) {
                    // read videoViewModel.getShowVolumeButton()
                    videoViewModelShowVolumeButton = videoViewModel.getShowVolumeButton();
                }
                updateLiveDataRegistration(21, videoViewModelShowVolumeButton);
                boolean showVolumeButton = ViewDataBinding.safeUnbox(videoViewModelShowVolumeButton != null
                        ? videoViewModelShowVolumeButton.getValue() : null);
                if ((dirtyFlags & 0xa0200000L) != 0) {
                    if (showVolumeButton) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                volumeVisibility = showVolumeButton ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Mute state: full refresh, playbackViewModel or field 1; the unboxed result goes to the
        // volume view through PlaybackViewModelKt.isMute.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            LiveData<java.lang.Boolean> playbackViewModelMute = null;
            if (playbackViewModel != null) {
                // read playbackViewModel.isMute()
                playbackViewModelMute = playbackViewModel.isMute();
            }
            updateLiveDataRegistration(1, playbackViewModelMute);
            playbackViewModelIsMute = ViewDataBinding.safeUnbox(playbackViewModelMute != null
                    ? playbackViewModelMute.getValue() : null);
        }
        // Runs only while live with the viewer-count mask dirty. safeUnbox turns a null count into
        // 0, so a missing count still counts as valid; only a negative count, such as -1, is
        // invalid.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            LiveData<java.lang.Integer> livestreamViewModelViewerCount = null;
            if (livestreamViewModel != null) {
                // read livestreamViewModel.getViewerCount()
                livestreamViewModelViewerCount = livestreamViewModel.getViewerCount();
            }
            updateLiveDataRegistration(2, livestreamViewModelViewerCount);
            livestreamViewerCountValid = ViewDataBinding.safeUnbox(livestreamViewModelViewerCount != null
                    ? livestreamViewModelViewerCount.getValue() : null) >= 0;
        }
        // Mask 0xa000000000000 combines the live bits of the edit-name and emoji consumers, so
        // focus is read only while live. Example: live with focus false gives
        // chatEditTextNotFocused true.
        if ((dirtyFlags & 0xa000000000000L) != 0) {
            LiveData<java.lang.Boolean> chatViewModelFocusEditText = null;
            if (chatViewModel != null) {
                // read chatViewModel.getFocusEditText()
                chatViewModelFocusEditText = chatViewModel.getFocusEditText();
            }
            updateLiveDataRegistration(7, chatViewModelFocusEditText);
            boolean focusEditText = ViewDataBinding.safeUnbox(chatViewModelFocusEditText != null
                    ? chatViewModelFocusEditText.getValue() : null);
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                chatEditTextNotFocused = !focusEditText;
            }
        }
        // Bit 0x400 of dirtyFlags_1 means the progress mask was dirty and the stream is not live,
        // the only case where the detail view state matters for the progress bar. This block
        // re-registers field 6 and reads its current value, falling back to the value read above
        // when no LiveData exists.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            if (videoViewModel != null) {
                // read videoViewModel.getDetailViewVisible()
                videoViewModelDetailViewVisible = videoViewModel.getDetailViewVisible();
            }
            updateLiveDataRegistration(6, videoViewModelDetailViewVisible);
            detailViewVisible = ViewDataBinding.safeUnbox(videoViewModelDetailViewVisible != null
                    ? videoViewModelDetailViewVisible.getValue() : videoViewModelDetailViewVisibleValue);
        }
        // Viewer count container: live with count 0 gives VISIBLE, while live with count -1, or
        // not live, gives GONE. When the mask is clean, the VISIBLE default is computed but not
        // applied.
        int viewerCountContainerVisibility = ((dirtyFlags & 0x90000204L) != 0
                && !(livestreamViewModelIsLiveForViewerCount && livestreamViewerCountValid))
                ? android.view.View.GONE : android.view.View.VISIBLE;
        // chatEditTextNotFocused is !focus at this point, so the edit-name include is VISIBLE only
        // when live and the chat edit text is focused. Not live, or live without focus, gives
        // GONE.
        int editNameVisibility = ((dirtyFlags & 0x98000280L) != 0
                && !(livestreamViewModelIsLive && !chatEditTextNotFocused))
                ? android.view.View.GONE : android.view.View.VISIBLE;
        if ((dirtyFlags & 0x98000a80L) != 0) {
            // the emoji grid is only eligible while live and the chat input is not focused
            if (!livestreamViewModelIsLive) {
                chatEditTextNotFocused = false;
            }
            // Bit 0x800000000000000 records that the grid is eligible and is the only gate for the
            // showEmoji read below.
            if ((dirtyFlags & 0x98000a80L) != 0) {
                if (chatEditTextNotFocused) {
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
        }
        else {
            // With the emoji mask clean, the flag is forced false so showEmoji is neither read nor
            // observed.
            chatEditTextNotFocused = false;
        }
        if ((dirtyFlags & 0xb0000250L) != 0) {
            // from here on, true when the detail view is visible or the stream is live
            if (livestreamViewModelIsLive) {
                detailViewVisible = true;
            }
            // Bit 0x400000000000 marks the case of neither live nor detail view visible, the only
            // case in which the stream status is consulted.
            if ((dirtyFlags & 0xb0000250L) != 0) {
                if (detailViewVisible) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        }
        else {
            detailViewVisible = false;
        }
        // A null LiveData, null status object or null status string leaves livestreamStatusReplay
        // false; the comparison with "REPLAY" ignores case.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            LiveData<LiveStreamStatus> livestreamViewModelCurrentLivestreamStatus = null;
            if (livestreamViewModel != null) {
                // read livestreamViewModel.getCurrentLivestreamStatus()
                livestreamViewModelCurrentLivestreamStatus = livestreamViewModel.getCurrentLivestreamStatus();
            }
            updateLiveDataRegistration(4, livestreamViewModelCurrentLivestreamStatus);
            LiveStreamStatus currentLivestreamStatus = null;
            if (livestreamViewModelCurrentLivestreamStatus != null) {
                currentLivestreamStatus = livestreamViewModelCurrentLivestreamStatus.getValue();
            }
            java.lang.String liveStreamStatusStatus = null;
            if (currentLivestreamStatus != null) {
                liveStreamStatusStatus = currentLivestreamStatus.getStatus();
            }
            if (liveStreamStatusStatus != null) {
                livestreamStatusReplay = liveStreamStatusStatus.equalsIgnoreCase("REPLAY");
            }
        }
        // The showEmoji LiveData is read and observed only while the grid is eligible, which means
        // live with the edit text not focused.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            LiveData<java.lang.Boolean> chatViewModelShowEmojiData = null;
            if (chatViewModel != null) {
                // read chatViewModel.getShowEmoji()
                chatViewModelShowEmojiData = chatViewModel.getShowEmoji();
            }
            updateLiveDataRegistration(11, chatViewModelShowEmojiData);
            chatViewModelShowEmoji = ViewDataBinding.safeUnbox(chatViewModelShowEmojiData != null
                    ? chatViewModelShowEmojiData.getValue() : null);
        }
        if ((dirtyFlags & 0xb0000250L) != 0) {
            // the progress bar hides for replays, a visible detail view or a live stream
            if (detailViewVisible) {
                livestreamStatusReplay = true;
            }
            if ((dirtyFlags & 0xb0000250L) != 0) {
                if (livestreamStatusReplay) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            // Example: not live, detail view hidden and status "replay" gives GONE; the same case
            // with a null status gives VISIBLE.
            progressBarVisibility = livestreamStatusReplay ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The emoji grid is VISIBLE only when eligible and showEmoji is true; for example, live,
        // unfocused, with showEmoji null gives GONE.
        int videoChatEmojiVisibility = ((dirtyFlags & 0x98000a80L) != 0
                && !(chatEditTextNotFocused && chatViewModelShowEmoji))
                ? android.view.View.GONE : android.view.View.VISIBLE;

        // Apply phase: each block repeats the mask of the value it writes, so a view is touched
        // only when one of its inputs changed. The four children here get the video view model
        // whenever it or the full-refresh bit is dirty.
        if ((dirtyFlags & 0xa0000000L) != 0) {
            this.animatedContainer.setVideoViewModel(videoViewModel);
            this.descriptionContainer.setVideoViewModel(videoViewModel);
            this.detailInfoLayout.setVideoViewModel(videoViewModel);
            this.videoTools.setVideoViewModel(videoViewModel);
        }
        // The listeners are final and never change, so they are installed only on a pass that
        // carries the full-refresh bit set by invalidateAll.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.backButton.setOnClickListener(mCallback23);
            this.extendToPlayer.setOnClickListener(mCallback24);
            this.moreMenu.setOnClickListener(mCallback21);
            this.tapToEnter.setOnClickListener(mCallback25);
            this.volume.setOnClickListener(mCallback22);
        }
        // Video-driven writes. A null video clears the caption, makes the three type- and
        // badge-driven views GONE, and passes null to the three children.
        if ((dirtyFlags & 0x84000000L) != 0) {
            TextViewBindingAdapter.setText(this.caption, videoCaption);
            this.descriptionContainer.setVideo(video);
            this.detailInfoLayout.setVideo(video);
            this.playerBottomGradient.setVisibility(playerBottomGradientVisibility);
            this.revealContainer.getRoot().setVisibility(revealContainerVisibility);
            this.sponsoredTag.setVisibility(sponsoredTagVisibility);
            this.videoTools.setVideo(video);
        }
        if ((dirtyFlags & 0x90008000L) != 0) {
            this.conPin.setVisibility(conPinVisibility);
        }
        // Both children receive the livestream view model whenever it changes, even when none of
        // its LiveData did.
        if ((dirtyFlags & 0x90000000L) != 0) {
            this.descriptionContainer.setLivestreamViewModel(livestreamViewModel);
            this.videoTools.setLivestreamViewModel(livestreamViewModel);
        }
        // Uses the visibility from the video view model group, not the combined detail-or-live
        // value that the progress bar uses.
        if ((dirtyFlags & 0xa0000040L) != 0) {
            this.detailInfoLayout.getRoot().setVisibility(detailInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x98000280L) != 0) {
            this.editName.getRoot().setVisibility(editNameVisibility);
        }
        if ((dirtyFlags & 0x88000000L) != 0) {
            this.editName.setChatViewModel(chatViewModel);
            this.editNameDialog.setChatViewModel(chatViewModel);
            this.videoTools.setChatViewModel(chatViewModel);
        }
        if ((dirtyFlags & 0x88000008L) != 0) {
            this.editNameDialog.getRoot().setVisibility(editNameDialogVisibility);
        }
        // The live label and the tap-to-enter view always share one visibility.
        if ((dirtyFlags & 0x90000200L) != 0) {
            this.liveLabel.setVisibility(liveLabelVisibility);
            this.tapToEnter.setVisibility(liveLabelVisibility);
        }
        if ((dirtyFlags & 0x90000100L) != 0) {
            this.liveStreampausedLabel.setVisibility(liveStreamPausedLabelVisibility);
        }
        if ((dirtyFlags & 0xa0000020L) != 0) {
            // The count is handed to a binding adapter in VideoViewModelKt, which writes it into
            // the text view.
            VideoViewModelKt.setCount(this.mboundView8, videoViewModelViewerCount);
        }
        if ((dirtyFlags & 0x80804000L) != 0) {
            this.productCard.getRoot().setVisibility(productCardVisibility);
        }
        if ((dirtyFlags & 0x80800000L) != 0) {
            // Both product-aware children are updated only when the view model or the full-refresh
            // bit is dirty, not when its card visibility LiveData alone changes.
            this.productCard.setProductViewModel(productViewModel);
            this.videoTools.setProductViewModel(productViewModel);
        }
        if ((dirtyFlags & 0xb0000250L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {
            this.recyclerViewChat.setVisibility(recyclerViewChatVisibility);
        }
        if ((dirtyFlags & 0x80400000L) != 0) {
            TextViewBindingAdapter.setText(this.sponsoredTag, sponsoredTagText);
            // setContentDescription needs API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.sponsoredTag.setContentDescription(sponsoredTagContentDescription);
            }
        }
        if ((dirtyFlags & 0x98000a80L) != 0) {
            this.videoChatEmoji.setVisibility(videoChatEmojiVisibility);
        }
        if ((dirtyFlags & 0x90000204L) != 0) {
            this.viewerCountContainer.setVisibility(viewerCountContainerVisibility);
        }
        if ((dirtyFlags & 0xa0200000L) != 0) {
            this.volume.setVisibility(volumeVisibility);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // The mute flag is applied through an adapter on the same volume view whose visibility
            // and click listener are set above.
            PlaybackViewModelKt.isMute(this.volume, playbackViewModelIsMute);
        }
        // The children run after every variable above has been set on them, so their own pass sees
        // the values from this pass; executeBindingsOn runs whatever bindings each child still has
        // pending.
        executeBindingsOn(descriptionContainer);
        executeBindingsOn(revealContainer);
        executeBindingsOn(videoTools);
        executeBindingsOn(editName);
        executeBindingsOn(productCard);
        executeBindingsOn(editNameDialog);
        executeBindingsOn(animatedContainer);
        executeBindingsOn(detailInfoLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id its listener was built with. Each case copies the
        // field into a local once, so the null check and the call see the same object even if a
        // setter runs in between; a null target makes the click do nothing, and an unknown id is
        // ignored.
        switch(sourceId) {
            // Source 5 is tapToEnter; the clicked view is passed to the livestream view model's
            // activateUser.
            case 5: {
                // localize variables for thread safety
                // livestreamViewModel != null
                boolean livestreamViewModelJavaLangObjectNull = false;
                // livestreamViewModel
                com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel livestreamViewModel = mLivestreamViewModel;



                livestreamViewModelJavaLangObjectNull = (livestreamViewModel) != (null);
                if (livestreamViewModelJavaLangObjectNull) {




                    livestreamViewModel.activateUser(callbackArg_0);
                }
                break;
            }
            // Source 3 is the back button; the click goes to the event handler's onBackPressed
            // with the clicked view.
            case 3: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.velsalin.fireworklibrary.views.BaseVideoViewFragment eventHandler = mEventHandler;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onBackPressed(callbackArg_0);
                }
                break;
            }
            // Source 4 is extendToPlayer; the click goes to the event handler's
            // onExtendedToPlayer.
            case 4: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.velsalin.fireworklibrary.views.BaseVideoViewFragment eventHandler = mEventHandler;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onExtendedToPlayer(callbackArg_0);
                }
                break;
            }
            // Source 1 is the more menu; the click calls displayDetailView on the video view
            // model, which drives the detail view LiveData that field 6 observes.
            case 1: {
                // localize variables for thread safety
                // videoViewModel
                com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;
                // videoViewModel != null
                boolean videoViewModelJavaLangObjectNull = false;



                videoViewModelJavaLangObjectNull = (videoViewModel) != (null);
                if (videoViewModelJavaLangObjectNull) {




                    videoViewModel.displayDetailView(callbackArg_0);
                }
                break;
            }
            // Source 2 is the volume view; the click goes to the event handler's onVolumePressed.
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.velsalin.fireworklibrary.views.BaseVideoViewFragment eventHandler = mEventHandler;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onVolumePressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, so the binding counts as fully dirty until invalidateAll in
     * the constructor narrows mDirtyFlags to the full-refresh bit and clears this word. The branch
     * bits tested in executeBindings are built in its local copy, dirtyFlags_1.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
