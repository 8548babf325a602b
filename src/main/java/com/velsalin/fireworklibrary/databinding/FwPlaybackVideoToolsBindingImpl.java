/*
 * Binds a playback tool bar to five variables: a chat input, a post button and two included
 * layouts, one for video status and one for live action buttons. Setters and LiveData change
 * callbacks each set a bit in a shared dirty-flag long under a lock and then request a rebind.
 * Later, executeBindings snapshots and clears those bits, reads only the LiveData values that the
 * dirty bits touch, and works out visibility, hint, text and enabled state. It pushes the results
 * to its own views and to the two included bindings. Clicks on the post button return through
 * _internalCallbackOnClick to the chat view model.
 */
package com.velsalin.fireworklibrary.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalin.fireworklibrary.BR;
import com.velsalin.fireworklibrary.R;

/**
 * Dirty-bit layout: 0x1 to 0x80 mark the eight observed objects by local id, 0x100 to 0x1000 mark
 * the five variables, and 0x2000 means rebind everything. Higher bits are set only inside
 * executeBindings, to record which branch of a condition was taken so later blocks know what to
 * read.
 */
@SuppressLint("RestrictedApi")
public class FwPlaybackVideoToolsBindingImpl extends FwPlaybackVideoToolsBinding implements com.velsalin.fireworklibrary.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots; the two included layouts fill slots 4 and 5 and sit inside the view in
     * slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fw_playback_video_status", "fw_live_action_buttons"},
            new int[] {4, 5},
            new int[] {R.layout.fw_playback_video_status,
                R.layout.fw_live_action_buttons});
        // No view is located by id alone, so every bound view is found through the layout mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Maps the root's view tree into six slots and hands the array to the private constructor.
     */
    public FwPlaybackVideoToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FwPlaybackVideoToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching localFieldId 0 to 7 in
        // onFieldChange. Slots 2, 3, 5, 4 and 0 become chatInput, chatPost, liveActionButtons,
        // videoStatus and videoTools.
        super(bindingComponent, root, 8
            , (com.velsalin.fireworklibrary.views.EmojiEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.velsalin.fireworklibrary.databinding.FwLiveActionButtonsBinding) bindings[5]
            , (com.velsalin.fireworklibrary.databinding.FwPlaybackVideoStatusBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view is held in a field, so they no longer carry binding
        // markers.
        this.chatInput.setTag(null);
        this.chatPost.setTag(null);
        // Slot 1 is the input row whose visibility follows showInputBox; this class alone keeps
        // it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.videoTools.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.velsalin.fireworklibrary.generated.callback.OnClickListener(this, 1);
        // Called after the click listener exists, because the first pass sets it only under bit
        // 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value and any pending bits.
                // Nothing is lost, since 0x2000 is part of every mask that writes to a view.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so the whole tree rebinds on the next pass.
        videoStatus.invalidateAll();
        liveActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoStatus.hasPendingBindings()) {
            return true;
        }
        if (liveActionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.videoViewModel == variableId) {
            setVideoViewModel((com.velsalin.fireworklibrary.VideoViewModel) variable);
        }
        else if (BR.video == variableId) {
            setVideo((com.velsalin.fireworklibrary.models.Video) variable);
        }
        else if (BR.livestreamViewModel == variableId) {
            setLivestreamViewModel((com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel) variable);
        }
        else if (BR.chatViewModel == variableId) {
            setChatViewModel((com.velsalin.fireworklibrary.chat.ChatViewModel) variable);
        }
        else if (BR.productViewModel == variableId) {
            setProductViewModel((com.velsalin.fireworklibrary.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.velsalin.fireworklibrary.models.Video Video) {
        // The field is written before the bit is raised, and executeBindings reads fields only
        // after taking the bits, so the pass sees the new value. Bit 0x100 only reaches the
        // setVideo calls on both included bindings.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public void setProductViewModel(@Nullable com.velsalin.fireworklibrary.ProductViewModel ProductViewModel) {
        // Bit 0x200 only drives the productViewModel push to liveActionButtons.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.productViewModel);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(@Nullable com.velsalin.fireworklibrary.chat.ChatViewModel ChatViewModel) {
        // Bit 0x400 is in every chat mask and in the input-box chain, so a new chat view model
        // re-reads and re-registers all its LiveData.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public void setLivestreamViewModel(@Nullable com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel LivestreamViewModel) {
        // Bit 0x800 re-reads isLive, userActive and the livestream status and re-registers their
        // observers.
        this.mLivestreamViewModel = LivestreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.livestreamViewModel);
        super.requestRebind();
    }

    @Override
    public void setVideoViewModel(@Nullable com.velsalin.fireworklibrary.VideoViewModel VideoViewModel) {
        // Bit 0x1000 only reaches the videoViewModel push to both included bindings, through mask
        // 0x3000.
        this.mVideoViewModel = VideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.videoViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so the included bindings observe their LiveData under the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        videoStatus.setLifecycleOwner(lifecycleOwner);
        liveActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveActionButtons((com.velsalin.fireworklibrary.databinding.FwLiveActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeChatViewModelChatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLivestreamViewModelUserActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLivestreamViewModelCurrentLivestreamStatus((androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus>) object, fieldId);
            case 4 :
                return onChangeChatViewModelUsername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChatViewModelFocusEditText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoStatus((com.velsalin.fireworklibrary.databinding.FwPlaybackVideoStatusBinding) object, fieldId);
            case 7 :
                return onChangeLivestreamViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveActionButtons(com.velsalin.fireworklibrary.databinding.FwLiveActionButtonsBinding LiveActionButtons, int fieldId) {
        // Each handler reacts only to BR._all, meaning the whole object changed, and sets its own
        // bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelChatText(androidx.lifecycle.MutableLiveData<java.lang.String> ChatViewModelChatText, int fieldId) {
        // Bit 0x2 feeds both the input text and the post button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelUserActive(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelUserActive, int fieldId) {
        // Bit 0x4 only matters through the input-box chain, where userActive is read while live.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelCurrentLivestreamStatus(androidx.lifecycle.MediatorLiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus> LivestreamViewModelCurrentLivestreamStatus, int fieldId) {
        // Bit 0x8 only reaches the video-tools visibility, through mask 0x2888.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelUsername(androidx.lifecycle.LiveData<java.lang.String> ChatViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelFocusEditText(androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelFocusEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoStatus(com.velsalin.fireworklibrary.databinding.FwPlaybackVideoStatusBinding VideoStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivestreamViewModelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLive, int fieldId) {
        // Bit 0x80 is in every live-derived mask, since input box, post button and video tools all
        // start from isLive.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter firing during this pass raises
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatInputHint = null;
        androidx.lifecycle.LiveData<java.lang.String> ChatViewModelUsername = null;
        java.lang.String ChatViewModelUsernameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ChatViewModelChatText = null;
        java.lang.String ChatViewModelChatTextGetValue = null;
        boolean ChatViewModelChatTextGetValueLengthGreaterThan0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelFocusEditText = null;
        java.lang.Boolean ChatViewModelFocusEditTextGetValue = null;
        boolean focusEditText = false;
        int liveActionButtonsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelIsLive = null;
        java.lang.Boolean LivestreamViewModelIsLiveGetValue = null;
        boolean isLive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> LivestreamViewModelUserActive = null;
        java.lang.Boolean LivestreamViewModelUserActiveGetValue = null;
        boolean userActive = false;
        androidx.lifecycle.LiveData<com.velsalin.fireworklibrary.models.LiveStreamStatus> LivestreamViewModelCurrentLivestreamStatus = null;
        com.velsalin.fireworklibrary.models.LiveStreamStatus livestreamViewModelCurrentLivestreamStatusValue = null;
        java.lang.String livestreamStatus = null;
        boolean isReplay = false;
        boolean showInputBox = false;
        int inputBoxVisibility = 0;
        boolean showVideoTools = false;
        int videoToolsVisibility = 0;
        boolean showChatPost = false;
        int chatPostVisibility = 0;
        // Variables are copied to locals once, so a setter on another thread cannot swap a value
        // partway through the pass.
        com.velsalin.fireworklibrary.models.Video video = mVideo;
        com.velsalin.fireworklibrary.ProductViewModel productViewModel = mProductViewModel;
        com.velsalin.fireworklibrary.chat.ChatViewModel chatViewModel = mChatViewModel;
        com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel livestreamViewModel = mLivestreamViewModel;
        com.velsalin.fireworklibrary.VideoViewModel videoViewModel = mVideoViewModel;

        // Mask 0x2432 covers a full rebind, the chat view model and its chatText, username and
        // focusEditText.
        if ((dirtyFlags & 0x2432L) != 0) {

            if ((dirtyFlags & 0x2402L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.chatText
                    ChatViewModelChatText = chatViewModel.getChatText();
                }
                // Registers an observer under id 1 on the current LiveData, or on null when there
                // is no chat view model, so later changes return as case 1 in onFieldChange.
                updateLiveDataRegistration(1, ChatViewModelChatText);


                if (ChatViewModelChatText != null) {
                    // read chatViewModel.chatText.getValue()
                    ChatViewModelChatTextGetValue = ChatViewModelChatText.getValue();
                }


                // read chatViewModel.chatText.getValue().length() > 0
                ChatViewModelChatTextGetValueLengthGreaterThan0 = (ChatViewModelChatTextGetValue != null ? ChatViewModelChatTextGetValue.length() : 0) > 0;
                // A null value counts as length 0: "hi" gives 2 > 0, so the result is true and bit
                // 0x80000 is set; null or "" gives false and bit 0x40000.
                if(ChatViewModelChatTextGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The hint is the fw_chat_input_hint string formatted with the username's current
            // value as its argument.
            if ((dirtyFlags & 0x2410L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.username
                    ChatViewModelUsername = chatViewModel.getUsername();
                }
                updateLiveDataRegistration(4, ChatViewModelUsername);


                if (ChatViewModelUsername != null) {
                    // read chatViewModel.username.getValue()
                    ChatViewModelUsernameGetValue = ChatViewModelUsername.getValue();
                }


                // read @string/fw_chat_input_hint
                chatInputHint = chatInput.getResources().getString(R.string.fw_chat_input_hint, ChatViewModelUsernameGetValue);
            }
            if ((dirtyFlags & 0x2420L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.focusEditText
                    ChatViewModelFocusEditText = chatViewModel.getFocusEditText();
                }
                updateLiveDataRegistration(5, ChatViewModelFocusEditText);


                if (ChatViewModelFocusEditText != null) {
                    // read chatViewModel.focusEditText.getValue()
                    ChatViewModelFocusEditTextGetValue = ChatViewModelFocusEditText.getValue();
                }


                // read safeUnbox(chatViewModel.focusEditText.getValue())
                focusEditText = androidx.databinding.ViewDataBinding.safeUnbox(ChatViewModelFocusEditTextGetValue);
                // safeUnbox turns a null value into false, so the action buttons stay VISIBLE
                // until focus is true, then become GONE.
                if(!focusEditText) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read !safeUnbox(chatViewModel.focusEditText.getValue()) ? View.VISIBLE : View.GONE
                liveActionButtonsVisibility = (!focusEditText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Mask 0x2cac covers every live-side dependency, so isLive is read whenever anything built
        // on it may change. With no livestream view model, isLive is false.
        if ((dirtyFlags & 0x2cacL) != 0) {

                if (livestreamViewModel != null) {
                    // read livestreamViewModel.isLive
                    LivestreamViewModelIsLive = livestreamViewModel.isLive();
                }
                updateLiveDataRegistration(7, LivestreamViewModelIsLive);


                if (LivestreamViewModelIsLive != null) {
                    // read livestreamViewModel.isLive.getValue()
                    LivestreamViewModelIsLiveGetValue = LivestreamViewModelIsLive.getValue();
                }


                // read safeUnbox(livestreamViewModel.isLive.getValue())
                isLive = androidx.databinding.ViewDataBinding.safeUnbox(LivestreamViewModelIsLiveGetValue);

            if ((dirtyFlags & 0x2ca4L) != 0) {
                // Bit 0x2000000 (live) gates the userActive read, since isLive && userActive only
                // needs it when live.
                if(isLive) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2888L) != 0) {
                // Bit 0x10000000 (not live) gates the status read, since isLive || isReplay only
                // needs the status when not live.
                if(isLive) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Reached only when isLive is true; otherwise userActive stays false and is not observed
        // in this pass.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (livestreamViewModel != null) {
                    // read livestreamViewModel.userActive
                    LivestreamViewModelUserActive = livestreamViewModel.getUserActive();
                }
                updateLiveDataRegistration(2, LivestreamViewModelUserActive);


                if (LivestreamViewModelUserActive != null) {
                    // read livestreamViewModel.userActive.getValue()
                    LivestreamViewModelUserActiveGetValue = LivestreamViewModelUserActive.getValue();
                }


                // read safeUnbox(livestreamViewModel.userActive.getValue())
                userActive = androidx.databinding.ViewDataBinding.safeUnbox(LivestreamViewModelUserActiveGetValue);
        }
        // A null at any link, view model, LiveData, value or status, leaves isReplay false. The
        // match ignores case, so "replay" counts as well.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (livestreamViewModel != null) {
                    // read livestreamViewModel.currentLivestreamStatus
                    LivestreamViewModelCurrentLivestreamStatus = livestreamViewModel.getCurrentLivestreamStatus();
                }
                updateLiveDataRegistration(3, LivestreamViewModelCurrentLivestreamStatus);


                if (LivestreamViewModelCurrentLivestreamStatus != null) {
                    // read livestreamViewModel.currentLivestreamStatus.getValue()
                    livestreamViewModelCurrentLivestreamStatusValue = LivestreamViewModelCurrentLivestreamStatus.getValue();
                }


                if (livestreamViewModelCurrentLivestreamStatusValue != null) {
                    // read livestreamViewModel.currentLivestreamStatus.getValue().getStatus()
                    livestreamStatus = livestreamViewModelCurrentLivestreamStatusValue.getStatus();
                }


                if (livestreamStatus != null) {
                    // read livestreamViewModel.currentLivestreamStatus.getValue().getStatus().equalsIgnoreCase("REPLAY")
                    isReplay = livestreamStatus.equalsIgnoreCase("REPLAY");
                }
        }
        if ((dirtyFlags & 0x2ca4L) != 0) {

                // read isLive && userActive
                showInputBox = isLive && userActive;
            if ((dirtyFlags & 0x2884L) != 0) {
                if(showInputBox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2ca4L) != 0) {
                // Bit 0x8000000, set when the input box shows, gates the focusEditText re-read
                // below.
                if(showInputBox) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2884L) != 0) {
                // read showInputBox ? View.VISIBLE : View.GONE
                inputBoxVisibility = (showInputBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Example: not live with status "REPLAY" gives true and VISIBLE; not live with any other
        // or null status gives GONE; live gives VISIBLE without reading the status.
        if ((dirtyFlags & 0x2888L) != 0) {

                // read isLive || currentLivestreamStatus is "REPLAY"
                showVideoTools = isLive || isReplay;
            if(showVideoTools) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // read showVideoTools ? View.VISIBLE : View.GONE
            videoToolsVisibility = (showVideoTools) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Re-reads focus and re-registers id 5 only when the input box shows. Otherwise
        // focusEditText keeps its earlier value or false, which is harmless because showChatPost
        // is then false.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (chatViewModel != null) {
                    // read chatViewModel.focusEditText
                    ChatViewModelFocusEditText = chatViewModel.getFocusEditText();
                }
                updateLiveDataRegistration(5, ChatViewModelFocusEditText);


                if (ChatViewModelFocusEditText != null) {
                    // read chatViewModel.focusEditText.getValue()
                    ChatViewModelFocusEditTextGetValue = ChatViewModelFocusEditText.getValue();
                }


                // read safeUnbox(chatViewModel.focusEditText.getValue())
                focusEditText = androidx.databinding.ViewDataBinding.safeUnbox(ChatViewModelFocusEditTextGetValue);
        }
        // The post button shows only when live, active and focused; with any of the three false it
        // is GONE.
        if ((dirtyFlags & 0x2ca4L) != 0) {

                // read showInputBox && safeUnbox(chatViewModel.focusEditText.getValue())
                showChatPost = showInputBox && focusEditText;
            if(showChatPost) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // read showChatPost ? View.VISIBLE : View.GONE
                chatPostVisibility = (showChatPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The hint is rewritten only when the username, the chat view model or everything is
        // dirty.
        if ((dirtyFlags & 0x2410L) != 0) {

            this.chatInput.setHint(chatInputHint);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatInput, ChatViewModelChatTextGetValue);
            this.chatPost.setEnabled(ChatViewModelChatTextGetValueLengthGreaterThan0);
        }
        if ((dirtyFlags & 0x2ca4L) != 0) {

            this.chatPost.setVisibility(chatPostVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.chatPost.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            // Hides the whole included action-button layout while the chat edit text holds focus.
            this.liveActionButtons.getRoot().setVisibility(liveActionButtonsVisibility);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.liveActionButtons.setVideo(video);
            this.videoStatus.setVideo(video);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.liveActionButtons.setVideoViewModel(videoViewModel);
            this.videoStatus.setVideoViewModel(videoViewModel);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.liveActionButtons.setLivestreamViewModel(livestreamViewModel);
            this.videoStatus.setLivestreamViewModel(livestreamViewModel);
        }
        // Only liveActionButtons receives productViewModel; videoStatus is not given one.
        if ((dirtyFlags & 0x2200L) != 0) {

            this.liveActionButtons.setProductViewModel(productViewModel);
        }
        if ((dirtyFlags & 0x2884L) != 0) {

            this.mboundView1.setVisibility(inputBoxVisibility);
        }
        if ((dirtyFlags & 0x2888L) != 0) {

            this.videoTools.setVisibility(videoToolsVisibility);
        }
        // The included bindings run after this pass has pushed its variables to them, so they bind
        // the new values in the same pass.
        executeBindingsOn(videoStatus);
        executeBindingsOn(liveActionButtons);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatViewModel
        com.velsalin.fireworklibrary.chat.ChatViewModel chatViewModel = mChatViewModel;
        // chatViewModel != null
        boolean chatViewModelJavaLangObjectNull = false;

        // The field is read once into a local, so the check and the call use the same reference. A
        // click with no chat view model does nothing, and sourceId is not consulted because only
        // one listener exists.
        chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
        if (chatViewModelJavaLangObjectNull) {

            // Passes the clicked view, the post button, to sendMessage.
            chatViewModel.sendMessage(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
