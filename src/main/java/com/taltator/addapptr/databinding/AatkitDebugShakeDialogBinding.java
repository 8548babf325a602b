/*
 * Binds the debug shake dialog layout to typed fields in the same way as the home dialog binding,
 * over a smaller set of ids. bind looks up ten child views, the same ten ids the home dialog also
 * binds. The private constructor runs only after all of them are found; otherwise a
 * NullPointerException names the first missing id. getRoot returns the layout's root cast to
 * LinearLayout.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import viewutils.ViewFinder;

public final class AatkitDebugShakeDialogBinding {
    /**
     * Root kept private behind getRoot; bind's cast means the layout root has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is the view found under the snake_case form of its name, e.g. logoRight
     * from R.id.logo_right, except debugDialogMessage, whose id is spelled like the field.
     */
    @NonNull
    public final ImageView appLogoCenter;
    @NonNull
    public final ImageView appLogoLeft;
    @NonNull
    public final ImageView appLogoRight;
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

    /**
     * Inflates with no parent and no attach, leaving the caller to place the root itself.
     */
    @NonNull
    public static AatkitDebugShakeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AatkitDebugShakeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens through addView below, which needs
        // a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.aatkit_debug_shake_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AatkitDebugShakeDialogBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the fall-through exception reports the first id that
        // was not found, and later ids are not searched.
        int i = R.id.app_logo_center;
        // A view found with the wrong class fails this cast with ClassCastException instead of
        // reaching the NullPointerException at the end.
        ImageView appLogoCenter = (ImageView) ViewFinder.find(R.id.app_logo_center, view);
        if (appLogoCenter != null) {
            i = R.id.app_logo_left;
            ImageView appLogoLeft = (ImageView) ViewFinder.find(R.id.app_logo_left, view);
            if (appLogoLeft != null) {
                i = R.id.app_logo_right;
                ImageView appLogoRight = (ImageView) ViewFinder.find(R.id.app_logo_right, view);
                if (appLogoRight != null) {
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
                                                // Reached only after all ten lookups succeed.
                                                return new AatkitDebugShakeDialogBinding((LinearLayout) view, appLogoCenter, appLogoLeft, appLogoRight, debugDialogMessage, headerCenter, headerLeft, headerRight, logoCenter, logoLeft, logoRight);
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
        // The message uses getResourceName, so it carries the resource name of i rather than its
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private, so every instance comes from bind with all ten child views and the root set.
     */
    private AatkitDebugShakeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft, @NonNull ImageView appLogoRight, @NonNull TextView debugDialogMessage, @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight, @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft, @NonNull ConstraintLayout logoRight) {
        this.rootView = rootView;
        this.appLogoCenter = appLogoCenter;
        this.appLogoLeft = appLogoLeft;
        this.appLogoRight = appLogoRight;
        this.debugDialogMessage = debugDialogMessage;
        this.headerCenter = headerCenter;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.logoCenter = logoCenter;
        this.logoLeft = logoLeft;
        this.logoRight = logoRight;
    }

    /**
     * Returns the root bound at construction; it does not change for the life of the binding.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
