// Stand-in for the real backend (https://api.backend.example/): a small replacement server that keeps
// everything in memory and serves the paths of the app's Retrofit interfaces (AccountApi, AppDataApi,
// TripsApi, RadarApi, SearchApi, NordeLorApi, RecommendationApi, BackendStatusApi, EventsApi,
// NotificationsApi) plus the pre-signed photo uploads. Recognition results are a plain stand-in computed
// from the uploaded image bytes; SMS codes are written to the log in place of an SMS service.
// Usage: java BackendStub [port] [data file]   (port also from env BACKEND_PORT, default 8089)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class BackendStub {
    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern pattern, List<String> vars, boolean open, Handler handler) {}
    record Raw(String type, byte[] data) {}

    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String code) { super(code); this.status = status; }
    }

    static final class Req {
        String method, path, base;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        com.sun.net.httpserver.Headers headers;
        byte[] body;
        Map<String, Object> account;

        String q(String k) { List<String> v = query.get(k); return v == null ? null : v.get(0); }
        String v(String k) { return vars.get(k); }
        String owner() { return ownerOf(account); }

        Map<String, Object> body() {
            try {
                if (Json.parse(new String(body, UTF_8)) instanceof Map<?, ?> mp) return (Map<String, Object>) mp;
            } catch (RuntimeException ignored) { }
            throw new ApiError(400, "INVALID_REQUEST_BODY");
        }
    }

    static final String NOT_SELECTED = "<NOT_SELECTED>";
    static final List<Route> routes = new ArrayList<>();
    static final List<String[]> data = new ArrayList<>();
    static final Map<String, Map<String, Object>> accounts = new HashMap<>(), users = new HashMap<>(), pending = new HashMap<>(),
            trips = new LinkedHashMap<>(), pois = new LinkedHashMap<>(), images = new HashMap<>(), recommendations = new HashMap<>();
    static final Map<String, String> jwts = new HashMap<>(), regTokens = new HashMap<>();
    /** The sign-in service's server (stand-in): what the sign-in SDK stand-in keeps there, by "store/key" (PUT/GET signin/{store}/{key}). */
    static final Map<String, Object> signInServer = new HashMap<>();
    static final Set<String> deleted = new HashSet<>();
    static final List<Map<String, Object>> notifications = new ArrayList<>(), audit = new ArrayList<>(), events = new ArrayList<>();
    static final Random random = new SecureRandom();
    static final String secret = UUID.randomUUID().toString();
    static int port;
    static volatile boolean offline;
    /** The oldest app version allowed, as the operator last set it (PUT status/appUpdate); else data.txt's. */
    static volatile String oldestAllowedVersion;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        port = Integer.parseInt(args.length > 0 ? args[0] : Objects.requireNonNullElse(System.getenv("BACKEND_PORT"), "8089"));
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/backend/data.txt"), UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) data.add(line.split("\\|", -1));
        }
        routes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStub::serve);
        server.start();
        log("stand-in backend listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- plumbing

    static void log(String message) { System.out.println(Instant.now() + " [backend] " + message); }

    static void on(String method, String path, boolean open, Handler handler) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) vars.add(m.group(1));
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)").replaceAll("/$", "")), vars, open, handler));
    }

    static void serve(HttpExchange x) throws IOException {
        Req r = new Req();
        int status = 200;
        Object out;
        try {
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            r.headers = x.getRequestHeaders();
            r.base = "http://" + Objects.requireNonNullElse(r.headers.getFirst("Host"), "127.0.0.1:" + port) + "/";
            r.body = x.getRequestBody().readAllBytes();
            String rawQuery = x.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!candidate.method.equals(r.method)) continue;
                route = candidate;
                for (int i = 0; i < candidate.vars.size(); i++) r.vars.put(candidate.vars.get(i), decode(m.group(i + 1)));
                break;
            }
            if (route == null) throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED") : new ApiError(404, "NOT_FOUND");
            if (offline && !r.path.equals("status/offline")) throw new ApiError(503, "BACKEND_OFFLINE");
            authenticate(r, route.open);
            out = route.handler.handle(r);
        } catch (ApiError e) {
            status = e.status;
            out = map("errorCode", e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = map("errorCode", "INTERNAL_ERROR", "message", String.valueOf(e));
            e.printStackTrace();
        }
        byte[] bytes = out instanceof Raw raw ? raw.data : out == null ? new byte[0] : Json.write(out).getBytes(UTF_8);
        if (out != null) x.getResponseHeaders().set("Content-Type", out instanceof Raw raw ? raw.type : "application/json; charset=utf-8");
        log(r.method + " /" + r.path + " -> " + status + (status >= 400 ? " " + Json.write(out) : ""));
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) x.getResponseBody().write(bytes);
        x.close();
    }

    static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    /** x-authorization carries the account uuid, Authorization "Bearer jwt" the signed-in user; a dead one gives ACCOUNTS_ATH, which logs the app out. */
    static void authenticate(Req r, boolean open) {
        String token = r.headers.getFirst("x-authorization");
        r.account = token == null ? null : accounts.get(token);
        if (open) return;
        if (token == null || token.isBlank()) throw new ApiError(401, "UNAUTHORIZED");
        String jwt = bearer(r);
        if (r.account == null || jwt != null && !jwts.containsKey(jwt)) throw new ApiError(401, "ACCOUNTS_ATH");
    }

    static String bearer(Req r) {
        String h = r.headers.getFirst("Authorization");
        return h == null || h.isBlank() ? null : h.replaceFirst("^Bearer ", "");
    }

    static String ownerOf(Map<String, Object> account) {
        return account == null ? null : (String) Objects.requireNonNullElse(account.get("_uid"), account.get("uuid"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> m(Object o) { return (Map<String, Object>) o; }
    static List<Object> l(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }
    static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? null : v.toString(); }
    static long now() { return System.currentTimeMillis(); }

    static String need(Map<String, Object> m, String k) {
        String v = str(m, k);
        if (v == null || v.isBlank()) throw new ApiError(400, "MISSING_" + k.toUpperCase(Locale.ROOT));
        return v;
    }

    static long lq(Req r, String k, long def) {
        String v = r.q(k);
        try { return v == null || v.isEmpty() ? def : Long.parseLong(v); } catch (NumberFormatException e) { throw new ApiError(400, "INVALID_" + k.toUpperCase(Locale.ROOT)); }
    }

    static double dq(Req r, String k) {
        try { return Double.parseDouble(Objects.requireNonNull(r.q(k))); } catch (RuntimeException e) { throw new ApiError(400, "INVALID_" + k.toUpperCase(Locale.ROOT)); }
    }

    static List<String> qs(Req r, String k) {
        return r.query.getOrDefault(k, List.of()).stream().flatMap(v -> Arrays.stream(v.split(","))).filter(v -> !v.isBlank()).toList();
    }

    static <T> List<T> slice(List<T> list, long from, long size) {
        int start = (int) Math.min(Math.max(0, from), list.size());
        return new ArrayList<>(list.subList(start, (int) Math.min(list.size(), start + size)));
    }

    static byte[] sha256(byte[] bytes) {
        try { return MessageDigest.getInstance("SHA-256").digest(bytes); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String sha(String s) { return HexFormat.of().formatHex(sha256(s.getBytes(UTF_8))); }

    static Raw html(String title, String text) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;"), b = text.replace("&", "&amp;").replace("<", "&lt;");
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t
                + "</title></head><body><h1>" + t + "</h1><p>" + b + "</p></body></html>").getBytes(UTF_8));
    }

    // ---------------------------------------------------------------- data file

    /** The settings' appUpdate: the store and the oldest allowed version (data.txt's appUpdate line, or the operator's). */
    static Map<String, Object> appUpdate() {
        String[] u = rows("appUpdate").findFirst().orElseThrow();
        String[] v = Objects.requireNonNullElse(oldestAllowedVersion, u[2]).split("\\.");
        return map("storeType", u[1], "oldestAllowedVersion",
                map("major", Integer.parseInt(v[0]), "minor", Integer.parseInt(v[1]), "patch", Integer.parseInt(v[2])));
    }

    static Stream<String[]> rows(String kind) { return data.stream().filter(d -> d[0].equals(kind)); }

    static String[] find(String kind, int column, String key) {
        return rows(kind).filter(d -> d[column].equalsIgnoreCase(String.valueOf(key))).findFirst().orElse(null);
    }

    static String[] country(String code) {
        String[] c = find("country", 1, code);
        if (c == null) throw new ApiError(404, "COUNTRY_NOT_SUPPORTED");
        return c;
    }

    static boolean listed(String list, String value) { return list.equals("*") || Arrays.asList(list.split(",")).contains(value); }

    static List<Object> subdivisions(String[] c) {
        return c[6].isEmpty() ? List.of() : Arrays.stream(c[6].split(",")).map(s -> (Object) map("name", s.split(":", 2)[1], "code", s.split(":", 2)[0])).toList();
    }

    static List<Object> crops(String countryCode, String component) {
        return rows("crop").filter(c -> listed(c[3], countryCode) && (component == null || listed(c[4], component)))
                .map(c -> (Object) map("name", c[2], "code", c[1], "preselected", Boolean.parseBoolean(c[5]), "imageUrl", "")).toList();
    }

    /** EPPO codes of a category; with a crop, those of that crop (all of the category when none fits). */
    static List<String[]> candidates(String category, String crop, boolean strict) {
        List<String[]> all = rows("eppo").filter(e -> e[1].equals(category)).toList();
        List<String[]> forCrop = all.stream().filter(e -> crop == null || listed(e[5], crop)).toList();
        return forCrop.isEmpty() && !strict ? all : forCrop;
    }

    static Map<String, Object> consents(Req r, String countryCode, Map<String, Object> account) {
        country(countryCode);
        String lang = Objects.requireNonNullElse(r.headers.getFirst("Accept-Language"), "en").replaceAll("[-_,;].*", "");
        List<Object> out = new ArrayList<>();
        for (String[] k : rows("consent").toList()) {
            Map<String, Object> d = account == null ? null : m(decisions(account).get(k[2]));
            out.add(map("type", k[1], "name", k[2], "version", k[3], "country", countryCode.toUpperCase(Locale.ROOT), "language", lang,
                    "checksum", sha(String.join("|", k)).substring(0, 16), "displayName", k[9], "displayDescription", Base64.getEncoder().encodeToString(k[10].getBytes(UTF_8)), // the app decodes it
                    "contentType", "LINK", "content", Base64.getEncoder().encodeToString((r.base + "cms/pages/" + countryCode.toUpperCase(Locale.ROOT) + "/" + k[11]).getBytes(UTF_8)),
                    "required", Boolean.parseBoolean(k[4]), "checkable", Boolean.parseBoolean(k[5]), "libraryRequired", Boolean.parseBoolean(k[6]),
                    "defaultValue", Boolean.parseBoolean(k[7]), "enabled", true, "priority", Long.parseLong(k[8]),
                    "userAccepted", d == null ? Boolean.parseBoolean(k[7]) : d.get("userAccepted"),
                    "userDeviceDate", d == null ? 0L : d.get("userDeviceDate"), "serverDecisionDate", d == null ? 0L : d.get("_at")));
        }
        return map("consents", out);
    }

    static Map<String, Object> decisions(Map<String, Object> account) {
        return m(account.computeIfAbsent("_consents", k -> new LinkedHashMap<String, Object>()));
    }

    // ---------------------------------------------------------------- accounts and users

    static Map<String, Object> user(String uid) {
        return users.computeIfAbsent(uid, u -> map("firstName", null, "lastName", null, "email", null, "phone", null,
                "providers", new ArrayList<>(List.of(map("name", "site"))), "emailVerified", false, "_uid", u));
    }

    /** The user's personal data; a sign-in service account's names, address, providers and verification are read from its server by UID, as the real backend does. */
    static Map<String, Object> personalData(String uid) {
        Map<String, Object> u = new LinkedHashMap<>(user(uid));
        signInServer.values().stream().filter(a -> a instanceof Map<?, ?> && uid.equals(m(a).get("UID"))).findFirst().ifPresent(a -> {
            Map<String, Object> profile = m(m(a).get("profile"));
            for (String k : List.of("firstName", "lastName", "email")) u.put(k, profile.get(k));
            u.put("providers", Arrays.stream(str(m(a), "socialProviders").split(",")).map(p -> map("name", p)).toList());
            u.put("emailVerified", Boolean.TRUE.equals(m(a).get("isVerified")) || Boolean.TRUE.equals(u.get("emailVerified")));
        });
        return u;
    }

    /** Signs the device account in as the user; what it made while anonymous passes to the user. */
    static String signIn(Req r, String uid) {
        Map<String, Object> a = r.account;
        if (a.get("_uid") == null) {
            Object from = a.get("uuid");
            List<Map<String, Object>> moved = trips.values().stream().filter(t -> from.equals(t.get("_owner"))).toList();
            Stream.of(trips.values(), pois.values(), notifications, audit, events).flatMap(Collection::stream)
                    .filter(x -> from.equals(x.get("_owner"))).forEach(x -> x.put("_owner", uid));
            a.put("_uid", uid);
            moved.forEach(t -> audit(r, "NOT_DELETED_TRIP_ACCOUNT_ASSIGNED", str(t, "uuid"), null, t.get("modifiedAt")));
        }
        // settings belong to the user: a device that signs in without its own takes them from the user's other account
        if (Objects.toString(a.get("countryCode"), "").isBlank()) accounts.values().stream().filter(o -> uid.equals(o.get("_uid")) && !Objects.toString(o.get("countryCode"), "").isBlank()).findFirst()
                .ifPresent(o -> { for (String k : List.of("countryCode", "subdivisionCode", "_cropTypes", "_profession")) a.put(k, o.get(k)); });
        a.put("_uid", uid);
        // The token returned as jwt is the text "stub." followed by a random UUID, not a JWT made
        // of a base64url header, payload and signature, so it carries no claims. authenticate
        // accepts it only while it is a key in jwts, and the account DELETE route removes the
        // caller's bearer token from there.
        String jwt = "stub." + UUID.randomUUID();
        jwts.put(jwt, uid);
        log("account " + a.get("uuid") + " signed in as user " + uid);
        return jwt;
    }

    static String phone(Map<String, Object> b) {
        String p = need(b, "phone").replaceAll("[\\s()-]", "");
        if (!p.matches("\\+?\\d{6,15}")) throw new ApiError(400, "ACCOUNTS_PHONE_PHONE_NUMBER_INCORRECT");
        return p;
    }

    static Map<String, Object> sendCode(Map<String, Object> p) {
        String code = String.format("%04d", random.nextInt(10_000)); // the app's code screen takes four digits
        p.put("_code", code);
        p.put("_sent", now());
        p.put("_tries", 0);
        p.put("_sends", (int) p.getOrDefault("_sends", 0) + 1);
        log("SMS to " + p.get("_phone") + ": your verification code is " + code);
        return map("token", p.get("_token"), "resendAgainSec", 30, "attemptCount", p.get("_sends"), "expirationSec", 300);
    }

    static Map<String, Object> startPhone(String kind, String phone, Map<String, Object> b) {
        String token = UUID.randomUUID().toString();
        Map<String, Object> p = map("_token", token, "_kind", kind, "_phone", phone, "_first", b.get("firstName"), "_last", b.get("lastName"));
        pending.put(token, p);
        return sendCode(p);
    }

    static Optional<Map<String, Object>> userWithPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.get("phone"))).findFirst();
    }

    // ---------------------------------------------------------------- trips, POIs, images

    static ApiError missing(String kind, String uuid) {
        return new ApiError(404, kind + (deleted.contains(uuid) ? "_DELETED" : "_NOT_FOUND"));
    }

    static Map<String, Object> owned(Map<String, Map<String, Object>> store, String kind, Req r, String uuid) {
        Map<String, Object> x = store.get(uuid);
        if (x == null || !x.get("_owner").equals(r.owner())) throw missing(kind, uuid);
        return x;
    }

    static Map<String, Object> poiOut(Map<String, Object> p, String owner) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.put("isOwner", p.get("_owner").equals(owner));
        return out;
    }

    static void audit(Req r, String type, String uuid, String parent, Object modifiedAt) {
        audit.add(map("eventType", type, "resourceUuid", uuid, "updatedAt", now(), "parentResourceUuid", parent, "modifiedAt", modifiedAt,
                "deviceUuid", r.account.get("uuid"), "accountUid", r.account.get("_uid"), "_owner", r.owner()));
    }

    static void dropPoi(Req r, Map<String, Object> p) {
        String id = str(p, "uuid");
        pois.remove(id);
        deleted.add(id);
        l(p.get("imageList")).forEach(i -> images.remove(str(m(i), "uuid")));
        audit(r, "IMAGE_PACKAGE_DELETED", id, str(p, "tripUuid"), p.get("modifiedAt"));
    }

    static String uploadUrl(Req r, String uuid) {
        long expires = now() + 15 * 60_000;
        return r.base + "upload/" + uuid + "?expires=" + expires + "&signature=" + sha(uuid + ":" + expires + ":" + secret).substring(0, 32);
    }

    static Map<String, Object> imageOut(Map<String, Object> i) {
        return map("gpsLatitude", i.get("gpsLatitude"), "gpsLongitude", i.get("gpsLongitude"), "captureTimestamp", i.get("captureTimestamp"),
                "originalFilename", i.get("originalFilename"), "mimeType", i.get("mimeType"), "favourite", i.get("favourite"),
                "uuid", i.get("uuid"), "imageUploadUrl", i.get("imageUploadUrl"), "imageDownloadUrl", i.get("imageDownloadUrl"));
    }

    static Map<String, Object> results(Map<String, Object> poi) {
        if (poi.get("results") == null) throw new ApiError(409, "POI_RESULTS_NOT_READY");
        return m(poi.get("results"));
    }

    static long groupId(Object o) { return ((Number) m(o).get("groupId")).longValue(); }

    static Map<String, Object> suggestion(String code, long group, String type, Object probability, Object count, Object rank, boolean selected) {
        String[] e = find("eppo", 2, code);
        return map("eppoCode", code, "count", count, "rank", rank, "probability", probability, "latinName", e == null ? null : e[3],
                "localName", e == null ? null : e[4], "imageUrl", null, "relevant", true, "selected", selected, "type", type,
                "level", code.startsWith("1") ? "GENUS" : "SPECIES", "groupId", group);
    }

    /** Selects value among the suggestions of a group (all groups when null); a code not offered becomes a personalized suggestion. */
    static void select(Map<String, Object> results, Long group, String value) {
        boolean found = false;
        for (Object o : l(results.get("suggestions"))) {
            if (group != null && groupId(o) != group) continue;
            boolean selected = value.equals(m(o).get("eppoCode"));
            m(o).put("selected", selected);
            found |= selected;
        }
        if (!found && !value.equals(NOT_SELECTED)) l(results.get("suggestions")).add(suggestion(value, group == null ? 1 : group, "PERSONALIZED", null, null, null, true));
    }

    static Map<String, Object> position(Map<String, Object> results, long group) {
        return l(results.get("suggestionGroupPositions")).stream().map(BackendStub::m).filter(p -> groupId(p) == group).findFirst()
                .orElseThrow(() -> new ApiError(404, "SUGGESTION_GROUP_NOT_FOUND"));
    }

    // ---------------------------------------------------------------- recognition stand-in

    /** Mean luminance 0..1 of a decodable image, else the mean byte value. */
    static double brightness(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null) {
                double sum = 0;
                int n = 0;
                for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 64)) {
                    for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 64), n++) {
                        int rgb = img.getRGB(x, y);
                        sum += (0.299 * (rgb >> 16 & 255) + 0.587 * (rgb >> 8 & 255) + 0.114 * (rgb & 255)) / 255;
                    }
                }
                return sum / n;
            }
        } catch (IOException ignored) { }
        double sum = 0;
        for (byte b : bytes) sum += b & 255;
        return bytes.length == 0 ? 0 : sum / bytes.length / 255;
    }

    /** Whether a plant can be in the photo: some pixel is clearly green (a photo that can't be decoded can't tell, so it may). */
    static boolean showsPlant(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return true;
            for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 64)) {
                for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 64)) {
                    int rgb = img.getRGB(x, y);
                    if ((rgb >> 8 & 255) - Math.max(rgb >> 16 & 255, rgb & 255) >= 16) return true;
                }
            }
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    static Object round(double v) { return Math.round(v * 1000) / 1000.0; }
    static Map<String, Object> description(String key, String unit, double value) { return map("key", key, "unit", unit, "value", String.format(Locale.ROOT, "%.1f", value)); }

    /** Stand-in for the server's recognition: picks EPPO codes, confidences, counts and boxes from the hash and brightness of the uploaded photos. */
    static void recognize(Map<String, Object> poi) {
        List<Map<String, Object>> imgs = l(poi.get("imageList")).stream().map(BackendStub::m).toList();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        double light = 0;
        for (Map<String, Object> i : imgs) {
            byte[] b = (byte[]) i.get("_bytes");
            all.writeBytes(b);
            light += brightness(b) / imgs.size();
        }
        byte[] h = sha256(all.toByteArray());
        String comp = str(poi, "algorithmType");
        String[] component = find("component", 1, comp);
        String category = component == null ? "-" : component[2];
        // weeds and diseases are found on plants: a photo with no plant in it (bare soil, a grey sheet) recognises nothing
        List<String[]> cands = !List.of("WEED", "DISEASE").contains(category) || imgs.stream().anyMatch(i -> showsPlant((byte[]) i.get("_bytes"))) ? candidates(category, (String) l(poi.get("cropCodes")).stream().findFirst().orElse(null), false) : List.of();
        boolean insects = category.equals("INSECT"), multi = "MULTI_WEED_IDENTIFICATION".equals(comp);
        int groups = cands.isEmpty() ? 0 : multi ? 1 + (h[0] & 255) % 3 : insects ? 1 + (h[0] & 255) % Math.min(4, cands.size()) : 1;
        List<Object> suggestions = new ArrayList<>(), positions = new ArrayList<>(), objects = new ArrayList<>(), descriptions = new ArrayList<>();
        // a pheromone trap's insects are counted as the app counts them: one detection (its own group and box) for each insect
        boolean pheromone = "PHEROMONE_TRAP".equals(comp);
        for (int g = 0, group = 1; g < groups; g++) {
            double confidence = 0.5 + 0.45 * (h[8 + g] & 255) / 255;
            double[] probabilities = {confidence, (1 - confidence) * 0.65, (1 - confidence) * 0.25}; // the app shows them as percentages
            int first = insects ? (h[1] & 255) + g : h[1 + g] & 255;
            Object count = insects ? (Object) (long) (1 + ((h[16 + g] & 255) + (int) (light * 50)) % 40) : multi ? (Object) (long) (1 + (h[16 + g] & 255) % 12) : null;
            for (long insect = 0; insect < (pheromone ? (long) count : 1); insect++, group++) {
                List<Object> objectSuggestions = new ArrayList<>();
                for (int k = 0; k < (insects ? 1 : Math.min(3, cands.size())); k++) {
                    String code = cands.get((first + k) % cands.size())[2];
                    suggestions.add(suggestion(code, group, "ORIGINAL", round(100 * probabilities[k]), pheromone ? (Object) 1L : count, (long) k + 1, false));
                    objectSuggestions.add(map("eppoCode", code, "probability", round(100 * probabilities[k]), "selected", false, "type", "ORIGINAL"));
                }
                double w = pheromone ? 0.05 : 0.1 + 0.3 * (h[20 + g] & 255) / 255, ht = pheromone ? 0.05 : 0.1 + 0.3 * (h[24 + g] & 255) / 255;
                Object x = round((1 - w) * (((h[28 + g] & 255) + 37 * insect) % 256) / 255), y = round((1 - ht) * (((h[12 + g] & 255) + 91 * insect) % 256) / 255);
                if (multi) positions.add(map("groupId", (long) group, "height", round(ht), "width", round(w), "x", x, "y", y, "mobileId", null));
                objects.add(map("statusCode", "0", "x", x, "y", y, "height", round(ht), "width", round(w), "suggestions", objectSuggestions));
            }
        }
        switch (comp) {
            case "EMERGENCE_ANALYSIS" -> {
                descriptions.add(description("averageCropsPerImage", null, 5 + 40 * light));
                descriptions.add(description("cropsNumberPerSquareMeter", "plants/m2", (5 + 40 * light) * 12.5));
            }
            case "NITROGEN_STATUS" -> {
                descriptions.add(description("nuptake", "kg/ha", 20 + 180 * light));
                descriptions.add(description("freshmatter", "t/ha", 0.5 + 4 * light));
            }
            case "LEAF_DAMAGE" -> descriptions.add(description("leafDamage", "%", 100 * (1 - light)));
            default -> { }
        }
        List<Object> imageResults = new ArrayList<>();
        for (Map<String, Object> i : imgs) imageResults.add(map("imageId", i.get("uuid"), "descriptions", descriptions, "objects", imageResults.isEmpty() ? objects : List.of()));
        boolean found = !suggestions.isEmpty() || !descriptions.isEmpty(), wasReady = "RESULTS_READY".equals(poi.get("state"));
        String firstImage = str(imgs.get(0), "imageDownloadUrl");
        poi.put("results", map("imageURL", List.of("YELLOW_TRAP", "LEAF_DAMAGE").contains(comp) ? firstImage : null, "descriptions", descriptions,
                "suggestions", suggestions, "suggestionGroupPositions", positions, "statusCode", map("code", "0"), "imageResults", imageResults));
        poi.put("state", found ? "RESULTS_READY" : "NO_RESULTS_FOUND");
        poi.put("referenceImageUrl", firstImage);
        log("recognition of POI " + poi.get("uuid") + " (" + all.size() + " bytes, brightness " + round(light) + "): " + poi.get("state")
                + " " + suggestions.stream().map(s -> m(s).get("eppoCode") + "=" + m(s).get("probability")).collect(Collectors.joining(", ")));
        if (found && !wasReady) {
            String top = suggestions.isEmpty() ? str(m(descriptions.get(0)), "key") + " " + str(m(descriptions.get(0)), "value")
                    : String.valueOf(m(suggestions.get(0)).get("localName"));
            notifications.add(map("uuid", UUID.randomUUID().toString(), "sendStatus", "Sent", "langKey", "en", "imageUrl", firstImage,
                    "message", "Your " + comp + " result is ready: " + top, "subject", "Result ready", "link", poi.get("shareUrl"),
                    "linkLabel", "Open result", "sendDate", now(), "dateSinceVisibleForMobile", now(), "creationDate", now(), "_owner", poi.get("_owner")));
        }
    }

    // ---------------------------------------------------------------- radar

    static List<Map<String, Object>> radarPois(Req r) {
        List<String> components = qs(r, "component");
        // the app sends a chosen end day as its first instant (UTC); a day that a user picks is the whole day, through its last instant
        long from = lq(r, "startDateEpochMs", Long.MIN_VALUE), to = lq(r, "endDateEpochMs", Long.MAX_VALUE - 86_399_999L) + 86_399_999L;
        Matcher last = Pattern.compile("LAST_(\\d+)_(HOURS|DAYS)").matcher(Objects.requireNonNullElse(r.q("timeFilter"), ""));
        if (last.matches()) from = Math.max(from, now() - Long.parseLong(last.group(1)) * (last.group(2).equals("HOURS") ? 3_600_000L : 86_400_000L));
        boolean mine = "true".equals(r.q("showOnlyMine"));
        long start = from, end = to;
        return pois.values().stream().filter(p -> "RESULTS_READY".equals(p.get("state")) && p.get("gpsLatitude") != null && p.get("gpsLongitude") != null)
                .filter(p -> components.isEmpty() || components.contains(str(p, "algorithmType")))
                .filter(p -> (long) p.get("_created") >= start && (long) p.get("_created") <= end)
                .filter(p -> !mine || p.get("_owner").equals(r.owner())).toList();
    }

    static double lat(Map<String, Object> p) { return ((Number) p.get("gpsLatitude")).doubleValue(); }
    static double lon(Map<String, Object> p) { return ((Number) p.get("gpsLongitude")).doubleValue(); }

    static String geohash(double lat, double lon, int precision) {
        String digits = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] latRange = {-90, 90}, lonRange = {-180, 180};
        StringBuilder out = new StringBuilder();
        for (int bit = 0, ch = 0, n = 0; out.length() < precision; n++) {
            double[] range = n % 2 == 0 ? lonRange : latRange;
            double value = n % 2 == 0 ? lon : lat, mid = (range[0] + range[1]) / 2;
            ch = ch * 2 + (value >= mid ? 1 : 0);
            range[value >= mid ? 0 : 1] = mid;
            if (++bit == 5) { out.append(digits.charAt(ch)); bit = 0; ch = 0; }
        }
        return out.toString();
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static Map<String, Object> range(double top, double left, double bottom, double right) {
        return map("topLeftCorner", map("lat", top, "lon", left), "bottomRightCorner", map("lat", bottom, "lon", right));
    }

    static Map<String, Object> publicPoi(Map<String, Object> p) {
        Map<String, Object> res = m(p.get("results"));
        return map("algorithmType", p.get("algorithmType"), "origAlgorithmType", p.get("algorithmType"), "creationDate", String.valueOf(p.get("_created")),
                "cropCodes", p.get("cropCodes"), "descriptions", res.get("descriptions"), "publicUuid", p.get("uuid"),
                "suggestions", l(res.get("suggestions")).stream().map(s -> {
                    Map<String, Object> out = new LinkedHashMap<>(m(s));
                    out.put("externalId", null);
                    if (out.get("imageUrl") == null) out.put("imageUrl", "");
                    return out;
                }).toList());
    }

    // ---------------------------------------------------------------- routes

    static void routes() {
        // AppDataApi.updateAccount (POST) and AccountApi.updateAccount (PUT): without x-authorization a new anonymous account is made
        Handler upsertAccount = r -> {
            if (r.headers.getFirst("x-authorization") != null && !r.headers.getFirst("x-authorization").isBlank() && r.account == null) throw new ApiError(401, "ACCOUNTS_ATH");
            Map<String, Object> a = r.account;
            if (a == null) {
                a = map("uuid", UUID.randomUUID().toString(), "deviceGpsPermission", false, "deviceNotificationsPermission", false, "deviceOs", "ANDROID");
                accounts.put(str(a, "uuid"), a);
                log("anonymous account " + a.get("uuid") + " created");
            }
            Map<String, Object> b = r.body();
            for (String k : List.of("countryCode", "subdivisionCode", "deviceAppVersion", "deviceLangKey", "deviceOsVersion", "deviceGpsPermission",
                    "deviceNotificationsPermission", "deviceTimeZone", "deviceOs")) if (b.containsKey(k)) a.put(k, b.get(k));
            return a;
        };
        on("POST", "accounts/api/v2/account", true, upsertAccount);
        on("PUT", "accounts/api/v2/account", true, upsertAccount);
        on("DELETE", "accounts/api/v2/account", false, r -> {
            r.account.remove("_uid");
            jwts.remove(bearer(r));
            return null;
        });
        on("GET", "accounts/api/v2/account/settings", false, r -> {
            Map<String, Object> a = r.account;
            String[] c = a.get("countryCode") == null ? null : find("country", 1, str(a, "countryCode"));
            Map<String, Object> d = decisions(a);
            boolean reset = rows("consent").anyMatch(k -> List.of("terms", "privacy").contains(k[1]) && d.get(k[2]) != null && !k[3].equals(str(m(d.get(k[2])), "version")));
            return map("components", rows("component").map(k -> k[1]).toList(),
                    "componentsWithCrops", rows("component").filter(k -> Boolean.parseBoolean(k[3])).map(k -> k[1]).toList(),
                    "location", a.get("_location") != null ? a.get("_location") : c == null ? null : map("latitude", Double.parseDouble(c[3]), "longitude", Double.parseDouble(c[4])),
                    "radarSize", map("cellSize", 5.0, "min", 1.0, "max", 500.0), "cropTypes", a.get("_cropTypes"), "countryCode", a.get("countryCode"),
                    "subdivisionCode", a.get("subdivisionCode"), "termsAndConditions", map("reset", reset),
                    "adsEnabled", d.get("ads") != null && Boolean.TRUE.equals(m(d.get("ads")).get("userAccepted")),
                    "notifications", c != null && !c[6].isEmpty() && a.get("subdivisionCode") == null ? List.of(map("code", "ACCOUNT_SETUP_SUBDIVISION_REQUIRED")) : List.of(),
                    "cropsSelected", a.get("_cropTypes") != null, "profession", a.get("_profession"),
                    "countryDetectionExecuted", Boolean.TRUE.equals(a.get("_countryDetection")),
                    "localNotificationsEnabled", true, "appUpdate", appUpdate());
        });
        on("GET", "accounts/api/v2/account/settings/consents", false, r -> consents(r, Objects.requireNonNullElse(r.q("country"), str(r.account, "countryCode")), r.account));
        on("POST", "accounts/api/v2/account/settings/consents", false, r -> {
            for (Object o : l(r.body().get("consents"))) {
                String name = need(m(o), "name");
                if (find("consent", 2, name) == null) throw new ApiError(400, "CONSENT_NOT_FOUND");
                decisions(r.account).put(name, map("userAccepted", m(o).get("userAccepted"), "userDeviceDate", m(o).get("userDeviceDate"), "version", m(o).get("version"), "_at", now()));
            }
            return null;
        });
        on("PUT", "accounts/api/v2/account/settings/countryDetection", false, r -> { r.account.put("_countryDetection", true); return null; });
        on("PUT", "accounts/api/v2/account/settings/applicationOpened", false, r -> { r.account.put("_appOpened", now()); return null; });
        on("PUT", "accounts/api/v2/account/settings/profession", false, r -> {
            String profession = need(r.body(), "profession");
            if (r.account.get("_profession") != null && !"NOTHING".equals(r.account.get("_profession"))) throw new ApiError(409, "PROFESSION_ALREADY_SET");
            r.account.put("_profession", profession);
            return null;
        });
        on("PUT", "accounts/api/v2/account/cropData", false, r -> {
            Map<String, Object> b = r.body();
            String[] c = country(need(b, "countryCode"));
            String sub = str(b, "subdivisionCode");
            if (sub != null && subdivisions(c).stream().noneMatch(s -> sub.equals(m(s).get("code")))) throw new ApiError(400, "SUBDIVISION_NOT_SUPPORTED");
            for (Object crop : l(b.get("cropTypes"))) if (find("crop", 1, String.valueOf(crop)) == null) throw new ApiError(400, "CROP_TYPE_NOT_SUPPORTED");
            r.account.put("countryCode", c[1]);
            r.account.put("subdivisionCode", sub);
            r.account.put("_cropTypes", b.get("cropTypes"));
            return null;
        });
        on("PUT", "accounts/api/v2/account/location", false, r -> {
            Map<String, Object> b = r.body();
            r.account.put("_location", map("latitude", b.get("latitude"), "longitude", b.get("longitude")));
            return map("uuid", r.account.get("uuid"));
        });
        on("POST", "accounts/api/v2/account/device", false, r -> {
            r.account.put("_deviceToken", need(r.body(), "token"));
            return map("uuid", r.account.get("uuid"));
        });
        on("GET", "accounts/api/v2/account/personalData", false, r -> r.account.get("_uid") != null ? personalData(str(r.account, "_uid"))
                : map("firstName", null, "lastName", null, "email", null, "phone", null, "providers", null, "emailVerified", null));
        on("GET", "accounts/api/v2/account/accessApplications", false, r -> map("fieldManagerApplication",
                r.account.get("_uid") != null && find("connectedApp", 1, str(personalData(str(r.account, "_uid")), "email")) != null));
        on("POST", "accounts/api/v2/account/resendVerificationCode", false, r -> {
            if (r.account.get("_uid") == null) throw new ApiError(400, "ACCOUNT_NOT_REGISTERED");
            log("verification e-mail sent again to user " + r.account.get("_uid"));
            return null;
        });
        // the sign-in service's server: the sign-in SDK stand-in keeps its accounts and passwords here (not the backend's API)
        on("GET", "signin/{store}/{key}", true, r -> Optional.ofNullable(signInServer.get(r.v("store") + "/" + r.v("key"))).orElseThrow(() -> new ApiError(404, "NOT_FOUND")));
        on("PUT", "signin/{store}/{key}", true, r -> { signInServer.put(r.v("store") + "/" + r.v("key"), Json.parse(new String(r.body, UTF_8))); return null; });
        // registerUser (body with uid) and forceVerify (body with isVerified) share this path
        on("PUT", "accounts/api/v2/gigya/accountInfo", false, r -> {
            Map<String, Object> b = r.body();
            String regToken = need(b, "regToken");
            String uid = b.containsKey("uid") ? need(b, "uid") : regTokens.getOrDefault(regToken, UUID.randomUUID().toString());
            regTokens.put(regToken, uid);
            if (!b.containsKey("uid")) user(uid).put("emailVerified", !Boolean.FALSE.equals(b.get("isVerified")));
            user(uid);
            return map("uid", uid);
        });
        on("POST", "accounts/api/v2/account/merge", false, r -> {
            String uid = need(r.body(), "uid");
            user(uid);
            return map("jwt", signIn(r, uid));
        });
        on("POST", "accounts/api/v2/account/phone/register", false, r -> {
            Map<String, Object> b = r.body();
            String phone = phone(b);
            need(b, "firstName");
            need(b, "lastName");
            if (userWithPhone(phone).isPresent()) throw new ApiError(409, "ACCOUNTS_PHONE_ALREADY_EXISTS");
            return startPhone("register", phone, b);
        });
        on("POST", "accounts/api/v2/account/phone/login", false, r -> {
            String phone = phone(r.body());
            if (userWithPhone(phone).isEmpty()) throw new ApiError(404, "ACCOUNTS_PHONE_PHONE_NUMBER_NOT_FOUND");
            return startPhone("login", phone, r.body());
        });
        on("POST", "accounts/api/v2/account/phone/resend", false, r -> {
            Map<String, Object> p = pending.get(need(r.body(), "token"));
            if (p == null || !p.get("_phone").equals(phone(r.body()))) throw new ApiError(404, "ACCOUNTS_PHONE_PHONE_NUMBER_NOT_FOUND");
            if (now() - (long) p.get("_sent") < 30_000) throw new ApiError(429, "ACCOUNTS_PHONE_AUTHORIZATION_TOO_EARLY");
            return sendCode(p);
        });
        on("POST", "accounts/api/v2/account/phone/verify", false, r -> {
            Map<String, Object> b = r.body(), p = pending.get(need(b, "token"));
            if (p == null || now() - (long) p.get("_sent") > 300_000) throw new ApiError(400, "ACCOUNTS_PHONE_VERIFICATION_CODE_EXPIRED");
            if ((int) p.get("_tries") >= 3) throw new ApiError(400, "ACCOUNTS_PHONE_VERIFICATION_CODE_MAX_ATTEMPTS_USED");
            if (!p.get("_code").equals(str(b, "code"))) {
                p.put("_tries", (int) p.get("_tries") + 1);
                throw new ApiError(400, (int) p.get("_tries") >= 3 ? "ACCOUNTS_PHONE_VERIFICATION_CODE_MAX_ATTEMPTS_USED" : "ACCOUNTS_PHONE_VERIFICATION_CODE_INCORRECT");
            }
            pending.remove(str(p, "_token"));
            String phone = str(p, "_phone");
            Map<String, Object> u = userWithPhone(phone).orElseGet(() -> user(UUID.randomUUID().toString()));
            if (p.get("_kind").equals("register")) {
                u.putAll(map("firstName", p.get("_first"), "lastName", p.get("_last"), "phone", phone, "providers", new ArrayList<>()));
            }
            return map("jwt", signIn(r, str(u, "_uid")));
        });
        on("GET", "accounts/api/v2/account/user-notifications", false, r -> {
            long after = lq(r, "afterDate", 0), page = Math.max(0, lq(r, "page", 0)), size = Math.max(1, lq(r, "size", 20));
            Comparator<Map<String, Object>> order = Comparator.comparingLong(n -> (long) n.get("dateSinceVisibleForMobile"));
            List<Map<String, Object>> list = notifications.stream().filter(n -> n.get("_owner").equals(r.owner()) && (long) n.get("dateSinceVisibleForMobile") > after)
                    .sorted(Objects.requireNonNullElse(r.q("sort"), "").toUpperCase(Locale.ROOT).contains("DESC") ? order.reversed() : order).toList();
            return map("content", slice(list, page * size, size), "totalPages", (list.size() + size - 1) / size, "number", page);
        });

        // countries, crops, units, static pages, consent texts
        on("GET", "api/v1/countries/{countryCode}/defaultLocation", true, r -> {
            String[] c = country(r.v("countryCode"));
            return map("longitude", Double.parseDouble(c[4]), "latitude", Double.parseDouble(c[3]));
        });
        on("GET", "api/v1/countries/{countryCode}/measureUnits", true, r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String unit : find("units", 1, country(r.v("countryCode"))[5])[2].split(",")) {
                String[] kv = unit.split("[=:]");
                out.put(kv[0], map("unit", kv[1], "factor", Double.parseDouble(kv[2])));
            }
            return out;
        });
        on("GET", "trips-middleware/api/v2/croptypes/countries", true, r ->
                rows("country").map(c -> map("code", c[1], "name", c[2], "subdivisions", subdivisions(c))).toList());
        on("GET", "trips-middleware/api/v2/croptypes", true, r -> crops(country(r.q("countryCode"))[1], null));
        on("GET", "cms/api/v1/crops/merged", true, r -> {
            String cc = country(r.q("countryCode"))[1];
            List<String> components = qs(r, "component");
            // without a component, the crops of every component
            return (components.isEmpty() ? rows("component").map(k -> k[1]).toList() : components).stream().map(c -> map("component", c, "crops", crops(cc, c))).toList();
        });
        on("GET", "cms/api/v1/countries/{countryCode}/static-pages", true, r -> {
            String cc = country(r.v("countryCode"))[1];
            return rows("page").map(p -> map("name", p[1], "url", r.base + "cms/pages/" + cc + "/" + p[1])).toList();
        });
        on("GET", "cms/pages/{countryCode}/{name}", true, r -> {
            country(r.v("countryCode"));
            String[] p = find("page", 1, r.v("name"));
            if (p == null) throw new ApiError(404, "PAGE_NOT_FOUND");
            return html(p[2], p[3]);
        });
        on("GET", "cms/api/v1/consents", true, r -> consents(r, r.q("country"), null));
        on("GET", "status/offline", true, r -> map("offlineMode", offline));
        // the operator's switch (the app never calls it): PUT status/offline {"offlineMode": true} takes the backend
        // offline for maintenance, so every other route answers 503 until {"offlineMode": false} brings it back
        on("PUT", "status/offline", true, r -> {
            offline = Boolean.TRUE.equals(r.body().get("offlineMode"));
            log("offline mode " + (offline ? "on" : "off"));
            return map("offlineMode", offline);
        });
        // the operator's switch of the oldest app version allowed: PUT status/appUpdate {"oldestAllowedVersion": "3.26.0"};
        // account settings carry it from then on (an app older than that must update)
        on("PUT", "status/appUpdate", true, r -> {
            String version = String.valueOf(r.body().get("oldestAllowedVersion"));
            if (!version.matches("\\d+\\.\\d+\\.\\d+")) throw new ApiError(400, "INVALID_VERSION");
            oldestAllowedVersion = version;
            log("oldest allowed app version " + version);
            return appUpdate();
        });

        // trips
        on("POST", "trips-middleware/api/v2/trips", false, r -> {
            Map<String, Object> b = r.body();
            String uuid = UUID.randomUUID().toString();
            Map<String, Object> t = map("cropCodeSet", new ArrayList<>(), "name", need(b, "name"), "note", null, "startTimestamp", b.get("startTimestamp"),
                    "uuid", uuid, "modifiedAt", Objects.requireNonNullElse(b.get("modifiedAt"), now()), "_owner", r.owner());
            trips.put(uuid, t);
            audit(r, "TRIP_CREATED", uuid, null, t.get("modifiedAt"));
            return map("cropTypeSet", t.get("cropCodeSet"), "name", t.get("name"), "note", null, "pointOfInterestDTO", List.of(),
                    "startTimestamp", t.get("startTimestamp"), "uuid", uuid, "modifiedAt", t.get("modifiedAt"));
        });
        on("GET", "trips-middleware/api/v2/trips/{uuid}", false, r -> {
            Map<String, Object> t = new LinkedHashMap<>(owned(trips, "TRIP", r, r.v("uuid")));
            if ("false".equals(r.q("shallow"))) {
                t.put("pointOfInterestList", pois.values().stream().filter(p -> t.get("uuid").equals(p.get("tripUuid"))).map(p -> poiOut(p, r.owner())).toList());
            }
            return t;
        });
        on("PUT", "trips-middleware/api/v2/trips/{uuid}", false, r -> {
            Map<String, Object> t = owned(trips, "TRIP", r, r.v("uuid")), b = r.body();
            for (String k : List.of("cropCodeSet", "name", "note", "modifiedAt")) if (b.get(k) != null) t.put(k, b.get(k));
            audit(r, "TRIP_EDITED", r.v("uuid"), null, t.get("modifiedAt"));
            return null;
        });
        on("DELETE", "trips-middleware/api/v2/trips/{uuid}", false, r -> {
            Map<String, Object> t = owned(trips, "TRIP", r, r.v("uuid"));
            pois.values().stream().filter(p -> t.get("uuid").equals(p.get("tripUuid"))).toList().forEach(p -> dropPoi(r, p));
            trips.remove(r.v("uuid"));
            deleted.add(r.v("uuid"));
            audit(r, "TRIP_DELETED", r.v("uuid"), null, t.get("modifiedAt"));
            return null;
        });
        on("GET", "trips-middleware/api/v3/event-history", false, r -> {
            String type = r.q("event-type");
            boolean live = "true".equals(r.q("only-not-deleted-events"));
            long from = lq(r, "from-date", 0), page = Math.max(1, lq(r, "page", 1)), size = Math.max(1, lq(r, "page-size", 1000));
            return slice(audit.stream().filter(e -> e.get("_owner").equals(r.owner()) && (type == null || type.isEmpty() || type.equals(e.get("eventType")))
                    && (long) e.get("updatedAt") >= from && !(live && deleted.contains(str(e, "resourceUuid")))).toList(), (page - 1) * size, size);
        });

        // points of interest and their suggestions
        on("POST", "trips-middleware/api/v2/points-of-interest/update-coordinates", false, r -> {
            List<Object> list = l(r.body().get("poiList"));
            list.forEach(o -> owned(pois, "POI", r, need(m(o), "uuid")));
            for (Object o : list) {
                Map<String, Object> p = pois.get(str(m(o), "uuid"));
                p.put("gpsLatitude", m(o).get("gpsLatitude"));
                p.put("gpsLongitude", m(o).get("gpsLongitude"));
                audit(r, "IMAGE_PACKAGE_EDITED", str(p, "uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            }
            return null;
        });
        on("POST", "trips-middleware/api/v2/points-of-interest", false, r -> {
            Map<String, Object> b = r.body(), t = owned(trips, "TRIP", r, need(b, "tripUuid"));
            String uuid = UUID.randomUUID().toString(), crop = str(b, "cropCode");
            Map<String, Object> p = map("algorithmType", need(b, "algorithmType"), "expectedImageCount", Objects.requireNonNullElse(b.get("expectedImageCount"), 0L),
                    "gpsLatitude", b.get("gpsLatitude"), "gpsLongitude", b.get("gpsLongitude"), "imageList", new ArrayList<>(), "results", null,
                    "uuid", uuid, "tripUuid", t.get("uuid"), "note", null, "state", "CREATED", "cropCodes", crop == null ? List.of() : List.of(crop),
                    "modifiedAt", Objects.requireNonNullElse(b.get("modifiedAt"), now()), "shareUrl", r.base + "trips-middleware/api/v2/points-of-interest/public/" + uuid,
                    "referenceImageUrl", null, "_owner", r.owner(), "_created", now());
            pois.put(uuid, p);
            if (crop != null && !l(t.get("cropCodeSet")).contains(crop)) l(t.get("cropCodeSet")).add(crop);
            audit(r, "IMAGE_PACKAGE_CREATED", uuid, str(t, "uuid"), p.get("modifiedAt"));
            return map("algorithmType", p.get("algorithmType"), "expectedImageCount", p.get("expectedImageCount"), "gpsLatitude", p.get("gpsLatitude"),
                    "gpsLongitude", p.get("gpsLongitude"), "modifiedAt", p.get("modifiedAt"), "image", List.of(), "uuid", uuid);
        });
        on("GET", "trips-middleware/api/v2/points-of-interest/public/{uuid}", true, r -> {
            Map<String, Object> p = pois.get(r.v("uuid"));
            if (p == null) throw missing("POI", r.v("uuid"));
            return poiOut(p, r.owner());
        });
        on("GET", "trips-middleware/api/v2/points-of-interest/{uuid}", false, r -> poiOut(owned(pois, "POI", r, r.v("uuid")), r.owner()));
        on("PUT", "trips-middleware/api/v2/points-of-interest/{uuid}", false, r -> {
            Map<String, Object> p = owned(pois, "POI", r, r.v("uuid")), b = r.body();
            if (b.get("note") != null) p.put("note", b.get("note"));
            if (b.get("modifiedAt") != null) p.put("modifiedAt", b.get("modifiedAt"));
            audit(r, b.get("note") != null ? "IMAGE_PACKAGE_NOTE_ADDED" : "IMAGE_PACKAGE_EDITED", r.v("uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            return null;
        });
        on("DELETE", "trips-middleware/api/v2/points-of-interest/{uuid}", false, r -> { dropPoi(r, owned(pois, "POI", r, r.v("uuid"))); return null; });
        String weedGroups = "trips-middleware/api/v2/points-of-interest/{uuid}/suggestions/MULTI_WEED_IDENTIFICATION";
        on("POST", weedGroups, false, r -> {
            Map<String, Object> p = owned(pois, "POI", r, r.v("uuid")), res = results(p), b = r.body();
            long group = 1 + Stream.concat(l(res.get("suggestions")).stream(), l(res.get("suggestionGroupPositions")).stream()).mapToLong(BackendStub::groupId).max().orElse(0);
            l(res.get("suggestionGroupPositions")).add(map("groupId", group, "height", 0.1, "width", 0.1, "x", b.get("x"), "y", b.get("y"), "mobileId", b.get("mobileId")));
            select(res, group, need(b, "eppoCode"));
            p.put("modifiedAt", Objects.requireNonNullElse(b.get("modifiedAt"), now()));
            audit(r, "IMAGE_PACKAGE_RESULT_VALIDATED", r.v("uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            return map("groupId", group, "mobileId", b.get("mobileId"));
        });
        on("PUT", weedGroups, false, r -> {
            Map<String, Object> p = owned(pois, "POI", r, r.v("uuid")), res = results(p), b = r.body();
            long group = lq(r, "groupId", -1);
            Map<String, Object> position = position(res, group);
            position.put("x", b.get("x"));
            position.put("y", b.get("y"));
            select(res, group, need(b, "eppoCode"));
            p.put("modifiedAt", Objects.requireNonNullElse(b.get("modifiedAt"), now()));
            audit(r, "IMAGE_PACKAGE_RESULT_VALIDATED", r.v("uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            return null;
        });
        on("DELETE", weedGroups, false, r -> {
            Map<String, Object> p = owned(pois, "POI", r, r.v("uuid")), res = results(p);
            long group = lq(r, "groupId", -1);
            l(res.get("suggestionGroupPositions")).remove(position(res, group));
            l(res.get("suggestions")).removeIf(s -> groupId(s) == group);
            audit(r, "IMAGE_PACKAGE_RESULT_VALIDATED", r.v("uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            return null;
        });
        on("PUT", "trips-middleware/api/v2/point-of-interest/{uuid}/suggestions", false, r -> {
            Map<String, Object> p = owned(pois, "POI", r, r.v("uuid")), b = r.body();
            if (b.get("value") != null) select(results(p), b.get("groupId") == null ? null : ((Number) b.get("groupId")).longValue(), str(b, "value"));
            if (b.get("note") != null) p.put("note", b.get("note"));
            if (b.get("modifiedAt") != null) p.put("modifiedAt", b.get("modifiedAt"));
            audit(r, "IMAGE_PACKAGE_RESULT_VALIDATED", r.v("uuid"), str(p, "tripUuid"), p.get("modifiedAt"));
            return null;
        });

        // images: created on a POI, uploaded by PUT to a pre-signed link, then served back
        on("POST", "trips-middleware/api/v2/images", false, r -> {
            Map<String, Object> b = r.body(), p = owned(pois, "POI", r, need(b, "poiUuid"));
            String uuid = UUID.randomUUID().toString();
            Map<String, Object> i = map("favourite", Boolean.TRUE.equals(b.get("favourite")), "gpsLatitude", b.get("gpsLatitude"), "gpsLongitude", b.get("gpsLongitude"),
                    "baseUrl", null, "imageDownloadUrl", r.base + "images/" + uuid, "imageUploadUrl", uploadUrl(r, uuid), "mimeType", b.get("mimeType"),
                    "originalFilename", b.get("originalFilename"), "uuid", uuid, "captureTimestamp", b.get("captureTimestamp"), "shapes", b.get("shapes"),
                    "_poi", p.get("uuid"), "_metadata", b.get("metadata"));
            images.put(uuid, i);
            l(p.get("imageList")).add(i);
            audit(r, "IMAGE_PACKAGE_IMAGE_ADDED", uuid, str(p, "uuid"), p.get("modifiedAt"));
            return imageOut(i);
        });
        on("POST", "trips-middleware/api/v2/images/{imageUuid}/refresh-link", false, r -> {
            Map<String, Object> i = images.get(r.v("imageUuid"));
            if (i == null) throw new ApiError(404, "IMAGE_NOT_FOUND");
            owned(pois, "POI", r, str(i, "_poi"));
            i.put("imageUploadUrl", uploadUrl(r, r.v("imageUuid")));
            return imageOut(i);
        });
        on("PUT", "upload/{uuid}", true, r -> {
            Map<String, Object> i = images.get(r.v("uuid"));
            if (i == null) throw new ApiError(404, "IMAGE_NOT_FOUND");
            long expires = lq(r, "expires", 0);
            if (!sha(r.v("uuid") + ":" + expires + ":" + secret).substring(0, 32).equals(r.q("signature"))) throw new ApiError(403, "SIGNATURE_DOES_NOT_MATCH");
            if (now() > expires) throw new ApiError(403, "REQUEST_EXPIRED");
            i.put("_bytes", r.body);
            i.put("baseUrl", r.base + "images/" + r.v("uuid"));
            Map<String, Object> p = pois.get(str(i, "_poi"));
            List<Object> list = l(p.get("imageList"));
            if (list.size() >= Math.max(1, ((Number) p.get("expectedImageCount")).intValue()) && list.stream().allMatch(x -> m(x).get("_bytes") != null)) recognize(p);
            return null;
        });
        Handler image = r -> {
            Map<String, Object> i = images.get(r.v("uuid"));
            if (i == null || i.get("_bytes") == null) throw new ApiError(404, "IMAGE_NOT_FOUND");
            return new Raw(Objects.requireNonNullElse(str(i, "mimeType"), "image/jpeg"), (byte[]) i.get("_bytes"));
        };
        on("GET", "images/{uuid}", true, image);
        on("GET", "images/{uuid}/android/{variant}", true, image);
        on("GET", "images/{uuid}/common/{preview}", true, image); // preview.jpg (medium-res download), preview_hq.jpg (high-res)

        // radar over the stored POIs that have results
        on("GET", "radars-global/api/v1/radar", true, r -> {
            double top = dq(r, "tlLat"), left = dq(r, "tlLon"), bottom = dq(r, "brLat"), right = dq(r, "brLon");
            double diagonal = km(top, left, bottom, right), dLat = (top - bottom) / 2, dLon = (right - left) / 2;
            double maxTop = Math.min(90, top + dLat), maxBottom = Math.max(-90, bottom - dLat);
            double maxLeft = left <= right ? Math.max(-180, left - dLon) : left, maxRight = left <= right ? Math.min(180, right + dLon) : right;
            int precision = diagonal > 2500 ? 2 : diagonal > 600 ? 3 : diagonal > 80 ? 4 : diagonal > 20 ? 5 : diagonal > 2.4 ? 6 : 7;
            Map<String, List<Map<String, Object>>> cells = new TreeMap<>();
            for (Map<String, Object> p : radarPois(r)) {
                boolean inLon = maxLeft <= maxRight ? maxLeft <= lon(p) && lon(p) <= maxRight : lon(p) >= maxLeft || lon(p) <= maxRight;
                if (inLon && maxBottom <= lat(p) && lat(p) <= maxTop) cells.computeIfAbsent(geohash(lat(p), lon(p), precision), k -> new ArrayList<>()).add(p);
            }
            List<Object> markers = cells.entrySet().stream().map(e -> (Object) map("geohash", e.getKey(), "hits", e.getValue().size(),
                    "type", e.getValue().size() == 1 ? "SINGLE" : "MULTI",
                    "algorithmType", e.getValue().stream().map(p -> p.get("algorithmType")).distinct().count() == 1 ? e.getValue().get(0).get("algorithmType") : null,
                    "lat", e.getValue().stream().mapToDouble(BackendStub::lat).average().orElse(0), "lon", e.getValue().stream().mapToDouble(BackendStub::lon).average().orElse(0))).toList();
            return map("markers", markers, "filters", map("geoHashGrid", map("requestedRange", range(top, left, bottom, right),
                    "maxRange", range(maxTop, maxLeft, maxBottom, maxRight), "minDiagonalInKms", diagonal / 4, "maxDiagonalInKms", diagonal * 4, "precision", precision)));
        });
        on("GET", "radars-global/api/v1/points-of-interest", true, r -> {
            String geohash = Objects.requireNonNullElse(r.q("geohash"), "");
            if (geohash.isEmpty()) throw new ApiError(400, "INVALID_GEOHASH");
            long page = Math.max(0, lq(r, "page", 0)), size = Math.max(1, lq(r, "size", 20));
            List<Object> all = radarPois(r).stream().filter(p -> geohash(lat(p), lon(p), 12).startsWith(geohash)).map(p -> (Object) publicPoi(p)).toList();
            return map("currentPageIndex", page, "totalElements", all.size(), "totalPages", (all.size() + size - 1) / size, "data", slice(all, page * size, size));
        });

        // EPPO code search (weeds and diseases) over the data file
        on("GET", "content-server/api/v1/eppo-code/{component}/search", true, r -> {
            String[] c = find("component", 1, r.v("component"));
            if (c == null) throw new ApiError(404, "COMPONENT_NOT_FOUND");
            String query = Objects.requireNonNullElse(r.q("query"), "").toLowerCase(Locale.ROOT);
            return candidates(c[2], r.q("crop"), true).stream().filter(e -> String.join("|", e[2], e[3], e[4]).toLowerCase(Locale.ROOT).contains(query))
                    .map(e -> map("eppoCode", e[2], "translation", e[4], "latinTranslation", e[3], "referenceImageURL", null)).toList();
        });

        // product recommendations and events
        on("POST", "product-proposals/api/v1/recommendations/url", false, r -> {
            String cc = country(r.q("countryCode"))[1];
            Map<String, Object> b = r.body();
            List<Object> threats = l(b.get("threats"));
            if (threats.isEmpty()) return List.of();
            String names = threats.stream().map(t -> {
                String[] e = find("eppo", 2, str(m(t), "eppoCode"));
                return e == null ? str(m(t), "eppoCode") : e[4];
            }).distinct().collect(Collectors.joining(", "));
            long total = threats.stream().mapToLong(t -> m(t).get("count") instanceof Number n ? n.longValue() : 1).sum();
            return rows("provider").filter(p -> listed(p[3], cc)).map(p -> {
                String uuid = UUID.randomUUID().toString();
                Map<String, Object> rec = map("providerCode", p[1], "providerName", p[2], "providerLogoUrl", r.base + "logos/" + p[1],
                        "url", r.base + "product-proposals/api/v1/recommendations/" + uuid, "expirationTimestampMs", now() + 7 * 86_400_000L,
                        "countryCode", cc, "languageIsoCode", r.q("languageIsoCode"), "subdivisionCode", r.q("subdivisionCode"),
                        "label", map("headline", "Products against " + names, "body", p[2] + ": " + total + " threats found in your result"),
                        "recommendationUuid", uuid, "_poi", b.get("poiUUID"));
                recommendations.put(uuid, rec);
                return rec;
            }).toList();
        });
        on("GET", "logos/{code}", true, r -> { // a provider's logo: a plain placeholder, a square of the provider's colour (data.txt)
            String[] p = find("provider", 1, r.v("code"));
            if (p == null) throw new ApiError(404, "PROVIDER_NOT_FOUND");
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int colour = Integer.parseInt(p[4].substring(1), 16);
            for (int i = 0; i < 48 * 48; i++) img.setRGB(i % 48, i / 48, colour);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new Raw("image/png", png.toByteArray());
        });
        on("GET", "product-proposals/api/v1/recommendations/{uuid}", true, r -> {
            Map<String, Object> rec = recommendations.get(r.v("uuid"));
            if (rec == null) throw new ApiError(404, "RECOMMENDATION_NOT_FOUND");
            return html(str(rec, "providerName"), str(m(rec.get("label")), "headline") + " (" + str(m(rec.get("label")), "body") + ")");
        });
        Handler event = r -> {
            Map<String, Object> b = r.body();
            need(b, "eventType");
            b.put("_owner", r.owner());
            events.add(b);
            List<Object> read = new ArrayList<>(b.get("bulkData") instanceof List<?> bulk ? bulk : List.of());
            if (b.get("data") instanceof Map<?, ?> d) d.forEach((k, v) -> { if (String.valueOf(k).endsWith("NOTIFICATION_UUID")) read.add(v); });
            for (Map<String, Object> n : notifications) {
                if (read.contains(n.get("uuid")) && n.get("_owner").equals(r.owner()) && n.get("_readAt") == null) {
                    n.put("_readAt", now());
                    log("notification " + n.get("uuid") + " marked read");
                }
            }
            log("event " + b.get("eventType") + " stored");
            return null;
        };
        on("POST", "product-proposals/api/v1/events", false, event);
        on("POST", "product-proposals/api/v1/events-bulk", false, event);
    }
}
