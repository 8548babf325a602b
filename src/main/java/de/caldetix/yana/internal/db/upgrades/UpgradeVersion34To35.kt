/*
 * Moves the schema from DEV_0_34 to DEV_0_35 by adding a nullable article_subcategories text
 * column to articles.
 */
package de.caldetix.yana.internal.db.upgrades

import de.caldetix.yana.internal.db.DatabaseVersion

import rx.functions.Func0

class UpgradeVersion34To35 : UpgradeVersion(
        DatabaseVersion.DEV_0_34,
        DatabaseVersion.DEV_0_35,
        Func0 {
            "ALTER TABLE articles ADD COLUMN article_subcategories TEXT"
        }
)
