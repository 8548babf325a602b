package de.caldetix.yana.internal.models.schematic.generated;

import de.caldetix.yana.common.models.contentproviders.StoreContentProvider;

/**
 * The app's content provider, authority {@link #AUTHORITY}. Its tables, URIs and writes are those of
 * {@link StoreContentProvider}; the database and the authority are injected on first use.
 */
public final class UpdayContentProvider extends StoreContentProvider {
    public static final String AUTHORITY = "de.caldetix.yana.provider.UpdayContentProvider";
}
