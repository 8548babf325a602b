/*
 * Narrows the distinct event intention type to the search screen's scope.
 */
package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.DistinctEventIntention

interface SearchDistinctEventIntention :
    DistinctEventIntention
