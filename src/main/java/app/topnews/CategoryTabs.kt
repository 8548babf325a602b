/*
 * Draws a horizontally scrolling row of filter chips, one per category, and marks the chip whose
 * name equals selectedCategory with primary colors and bold text. A tap does not change the
 * selection here; it only sends the category to the shared bus through selectCategory, so the
 * highlight moves only once the caller passes a new selectedCategory.
 */
package app.topnews

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import eventbus.LocalComposeBus
import topnews.dto.CategoryDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTabs(
    categories: List<CategoryDto>,
    selectedCategory: String
) {
    val eventBus = LocalComposeBus.current
    LazyRow {
        items(categories) { category ->
            val selected = category.name == selectedCategory
            FilterChip(
                selected = selected,
                onClick = { eventBus.selectCategory(category) },
                label = {
                    Text(
                        text = category.name,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                },
                shape = RoundedCornerShape(15),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    labelColor = MaterialTheme.colorScheme.onSurface,
                    selectedContainerColor = MaterialTheme.colorScheme.primary,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
}
