/*
 * Subclasses BottomSheetBehavior, passing context and attributes straight through and adding no
 * members.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BottomSheetBehaviorAccessors<V : View?>(context: Context, attributeSet: AttributeSet?)
    : BottomSheetBehavior<V>(context, attributeSet)
