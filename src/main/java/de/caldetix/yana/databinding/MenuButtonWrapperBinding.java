/*
 * Binds the menu button wrapper view, whose root is itself a MenuButton, and exposes that root
 * plus its black, gray and white ImageView children. bind casts the root, looks up the children
 * and throws a NullPointerException naming the first missing required ID.
 */
package de.caldetix.yana.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.views.MenuButton;

public final class MenuButtonWrapperBinding {
  private final MenuButton rootView;

  public final MenuButton menuButton;

  public final ImageView menuButtonBlack;

  public final ImageView menuButtonGray;

  public final ImageView menuButtonWhite;

  private MenuButtonWrapperBinding(MenuButton rootView, MenuButton menuButton,
      ImageView menuButtonBlack, ImageView menuButtonGray, ImageView menuButtonWhite) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.menuButtonBlack = menuButtonBlack;
    this.menuButtonGray = menuButtonGray;
    this.menuButtonWhite = menuButtonWhite;
  }

  public static MenuButtonWrapperBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a MenuButton fails with a
    // ClassCastException instead of the missing-view error.
    MenuButton rootView2 = (MenuButton) rootView;

    // The gray button is optional; black and white are required.
    int id;
    missingId: {
      id = R.id.menu_button_black;
      ImageView menuButtonBlack = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonBlack == null) {
        break missingId;
      }

      ImageView menuButtonGray = ViewBindings.findChildViewById(rootView, R.id.menu_button_gray);

      id = R.id.menu_button_white;
      ImageView menuButtonWhite = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonWhite == null) {
        break missingId;
      }

      // rootView2 is passed twice, so the private root and the public menuButton field refer to
      // the same object.
      return new MenuButtonWrapperBinding(rootView2, rootView2, menuButtonBlack, menuButtonGray,
          menuButtonWhite);
    }
    // id holds the required ID whose lookup came back null, because each required lookup assigns
    // id just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
