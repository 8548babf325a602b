/*
 * Makes the Picasso image loader and the IPicassoProvider around it from a Context and an
 * OkHttpClient; the factory classes beside it call these methods.
 */
package de.caldetix.yana.internal.picasso;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import de.caldetix.yana.picasso.IPicassoProvider;
import de.caldetix.yana.picasso.PicassoProvider;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Picasso loading images through the app's image OkHttp client.
 */
public class PicassoModule {

    @Singleton
    protected Picasso providesPicasso(final Context context, final OkHttpClient client) {
        // OkHttp3Downloader routes every image download through the given client.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(client))
                .build();
    }

    @Singleton
    protected IPicassoProvider providesPicassoProvider(final Context context, final OkHttpClient client) {
        return new PicassoProvider(providesPicasso(context, client));
    }
}
