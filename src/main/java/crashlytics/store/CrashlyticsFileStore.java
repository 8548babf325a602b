/*
 * Stores crash-report events as UTF-8 text files in per-session directories laid out by an
 * EventWriter. It also lists stored report files and session ids. persistEvent encodes a report
 * and writes it under a counter-numbered name. It then trims that session's counted event files to
 * the maximum given by the settings provider. The static helpers read, write and delete files, and
 * the static block sets up shared filters, comparators and the charset.
 */
package crashlytics.store;

import app.dispatch.LayoutParamsBuilder;

import reports.Size2;

import android.util.Log;

import settings.SettingsProvider;

import firebase.installations.InstallationsHelper;

import serialization.EventSerializer;

import comparators.FileOrderComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashlyticsFileStore {

    public final EventWriter fileStore;

    public final SettingsProvider sessionStore;

    /**
     * Shared by all persistEvent calls on this instance; getAndIncrement gives concurrent callers
     * distinct numbers starting at 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final InstallationsHelper logger;

    public static final int MAX_FILES;

    public static final SessionFileFilter EVENT_FILTER;

    public static final FileOrderComparator TIMESTAMP_COMPARATOR;

    public static final EventSerializer EVENT_SERIALIZER;

    public static final Charset UTF8_CHARSET;

    /**
     * Each File.delete result is ignored, so a file that cannot be removed is skipped silently.
     */
    public static void deleteFiles(List files) {
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    /**
     * Bytes are collected first and decoded once at the end, so a multi-byte UTF-8 character split
     * across 8192-byte chunks still decodes whole; an empty file gives "".
     */
    public static String readFile(File file) throws IOException {
        int read;
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                read = fileInputStream.read(bArr);
                // FileInputStream.read returns -1 at end of stream, which ends the loop and builds
                // the string.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // FileOutputStream opens without append, so any existing content is replaced; the writer
        // is closed even if write fails.
        try (OutputStreamWriter fileOutputStream2 = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            fileOutputStream2.write(str);
        }
    }

    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList<>();
        EventWriter crashlyticsReportPersistence = fileStore;
        // Files from the two report directories are merged and sorted together by the shared
        // comparator.
        arrayList.addAll(EventWriter.safeList(((File) crashlyticsReportPersistence.primaryReportsDir).listFiles()));
        arrayList.addAll(EventWriter.safeList(((File) crashlyticsReportPersistence.secondaryReportsDir).listFiles()));
        Collections.sort(arrayList, TIMESTAMP_COMPARATOR);
        List listFiles = EventWriter.safeList(((File) crashlyticsReportPersistence.reportsDir).listFiles());
        // Files in reportsDir are sorted on their own and appended, so they always come after both
        // other directories in the result.
        Collections.sort(listFiles, TIMESTAMP_COMPARATOR);
        arrayList.addAll(listFiles);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        EventWriter crashlyticsReportPersistence = fileStore;
        // TreeSet sorts names and drops duplicates; descendingSet returns a reverse-ordered view,
        // so the greatest name comes first.
        return new TreeSet(EventWriter.safeList(((File) crashlyticsReportPersistence.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(Size2 crashlyticsReport, String str, boolean z) {
        EventWriter crashlyticsReportPersistence = fileStore;
        SettingsProvider settingsDataProvider = sessionStore;
        int i = settingsDataProvider.getSettings().sessionSettings.maxEvents;
        String str3 = EventSerializer.ENCODER.encode(crashlyticsReport);
        Object[] objArr = new Object[1];
        objArr[0] = eventCounter.getAndIncrement();
        Locale locale = Locale.US;
        // The counter is zero-padded to ten digits, e.g. 42 becomes "0000000042", so names sort in
        // numeric order as text.
        String counterText = String.format(locale, "%010d", objArr);
        // z decides whether "_" is passed as the last name piece; the type-1 filter below skips
        // names ending in "_", so such files are neither counted nor trimmed.
        String nn = LayoutParamsBuilder.concat("event", counterText, z ? "_" : "");
        try {
            writeFile(crashlyticsReportPersistence.getSessionFile(str, nn), str3);
        } catch (IOException e) {
            // A failed write is only logged; trimming below still runs for the session.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
        }
        SessionFileFilter sessionFileFilter = new SessionFileFilter(1);
        File sessionDir = new File((File) crashlyticsReportPersistence.sessionsDir, str);
        sessionDir.mkdirs();
        List<File> asList = EventWriter.safeList(sessionDir.listFiles(sessionFileFilter));
        Collections.sort(asList, new FileOrderComparator(5));
        // Files are deleted from the front of the sorted list until the count reaches the limit;
        // e.g. 10 files with a limit of 8 removes the first 2.
        int size = asList.size();
        // Drop the oldest event files beyond the per-session limit
        for (File file : asList) {
            if (size <= i) {
                return;
            }
            EventWriter.recursiveDelete(file);
            size--;
        }
    }

    public CrashlyticsFileStore(EventWriter eventWriter, SettingsProvider settingsProvider, InstallationsHelper installationsHelper) {
        fileStore = eventWriter;
        sessionStore = settingsProvider;
        logger = installationsHelper;
    }

    static {
        MAX_FILES = 15;
        SessionFileFilter sessionFileFilter = new SessionFileFilter(0);
        EVENT_FILTER = sessionFileFilter;
        TIMESTAMP_COMPARATOR = new FileOrderComparator(4);
        EventSerializer eventSerializer = new EventSerializer();
        EVENT_SERIALIZER = eventSerializer;
        Charset charset = Charset.forName("UTF-8");
        UTF8_CHARSET = charset;
    }
}
