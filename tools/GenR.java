/*
 * Reads the app's symbol table once into a type-to-name-to-value map and uses it as the only
 * source of ids. It then collects every type-name pair that the Kotlin and Java sources reference,
 * and builds a wanted set for each package argument. Each package gets one R.java that contains
 * only the app's entries found in its wanted set.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R classes of the library and module packages from the app's symbol table (aapt's R.txt), the way
 * the Android build does: a library's R holds the symbols of its own R.txt, a module package's R the symbols that
 * the sources name (R.type.name). All take the app's ids, so every R agrees.
 * Usage: java tools/GenR.java APP_R_TXT OUT_DIR SOURCE_DIRS(:-separated) PKG=R_TXT|PKG=@sources ...
 */
public class GenR {
    public static void main(String[] args) throws IOException {
        // Only the names of a library's own R.txt are used further down, never its values, so a
        // library whose ids differ from the app's still gets the app's ids.
        Map<String, Map<String, String>> app = read(Paths.get(args[0]));
        Path out = Paths.get(args[1]);
        Set<String> named = new LinkedHashSet<>();
        // A match such as R.string.title records "string title". A qualified reference like
        // com.example.R.id.x also matches, because the dot before R counts as a word boundary.
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        for (String dir : args[2].split(":")) {
            // A listed directory that does not exist is skipped without error.
            if (!Files.isDirectory(Paths.get(dir))) continue;
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                // Casting the method reference to Iterable lets the stream run in a plain for
                // loop. An IOException from readString therefore leaves main directly instead of
                // needing handling inside a lambda.
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))::iterator) {
                    Matcher m = ref.matcher(Files.readString(f));
                    while (m.find()) named.add(m.group(1) + " " + m.group(2));
                }
            }
        }
        // The TreeMap writes packages in sorted order. A package named twice merges both sources
        // into one wanted set through computeIfAbsent.
        Map<String, Set<String>> packages = new TreeMap<>();
        for (int i = 3; i < args.length; i++) {
            // Each argument is split at its first '=', so a package name cannot contain '=' but
            // the path after it can.
            String pkg = args[i].substring(0, args[i].indexOf('='));
            String src = args[i].substring(args[i].indexOf('=') + 1);
            Set<String> wanted = packages.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            if (src.equals("@sources")) {
                wanted.addAll(named);
            } else {
                read(Paths.get(src)).forEach((type, names) -> names.keySet().forEach(n -> wanted.add(type + " " + n)));
            }
        }
        for (Map.Entry<String, Set<String>> entry : packages.entrySet()) {
            String pkg = entry.getKey();
            Set<String> wanted = entry.getValue();
            StringBuilder java = new StringBuilder("/* Written by tools/GenR.java from the app's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
            // Types follow the app map's sorted order and fields follow the app's line order. A
            // type with no wanted names produces no nested class.
            app.forEach((type, values) -> {
                StringBuilder fields = new StringBuilder();
                values.forEach((name, value) -> {
                    if (wanted.contains(type + " " + name)) {
                        // An array value such as "{ 0x7f010000, 0x7f010001 }" becomes an int[]
                        // field whose initializer is that text unchanged.
                        fields.append("    public static final ").append(value.startsWith("{") ? "int[] " : "int ")
                            .append(name).append(" = ").append(value).append(";\n");
                    }
                });
                if (fields.length() > 0) {
                    java.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n");
                }
            });
            java.append("}\n");
            // For example, package com.example.lib is written to OUT_DIR/com/example/lib/R.java,
            // replacing any earlier file.
            Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
    }

    /** type -> name -> value ("0x7f..." or "{ 0x.., .. }") */
    static Map<String, Map<String, String>> read(Path rtxt) throws IOException {
        Map<String, Map<String, String>> out = new TreeMap<>();
        List<String> lines = Files.readAllLines(rtxt);
        for (String line : lines) {
            // A line "int string title 0x7f0e0001" splits into int, string, title and 0x7f0e0001.
            // The limit of four keeps the spaces of an array value inside p[3]. A repeated type
            // and name keeps the later value.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            out.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[3].trim());
        }
        return out;
    }
}
