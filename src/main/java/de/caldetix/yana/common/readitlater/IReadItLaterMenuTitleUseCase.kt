package de.caldetix.yana.common.readitlater

import io.reactivex.Single

interface IReadItLaterMenuTitleUseCase {
    fun execute(): Single<CharSequence>
}
