package com.calsavex.ads.tools;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calsavex.ads.Controller;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import h00.i0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileLoader {
    public static final String ANDROID_LOCAL_RESOURCE = "android.resource://";
    public static final String MESSAGE_SUCCESS = "Media file loaded successfully";
    public static final String MESSAGE_FAIL = "Failed to load media file";
    protected static final int SUCCESS_RESPONSE_CODE = 200;

    private final String url;
    private boolean cached = false;
    private OnLoadedListener listener;
    private String cacheFile;
    private String cacheDir;

    public FileLoader(String url) {
        this.url = url;
        // Local resource URLs never set cacheDir or cacheFile, and every later use of those fields
        // is guarded by the same contains check.
        if (url.contains(ANDROID_LOCAL_RESOURCE)) {
            return;
        }

        this.cacheDir = Controller.getInstance().getContext().getCacheDir() + File.separator + "calsavex.ads-cache";
        // One file per URL: the cache dir, a separator, 40 hex characters and ".cache". The same
        // URL always maps to the same file, so a new download overwrites it.
        this.cacheFile = cacheDir + File.separator + sha1Hex(url) + ".cache";
    }

    public abstract static class OnLoadedListener {
        public abstract void onLoaded();
        public abstract void onLoadError();
    }

    public void exec() {
        if (this.url.contains(ANDROID_LOCAL_RESOURCE)) {
            // Local resources need no download, so the listener is told right away on the calling
            // thread.
            cached = true;
            if (listener != null) {
                listener.onLoaded();
            }
            return;
        }

        File directory = new File(cacheDir);
        // Either an existing directory or a successful mkdirs lets the work start; otherwise the
        // listener gets an error and no thread is started.
        if (!(directory.exists() || directory.mkdirs())) {
            Log.i("DIO_SDK", MESSAGE_FAIL);
            if (listener != null) {
                listener.onLoadError();
            }
            return;
        }
        startDownload();
    }

    public Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Resolution order: a local resource URL as is, then the cache file when a download marked it
     * cached and it is non-empty, else the remote URL. Callers therefore still get a usable URI
     * before a download finishes or after it fails.
     */
    public Uri getUri() {
        if (url.contains(ANDROID_LOCAL_RESOURCE)) {
            return Uri.parse(url);
        }
        File file = new File(cacheFile);
        if (!file.canRead()) {
            file.setReadable(true);
        }

        if (cached && file.exists() && file.length() > 0) {
            return Uri.parse(cacheFile);
        }

        return Uri.parse(url);
    }

    public void setListener(OnLoadedListener listener) {
        this.listener = listener;
    }

    private void startDownload() {
        // LoadResultTask carries a result code: this start uses 5, while download() posts codes 0
        // to 4 to the main thread.
        new Thread(new LoadResultTask(this, 5)).start();
    }

    private void download() {
        // Timeouts of 2 s to connect and 10 s to read apply to each attempt, and RetryInterceptor
        // may repeat a non-2xx request up to three more times.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new RetryInterceptor(this))
                .build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        Log.i("DIO_SDK", "Caching media file: " + url);

        try (Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))) {
            int responseCode = response.code();

            // Only status 200 counts. After the retries, any other code, for example 206 or 404,
            // posts code 0.
            if (responseCode != SUCCESS_RESPONSE_CODE) {
                getMainHandler().post(new LoadResultTask(this, 0));
                Log.i("DIO_SDK", MESSAGE_FAIL);
                Controller.getInstance().logMessage(MESSAGE_FAIL, Log.DEBUG, "DIO_SDK");
                return;
            }

            ResponseBody body = response.body();
            // contentLength is -1 when the server gives no length, so a response without
            // Content-Length is also rejected, with code 3.
            if (body == null || body.contentLength() <= 0) {
                getMainHandler().post(new LoadResultTask(this, 3));
                Log.i("DIO_SDK", MESSAGE_FAIL);
                Controller.getInstance().logMessage(MESSAGE_FAIL, Log.DEBUG, "DIO_SDK");
                return;
            }

            File file = new File(cacheFile);
            // The stream is opened with append false, so any earlier content for this URL is
            // replaced.
            i0_2 sink = h00.b_2.b(h00.b_2.h(new FileOutputStream(file, false)));
            sink.D(body.source());
            sink.close();

            // The cached flag is set only after a non-empty file exists, which is what getUri
            // checks before returning the cache path. An empty file posts code 2 instead.
            if (file.exists() && file.length() != 0) {
                cached = true;
                getMainHandler().post(new LoadResultTask(this, 1));
                Log.i("DIO_SDK", MESSAGE_SUCCESS);
                Controller.getInstance().logMessage(MESSAGE_SUCCESS, Log.DEBUG, "DIO_SDK");
            } else {
                getMainHandler().post(new LoadResultTask(this, 2));
                Log.i("DIO_SDK", MESSAGE_FAIL);
                Controller.getInstance().logMessage(MESSAGE_FAIL, Log.DEBUG, "DIO_SDK");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including I/O failures during the write, posts code 4.
            getMainHandler().post(new LoadResultTask(this, 4));
        }
    }

    private void notifyResponseError() {
        listener.onLoadError();
    }

    private void notifyCreateDirError() {
        listener.onLoadError();
    }

    private void notifyLoaded() {
        listener.onLoaded();
    }

    private void notifyFailed() {
        listener.onLoadError();
    }

    private void notifyStreamError() {
        listener.onLoadError();
    }

    /**
     * Each digest byte becomes two lowercase hex digits, for example byte 10 gives "0a" and byte
     * -1 gives "ff". If SHA-1 is unavailable, the URL's hashCode in decimal, possibly negative,
     * names the file instead.
     */
    private String sha1Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] messageDigest = md.digest(input.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (Exception e) {
            return String.valueOf(input.hashCode());
        }
    }
}
