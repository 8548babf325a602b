// Stand-in for com.google.android.flexbox.FlexWrap of the Flexbox layout library (not served by the registries
// here): only the constant the app uses.
package com.google.android.flexbox;

public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
