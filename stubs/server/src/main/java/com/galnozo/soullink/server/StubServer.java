// Stand-in for the app's backend, which can't be had: a small working replacement server for the
// endpoints of network/NetworkClient.kt and network/AuthApiService.kt, with real state kept in
// memory (Store), a catalogue read from catalogue.json and placeholder files made in code (Assets).
// It listens on 127.0.0.1 only. Start: mvn -q -f stubs/server/pom.xml compile exec:java
// (port: -Dport=NNNN, or the first argument, or SOULLINK_PORT; default 8089; the config's app update
// rule: -Dsoullink.androidVersion=N -Dsoullink.updateType=forced|optional|none).
package com.galnozo.soullink.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class StubServer {
    /** How long building a meditation from its files takes; a cancel call can stop it meanwhile. */
    static final long BUILD_MS = Long.parseLong(System.getenv().getOrDefault("SOULLINK_BUILD_MS", "1500"));
    /** The `secret` header values HeaderInterceptor sends; a request without one of them gets 403. */
    static final Set<String> SECRETS = Set.of(System.getenv().getOrDefault("SOULLINK_SECRET", "YOUR_API_SECRET").split(","));
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    interface Handler { Object run(Req r) throws Exception; }

    record Route(String method, String[] parts, boolean open, boolean raw, Handler handler) {}

    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static final class Req {
        final Map<String, String> path = new HashMap<>(), query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType = "", token, refreshToken;
        Store.Account user;

        String p(String k) { return path.get(k); }

        int pi(String k) {
            try { return Integer.parseInt(path.get(k)); } catch (NumberFormatException e) { throw new ApiError(400, k + " must be a number"); }
        }

        String q(String... keys) {
            for (String k : keys) { String v = query.get(k); if (v != null && !v.isEmpty()) return v; }
            return null;
        }

        String b(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String need(String label, String... keys) {
            String v = b(keys);
            if (v == null || v.isBlank()) throw new ApiError(400, label + " is required");
            return v.trim();
        }

        Integer bi(String... keys) {
            String v = b(keys);
            try { return v == null || v.isBlank() || v.equals("0") ? null : (int) Double.parseDouble(v); }
            catch (NumberFormatException e) { throw new ApiError(400, keys[0] + " must be a number"); }
        }

        List<Integer> ids(String... keys) {
            List<Integer> out = new ArrayList<>();
            for (String key : keys) {
                JsonElement e = body.get(key);
                if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
            }
            return out;
        }
    }

    final Store s = new Store();
    final String base;
    final List<Route> routes = new ArrayList<>();
    final Gson gson = new Gson();

    StubServer(int port) {
        base = "http://127.0.0.1:" + port + "/";
        routes();
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 && !args[0].isBlank() ? args[0] : System.getenv().getOrDefault("SOULLINK_PORT", "8089");
        int port = Integer.parseInt(p.trim());
        StubServer server = new StubServer(port);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.out.println("Backend stand-in listening on " + server.base);
    }

    // ---------------------------------------------------------------- dispatch

    void on(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), false, false, h)); }

    void open(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), true, false, h)); }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String rawPath = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (rawPath.startsWith("files/") || rawPath.startsWith("pages/")) { serveFile(ex, rawPath); return; }
            String[] seg = rawPath.split("/", -1);
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            Req r = new Req();
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.method.equals(ex.getRequestMethod()) && matches(candidate.parts, seg, r.path)) { route = candidate; break; }
                r.path.clear();
            }
            try {
                if (route == null) throw new ApiError(404, "No such endpoint: " + ex.getRequestMethod() + " /" + rawPath);
                List<String> secrets = ex.getRequestHeaders().getOrDefault("secret", List.of());
                if (secrets.stream().noneMatch(SECRETS::contains)) throw new ApiError(403, "Missing or wrong secret header");
                read(ex, r);
                Object result;
                synchronized (s) {
                    r.user = resolve(r.token);
                    if (!route.open && r.user == null) throw new ApiError(401, "Session expired, please log in again");
                    result = route.handler.run(r);
                }
                JsonElement json = result instanceof JsonElement e ? e : gson.toJsonTree(result);
                send(ex, 200, route.raw ? json : Models.envelope(200, "Success", json, null));
            } catch (ApiError e) {
                send(ex, e.status, Models.envelope(e.status, e.getMessage(), null, e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, Models.envelope(500, "Server error: " + e, null, "Server error"));
            }
        }
    }

    static boolean matches(String[] parts, String[] seg, Map<String, String> out) {
        if (parts.length != seg.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) { if (seg[i].isEmpty()) return false; out.put(parts[i].substring(1, parts[i].length() - 1), seg[i]); }
            else if (!parts[i].equals(seg[i])) return false;
        }
        return true;
    }

    void read(HttpExchange ex, Req r) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        r.refreshToken = ex.getRequestHeaders().getFirst("refreshToken");
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.raw = ex.getRequestBody().readAllBytes();
        if (r.raw.length > 0 && r.contentType.contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException e) { throw new ApiError(400, "Malformed JSON body"); }
        }
    }

    Store.Account resolve(String token) {
        Store.Token t = token == null ? null : s.tokens.get(token);
        if (t == null || t.refresh || t.expires < System.currentTimeMillis()) return null;
        return s.accounts.get(t.userId);
    }

    void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** files/{container}/{prefix}{name} and pages/...: uploads as stored, everything else made in code. */
    void serveFile(HttpExchange ex, String rawPath) throws IOException {
        String name = URLDecoder.decode(rawPath.substring(rawPath.lastIndexOf('/') + 1), StandardCharsets.UTF_8)
                .replaceFirst("^(original_|thumbnail_|compressed_)", "");
        Store.Upload upload;
        synchronized (s) { upload = s.uploads.get(name); }
        Object[] file = upload != null ? new Object[]{upload.contentType(), upload.bytes()} : name.contains(".") ? Assets.forName(name) : null;
        if (file == null || !ex.getRequestMethod().matches("GET|HEAD")) {
            send(ex, 404, Models.envelope(404, "No such file", null, "No such file"));
            return;
        }
        byte[] bytes = (byte[]) file[1];
        ex.getResponseHeaders().set("Content-Type", (String) file[0]);
        ex.getResponseHeaders().set("Cache-Control", "max-age=3600");
        ex.sendResponseHeaders(200, ex.getRequestMethod().equals("HEAD") ? -1 : bytes.length);
        if (!ex.getRequestMethod().equals("HEAD")) ex.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- JSON views of the state

    List<JsonObject> tagList(List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : ids) if (s.tags.containsKey(id)) out.add(Models.tag(s.tags.get(id), false));
        return out;
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    JsonObject mediaJson(JsonObject m, Store.Account a) {
        int id = m.get("id").getAsInt();
        Integer artistId = Store.optInt(m, "artistId");
        JsonObject artist = artistId == null || !s.artists.containsKey(artistId) ? null : Models.artist(s.artists.get(artistId), null);
        // Every catalogue file is published (active): the scene picker shows only active scenes.
        return unlockedForPlan(Models.media(m, a != null && a.favMedia.contains(id), true, tagList(ints(m, "tags")), artist), a);
    }

    /** A premium item is locked only for an account without an active plan (a guest or unpaid user). */
    JsonObject unlockedForPlan(JsonObject item, Store.Account a) {
        JsonObject plan = a == null ? null : subscriptionOf(a);
        if (plan != null && !"expired".equals(plan.get("status").getAsString())) item.addProperty("locked", false);
        return item;
    }

    JsonObject mediaById(Integer id, Store.Account a) {
        return id == null || !s.media.containsKey(id) ? null : mediaJson(s.media.get(id), a);
    }

    JsonObject medJson(Store.Meditation m, Store.Account a) {
        return unlockedForPlan(Models.meditation(m, mediaById(m.audioId, a), mediaById(m.videoId, a), mediaById(m.waveId, a),
                a != null && a.favMeditations.contains(m.id), tagList(m.tags)), a);
    }

    JsonObject userJson(Store.Account a) {
        JsonObject scene = a.sceneId == null ? null : mediaById(a.sceneId, a);
        int[] streaks = s.streaks(a);
        return Models.user(a, scene, streaks[0], streaks[1]);
    }

    JsonObject auth(Store.Account a) {
        String[] t = s.issueTokens(a);
        return Models.userAuth(a, t[0], t[1]);
    }

    Store.Meditation meditation(String id) {
        Store.Meditation m;
        try { m = s.meditations.get(Integer.parseInt(id)); } catch (NumberFormatException e) { m = null; }
        if (m == null) throw new ApiError(404, "Meditation not found");
        return m;
    }

    JsonObject mediaItem(int id, Req r) {
        JsonObject m = s.media.get(id);
        if (m == null) throw new ApiError(404, "Media not found");
        return mediaJson(m, r.user);
    }

    /** The file of the given type for a create/files request: null when no id is given. */
    Integer fileOf(Integer id, String type) {
        if (id == null) return null;
        JsonObject m = s.media.get(id);
        if (m == null || !type.equals(m.get("type").getAsString())) throw new ApiError(400, "No " + type + " file with id " + id);
        return id;
    }

    /** Search, tag, duration and favourite filters and sorting, as the paging sources send them. */
    static List<JsonObject> filter(List<JsonObject> items, Req r) {
        return filter(items, r, true);
    }

    /**
     * As above; the popular and suggested lists are everyone's, and Explore asks for them with
     * isFavourite=true, so they pass [byFavourite] false and only mark each item's favourite flag.
     */
    static List<JsonObject> filter(List<JsonObject> items, Req r, boolean byFavourite) {
        String search = r.q(Models.SEARCH), tag = r.q(Models.TAG), duration = r.q(Models.DURATION);
        boolean favourite = "true".equalsIgnoreCase(r.q(Models.FAVOURITE));
        Predicate<JsonObject> keep = o -> true;
        if (search != null) keep = keep.and(o -> o.get("title").getAsString().toLowerCase().contains(search.toLowerCase()));
        if (tag != null && !tag.equalsIgnoreCase("all") && !tag.equals("null")) {
            List<String> wanted = Arrays.asList(tag.split(","));
            keep = keep.and(o -> o.getAsJsonArray("tags").asList().stream().anyMatch(t -> wanted.contains(t.getAsJsonObject().get("id").getAsString())
                    || wanted.stream().anyMatch(w -> w.equalsIgnoreCase(t.getAsJsonObject().get("title").getAsString()))));
        }
        if (duration != null && !duration.equals("null")) {
            double max = Double.parseDouble(duration);
            if (max > 0) keep = keep.and(o -> o.get("duration").getAsDouble() <= max);
        }
        if (byFavourite && favourite) keep = keep.and(o -> o.get("isLikedByMe").getAsBoolean());
        List<JsonObject> out = new ArrayList<>(items.stream().filter(keep).toList());
        String sortBy = r.q(Models.SORT_BY);
        if (sortBy != null && !out.isEmpty() && out.stream().allMatch(o -> o.has(sortBy) && o.get(sortBy).isJsonPrimitive())) {
            Comparator<JsonObject> c = out.get(0).get(sortBy).getAsJsonPrimitive().isNumber()
                    ? Comparator.comparingDouble(o -> o.get(sortBy).getAsDouble())
                    : Comparator.comparing(o -> o.get(sortBy).isJsonNull() ? "" : o.get(sortBy).getAsString().toLowerCase());
            out.sort("DESC".equalsIgnoreCase(r.q(Models.SORT)) ? c.reversed() : c);
        }
        return out;
    }

    static JsonObject paged(List<JsonObject> items, Req r, int defaultLimit) {
        int page = Math.max(1, parse(r.q("page"), 1)), limit = Math.max(1, parse(r.q(Models.LIMIT), defaultLimit));
        int from = Math.min(items.size(), (page - 1) * limit);
        return Models.page(items.subList(from, Math.min(items.size(), from + limit)), items.size(), page, limit);
    }

    static int parse(String v, int fallback) {
        try { return v == null ? fallback : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return fallback; }
    }

    List<JsonObject> catalogueMeditations(Store.Account a) {
        return s.meditations.values().stream().filter(m -> m.ownerId == 0).map(m -> medJson(m, a)).toList();
    }

    Store.Account guestForbidden(Req r) {
        if (r.user.guest) throw new ApiError(403, "Please create an account to use this feature");
        return r.user;
    }

    /** Waits BUILD_MS while the meditation's files are put together, unless cancelled by its uniqueId. */
    void build(String uniqueId) throws InterruptedException {
        s.builds.put(uniqueId, false);
        long end = System.currentTimeMillis() + BUILD_MS;
        try {
            while (!s.builds.get(uniqueId) && System.currentTimeMillis() < end) s.wait(Math.max(1, end - System.currentTimeMillis()));
            if (s.builds.get(uniqueId)) throw new ApiError(400, "Meditation creation was cancelled");
        } finally {
            s.builds.remove(uniqueId);
        }
    }

    JsonObject goalJson(Store.Account a) {
        LocalDate t = Store.today();
        JsonObject goal = Models.goal(a.id, t, s.day(a, t), a.goal);
        goal.add("user", userJson(a));
        return goal;
    }

    JsonObject noteJson(JsonObject n, Store.Account a) {
        JsonObject o = n.deepCopy();
        List<JsonObject> reactions = new ArrayList<>();
        for (Integer id : ints(n, "reactions")) s.reactions.stream().filter(x -> x.get("id").getAsInt() == id).forEach(reactions::add);
        o.add("reactions", Models.array(reactions));
        o.add("tags", Models.array(tagList(ints(n, "tags"))));
        Integer mediaId = Store.optInt(n, "mediaId"), meditationId = Store.optInt(n, "meditationId");
        if (mediaId != null) o.add("media", mediaById(mediaId, a));
        if (meditationId != null && s.meditations.containsKey(meditationId)) o.add("meditation", medJson(s.meditations.get(meditationId), a));
        return o;
    }

    JsonObject ownNote(Req r) {
        JsonObject n = s.notes.get(r.pi("id"));
        if (n == null || n.get("userId").getAsInt() != r.user.id) throw new ApiError(404, "Note not found");
        return n;
    }

    JsonObject ownNotification(Req r) {
        JsonObject n = s.notifications.get(r.pi("id"));
        if (n == null || n.get("userId").getAsInt() != r.user.id) throw new ApiError(404, "Notification not found");
        return n;
    }

    List<JsonObject> mine(Map<Integer, JsonObject> map, Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : map.values()) if (owner(o) == a.id) out.add(o);
        return out;
    }

    /** The account a stored record belongs to (reports name it createdById, the rest userId). */
    static int owner(JsonObject o) {
        return (o.has("userId") ? o.get("userId") : o.get("createdById")).getAsInt();
    }

    /** The account's plan, or null (the app's "no subscription") when it has none. */
    JsonObject subscriptionOf(Store.Account a) {
        if (a.subscription == null) return null;
        String status = a.subscription.get("status").getAsString();
        if (!status.equals("expired") && ZonedDateTime.parse(a.subscription.get("endDate").getAsString()).toInstant().toEpochMilli() < System.currentTimeMillis())
            a.subscription.addProperty("status", "expired");
        return a.subscription;
    }

    JsonObject subscribe(Store.Account a, Req r, String platform) {
        String receipt = r.need("receipt", "receipt"), type = r.need("type", "type").toLowerCase();
        if (!type.equals("monthly") && !type.equals("yearly")) throw new ApiError(400, "type must be monthly or yearly");
        ZonedDateTime start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
        double price = Double.parseDouble(r.need("price", "price"));
        a.subscription = Models.subscription(platform, type, String.valueOf(r.b("fundingType")), price, start.toInstant().toString(),
                (type.equals("yearly") ? start.plusYears(1) : start.plusMonths(1)).toInstant().toString(), "active");
        a.receipt = receipt;
        s.receipts.put(receipt, a.id);
        s.notify(a.id, "general", "Subscription active", "Your " + type + " subscription is active.", 0);
        return a.subscription;
    }

    void deleteAccount(Store.Account a) {
        s.accounts.remove(a.id);
        s.revokeTokens(a.id);
        for (Map<Integer, JsonObject> map : List.of(s.notes, s.reminders, s.notifications, s.reports))
            map.values().removeIf(o -> owner(o) == a.id);
        s.sessions.values().removeIf(x -> x.userId == a.id);
        s.meditations.values().removeIf(m -> m.ownerId == a.id);
        s.receipts.values().removeIf(id -> id == a.id);
    }

    Store.Session startSession(Store.Account a, String deviceId, int meditationId) {
        Store.Session x = new Store.Session();
        x.id = s.newId();
        x.userId = a.id;
        x.deviceId = deviceId;
        x.meditationId = meditationId;
        x.startedAt = x.lastSeenAt = System.currentTimeMillis();
        s.sessions.put(x.id, x);
        return x;
    }

    Store.Session ownSession(Req r) {
        Store.Session x = s.sessions.get(parse(r.p("id"), -1));
        if (x == null || x.userId != r.user.id) throw new ApiError(404, "Session not found");
        return x;
    }

    // ---------------------------------------------------------------- endpoints

    void routes() {
        // Auth (AuthApiService and the auth/* calls of NetworkClient).
        routes.add(new Route("POST", "auth/refresh".split("/"), true, true, r -> {
            String refresh = r.refreshToken;
            Store.Token t = refresh == null ? null : s.tokens.get(refresh);
            if (t == null || !t.refresh || t.expires < System.currentTimeMillis() || !s.accounts.containsKey(t.userId))
                throw new ApiError(401, "Refresh token is invalid or expired");
            // The app refreshes once for each call that expired, all with the same refresh token:
            // it stays valid (until logout or its own expiry) and each refresh adds an access token.
            return Models.token(s.issueAccess(t.userId, refresh), refresh);
        }));
        open("POST", "auth/register", r -> {
            String email = r.need("Email", "email").toLowerCase(), password = r.need("Password", "password");
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Please enter a valid email");
            String confirm = r.b("confirmPassword");
            if (confirm != null && !confirm.equals(password)) throw new ApiError(400, "Passwords do not match");
            if (s.findByEmail(email) != null) throw new ApiError(409, "This email is already registered");
            Store.Account a = newAccount(email, r.need("Full name", Models.FULL_NAME));
            a.password = password;
            a.device.addProperty("fcmToken", r.b(Models.FCM_TOKEN));
            return auth(a);
        });
        open("POST", "auth/login", r -> {
            Store.Account a = s.findByEmail(r.need("Email", "email"));
            if (a == null || a.password == null || !a.password.equals(r.need("Password", "password")))
                throw new ApiError(400, "Invalid email or password");
            a.device.addProperty("fcmToken", r.b(Models.FCM_TOKEN));
            return auth(a);
        });
        open("POST", "auth/register/social", r -> {
            String socialId = r.need("socialId", Models.SOCIAL_ID), email = r.b("email");
            if (social(socialId, email) != null) throw new ApiError(409, "This account is already registered");
            if (email != null && !email.isBlank() && s.findByEmail(email) != null) throw new ApiError(409, STANDARD_LOGIN);
            Store.Account a = newAccount(email == null ? "" : email.toLowerCase(), r.b(Models.FULL_NAME) == null ? "" : r.b(Models.FULL_NAME));
            a.socialId = socialId;
            a.registerType = r.b(Models.REGISTER_TYPE) == null ? "google.com" : r.b(Models.REGISTER_TYPE);
            applyProfile(a, r);
            return auth(a);
        });
        open("POST", "auth/login/social", r -> {
            Store.Account a = social(r.need("socialId", Models.SOCIAL_ID), r.b("email"));
            if (a != null) return auth(a);
            if (r.b("email") != null && s.findByEmail(r.b("email")) != null) throw new ApiError(409, STANDARD_LOGIN);
            throw new ApiError(404, "User not registered");
        });
        open("POST", "auth/guest/login", r -> {
            String deviceId = r.b(Models.GUEST_DEVICE_ID) == null || r.b(Models.GUEST_DEVICE_ID).isBlank() ? s.secret() : r.b(Models.GUEST_DEVICE_ID);
            for (Store.Account a : s.accounts.values()) if (a.guest && deviceId.equals(a.deviceId)) return auth(a);
            Store.Account a = new Store.Account();
            a.id = s.newId();
            a.guest = true;
            a.email = "";
            a.deviceId = deviceId;
            a.profile = Models.newProfile("Guest");
            s.accounts.put(a.id, a);
            return auth(a);
        });
        on("POST", "auth/logout", r -> {
            Store.Token t = s.tokens.remove(r.token);
            if (t != null) s.tokens.remove(t.partner);
            return "Logged out";
        });
        open("POST", "auth/email/forgotpassword", r -> {
            Store.Account a = s.findByEmail(r.need("Email", "email"));
            if (a == null || a.password == null) throw new ApiError(404, "No account found with this email");
            String hash = s.secret();
            s.resets.put(hash, new Store.Reset(a.email, System.currentTimeMillis() + Store.RESET_TTL_MS));
            // The mail holds the deep link in the dynamic-link form the link service sends out.
            String host = "https://" + s.config.get("deepLinkHost").getAsString() + "/";
            String link = host + "?link=" + encode(host + "reset-password?hash=" + hash + "&email=" + encode(a.email))
                    + "&apn=" + s.config.get("deepLinkAndroidPackage").getAsString();
            System.out.println("Password reset mail for " + a.email + ": " + link);
            JsonObject o = Models.of("email", a.email);
            o.addProperty("hash", hash);
            // The mailed link too, for a caller that has no mailbox here (the tests).
            o.addProperty("link", link);
            return o;
        });
        open("POST", "auth/validate-forgot-password-link", r -> {
            validReset(r);
            return "Link is valid";
        });
        open("PATCH", "auth/reset-password", r -> {
            Store.Reset reset = validReset(r);
            String password = r.need("Password", Models.NEW_PASSWORD);
            if (!password.equals(r.b("confirmPassword"))) throw new ApiError(400, "Passwords do not match");
            Store.Account a = s.findByEmail(reset.email());
            if (a == null) throw new ApiError(404, "No account found with this email");
            a.password = password;
            s.resets.remove(r.b(Models.RESET_HASH));
            s.revokeTokens(a.id);
            return auth(a);
        });
        open("POST", "auth/contactUs", r -> {
            String email = r.need("Email", "email");
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Please enter a valid email");
            JsonObject m = Models.of("fullName", r.need("Full name", "fullName"));
            m.addProperty("email", email);
            m.addProperty("message", r.need("Message", "message"));
            m.addProperty("createdAt", Store.now());
            s.contactMessages.add(m);
            return Models.of("message", "Thank you for contacting us. We will get back to you soon.");
        });

        // User, profile and settings.
        on("DELETE", "user/social", r -> {
            Store.Account a = guestForbidden(r);
            if (a.socialId == null || social(r.need("socialId", Models.SOCIAL_ID), null) != a) throw new ApiError(400, "The account could not be verified");
            deleteAccount(a);
            return Models.of("deleted", true);
        });
        on("DELETE", "user", r -> {
            Store.Account a = guestForbidden(r);
            if (a.password == null || !a.password.equals(r.need("Password", "password"))) throw new ApiError(400, "Incorrect password");
            deleteAccount(a);
            return Models.of("deleted", true);
        });
        on("POST", "file-upload/userimage", r -> {
            Object[] part = filePart(r.raw, r.contentType);
            if (part == null) throw new ApiError(400, "An image file is required");
            String type = (String) part[1];
            String name = "user_" + r.user.id + "_" + s.newId() + (type.contains("png") ? ".png" : type.contains("webp") ? ".webp" : ".jpg");
            s.uploads.put(name, new Store.Upload((byte[]) part[0], type));
            return Models.of("fileName", name);
        });
        on("POST", "file-upload/userimage/social", r -> {
            r.need("socialImageUrl", Models.SOCIAL_IMAGE);
            // The social picture is not fetched: a placeholder of the same name stands for it.
            return Models.of("fileName", "social_" + r.user.id + "_" + s.newId() + ".png");
        });
        on("GET", "user/profile", r -> userJson(r.user));
        on("PATCH", "user/update-profile", r -> {
            Store.Account a = guestForbidden(r);
            String email = r.b("email");
            if (email != null && !email.isBlank() && !email.equalsIgnoreCase(a.email)) {
                if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Please enter a valid email");
                if (s.findByEmail(email) != null) throw new ApiError(409, "This email is already registered");
                a.email = email.toLowerCase();
            }
            applyProfile(a, r);
            return userJson(a);
        });
        on("PATCH", "user/change-password", r -> {
            Store.Account a = guestForbidden(r);
            if (a.password == null) throw new ApiError(400, "Social accounts have no password");
            if (!a.password.equals(r.need("Current password", Models.OLD_PASSWORD))) throw new ApiError(400, "Current password is incorrect");
            String password = r.need("Password", Models.NEW_PASSWORD);
            if (!password.equals(r.b("confirmPassword"))) throw new ApiError(400, "Passwords do not match");
            a.password = password;
            return userJson(a);
        });
        on("PATCH", "user/update-settings", r -> {
            for (String k : Models.SETTINGS) if (r.body.has(k)) r.user.profile.add(k, r.body.get(k));
            return userJson(r.user);
        });
        on("PATCH", "user/device-info", r -> {
            for (String k : r.body.keySet()) r.user.device.add(k, r.body.get(k));
            return "Device info updated";
        });
        on("PATCH", "user/update-scene", r -> {
            Integer id = r.bi("sceneId");
            JsonObject m = id == null ? null : s.media.get(id);
            if (m == null || !"scene".equals(m.get("type").getAsString())) throw new ApiError(404, "Scene not found");
            r.user.sceneId = id;
            return mediaJson(m, r.user);
        });

        // Media.
        on("GET", "filters", r -> tags("audio", "video", "frequencyWave"));
        on("GET", "admin/tag", r -> tags("note"));
        on("GET", "media/default-scene", r -> {
            if (r.user.sceneId != null) return mediaById(r.user.sceneId, r.user);
            return s.media.values().stream().filter(m -> m.has("default")).findFirst().map(m -> mediaJson(m, r.user)).orElse(null);
        });
        on("GET", "media/by-type", r -> paged(filter(mediaOfType(r.q("type"), r.user), r), r, 10));
        on("GET", "media/popular/{type}", r -> {
            List<JsonObject> items = new ArrayList<>(filter(mediaOfType(r.p("type"), r.user), r, false));
            items.sort(Comparator.comparingInt((JsonObject o) -> o.get("viewCount").getAsInt()).reversed());
            return paged(items, r, 10);
        });
        on("POST", "media/add-favourites", r -> {
            int id = parse(r.q("mediaId"), -1);
            mediaItem(id, r);
            if (r.user.favMedia.add(id)) { r.user.favourites++; s.evaluateAchievements(r.user); }
            return mediaItem(id, r);
        });
        on("DELETE", "media/favourites/{mediaId}", r -> {
            int id = r.pi("mediaId");
            mediaItem(id, r);
            r.user.favMedia.remove(id);
            return mediaItem(id, r);
        });
        on("GET", "media/{id}", r -> mediaItem(r.pi("id"), r));

        // Meditations.
        on("POST", "meditation/add-favourites", r -> {
            Store.Meditation m = meditation(r.q("meditationId"));
            if (r.user.favMeditations.add(m.id)) { r.user.favourites++; s.evaluateAchievements(r.user); }
            return medJson(m, r.user);
        });
        on("DELETE", "meditation/favourites/{meditationId}", r -> {
            Store.Meditation m = meditation(r.p("meditationId"));
            r.user.favMeditations.remove(m.id);
            return medJson(m, r.user);
        });
        on("PATCH", "meditation/played/{id}", r -> {
            Store.Meditation m = meditation(r.p("id"));
            m.viewCount++;
            m.dailyViewCount++;
            r.user.played.put(m.id, System.currentTimeMillis());
            return medJson(m, r.user);
        });
        on("GET", "meditation/suggested", r -> paged(filter(catalogueMeditations(r.user), r, false), r, 10));
        on("GET", "meditation/popular", r -> {
            List<JsonObject> items = new ArrayList<>(filter(catalogueMeditations(r.user), r, false));
            items.sort(Comparator.comparingInt((JsonObject o) -> o.get("viewCount").getAsInt()).reversed());
            return paged(items, r, 10);
        });
        on("GET", "meditation/my-meditations", r -> {
            Store.Account a = r.user;
            if ("lastPlayed".equals(r.q(Models.SORT_BY))) {
                List<JsonObject> played = a.played.entrySet().stream().filter(e -> s.meditations.containsKey(e.getKey()))
                        .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).map(e -> medJson(s.meditations.get(e.getKey()), a)).toList();
                return paged(filter(played, r), r, 10);
            }
            if ("true".equalsIgnoreCase(r.q(Models.FAVOURITE))) return paged(filter(a.favMeditations.stream()
                    .filter(s.meditations::containsKey).map(id -> medJson(s.meditations.get(id), a)).toList(), r), r, 10);
            return paged(filter(s.meditations.values().stream().filter(m -> m.ownerId == a.id).map(m -> medJson(m, a)).toList(), r), r, 10);
        });
        on("GET", "meditation/my-favourites", r -> paged(filter(r.user.favMeditations.stream()
                .filter(s.meditations::containsKey).map(id -> medJson(s.meditations.get(id), r.user)).toList(), r), r, 10));
        on("GET", "meditation/daily", r -> {
            List<Store.Meditation> daily = s.meditations.values().stream().filter(m -> m.daily).toList();
            return medJson(daily.get(Store.today().getDayOfYear() % daily.size()), r.user);
        });
        on("POST", "meditation/shared-meditation/{id}", r -> {
            Store.Meditation m = meditation(r.p("id"));
            m.viewCount++;
            return medJson(m, r.user);
        });
        on("POST", "meditation/create", r -> {
            Store.Account a = r.user;
            Store.Meditation m = new Store.Meditation();
            m.audioId = fileOf(r.bi("audioId"), "audio");
            m.videoId = fileOf(r.bi("videoId"), "video");
            m.waveId = fileOf(r.bi(Models.FREQUENCY_ID), "frequencyWave");
            if (m.audioId == null && m.videoId == null && m.waveId == null) throw new ApiError(400, "Choose at least one file");
            m.title = r.need("Title", "title");
            m.category = String.valueOf(r.b("category") == null ? "" : r.b("category"));
            m.description = r.b("description") == null ? "" : r.b("description");
            m.duration = Double.parseDouble(r.need("Duration", "duration"));
            m.tags = r.ids("tags");
            m.uniqueIdentifier = r.b("uniqueIdentifier") == null || r.b("uniqueIdentifier").isBlank() ? s.secret() : r.b("uniqueIdentifier");
            if (r.b("image") != null && !r.b("image").isBlank()) m.image = r.b("image");
            if (r.b("thumbnail") != null && !r.b("thumbnail").isBlank()) m.thumbnail = r.b("thumbnail");
            build(m.uniqueIdentifier);
            m.id = s.newId();
            m.ownerId = a.id;
            m.url = "meditation_" + m.id + ".m3u8";
            s.meditations.put(m.id, m);
            a.created++;
            s.evaluateAchievements(a);
            return medJson(m, a);
        });
        on("POST", "meditation/merge/{id}", r -> {
            Store.Meditation m = meditation(r.p("id"));
            if (m.url == null || m.url.isEmpty()) {
                if (m.uniqueIdentifier.isEmpty()) m.uniqueIdentifier = s.secret();
                build(m.uniqueIdentifier);
                m.url = "meditation_" + m.id + "_" + s.newId() + ".m3u8";
                m.updatedAt = Store.now();
            }
            return medJson(m, r.user);
        });
        on("PATCH", "meditation/update/{id}", r -> {
            Store.Meditation m = meditation(r.p("id"));
            if (m.ownerId != r.user.id) throw new ApiError(403, "Only your own meditations can be renamed");
            m.title = r.need("Title", "title");
            m.updatedAt = Store.now();
            return medJson(m, r.user);
        });
        on("PATCH", "meditation/files", r -> {
            Store.Account a = guestForbidden(r);
            Store.Meditation old = meditation(String.valueOf(r.bi(Models.FILES_MEDITATION_ID)));
            Integer audio = fileOf(r.bi("audioId"), "audio"), video = fileOf(r.bi("videoId"), "video"),
                    wave = fileOf(r.bi(Models.FREQUENCY_ID), "frequencyWave");
            if (audio == null && video == null && wave == null) throw new ApiError(400, "Choose at least one file");
            boolean instant = "true".equals(r.b(Models.INSTANT));
            String saveType = String.valueOf(r.b(Models.SAVE_TYPE)).toLowerCase();
            Store.Meditation m = old;
            if (saveType.contains("new") || (old.ownerId != a.id && !instant)) {
                m = new Store.Meditation();
                m.id = s.newId();
                m.ownerId = a.id;
                m.title = old.title;
                m.category = old.category;
                m.description = old.description;
                m.duration = old.duration;
                m.tags = new ArrayList<>(old.tags);
                s.meditations.put(m.id, m);
                a.created++;
                s.evaluateAchievements(a);
            }
            m.audioId = audio;
            m.videoId = video;
            m.waveId = wave;
            m.updatedAt = Store.now();
            m.url = instant ? "meditation_" + m.id + "_" + s.newId() + ".m3u8" : "";
            return medJson(m, a);
        });
        on("DELETE", "meditation/cancel/{uniqueId}", r -> {
            if (!s.builds.containsKey(r.p("uniqueId"))) throw new ApiError(404, "No meditation is being built with this id");
            s.builds.put(r.p("uniqueId"), true);
            s.notifyAll();
            return "Meditation creation cancelled";
        });
        on("POST", "meditation/download", r -> {
            r.user.downloads++;
            s.evaluateAchievements(r.user);
            return Models.of("downloadCount", r.user.downloads);
        });
        on("POST", "meditation/share", r -> {
            r.user.shares++;
            s.evaluateAchievements(r.user);
            return Models.of("shareCount", r.user.shares);
        });
        on("GET", "meditation/{id}", r -> medJson(meditation(r.p("id")), r.user));

        // Play sessions: one device at a time per account.
        on("POST", "meditation-session", r -> {
            String deviceId = r.need("deviceId", "deviceId");
            Store.Meditation m = meditation(r.need("meditationId", "meditationId"));
            long now = System.currentTimeMillis();
            for (Store.Session x : s.sessions.values())
                if (x.userId == r.user.id && x.endedAt == null) {
                    if (!x.deviceId.equals(deviceId) && now - x.lastSeenAt < Store.SESSION_IDLE_MS)
                        throw new ApiError(409, "A meditation is already in progress on another device");
                    x.endedAt = now;
                }
            return Models.session(startSession(r.user, deviceId, m.id));
        });
        on("DELETE", "meditation-session/old-sessions/{deviceId}", r -> {
            long now = System.currentTimeMillis();
            Store.Session last = null;
            for (Store.Session x : s.sessions.values())
                if (x.userId == r.user.id && (x.endedAt == null || last == null)) {
                    if (x.endedAt == null) x.endedAt = now;
                    last = x;
                }
            return Models.session(startSession(r.user, r.p("deviceId"), last == null ? 0 : last.meditationId));
        });
        on("PATCH", "meditation-session/{id}", r -> {
            Store.Session x = ownSession(r);
            if (x.endedAt != null || (r.q("deviceId") != null && !r.q("deviceId").equals(x.deviceId)))
                throw new ApiError(409, "This meditation was started on another device");
            x.lastSeenAt = System.currentTimeMillis();
            if (r.q("meditationId") != null) x.meditationId = parse(r.q("meditationId"), x.meditationId);
            return Models.session(x);
        });
        on("DELETE", "meditation-session/{id}", r -> {
            Store.Session x = ownSession(r);
            if (x.endedAt == null) x.endedAt = System.currentTimeMillis();
            return Models.session(x);
        });

        // Stats and achievements.
        on("PATCH", "stats/complete-session", r -> {
            s.day(r.user, Store.today()).sessions++;
            s.evaluateAchievements(r.user);
            return goalJson(r.user);
        });
        on("PATCH", "stats/meditation-time", r -> {
            s.day(r.user, Store.today()).minutes += 10 / 60.0;
            s.evaluateAchievements(r.user);
            return goalJson(r.user);
        });
        on("PATCH", "stats/{goal}", r -> {
            int goal = r.pi("goal");
            if (goal < 1 || goal > 1440) throw new ApiError(400, "The goal must be between 1 and 1440 minutes");
            r.user.goal = goal;
            s.evaluateAchievements(r.user);
            return goalJson(r.user);
        });
        on("GET", "stats/all", r -> {
            Store.Account a = r.user;
            JsonObject o = new JsonObject();
            o.add("goal", goalJson(a));
            List<JsonObject> days = new ArrayList<>();
            double sum = 0;
            for (int i = 6; i >= 0; i--) {
                LocalDate d = Store.today().minusDays(i);
                Store.Day day = a.days.getOrDefault(d, new Store.Day());
                sum += day.minutes;
                days.add(Models.dayStats(d, day, a.goal));
            }
            JsonObject last = new JsonObject();
            last.add("data", Models.array(days));
            last.addProperty("average", sum / 7);
            o.add("last10DaysStats", last);
            JsonObject achievements = new JsonObject();
            achievements.add("data", Models.array(List.of(s.achievements(a))));
            achievements.addProperty("totalCount", 10 + a.customs.size());
            achievements.addProperty("completedCount", s.completedAchievements(a));
            o.add("achievements", achievements);
            return o;
        });
        on("GET", "stats/by-date/{date}", r -> {
            String period = r.p("date").toLowerCase().replace(" ", "").replaceFirst("^this", "");
            LocalDate t = Store.today();
            LocalDate from = switch (period) {
                case "day", "today" -> t;
                case "week" -> t.minusDays(t.getDayOfWeek().getValue() - 1);
                case "month" -> t.withDayOfMonth(1);
                case "year" -> t.withDayOfYear(1);
                case "alltime", "all" -> null;
                default -> {
                    try { yield LocalDate.parse(period.substring(0, Math.min(10, period.length()))); }
                    catch (RuntimeException e) { throw new ApiError(400, "Unknown date or period: " + r.p("date")); }
                }
            };
            if (from != null && !period.matches("day|today|week|month|year")) {
                Store.Day d = r.user.days.getOrDefault(from, new Store.Day());
                return Models.meditationStats(d.minutes, d.sessions);
            }
            double[] totals = s.totals(r.user, from);
            return Models.meditationStats(totals[0], (int) totals[1]);
        });
        on("POST", "custom-achievement", r -> {
            Store.Account a = guestForbidden(r);
            Store.Custom c = new Store.Custom();
            c.id = s.newId();
            c.title = r.need("Name", "title");
            c.description = r.b("description") == null ? "" : r.b("description");
            c.type = r.need("type", "type");
            c.durationType = r.need("Duration type", "durationType");
            c.number = parse(r.need("Number", "number"), 0);
            c.duration = parse(r.need("Duration", "duration"), 0);
            if (c.number < 1 || c.duration < 1) throw new ApiError(400, "Number and duration must be at least 1");
            a.customs.add(c);
            s.evaluateAchievements(a);
            return Models.customAchievement(c);
        });
        on("DELETE", "custom-achievement/{id}", r -> {
            int id = r.pi("id");
            if (!r.user.customs.removeIf(c -> c.id == id)) throw new ApiError(404, "Achievement not found");
            return "Achievement deleted";
        });

        // Daily inspiration.
        on("GET", "daily-inspiration", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < s.quotes.size(); i++)
                items.add(Models.inspiration(i + 1, quoteFor(i), Store.today().minusDays(i).atStartOfDay().toInstant(ZoneOffset.UTC).toString()));
            String search = r.q(Models.SEARCH);
            if (search != null) items.removeIf(o -> !o.get("text").getAsString().toLowerCase().contains(search.toLowerCase()));
            if ("ASC".equalsIgnoreCase(r.q(Models.SORT))) java.util.Collections.reverse(items);
            return paged(items, r, 25);
        });
        on("GET", "daily-inspiration/get-todays-quote", r -> Models.of("dailyQuote", quoteFor(0)));

        // Notes.
        on("GET", "notes/my", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : mine(s.notes, r.user)) items.add(0, noteJson(n, r.user));
            String search = r.q(Models.SEARCH);
            if (search != null) items.removeIf(o -> !o.toString().toLowerCase().contains(search.toLowerCase()));
            String tag = r.q(Models.TAG);
            if (tag != null && !tag.equalsIgnoreCase("all")) items.removeIf(o -> o.getAsJsonArray("tags").asList().stream().noneMatch(t -> tag.equals(t.getAsJsonObject().get("id").getAsString())));
            return paged(items, r, 10);
        });
        on("GET", "notes/reactions", r -> s.reactions);
        on("POST", "notes", r -> {
            Store.Account a = guestForbidden(r);
            JsonObject n = new JsonObject();
            n.addProperty("id", s.newId());
            n.addProperty("userId", a.id);
            fillNote(n, r);
            Integer mediaId = r.bi("mediaId"), meditationId = r.bi("meditationId");
            if (mediaId == null && meditationId == null) throw new ApiError(400, "A note belongs to a media file or a meditation");
            if (mediaId != null) mediaItem(mediaId, r);
            if (meditationId != null) meditation(meditationId.toString());
            n.addProperty("mediaId", mediaId);
            n.addProperty("meditationId", meditationId);
            n.addProperty("createdAt", Store.now());
            s.notes.put(n.get("id").getAsInt(), n);
            return "Note added successfully";
        });
        on("GET", "notes/{id}", r -> noteJson(ownNote(r), r.user));
        on("PATCH", "notes/{id}", r -> {
            JsonObject n = ownNote(r);
            fillNote(n, r);
            return noteJson(n, r.user);
        });
        on("DELETE", "notes/{id}", r -> {
            JsonObject n = ownNote(r);
            s.notes.remove(n.get("id").getAsInt());
            return noteJson(n, r.user);
        });

        // Subscriptions: recorded from the receipt the app sends; nothing is paid here.
        on("GET", "subscription", r -> subscriptionOf(r.user));
        on("POST", "subscription/subscribe/{platform}", r -> {
            Store.Account a = guestForbidden(r);
            Integer owner = s.receipts.get(r.b("receipt"));
            if (owner != null && owner != a.id) throw new ApiError(409, "This purchase is registered to another account");
            return subscribe(a, r, r.p("platform"));
        });
        on("POST", "subscription/is-transferable/{receipt}", r -> {
            Integer owner = s.receipts.get(r.p("receipt"));
            return owner == null || owner == r.user.id || !s.accounts.containsKey(owner) ? null : Models.transferable(s.accounts.get(owner));
        });
        on("PATCH", "subscription/already-registered", r -> {
            Store.Account a = guestForbidden(r);
            Integer owner = s.receipts.get(r.need("receipt", "receipt"));
            if (owner != null && owner != a.id && s.accounts.containsKey(owner)) {
                Store.Account previous = s.accounts.get(owner);
                previous.subscription = null;
                previous.receipt = null;
            }
            return subscribe(a, r, r.b("platform") == null ? "android" : r.b("platform"));
        });
        on("PATCH", "subscription/cancel/{platform}", r -> {
            JsonObject sub = subscriptionOf(r.user);
            if (sub == null || !sub.get("status").getAsString().equals("active")) throw new ApiError(400, "No active subscription to cancel");
            if (!sub.get("platform").getAsString().equalsIgnoreCase(r.p("platform"))) throw new ApiError(400, "The subscription was bought on " + sub.get("platform").getAsString());
            sub.addProperty("status", "cancelled");
            return sub;
        });

        // Artists.
        on("GET", "artist/{id}", r -> {
            JsonObject a = s.artists.get(r.pi("id"));
            if (a == null) throw new ApiError(404, "Artist not found");
            JsonObject grouped = new JsonObject();
            for (String[] kind : new String[][]{{"audio", "audio"}, {"video", "video"}, {"frequency", "frequencyWave"}})
                grouped.add(kind[0], Models.array(s.media.values().stream().filter(m -> a.get("id").equals(m.get("artistId"))
                        && kind[1].equals(m.get("type").getAsString())).map(m -> mediaJson(m, r.user)).toList()));
            return Models.artist(a, grouped);
        });
        on("GET", "artist", r -> {
            List<JsonObject> items = new ArrayList<>(s.artists.values().stream().map(a -> Models.artist(a, null)).toList());
            String search = r.q(Models.SEARCH), tag = r.q(Models.ARTIST_CATEGORY);
            if (search != null) items.removeIf(a -> !a.get("fullName").getAsString().toLowerCase().contains(search.toLowerCase()));
            if (tag != null && !tag.equalsIgnoreCase("all")) items.removeIf(a -> a.getAsJsonArray("category").asList().stream().noneMatch(c -> c.getAsString().equalsIgnoreCase(tag)));
            return paged(items, r, 10);
        });

        // Reminders.
        on("GET", "reminders", r -> mine(s.reminders, r.user));
        on("GET", "reminders/un-sync", r -> mine(s.reminders, r.user).stream().filter(o -> !o.get("isSyncronized").getAsBoolean()).toList());
        on("POST", "reminders", r -> {
            Store.Account a = guestForbidden(r);
            String[] hm = r.need("Time", "time").split(":");
            int hour = parse(hm[0], -1), minute = hm.length > 1 ? parse(hm[1], -1) : -1;
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) throw new ApiError(400, "time must be HH:mm (UTC)");
            String time = String.format("%02d:%02d", hour, minute);
            JsonElement days = r.body.get("daysOfWeek");
            if (days == null || !days.isJsonArray() || days.getAsJsonArray().isEmpty()) throw new ApiError(400, "Choose at least one day");
            String eventId = r.b("eventId");
            boolean synced = eventId != null && eventId.matches("\\d+");
            int id = s.newId();
            JsonObject o = Models.reminder(id, a.id, time, synced ? eventId : "", days.getAsJsonArray(), r.b("platform"), synced);
            s.reminders.put(id, o);
            return o;
        });
        on("DELETE", "reminders/{id}", r -> {
            JsonObject o = s.reminders.get(r.pi("id"));
            if (o == null || o.get("userId").getAsInt() != r.user.id) throw new ApiError(404, "Reminder not found");
            s.reminders.remove(r.pi("id"));
            return "Reminder deleted";
        });
        on("PATCH", "reminders/mark-as-syncronized", r -> {
            JsonElement data = r.body.get("data");
            if (data == null || !data.isJsonArray()) throw new ApiError(400, "data is required");
            for (JsonElement e : data.getAsJsonArray()) {
                Req item = new Req();
                item.body = e.getAsJsonObject();
                JsonObject o = s.reminders.get(parse(item.b(Models.SYNC_ID), -1));
                if (o == null || o.get("userId").getAsInt() != r.user.id) continue;
                o.addProperty("eventId", item.b(Models.SYNC_EVENT));
                o.addProperty("isSyncronized", true);
            }
            return "Reminders synchronised";
        });

        // Help centre and FAQ.
        on("GET", "report/my", r -> {
            List<JsonObject> items = new ArrayList<>(mine(s.reports, r.user));
            java.util.Collections.reverse(items);
            JsonObject page = paged(items, r, 10);
            return Models.listing(page.getAsJsonArray("data").asList().stream().map(JsonElement::getAsJsonObject).toList(), items.size());
        });
        on("POST", "report", r -> {
            int id = s.newId();
            String email = r.need("Email", "email");
            JsonObject o = Models.report(id, userJson(r.user), r.user.id, email, r.need("Subject", "subject"), r.need("Message", "message"));
            s.reports.put(id, o);
            return o;
        });
        on("GET", "faq/category", r -> s.faqCategories.stream().map(c -> Models.tag(c, false)).toList());
        on("GET", "faq", r -> {
            String search = r.q(Models.SEARCH), category = r.q(Models.FAQ_CATEGORY);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : s.faqs) {
                if (search != null && !(f.get("question").getAsString() + f.get("answer").getAsString()).toLowerCase().contains(search.toLowerCase())) continue;
                if (category != null && !category.equalsIgnoreCase("all") && !category.equals(f.get("categoryId").getAsString())) continue;
                JsonObject cat = s.faqCategories.stream().filter(c -> c.get("id").equals(f.get("categoryId"))).findFirst().orElse(null);
                items.add(Models.faq(f, cat == null ? null : Models.tag(cat, false)));
            }
            JsonObject page = paged(items, r, 10);
            return Models.listing(page.getAsJsonArray("data").asList().stream().map(JsonElement::getAsJsonObject).toList(), items.size());
        });

        // Notifications.
        on("GET", "notifications", r -> {
            List<JsonObject> items = new ArrayList<>(mine(s.notifications, r.user));
            java.util.Collections.reverse(items);
            return paged(items, r, 10);
        });
        on("GET", "notifications/un-read-count", r -> mine(s.notifications, r.user).stream().filter(o -> !o.get("isRead").getAsBoolean()).count());
        on("PATCH", "notifications/mark-as-read", r -> {
            List<Integer> ids = r.ids(Models.READ_IDS);
            for (JsonObject o : mine(s.notifications, r.user))
                if (ids.isEmpty() || ids.contains(o.get("id").getAsInt())) o.addProperty("isRead", true);
            return Models.of("message", "Notifications marked as read");
        });
        on("DELETE", "notifications/all", r -> {
            s.notifications.values().removeIf(o -> o.get("userId").getAsInt() == r.user.id);
            return new JsonObject();
        });
        on("DELETE", "notifications/{id}", r -> s.notifications.remove(ownNotification(r).get("id").getAsInt()));
        on("GET", "notifications/{id}", r -> {
            JsonObject o = ownNotification(r);
            o.addProperty("isRead", true);
            return o;
        });

        // App configuration: the file URLs point back at this server.
        open("GET", "config", r -> {
            JsonObject c = s.config.deepCopy();
            // -Dsoullink.androidVersion=N and -Dsoullink.updateType=T set the app update rule (J2).
            JsonObject update = c.getAsJsonObject("updatedAppVersions");
            update.addProperty("androidVersion", Integer.getInteger("soullink.androidVersion", update.get("androidVersion").getAsInt()));
            update.addProperty("updateType", System.getProperty("soullink.updateType", update.get("updateType").getAsString()));
            String files = base + "files/";
            String[][] values = {{"awsS3StorageBaseUrl", files}, {"awsS3StorageBaseUrlMedia", files}, {"awsS3ImagesContainer", "images"},
                    {"awsS3AudioContainer", "audio"}, {"awsS3VideoContainer", "video"}, {"awsS3SceneContainer", "scenes"},
                    {"awsS3CloseCaptionContainer", "captions"}, {"awsS3frequencyWaveContainer", "frequency"},
                    {"awsS3MeditationContainer", "meditations"}, {"awsS3ProfileImageBucket", "images"}, {"awsS3MediaImageBucket", "images"},
                    {"awsS3MediaBucket", "media"}, {"userOriginalImagePrefix", "original_"}, {"userThumbnailImagePrefix", "thumbnail_"},
                    {"userCompressedImagePrefix", "compressed_"}, {"awsS3WebPageUrl", base + "pages/"}, {"webAppLink", base},
                    {"accessTokenExpiry", Store.ACCESS_TTL_MS / 1000 + "s"}, {"refreshTokenExpiry", Store.REFRESH_TTL_MS / 1000 + "s"}};
            for (String[] v : values) c.addProperty(v[0], v[1]);
            return c;
        });
    }

    static final String STANDARD_LOGIN = "This email is registered with standard login. Please log in with your email and password.";

    /** The social account with this identity, or (when given) the social account of this email. */
    Store.Account social(String socialId, String email) {
        for (Store.Account a : s.accounts.values())
            if (a.socialId != null && (a.socialId.equals(socialId) || (email != null && !email.isBlank() && email.equalsIgnoreCase(a.email)))) return a;
        return null;
    }

    Store.Account newAccount(String email, String fullName) {
        Store.Account a = new Store.Account();
        a.id = s.newId();
        a.email = email;
        a.profile = Models.newProfile(fullName);
        s.accounts.put(a.id, a);
        s.notify(a.id, "general", "Welcome", "Welcome, " + fullName + ". Your account is ready.", 0);
        return a;
    }

    void applyProfile(Store.Account a, Req r) {
        String name = r.b(Models.FULL_NAME), image = r.b(Models.IMAGE), zone = r.b(Models.TIME_ZONE);
        if (name != null && !name.isBlank()) a.profile.addProperty("fullName", name);
        if (image != null) a.profile.addProperty("image", image);
        if (zone != null) a.profile.addProperty("timeZone", zone);
        for (String k : Models.USER_PROFILE_FIELDS) if (r.b(k) != null) a.profile.addProperty(k, r.b(k));
        if (r.body.has("dob")) a.profile.add("dob", r.body.get("dob"));
    }

    static String encode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    Store.Reset validReset(Req r) {
        Store.Reset reset = s.resets.get(r.need("hash", Models.RESET_HASH));
        if (reset == null || reset.expires() < System.currentTimeMillis() || !reset.email().equalsIgnoreCase(r.need("Email", "email")))
            throw new ApiError(400, "This reset link is invalid or has expired");
        return reset;
    }

    /** The catalogue's tags of these types: each file type has its own (the app keeps a type's tags only). */
    List<JsonObject> tags(String... types) {
        return s.tags.values().stream().filter(t -> List.of(types).contains(t.get("type").getAsString())).map(t -> Models.tag(t, false)).toList();
    }

    List<JsonObject> mediaOfType(String type, Store.Account a) {
        return s.media.values().stream().filter(m -> type == null ? !"scene".equals(m.get("type").getAsString())
                : type.equalsIgnoreCase(m.get("type").getAsString()) || (type.equalsIgnoreCase("frequency") && "frequencyWave".equals(m.get("type").getAsString())))
                .map(m -> mediaJson(m, a)).toList();
    }

    String quoteFor(int daysAgo) {
        int n = s.quotes.size();
        return s.quotes.get(Math.floorMod(Store.today().getDayOfYear() - daysAgo, n));
    }

    void fillNote(JsonObject n, Req r) {
        if (r.body.has("description")) n.addProperty("description", r.b("description"));
        if (!n.has("description") || n.get("description").isJsonNull() || n.get("description").getAsString().isBlank())
            throw new ApiError(400, "Please write something in your note");
        for (String key : new String[]{"reactions", "tags"}) {
            if (!r.body.has(key)) { if (!n.has(key)) n.add(key, new JsonArray()); continue; }
            JsonArray ids = new JsonArray();
            for (Integer id : r.ids(key)) {
                boolean known = key.equals("tags") ? s.tags.containsKey(id) : s.reactions.stream().anyMatch(x -> x.get("id").getAsInt() == id);
                if (!known) throw new ApiError(400, "Unknown " + key.substring(0, key.length() - 1) + " " + id);
                ids.add(id);
            }
            n.add(key, ids);
        }
        n.addProperty("updatedAt", Store.now());
    }

    /** The first file part of a multipart/form-data body: {bytes, content type}. */
    static Object[] filePart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0 || body == null) return null;
        String boundary = contentType.substring(at + 9).replaceAll("[\";].*$", "").replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("filename=")) continue;
            String headers = part.substring(0, end).toLowerCase();
            String data = part.substring(end + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String type = headers.contains("content-type:") ? headers.replaceAll("(?s).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "image/jpeg";
            return new Object[]{data.getBytes(StandardCharsets.ISO_8859_1), type};
        }
        return null;
    }
}
