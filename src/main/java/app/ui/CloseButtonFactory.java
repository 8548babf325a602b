/*
 * Builds a round close button in code with a single-character label, white text and padding
 * computed from 0 dp on every side.
 */
package app.ui;

import android.content.Context;
import android.widget.Button;

import com.melnoto.sdk.R;

import app.mraid.DimensionUtils;

import sizing.TextSizes;

public abstract class CloseButtonFactory {

   public static Button createCloseButton(Context context) {
      int leftBottomPadding = (int) DimensionUtils.dpToPx(0.0F, context);
      int topRightPadding = (int) DimensionUtils.dpToPx(0.0F, context);
      Button button = new Button(context);
      button.setBackgroundResource(R.drawable.rtbsdk_round_button);
      button.setText((CharSequence)"\u2573");
      button.setTextScaleX(1.0f);
      button.setTextSize(TextSizes.toTextSize(10));
      // 1 is View.TEXT_ALIGNMENT_GRAVITY, so alignment follows the view's gravity.
      button.setTextAlignment(1);
      // -1 is 0xFFFFFFFF, opaque white in ARGB.
      button.setTextColor(-1);
      button.setPadding(leftBottomPadding, topRightPadding, topRightPadding, leftBottomPadding);
      return button;
   }
}
