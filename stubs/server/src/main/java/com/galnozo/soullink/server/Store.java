// Stand-in for the app's backend (part of stubs/server): the server's in-memory state (accounts,
// tokens, meditations, sessions, stats, achievements, notes, reminders, notifications, reports,
// subscriptions, uploads) and the catalogue read from catalogue.json. Nothing is persisted.
package com.galnozo.soullink.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Store {
    static final long ACCESS_TTL_MS = Long.getLong("soullink.accessTtlSeconds",
            Long.parseLong(System.getenv().getOrDefault("SOULLINK_ACCESS_TTL", "3600"))) * 1000;
    static final long REFRESH_TTL_MS = 30L * 24 * 3600 * 1000;
    static final long RESET_TTL_MS = 3600 * 1000;
    /** A session whose device has not called in for this long no longer blocks other devices. */
    static final long SESSION_IDLE_MS = 60 * 1000;

    static final class Account {
        int id;
        String email, password, registerType = "email", socialId, deviceId, createdAt = now();
        boolean guest;
        JsonObject profile;
        JsonObject device = new JsonObject();
        Integer sceneId;
        int goal = 10, shares, downloads, created, favourites;
        final Set<Integer> favMedia = new LinkedHashSet<>(), favMeditations = new LinkedHashSet<>();
        final Map<Integer, Long> played = new HashMap<>();
        final TreeMap<LocalDate, Day> days = new TreeMap<>();
        final JsonObject achievements = new JsonObject();
        final List<Custom> customs = new ArrayList<>();
        JsonObject subscription;
        String receipt;
    }

    static final class Day { double minutes; int sessions; }

    static final class Token { int userId; long expires; boolean refresh; String partner; }

    static final class Meditation {
        int id, ownerId, viewCount, dailyViewCount;
        String title, category = "", description = "", url = "", image, thumbnail, uniqueIdentifier = "";
        String createdAt = now(), updatedAt = now();
        double duration;
        Integer audioId, videoId, waveId;
        List<Integer> tags = new ArrayList<>();
        boolean locked, daily;
    }

    static final class Session {
        int id, userId, meditationId;
        String deviceId;
        long startedAt, lastSeenAt;
        Long endedAt;
    }

    static final class Custom {
        int id, number, duration;
        String title, description, type, durationType, completedAt;
    }

    record Reset(String email, long expires) {}

    record Upload(byte[] bytes, String contentType) {}

    final JsonObject config, thresholds;
    final Map<Integer, JsonObject> media = new LinkedHashMap<>(), artists = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
    final List<JsonObject> faqs = new ArrayList<>(), faqCategories = new ArrayList<>(), reactions = new ArrayList<>();
    final List<String> quotes = new ArrayList<>();
    final Map<Integer, Meditation> meditations = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Reset> resets = new HashMap<>();
    final Map<Integer, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> notes = new LinkedHashMap<>(), reminders = new LinkedHashMap<>(),
            notifications = new LinkedHashMap<>(), reports = new LinkedHashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final Map<String, Integer> receipts = new HashMap<>();
    final Map<String, Boolean> builds = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    Store() {
        JsonObject c = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        config = c.getAsJsonObject("config");
        thresholds = c.getAsJsonObject("achievementThresholds");
        c.getAsJsonArray("media").forEach(e -> media.put(id(e), e.getAsJsonObject()));
        c.getAsJsonArray("artists").forEach(e -> artists.put(id(e), e.getAsJsonObject()));
        c.getAsJsonArray("tags").forEach(e -> tags.put(id(e), e.getAsJsonObject()));
        c.getAsJsonArray("faqs").forEach(e -> faqs.add(e.getAsJsonObject()));
        c.getAsJsonArray("faqCategories").forEach(e -> faqCategories.add(e.getAsJsonObject()));
        c.getAsJsonArray("reactions").forEach(e -> reactions.add(e.getAsJsonObject()));
        c.getAsJsonArray("quotes").forEach(e -> quotes.add(e.getAsString()));
        for (JsonElement e : c.getAsJsonArray("meditations")) {
            JsonObject o = e.getAsJsonObject();
            Meditation m = new Meditation();
            m.id = id(o);
            m.title = o.get("title").getAsString();
            m.category = o.get("category").getAsString();
            m.description = o.get("description").getAsString();
            m.duration = o.get("duration").getAsDouble();
            m.audioId = optInt(o, "audioId");
            m.videoId = optInt(o, "videoId");
            m.waveId = optInt(o, "frequencyWaveId");
            o.getAsJsonArray("tags").forEach(t -> m.tags.add(t.getAsInt()));
            m.locked = o.get("locked").getAsBoolean();
            m.daily = o.has("daily") && o.get("daily").getAsBoolean();
            m.viewCount = o.get("viewCount").getAsInt();
            m.url = "meditation_" + m.id + ".m3u8";
            meditations.put(m.id, m);
        }
    }

    int newId() { return ++nextId; }

    String secret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String iso(long ms) { return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.MILLIS).toString(); }

    static String now() { return iso(System.currentTimeMillis()); }

    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    private static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }

    static Integer optInt(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty() ? o.get(k).getAsInt() : null;
    }

    /** Issues an access and a refresh token tied to each other; returns {access, refresh}. */
    String[] issueTokens(Account a) {
        String refresh = secret();
        Token r = new Token(); r.userId = a.id; r.expires = System.currentTimeMillis() + REFRESH_TTL_MS; r.refresh = true;
        tokens.put(refresh, r);
        r.partner = issueAccess(a.id, refresh);
        return new String[]{r.partner, refresh};
    }

    /** A new access token for the holder of this refresh token, valid for its own lifetime. */
    String issueAccess(int userId, String refresh) {
        String access = secret();
        Token t = new Token(); t.userId = userId; t.expires = System.currentTimeMillis() + ACCESS_TTL_MS; t.partner = refresh;
        tokens.put(access, t);
        return access;
    }

    void revokeTokens(int userId) { tokens.values().removeIf(t -> t.userId == userId); }

    Account findByEmail(String email) {
        for (Account a : accounts.values()) if (!a.guest && a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    Day day(Account a, LocalDate d) { return a.days.computeIfAbsent(d, k -> new Day()); }

    static boolean active(Day d) { return d != null && (d.minutes > 0 || d.sessions > 0); }

    /** {current, longest} streak of consecutive days with meditation time or a completed session. */
    int[] streaks(Account a) {
        int longest = 0, run = 0;
        LocalDate prev = null;
        for (Map.Entry<LocalDate, Day> e : a.days.entrySet()) {
            if (!active(e.getValue())) continue;
            run = prev != null && prev.plusDays(1).equals(e.getKey()) ? run + 1 : 1;
            longest = Math.max(longest, run);
            prev = e.getKey();
        }
        LocalDate t = today();
        int current = prev != null && (prev.equals(t) || prev.equals(t.minusDays(1))) ? run : 0;
        return new int[]{current, longest};
    }

    /** Sums minutes and sessions from the given day on (inclusive) up to today. */
    double[] totals(Account a, LocalDate from) {
        double minutes = 0, sessionsCompleted = 0;
        for (Map.Entry<LocalDate, Day> e : a.days.tailMap(from == null ? LocalDate.MIN : from, true).entrySet()) {
            minutes += e.getValue().minutes;
            sessionsCompleted += e.getValue().sessions;
        }
        return new double[]{minutes, sessionsCompleted};
    }

    /** Marks every static and custom achievement whose rule now holds; each new one is notified. */
    void evaluateAchievements(Account a) {
        if (a.guest) return;
        double[] all = totals(a, null);
        int goalDays = 0;
        for (Day d : a.days.values()) if (d.minutes >= a.goal) goalDays++;
        long age = ChronoUnit.DAYS.between(Instant.parse(a.createdAt), Instant.now());
        a.achievements.addProperty("weekStreakCount", streaks(a)[1]);
        a.achievements.addProperty("aboveAverageCount", goalDays);
        a.achievements.addProperty("favouriteCount", a.favourites);
        a.achievements.addProperty("shareCount", a.shares);
        a.achievements.addProperty("downloadCount", a.downloads);
        a.achievements.addProperty("createMeditationCount", a.created);
        award(a, "creator", "Creator", a.created >= 1);
        award(a, "weekStreak", "Week streak", streaks(a)[1] >= limit("weekStreak"));
        award(a, "centuryClub", "Century club", all[1] >= limit("centuryClub"));
        award(a, "aboveAverage", "Above average", goalDays >= 1);
        award(a, "soulLove", "Soul love", a.favourites >= limit("soulLove"));
        award(a, "anniversary", "Anniversary", age >= limit("anniversaryDays"));
        award(a, "shareTheLove", "Share the love", a.shares >= limit("shareTheLove"));
        award(a, "downloader", "Downloader", a.downloads >= limit("downloader"));
        award(a, "grandMember", "Grand member", age >= limit("grandMemberDays"));
        award(a, "colossalCreator", "Colossal creator", a.created >= limit("colossalCreator"));
        for (Custom c : a.customs) {
            if (c.completedAt != null) continue;
            int days = Math.max(1, c.duration) * (c.durationType.toLowerCase().contains("year") ? 365
                    : c.durationType.toLowerCase().contains("month") ? 30 : c.durationType.toLowerCase().contains("week") ? 7 : 1);
            double[] window = totals(a, today().minusDays(days - 1));
            double value = c.type.toLowerCase().contains("session") ? window[1] : window[0];
            if (value >= c.number) {
                c.completedAt = now();
                notify(a.id, "achievement", "Achievement completed", c.title, c.id);
            }
        }
    }

    private int limit(String k) { return thresholds.get(k).getAsInt(); }

    private void award(Account a, String key, String title, boolean reached) {
        if (!reached || a.achievements.has(key)) return;
        a.achievements.addProperty(key, now());
        notify(a.id, "achievement", "Achievement unlocked", title, 0);
    }

    /** Achievements: the user's record with its custom achievements. */
    JsonObject achievements(Account a) {
        JsonObject o = a.achievements.deepCopy();
        o.addProperty("id", a.id);
        o.addProperty("userId", a.id);
        o.addProperty("createdAt", a.createdAt);
        JsonArray customs = new JsonArray();
        a.customs.forEach(c -> customs.add(Models.customAchievement(c)));
        o.add("customAchievements", customs);
        return o;
    }

    int completedAchievements(Account a) {
        int n = 0;
        for (String k : new String[]{"creator", "weekStreak", "centuryClub", "aboveAverage", "soulLove", "anniversary",
                "shareTheLove", "downloader", "grandMember", "colossalCreator"}) if (a.achievements.has(k)) n++;
        for (Custom c : a.customs) if (c.completedAt != null) n++;
        return n;
    }

    void notify(int userId, String type, String title, String message, int actionId) {
        int id = newId();
        notifications.put(id, Models.notification(id, userId, type, title, message, actionId));
    }
}
