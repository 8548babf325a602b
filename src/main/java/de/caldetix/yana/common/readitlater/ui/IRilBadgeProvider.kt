package de.caldetix.yana.common.readitlater.ui

interface IRilBadgeProvider {
    val rilBadge: IRilBadge

    interface IRilBadge {
        fun show(visible: Boolean)
    }
}
