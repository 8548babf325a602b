/*
 * Lists the button kinds, each tied to the layout it is drawn with.
 */
package de.caldetix.yana.bixby.basicnews

enum class ButtonItem(val layout: ButtonLayout) {
    CTA(cta);
}
