// Stands in for the app's own backend: the API host (api/v1, api/v2, api/v3 and the legal pages),
// the discovery, partner-content and geolocation hosts, all on one port of 127.0.0.1. Point the
// app at it with the system property yana.api.baseUrl set to baseUrl(). JDK only.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Editions, categories, articles, regions and legal pages come from the data directory, read at
 * start; "{base}" in a data file becomes the base URL. What the app sends per user (header
 * Yana-deviceuserUid) is kept in memory. Images are plain generated PNGs under /img/; the video
 * teasers' clips are the files of the data directory's video/ folder, under /video/.
 */
public final class BackendServer {
    private static final String UID = "Yana-deviceuserUid";
    /** Key of deepLinks objects, fixed by the app's DeepLinks and DiscoverDeeplink adapters. */
    private static final String DEEP_LINK_KEY = "upday";
    private static final String STREAM_LINK = "newsapp://news.example/streamview?type=";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<String> editions;
    private final Map<String, Object> categories;
    private final List<Map<String, Object>> articles;
    private final List<Map<String, Object>> collections;
    private final Map<String, Object> discoverTitles;
    private final List<Map<String, Object>> regions;
    private final Map<String, String> legal = new TreeMap<>();
    private final Map<String, byte[]> videos = new TreeMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** What one app user has sent. Guarded by the instance's own lock. */
    private static final class User {
        String lang;
        Object interests;
        final Map<String, String> blocked = new LinkedHashMap<>();
        List<Object> regions = new ArrayList<>();
        Object gcm;
        String gcmContentType;
    }

    /** Ends a request with the given status and a small JSON error body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        editions = strings(map(read(dataDir.resolve("editions.json"))).get("editions"));
        categories = map(read(dataDir.resolve("categories.json")));
        Map<String, Object> a = map(read(dataDir.resolve("articles.json")));
        articles = maps(a.get("articles"));
        articles.sort(Comparator.comparing((Map<String, Object> m) -> str(m, "time")).reversed());
        collections = maps(a.get("collections"));
        discoverTitles = map(a.get("discover"));
        regions = maps(map(read(dataDir.resolve("regions.json"))).get("regions"));
        try (DirectoryStream<Path> d = Files.newDirectoryStream(dataDir.resolve("legal"), "*.html")) {
            for (Path p : d) legal.put(p.getFileName().toString(), Files.readString(p).replace("{base}", baseUrl));
        }
        try (DirectoryStream<Path> d = Files.newDirectoryStream(dataDir.resolve("video"), "*.mp4")) {
            for (Path p : d) videos.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port, Path dataDir) {
        try {
            BackendServer s = new BackendServer(port, dataDir);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println(start(port, data).baseUrl());
    }

    // ---- HTTP plumbing

    private Object read(Path p) throws IOException {
        return Json.parse(Files.readString(p).replace("{base}", baseUrl));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            // From the raw text: a path starting "//" would otherwise be read as an authority.
            String raw = ex.getRequestURI().toString();
            int qi = raw.indexOf('?');
            List<String> seg = new ArrayList<>();
            for (String s : (qi < 0 ? raw : raw.substring(0, qi)).replaceAll("/{2,}", "/").replaceAll("^/|/$", "").split("/")) {
                seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            Map<String, String> q = query(qi < 0 ? null : raw.substring(qi + 1));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object r = route(ex.getRequestMethod(), seg, q, body, ex);
            if (r == null) {
                status = 204;
                out = null;
            } else if (r instanceof byte[]) {
                out = (byte[]) r;
                type = seg.get(0).equals("video") ? "video/mp4" : "image/png";
            } else if (r instanceof String) {
                out = ((String) r).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = Json.write(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = Json.write(obj("message", f.getMessage(), "error", "E" + f.status)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // Unreadable JSON or numbers are the client's fault; anything else is the server's.
            status = e instanceof IllegalArgumentException ? 400 : 500;
            out = Json.write(obj("message", String.valueOf(e), "error", "E" + status)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (out == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** True if seg matches the pattern ("*" takes any one segment); captured segments go to args. */
    private static boolean is(List<String> seg, String pattern, List<String> args) {
        String[] p = pattern.split("/");
        if (p.length != seg.size()) return false;
        List<String> got = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) got.add(seg.get(i));
            else if (!p[i].equals(seg.get(i))) return false;
        }
        args.clear();
        args.addAll(got);
        return true;
    }

    // ---- Routes: literal segments before "*" at the same place

    private Object route(String method, List<String> seg, Map<String, String> q, String body, HttpExchange ex) {
        List<String> a = new ArrayList<>();
        String uidHeader = ex.getRequestHeaders().getFirst(UID);
        boolean get = method.equals("GET");
        if (get && is(seg, "img/*", a)) return png(a.get(0));
        if (get && is(seg, "pub/*", a)) return publisherPage(a.get(0));
        if (get && is(seg, "video/*", a)) {
            byte[] clip = videos.get(a.get(0));
            if (clip == null) throw new Fail(404, "no such video");
            return clip;
        }
        if (get && is(seg, "yana/*", a)) {
            String page = legal.get(a.get(0));
            if (page == null) throw new Fail(404, "no such page");
            return page;
        }
        if (method.equals("POST") && is(seg, "api/v2/login", a)) {
            String id = UUID.randomUUID().toString();
            User u = user(id);
            u.lang = edition(str(map(Json.parse(body)), "uiLanguage"));
            return userResponse(id, u);
        }
        if (get && is(seg, "api/v2/categories/version", a)) return obj("version", categories.get("version"));
        if (get && is(seg, "api/v2/editions", a)) return obj("editions", editions);
        if (get && is(seg, "api/v3/ntk/*", a)) {
            Set<String> types = Arrays.stream(q.getOrDefault("contentType", "text").split(","))
                    .map(String::trim).collect(Collectors.toSet());
            String lang = edition(a.get(0));
            return teasers(pick(m -> lang.equals(m.get("lang")) && isTopNews(m) && types.contains(str(m, "contentType"))));
        }
        // Every route below is asked for a user.
        if (uidHeader == null || uidHeader.isEmpty()) throw new Fail(401, "missing " + UID);
        User u = user(uidHeader);
        synchronized (u) {
            return userRoute(method, seg, q, body, ex, u, uidHeader);
        }
    }

    private Object userRoute(String method, List<String> seg, Map<String, String> q, String body,
                             HttpExchange ex, User u, String uid) {
        List<String> a = new ArrayList<>();
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT");
        if (u.lang == null) u.lang = edition(ex.getRequestHeaders().getFirst("yana-content-language"));
        // api/v1: user regions, recommendations; the discovery host's articles
        if (is(seg, "api/v1/user/regions", a)) {
            if (put) {
                u.regions = list(Json.parse(body));
                return null;
            }
            if (get) return obj("regions", u.regions);
        }
        if (get && is(seg, "api/v1/recommendations/articles", a)) {
            String lang = edition(q.get("targetMarket"));
            Predicate<Map<String, Object>> p = m -> lang.equals(m.get("lang")) && isStream(m) && !blocked(u, m);
            if ("false".equals(q.get("defaultCluster"))) p = p.and(m -> wanted(u, m));
            return obj("articles", pick(p).stream().limit(10).map(this::platformArticle).collect(Collectors.toList()));
        }
        if (get && is(seg, "api/v1/articles/*", a)) return discover(u, edition(a.get(0)), q);
        // api/v2: user, interests, regions, ctk streams, sources, static files, gcm, languages
        if (get && is(seg, "api/v2/user", a)) return userResponse(uid, u);
        if (post && is(seg, "api/v2/user/content_languages", a)) {
            List<String> langs = strings(map(Json.parse(body)).get("contentLanguages"));
            if (langs.isEmpty()) throw new Fail(400, "contentLanguages is empty");
            u.lang = edition(langs.get(0));
            return null;
        }
        if (is(seg, "api/v2/interests", a)) {
            if (get) return u.interests != null ? u.interests : obj("categories", categories.get("categories"));
            if (method.equals("PATCH")) {
                Map<String, Object> m = map(Json.parse(body));
                if (!(m.get("categories") instanceof List)) throw new Fail(400, "categories missing");
                u.interests = obj("categories", m.get("categories"));
                return null;
            }
        }
        if (get && is(seg, "api/v2/regions", a)) {
            String lang = edition(q.get("targetMarket"));
            return obj("regions", regions.stream().filter(r -> lang.equals(r.get("targetMarket")))
                    .map(BackendServer::region).collect(Collectors.toList()));
        }
        if (get && is(seg, "api/v2/regions/locations", a)) {
            List<Object> rs = regions.stream().filter(r -> u.lang.equals(r.get("targetMarket")))
                    .map(BackendServer::region).collect(Collectors.toList());
            return obj("regions", rs);
        }
        if (get && is(seg, "api/v2/regions/*", a)) {
            Map<String, Object> r = regions.stream().filter(x -> a.get(0).equals(x.get("id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "no such region"));
            return obj("regions", List.of(r));
        }
        if (get && is(seg, "api/v2/ctk/local/teasers", a)) {
            String lang = edition(q.get("edition")), loc = q.getOrDefault("locality", ""), tag = q.getOrDefault("tag", "");
            return page(q, u, m -> lang.equals(m.get("lang")) && inLocality(m, loc)
                    && (tag.isEmpty() || hasTag(m, tag)));
        }
        if (get && is(seg, "api/v2/ctk/articles/*", a)) return teaser(article(a.get(0)));
        if (get && is(seg, "api/v2/ctk/*/*", a)) {
            String lang = edition(a.get(1));
            Predicate<Map<String, Object>> p = m -> lang.equals(m.get("lang"));
            switch (a.get(0)) {
                case "collections": return page(q, u, p.and(m -> strings(m.get("collections")).contains(q.get("collection"))));
                case "categories": return page(q, u, p.and(m -> eq(m, "cat", q.get("category"))));
                case "subcategories": return page(q, u, p.and(m -> eq(m, "sub", q.get("subcategory"))));
                case "publishers": return page(q, u, p.and(m -> eq(m, "sourceId", q.get("publisher"))));
                case "tag": return page(q, u, p.and(m -> hasTag(m, q.getOrDefault("tag", ""))));
                default: throw new Fail(404, "no such stream");
            }
        }
        if (get && is(seg, "api/v2/articles/*", a)) return articleBody(article(a.get(0)));
        if (is(seg, "api/v2/sources", a)) {
            if (get) {
                return obj("sources", u.blocked.entrySet().stream()
                        .map(e -> obj("source", e.getKey(), "sourceName", e.getValue())).collect(Collectors.toList()));
            }
            if (post || put) {
                List<Map<String, Object>> items = maps(map(Json.parse(body)).get("sources"));
                if (put) u.blocked.clear();
                for (Map<String, Object> s : items) {
                    if (Boolean.TRUE.equals(s.get("blacklisted"))) u.blocked.put(str(s, "source"), str(s, "sourceName"));
                    else u.blocked.remove(str(s, "source"));
                }
                return null;
            }
        }
        if (get && is(seg, "api/v2/static_files", a)) {
            return obj("legal", legal.keySet().stream().filter(n -> n.startsWith("legal-"))
                    .map(n -> obj("language", n.substring(6, n.length() - 5), "url", "/yana/" + n))
                    .collect(Collectors.toList()));
        }
        if (post && is(seg, "api/v2/gcm/subscriptions", a)) {
            Map<String, Object> m = map(Json.parse(body));
            if (str(m, "instanceId") == null || str(m, "instanceIdToken") == null) throw new Fail(400, "instance id missing");
            u.gcm = m;
            u.gcmContentType = q.get("contentType");
            return null;
        }
        // Sign-in always fails with 401 in this stub, unlike the app's backend, which signs the
        // user in with Google.
        if (post && is(seg, "api/v2/auth/google", a)) throw new Fail(401, "sign-in is not served here");
        // api/v3: My News jobs, top news
        if (post && is(seg, "api/v3/teasers_jobs", a)) {
            List<Object> ts = pick(m -> u.lang.equals(m.get("lang")) && "wtk".equals(m.get("stream"))
                    && !blocked(u, m) && wanted(u, m)).stream().map(this::teaser).collect(Collectors.toList());
            Map<String, Object> r = obj("teasersJobId", UUID.randomUUID().toString(), "status", "success",
                    "estimateMs", 0L, "teasers", ts);
            if (q.containsKey("abTestName")) {
                long group = q.getOrDefault("abTestGroup", "0").matches("\\d+") ? Long.parseLong(q.get("abTestGroup")) : 0L;
                r.put("experiment", obj("name", q.get("abTestName"), "group", group));
            }
            return r;
        }
        if (get && is(seg, "api/v3/ntk/today/*", a)) {
            String lang = edition(a.get(0));
            Map<String, Object> ts = teasers(pick(m -> lang.equals(m.get("lang")) && isTopNews(m) && !blocked(u, m)));
            // The "All top news" stream view reads stream (ctk) teasers only.
            ((List<Map<String, Object>>) ts.get("teasers")).forEach(t -> t.put("streamType", "ctk"));
            return ts;
        }
        if (get && is(seg, "api/v3/ntk/*/*", a)) return teaser(article(a.get(1)));
        throw new Fail(404, "no route for " + method + " /" + String.join("/", seg));
    }

    // ---- Users, filters, paging

    private User user(String id) {
        return users.computeIfAbsent(id, k -> new User());
    }

    private Map<String, Object> userResponse(String id, User u) {
        return obj("userProfileId", id, "contentLanguages", List.of(u.lang));
    }

    /** The edition for a language code: itself, its part before '-', else the first edition. */
    private String edition(String code) {
        if (code == null) return editions.get(0);
        if (editions.contains(code)) return code;
        String head = code.split("[-_]")[0].toLowerCase();
        return editions.contains(head) ? head : editions.get(0);
    }

    private List<Map<String, Object>> pick(Predicate<Map<String, Object>> p) {
        return articles.stream().filter(p).collect(Collectors.toList());
    }

    private Map<String, Object> article(String id) {
        return articles.stream().filter(m -> id.equals(m.get("id"))).findFirst()
                .orElseThrow(() -> new Fail(404, "no such article"));
    }

    private static boolean isTopNews(Map<String, Object> m) {
        return "ntk".equals(m.get("stream")) || "breaking".equals(m.get("stream"));
    }

    private static boolean isStream(Map<String, Object> m) {
        return "ctk".equals(m.get("stream"));
    }

    private static boolean eq(Map<String, Object> m, String key, String value) {
        return value != null && value.equals(m.get(key));
    }

    private static boolean hasTag(Map<String, Object> m, String tag) {
        return strings(m.get("tags")).stream().anyMatch(t -> t.equalsIgnoreCase(tag));
    }

    private boolean inLocality(Map<String, Object> m, String locality) {
        String loc = str(m, "locality");
        if (loc == null || locality.isEmpty()) return false;
        return loc.equals(locality) || regions.stream().anyMatch(r -> loc.equals(r.get("id")) && locality.equals(r.get("parentId")));
    }

    private static boolean blocked(User u, Map<String, Object> m) {
        return u.blocked.containsKey(str(m, "sourceId"));
    }

    /** False if the user's interests give the article's category or subcategory a weight of 0. */
    private static boolean wanted(User u, Map<String, Object> m) {
        if (u.interests == null) return true;
        for (Map<String, Object> c : maps(map(u.interests).get("categories"))) {
            if (!eq(c, "id", str(m, "cat"))) continue;
            if (weight(c) <= 0) return false;
            for (Map<String, Object> s : maps(c.get("subCategories"))) {
                if (eq(s, "id", str(m, "sub")) && weight(s) <= 0) return false;
            }
        }
        return true;
    }

    private static double weight(Map<String, Object> m) {
        return m.get("weight") instanceof Number ? ((Number) m.get("weight")).doubleValue() : 0;
    }

    private static Set<String> csv(Map<String, String> q, String key) {
        return Arrays.stream(q.getOrDefault(key, "").split(",")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toCollection(HashSet::new));
    }

    /** One page of stream (ctk) articles, after the exclusions of the query and the user's blocked sources. */
    private Map<String, Object> page(Map<String, String> q, User u, Predicate<Map<String, Object>> p) {
        Set<String> xSources = csv(q, "excludedSources"), xCats = csv(q, "excludedCategories"),
                xSubs = csv(q, "excludedSubcategories");
        int page = Integer.parseInt(q.getOrDefault("page", "0"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "30"));
        if (page < 0 || size <= 0) throw new Fail(400, "bad page or pageSize");
        List<Map<String, Object>> all = pick(p.and(BackendServer::isStream).and(m -> !blocked(u, m)
                && !xSources.contains(str(m, "sourceId")) && !xCats.contains(str(m, "cat")) && !xSubs.contains(str(m, "sub"))));
        int from = Math.min(all.size(), page * size);
        return teasers(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- Response shapes

    private Map<String, Object> teasers(Collection<Map<String, Object>> list) {
        return obj("teasers", list.stream().map(this::teaser).collect(Collectors.toList()));
    }

    private Map<String, Object> teaser(Map<String, Object> m) {
        String id = str(m, "id");
        Map<String, Object> t = obj("id", id, "url", baseUrl + "pub/" + id + ".html", "source", m.get("source"),
                "sourceId", m.get("sourceId"), "imageUrl", baseUrl + "img/" + id + ".png",
                "contentType", m.getOrDefault("contentType", "text"), "streamType", m.get("stream"), "showImage", true,
                "kind", "article", "title", m.get("title"), "previewText", m.get("text"), "publishTime", m.get("time"),
                "category", obj("id", m.get("cat"), "subcategories", List.of(obj("id", m.get("sub"))),
                        "specialCategories", List.of()),
                "subcategories", List.of(m.get("sub")), "specialCategories", List.of(),
                "deduplicationIds", List.of(id), "nerTags", strings(m.get("tags")),
                "licensed", Boolean.TRUE.equals(m.get("licensed")));
        if (m.get("author") != null) t.put("author", m.get("author"));
        if (m.get("videoUrl") != null) {
            t.put("videoUrl", m.get("videoUrl"));
            t.put("videoThumbnailUrl", t.get("imageUrl"));
            t.put("duration", m.get("duration"));
        }
        return t;
    }

    private Map<String, Object> category(Map<String, Object> m) {
        return obj("id", m.get("cat"), "subcategories", List.of(m.get("sub")), "specialCategories", List.of());
    }

    private Map<String, Object> platformArticle(Map<String, Object> m) {
        Map<String, Object> t = teaser(m);
        return obj("id", t.get("id"), "source", t.get("source"), "sourceDomain", "127.0.0.1",
                "previewText", t.get("previewText"), "title", t.get("title"), "url", t.get("url"),
                "category", category(m), "nerTags", t.get("nerTags"), "imageUrl", t.get("imageUrl"),
                "deepLinks", obj(DEEP_LINK_KEY, STREAM_LINK + "category&id=" + m.get("cat")),
                "contentType", t.get("contentType"), "publishTime", t.get("publishTime"));
    }

    private Map<String, Object> discoverTeaser(Map<String, Object> m, boolean big) {
        Map<String, Object> t = teaser(m);
        return obj("id", t.get("id"), "size", big ? "big" : "small", "title", t.get("title"), "url", t.get("url"),
                "source", t.get("source"), "sourceId", t.get("sourceId"), "previewText", t.get("previewText"),
                "category", category(m), "streamType", t.get("streamType"), "nerTags", t.get("nerTags"),
                "imageUrl", t.get("imageUrl"), "contentType", t.get("contentType"), "publishTime", t.get("publishTime"));
    }

    private Map<String, Object> section(String type, String title, List<Map<String, Object>> list, String link) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) items.add(discoverTeaser(list.get(i), i == 0));
        return obj("sectionType", type, "title", title, "articles", items,
                "deepLinks", obj(DEEP_LINK_KEY, link + "&title=" + URLEncoder.encode(title, StandardCharsets.UTF_8)));
    }

    /** Sections: recommended, one per collection (or just the asked one), and the most used tag. */
    private Map<String, Object> discover(User u, String lang, Map<String, String> q) {
        String skip = q.getOrDefault("articleId", ""), wanted = q.getOrDefault("collection", "");
        Predicate<Map<String, Object>> base = m -> lang.equals(m.get("lang")) && isStream(m)
                && !blocked(u, m) && !skip.equals(m.get("id"));
        List<Object> sections = new ArrayList<>();
        List<Map<String, Object>> rec = pick(base.and(m -> wanted(u, m)));
        if (!rec.isEmpty()) {
            sections.add(section("recommended", str(map(discoverTitles.get("recommended")), lang),
                    rec.subList(0, Math.min(4, rec.size())), STREAM_LINK + "recommended"));
        }
        for (Map<String, Object> c : collections) {
            String id = str(c, "id");
            if (!wanted.isEmpty() && !wanted.equals(id)) continue;
            List<Map<String, Object>> in = pick(base.and(m -> strings(m.get("collections")).contains(id)));
            if (!in.isEmpty()) sections.add(section("custom_collections", str(map(c.get("title")), lang), in,
                    STREAM_LINK + "collection&content=" + id));
        }
        Map<String, Long> counts = pick(base).stream().flatMap(m -> strings(m.get("tags")).stream())
                .collect(Collectors.groupingBy(t -> t, TreeMap::new, Collectors.counting()));
        counts.entrySet().stream().max(Map.Entry.comparingByValue()).ifPresent(top -> sections.add(
                section("trending_keywords", str(map(discoverTitles.get("trending_keywords")), lang) + ": " + top.getKey(),
                        pick(base.and(m -> hasTag(m, top.getKey()))), STREAM_LINK + "topic&content=" + URLEncoder.encode(top.getKey(), StandardCharsets.UTF_8))));
        return obj("discover", sections);
    }

    private Map<String, Object> articleBody(Map<String, Object> m) {
        if (!Boolean.TRUE.equals(m.get("licensed"))) throw new Fail(404, "not a partner article");
        List<Object> contents = new ArrayList<>();
        List<String> body = strings(m.get("body"));
        for (int i = 0; i < body.size(); i++) {
            contents.add(obj("type", "TEXT", "content", body.get(i)));
            if (i == 0) contents.add(obj("type", "ADVERTISEMENT"));
        }
        String logo = baseUrl + "img/logo-" + m.get("sourceId");
        return obj("contents", contents, "imageUrl", baseUrl + "img/" + m.get("id") + ".png", "id", m.get("id"),
                "publisherUrl", baseUrl + "pub/" + m.get("id") + ".html",
                "logoUrl", obj("lightMode", logo + ".png", "darkMode", logo + "-dark.png"));
    }

    private static Map<String, Object> region(Map<String, Object> r) {
        Map<String, Object> o = obj("id", r.get("id"), "name", r.get("name"));
        if (r.get("parentId") != null) o.put("parentId", r.get("parentId"));
        if (r.get("tag") != null) o.put("tag", r.get("tag"));
        return o;
    }

    private String publisherPage(String file) {
        Map<String, Object> m = article(file.replaceAll("\\.html$", ""));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(str(m, "title"))).append("</title></head><body><h1>").append(esc(str(m, "title")))
                .append("</h1><p><em>").append(esc(str(m, "source"))).append("</em></p><p>")
                .append(esc(str(m, "text"))).append("</p>");
        for (String p : strings(m.get("body"))) b.append("<p>").append(esc(p)).append("</p>");
        return b.append("</body></html>").toString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain 160x90 PNG of one colour picked from the name, written without AWT. */
    private static byte[] png(String name) {
        int w = 160, h = 90, c = name.hashCode();
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + 3 * w);
            raw[i] = x == 0 ? 0 : (byte) (120 + ((c >> (7 * ((x - 1) % 3))) & 0x7f));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- Small JSON helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        if (!(o instanceof Map)) throw new Fail(400, "JSON object expected");
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        if (!(o instanceof List)) throw new Fail(400, "JSON array expected");
        return (List<Object>) o;
    }

    private static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> r = new ArrayList<>();
        if (o != null) for (Object e : list(o)) r.add(map(e));
        return r;
    }

    private static List<String> strings(Object o) {
        List<String> r = new ArrayList<>();
        if (o != null) for (Object e : list(o)) r.add(String.valueOf(e));
        return r;
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v.toString();
    }
}
