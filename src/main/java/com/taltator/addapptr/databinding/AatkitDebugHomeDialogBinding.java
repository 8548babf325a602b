/*
 * Binds the debug home dialog layout to typed fields. inflate builds the layout from
 * R.layout.aatkit_debug_home_dialog, optionally attaches it to a parent, and passes it to bind.
 * bind looks up nineteen child views by id and only then calls the private constructor, and any
 * absent view stops binding with a NullPointerException naming that id. Instances therefore exist
 * only with every field set, and getRoot returns the layout's root cast to LinearLayout.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import viewutils.ViewFinder;

public final class AatkitDebugHomeDialogBinding {
    /**
     * Root of the inflated layout, kept private and reached through getRoot; bind casts the passed
     * view to LinearLayout, so a layout with another root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field holds the view bind found under the snake_case form of its name, e.g.
     * appLogoCenter from R.id.app_logo_center; debugDialogMessage and shareToEmail use ids spelled
     * exactly like the field.
     */
    @NonNull
    public final ImageView appLogoCenter;
    @NonNull
    public final ImageView appLogoLeft;
    @NonNull
    public final ImageView appLogoRight;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button consentButton;
    /**
     * The layout must declare these container ids as ConstraintLayout, or the casts in bind fail.
     */
    @NonNull
    public final ConstraintLayout containerForDebugLog;
    @NonNull
    public final ConstraintLayout containerForFilterRules;
    @NonNull
    public final TextView debugDialogMessage;
    @NonNull
    public final TextView headerCenter;
    @NonNull
    public final TextView headerLeft;
    @NonNull
    public final TextView headerRight;
    @NonNull
    public final ConstraintLayout logoCenter;
    @NonNull
    public final ConstraintLayout logoLeft;
    @NonNull
    public final ConstraintLayout logoRight;
    @NonNull
    public final Button placementButton;
    @NonNull
    public final Button shareToEmail;
    /**
     * Both switches are android.widget.Switch, so the layout has to use that class under these ids
     * for bind's casts to succeed.
     */
    @NonNull
    public final Switch switchDebugLog;
    @NonNull
    public final Switch switchDeviceFilterRules;
    @NonNull
    public final Button thirdPartiesButton;

    /**
     * Inflates without a parent, so nothing is attached and no parent supplies layout params for
     * the root.
     */
    @NonNull
    public static AatkitDebugHomeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AatkitDebugHomeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params and attachToRoot is false; attaching is done
        // by addView below, so attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.aatkit_debug_home_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing view throws only once the root is already in
        // the parent.
        return bind(inflate);
    }

    @NonNull
    public static AatkitDebugHomeDialogBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when the chain falls through it still
        // holds the first id that came back null.
        int i = R.id.app_logo_center;
        // Lookups run in a fixed order and stop at the first null; e.g. if only header_left and
        // switch_debug_log are absent, the exception names header_left and switch_debug_log is
        // never searched.
        ImageView appLogoCenter = (ImageView) ViewFinder.find(R.id.app_logo_center, view);
        if (appLogoCenter != null) {
            i = R.id.app_logo_left;
            ImageView appLogoLeft = (ImageView) ViewFinder.find(R.id.app_logo_left, view);
            if (appLogoLeft != null) {
                i = R.id.app_logo_right;
                ImageView appLogoRight = (ImageView) ViewFinder.find(R.id.app_logo_right, view);
                if (appLogoRight != null) {
                    i = R.id.close_button;
                    // A view found under an id but of another class fails its cast with
                    // ClassCastException, not the NullPointerException at the end.
                    Button closeButton = (Button) ViewFinder.find(R.id.close_button, view);
                    if (closeButton != null) {
                        i = R.id.consent_button;
                        Button consentButton = (Button) ViewFinder.find(R.id.consent_button, view);
                        if (consentButton != null) {
                            i = R.id.container_for_debug_log;
                            ConstraintLayout containerForDebugLog = (ConstraintLayout) ViewFinder.find(R.id.container_for_debug_log, view);
                            if (containerForDebugLog != null) {
                                i = R.id.container_for_filter_rules;
                                ConstraintLayout containerForFilterRules = (ConstraintLayout) ViewFinder.find(R.id.container_for_filter_rules, view);
                                if (containerForFilterRules != null) {
                                    i = R.id.debugDialogMessage;
                                    TextView debugDialogMessage = (TextView) ViewFinder.find(R.id.debugDialogMessage, view);
                                    if (debugDialogMessage != null) {
                                        i = R.id.header_center;
                                        TextView headerCenter = (TextView) ViewFinder.find(R.id.header_center, view);
                                        if (headerCenter != null) {
                                            i = R.id.header_left;
                                            TextView headerLeft = (TextView) ViewFinder.find(R.id.header_left, view);
                                            if (headerLeft != null) {
                                                i = R.id.header_right;
                                                TextView headerRight = (TextView) ViewFinder.find(R.id.header_right, view);
                                                if (headerRight != null) {
                                                    i = R.id.logo_center;
                                                    ConstraintLayout logoCenter = (ConstraintLayout) ViewFinder.find(R.id.logo_center, view);
                                                    if (logoCenter != null) {
                                                        i = R.id.logo_left;
                                                        ConstraintLayout logoLeft = (ConstraintLayout) ViewFinder.find(R.id.logo_left, view);
                                                        if (logoLeft != null) {
                                                            i = R.id.logo_right;
                                                            ConstraintLayout logoRight = (ConstraintLayout) ViewFinder.find(R.id.logo_right, view);
                                                            if (logoRight != null) {
                                                                i = R.id.placement_button;
                                                                Button placementButton = (Button) ViewFinder.find(R.id.placement_button, view);
                                                                if (placementButton != null) {
                                                                    i = R.id.shareToEmail;
                                                                    Button shareToEmail = (Button) ViewFinder.find(R.id.shareToEmail, view);
                                                                    if (shareToEmail != null) {
                                                                        i = R.id.switch_debug_log;
                                                                        Switch switchDebugLog = (Switch) ViewFinder.find(R.id.switch_debug_log, view);
                                                                        if (switchDebugLog != null) {
                                                                            i = R.id.switch_device_filter_rules;
                                                                            Switch switchDeviceFilterRules = (Switch) ViewFinder.find(R.id.switch_device_filter_rules, view);
                                                                            if (switchDeviceFilterRules != null) {
                                                                                i = R.id.third_parties_button;
                                                                                Button thirdPartiesButton = (Button) ViewFinder.find(R.id.third_parties_button, view);
                                                                                if (thirdPartiesButton != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null, which is why every field can be declared
                                                                                    // @NonNull.
                                                                                    return new AatkitDebugHomeDialogBinding((LinearLayout) view, appLogoCenter, appLogoLeft, appLogoRight, closeButton, consentButton, containerForDebugLog, containerForFilterRules, debugDialogMessage, headerCenter, headerLeft, headerRight, logoCenter, logoLeft, logoRight, placementButton, shareToEmail, switchDebugLog, switchDeviceFilterRules, thirdPartiesButton);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built with getResourceName, so the message shows the resource name for i rather than its
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private, so that bind, which checks each view, is the only way to build an instance; the
     * arguments are stored without further checks.
     */
    private AatkitDebugHomeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft, @NonNull ImageView appLogoRight, @NonNull Button closeButton, @NonNull Button consentButton, @NonNull ConstraintLayout containerForDebugLog, @NonNull ConstraintLayout containerForFilterRules, @NonNull TextView debugDialogMessage, @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight, @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft, @NonNull ConstraintLayout logoRight, @NonNull Button placementButton, @NonNull Button shareToEmail, @NonNull Switch switchDebugLog, @NonNull Switch switchDeviceFilterRules, @NonNull Button thirdPartiesButton) {
        this.rootView = rootView;
        this.appLogoCenter = appLogoCenter;
        this.appLogoLeft = appLogoLeft;
        this.appLogoRight = appLogoRight;
        this.closeButton = closeButton;
        this.consentButton = consentButton;
        this.containerForDebugLog = containerForDebugLog;
        this.containerForFilterRules = containerForFilterRules;
        this.debugDialogMessage = debugDialogMessage;
        this.headerCenter = headerCenter;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.logoCenter = logoCenter;
        this.logoLeft = logoLeft;
        this.logoRight = logoRight;
        this.placementButton = placementButton;
        this.shareToEmail = shareToEmail;
        this.switchDebugLog = switchDebugLog;
        this.switchDeviceFilterRules = switchDeviceFilterRules;
        this.thirdPartiesButton = thirdPartiesButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
