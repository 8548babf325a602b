/*
 * Injects a ViewModelProvider.Factory into a BrowserActivity by assigning it directly to the
 * activity's viewModelFactory field, which must therefore be visible to this package.
 */
package de.caldetix.yana.webviewarticle.ui;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrowserActivity_MembersInjector {
  public static void injectViewModelFactory(BrowserActivity instance,
      ViewModelProvider.Factory value) {
    instance.viewModelFactory = value;
  }
}
