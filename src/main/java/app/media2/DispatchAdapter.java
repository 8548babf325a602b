/*
 * Packs many unrelated callbacks into one class: the int kind, fixed at construction, picks the
 * branch that apply, convert, create, getTag and then take. These branches cover parser helpers,
 * transfer curves, component creation, fixed tags and empty completed tasks. The static
 * decodeOrientedBitmap ignores kind; it decodes image bytes and rotates the bitmap by the Exif
 * orientation stored in them. The only shared state touched is the lazily created TaggedHolder
 * singleton in create.
 */
package app.media2;

import app.dispatch.ComponentContainer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.audio.VolumeObserverRegistry;
import app.dispatch6.DispatchComponent;
import app.dispatch6.DispatchProvider;
import app.dispatch6.TaggedHolder;
import app.mraid.JsBridgeWebView;

import com.appnexus.opensdk.InitListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import de.caldetix.yana.UpdayApplication;

import metadata.Id3FrameMatcher;

import collect.ImmutableLists;
import collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import omid.OmidHelper;
import omid.TaggedTask;

import image.ImageDecodeException;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

import config.DispatchMessage;
import fcm.dispatch.RemoteConfigValues;

import tracks.ArrayAccumulator;
import tracks.ParsedItem;

import color.GammaCurves;
import color.StickyLayoutListener;

import component.ClassQualifier;
import component.DeferredAction;

import exif.ExifReader;

import source.SourceItem;

import click.CtaClickListener;

import endcard.EndcardHandler;

public final class DispatchAdapter implements TaggedTask, Predicate, Function,
        DeferredAction, CheckedFunction,
        SDKConfigAPiClient.AtomConfigListener, SuccessContinuation, InitListener, Id3FrameMatcher, CtaClickListener, EndcardHandler, StickyLayoutListener {

    /**
     * A kind that a method does not list runs that method's default branch rather than failing.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes the first inputLength bytes of data, then rotates the bitmap clockwise by the
     * orientation read from the same bytes; data must hold at least inputLength bytes.
     */
    public static Bitmap decodeOrientedBitmap(
            final int inputLength, final byte[] data) throws ImageDecodeException {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, inputLength);
        // BitmapFactory returns null rather than throwing for undecodable bytes, so null becomes
        // an ImageDecodeException whose message carries both lengths.
        if (bitmap == null) {
            throw new ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + data.length
                            + ", input length = "
                            + inputLength
                            + ")");
        }

        final ExifReader reportFile;
        // The bytes are read a second time through a stream so ExifReader can parse them;
        // try-with-resources closes the stream, and a read failure is wrapped as
        // ImageDecodeException.
        try (final InputStream stream = new ByteArrayInputStream(data, 0, inputLength)) {
            reportFile = new ExifReader(stream);
        } catch (IOException ioe) {
            throw new ImageDecodeException(ioe);
        }
        final int orientation = reportFile.getOrientation();

        // Maps the Exif orientation value to a clockwise rotation.
        final int rotationDegrees;
        switch (orientation) {
            case 6:
            case 7:
                rotationDegrees = 90;
                break;
            case 3:
            case 4:
                rotationDegrees = 180;
                break;
            case 5:
            case 8:
                rotationDegrees = 270;
                break;
            default:
                rotationDegrees = 0;
                break;
        }
        if (rotationDegrees != 0) {
            final Matrix m = new Matrix();
            m.postRotate(rotationDegrees);
            // Example: orientation 6 on a 400x300 bitmap gives a 90 degree matrix and a new
            // 300x400 bitmap.
            return Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
        } else {
            return bitmap;
        }
    }

    @Override
    public final void accept(Object o) {
        ((ParsedItem) o).payload.getClass();
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
           case 15:
            // Maps every track group with a kind 17 adapter, which pulls out SourceItem.value,
            // then wraps the mapped list with ImmutableLists.copyOf.
            return ImmutableLists.copyOf(Lists.map(((ArrayAccumulator) input).getTrackGroups().groups, new DispatchAdapter(17)));
           case 17:
            return ((SourceItem) input).value;
            case 24:
            return RegistryXmlParser.a((String) input);
            case 21:
            return RegistryXmlParser.b((String) input);
            case 6:
            return ((Param) input).getName();
            case 7:
            return Report.a((Param) input);
            case 23:
            // A malformed string throws NumberFormatException here and in the float case below;
            // "12" gives 12 and "1.5" gives 1.5f.
            return Integer.parseInt((String) input);
            case 22:
            return Float.parseFloat((String) input);
            case 19:
            return CompanionAdsParser.c((String) input);
            case 25:
            return StaticResourceParser.b((String) input);
            case 20:
            return MediaFileParser.d((String) input);
            case 10:
            return CheckedFunctionUtils.c(input);
        }
        // Every unlisted kind ends here, so the input must then be a String.
        return TrackingParser.a((String) input);
    }

    @Override
    public double convert(double value) {
        double absolute = 0D;
        switch (kind) {
            // Kinds 27 and 28 are inverse piecewise curves that work on the magnitude and restore
            // the sign with copySign, so negative inputs mirror positive ones; below each
            // threshold the curve is a linear scale, above it a power curve.
            case 27:
                absolute = value < 0.0 ? -value : value;
                return Math.copySign(absolute >= 0.0031308049535603718  ? (Math.pow(absolute, 0.4166666666666667) - 0.05213270142180095 ) / 0.9478672985781991 : absolute / 0.07739938080495357, value);
            case 28:
                absolute = value < 0.0 ? -value : value;
                // Example: -0.5 has magnitude 0.5, above 0.04045, so pow(0.9479 * 0.5 + 0.0521,
                // 2.4) = pow(0.526, 2.4) ≈ 0.214, returned as -0.214.
                return Math.copySign(absolute >= 0.04045 ? Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4) : absolute * 0.07739938080495357, value);
            default:
                float[] table = GammaCurves.TABLE;
                return GammaCurves.interpolate(GammaCurves.VALUES, value);
        }
    }

    // Accepts "COMM" frames, and "MLLT" frames; either one for any id when the major version is 2.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // && binds tighter than ||, so each four-byte id is tested as a whole; with majorVersion 2
        // only the first three bytes must match, for example 67, 79, 77 followed by any id3.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 8:
            return AbtRegistrar.a(container);
        }
        // Every kind other than 8 builds a DispatchProvider from all unqualified DispatchComponent
        // entries in the container plus the shared TaggedHolder.
        Set components = container.setOf(ClassQualifier.unqualified(DispatchComponent.class));
        TaggedHolder holder = TaggedHolder.instance;
        if (holder == null) {
            // The second read under the class lock stops two threads that both saw null from each
            // creating and publishing a holder.
            synchronized (TaggedHolder.class) {
                holder = TaggedHolder.instance;
                if (holder == null) {
                    holder = new TaggedHolder(0);
                    TaggedHolder.instance = holder;
                }
            }
        }
        return new DispatchProvider(components, holder);
    }

    @Override
    public final String getTag() {
        // The tag depends only on kind: 3, 1 and 0 have their own names, and every other kind gets
        // "MRAIDView".
        switch (kind) {
            case 3:
                VolumeObserverRegistry registry = VolumeObserverRegistry.INSTANCE;
                return "VolumeObserver";
            case 1:
                DispatchAdapter helper = OmidHelper.INSTANCE;
                return "OmidHelper";
            case 0:
                return "ViewControllerVast";
        }
        int bridgeId = JsBridgeWebView.bridgeId;
        return "MRAIDView";
    }

    @Override
    public final void onAtomValueFetched(Boolean atomicBoolean) {
        HyBid.a(atomicBoolean);
    }

    @Override
    public final void onInitFinished(boolean initialized) {
        int zero = UpdayApplication.ZERO;
    }

    @Override
    public final boolean test(Object o) {
        return Report.b((Param) o);
    }

    @Override
    public final Task then(Object o) {
        // Both branches only cast the input, throwing ClassCastException on a mismatched type, and
        // return an already completed Task with a null result.
        switch (kind) {
            case 12:
                RemoteConfigValues values = (RemoteConfigValues) o;
                return Tasks.forResult(null);
        }
        DispatchMessage message = (DispatchMessage) o;
        return Tasks.forResult(null);
    }
}
