// Stand-in for com.google.android.flexbox.AlignItems of the Flexbox layout library (not served by the registries
// here): only the constant the app uses.
package com.google.android.flexbox;

public @interface AlignItems {
    int FLEX_START = 0;
}
