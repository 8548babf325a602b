/*
 * Bundles several unrelated callback roles in one object, and the type fixed at construction picks
 * the behaviour where a method has more than one. The type decides the log tag, the failure
 * handler and which media extractor constructor is looked up by reflection. The other roles ignore
 * the type: transform returns its input unchanged, apply and create pass to library helpers, and
 * then turns a report-enqueue task into a Boolean.
 */
package app.ads6;

import android.util.Log;

import com.braze.location.GooglePlayLocationUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;

import components.DeferredAction;

import dispatch.Container;

import easing.ArrayAccumulator;

import extractor.MediaExtractor;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import logging.ReportLogger;

import reports.EnqueuedReport;

import tagging.TaggedTask;

import viewability.AdSessionSource;

/**
 * Multi-purpose handler; {@link #type} selects which of its roles is used.
 */
public final class SwitchableHandler implements TaggedTask, Continuation, Function, ArrayAccumulator,
        OnFailureListener, DeferredAction {

    /**
     * Any value not named in a switch falls to that switch's default branch, so type 5 gets the
     * default tag, the default failure handler and the MIDI constructor.
     */
    public final int type;

    public SwitchableHandler(int type) {
        this.type = type;
    }

    /**
     * The source is not stored, and type 6 reaches the default branch of every switch.
     */
    public SwitchableHandler(AdSessionSource source) {
        type = 6;
    }

    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public Object apply(Object value) {
        return FunctionUtils.c(value);
    }

    /**
     * Classes are loaded by name, so a missing class makes Class.forName throw
     * ClassNotFoundException to the caller.
     */
    public Constructor<? extends MediaExtractor> getExtractorConstructor() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (type) {
            case 4:
                // The FLAC extractor is only returned when its library reports itself available.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(MediaExtractor.class).getConstructor(int.class);
                }
                // Returns null when isAvailable gives anything but Boolean.TRUE, including null,
                // so callers must check for it.
                return null;
            default:
                // Every type except 4 lands here and asks for the no-argument constructor, unlike
                // the FLAC case, which asks for one taking an int.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(MediaExtractor.class).getConstructor();
        }
    }

    @Override
    public Object create(Container container) {
        return FirebasePerfRegistrar.a(container);
    }

    @Override
    public String getTag() {
        switch (type) {
            case 0:
                return "GraviteRewardedAd";
            case 1:
                return "AdTracker";
            case 2:
                return "EncodingUtils";
            case 3:
                return "IntentHandler";
            case 7:
                return "RewardedPresenterDecorator";
            case 12:
                return "GraviteViewabilityNativeVideoAdSession";
            default:
                return "GraviteViewabilityAdSession";
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (type) {
            case 10:
                GooglePlayLocationUtils.c(e);
                return;
            default:
                GooglePlayLocationUtils.o(e);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            EnqueuedReport result = (EnqueuedReport) task.getResult();
            ReportLogger logger = ReportLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
            File file = result.file;
            // The file is deleted only after a successful enqueue, and a failed delete is just a
            // warning: the result still stays true.
            boolean deleted = file.delete();
            enqueued = true;
            if (deleted) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            // On failure the report file is kept and false is returned, and the exception is
            // logged rather than rethrown.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }
}
