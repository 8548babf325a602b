/*
 * Contract for reading current article ad parameters, which may be null.
 */
package de.caldetix.yana.article.licensed.usecase

interface IGetArticleAdParametersUseCase {
    operator fun invoke(): LsrAdParameters?
}
