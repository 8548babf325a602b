/*
 * Marks article-opening intentions that belong to the My News screen.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.intention.OpenArticleIntention

interface MyNewsOpenArticleIntention : OpenArticleIntention
