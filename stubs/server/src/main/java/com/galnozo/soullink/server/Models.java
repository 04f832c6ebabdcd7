// Stand-in for the app's backend (part of stubs/server): the one place that names the JSON fields
// the app's model classes read (models/*, models/datamodels/*, models/request/*). Every response
// body and every request key the server reads is spelled here, so aligning with the app-side
// classes means editing this file only.
package com.galnozo.soullink.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.List;

final class Models {
    private Models() {}

    /** Keys read from request bodies and query strings; each entry lists the names accepted. */
    static final String[] FULL_NAME = {"fullName", "name", "legalName"};
    static final String[] IMAGE = {"image", "filename", "fileName"};
    static final String[] TIME_ZONE = {"timeZone", "timezone"};
    static final String[] FCM_TOKEN = {"fcmToken", "firebaseToken", "deviceToken"};
    static final String[] PLATFORM = {"platform", "deviceType", "os"};
    /** Social sign-in: the provider identity, sent as socialId or as the sign-in token. */
    static final String[] SOCIAL_ID = {"socialId", "token"};
    static final String[] GUEST_DEVICE_ID = {"deviceId", "deviceToken"};
    static final String[] RESET_HASH = {"hash", "encryptedPassword"};
    static final String[] OLD_PASSWORD = {"oldPassword", "currentPassword"};
    static final String[] NEW_PASSWORD = {"password", "newPassword"};
    static final String[] READ_IDS = {"listIds", "notificationIds"};
    static final String[] SEARCH = {"search", "searchText", "query"};
    static final String[] DURATION = {"duration", "maxDuration"};
    static final String[] TAG = {"tag", "tagId", "tagsId"};
    static final String[] FAQ_CATEGORY = {"faqCategoryId", "categoryId", "category", "tag"};
    static final String[] SORT = {"sort", "sortOrder", "direction"};
    static final String[] SORT_BY = {"sortBy", "orderBy", "sortColumn"};
    static final String[] LIMIT = {"limit", "pageSize", "perPage"};
    static final String[] ARTIST_CATEGORY = {"tag", "tagId", "category", "type"};
    static final String[] FAVOURITE = {"isFavourite", "isFavorite", "isMyFavourites"};
    static final String[] FREQUENCY_ID = {"frequencyWaveId", "frequencyId"};
    static final String[] FILES_MEDITATION_ID = {"meditationId", "meditationAudioType"};
    static final String[] SAVE_TYPE = {"saveMeditationType", "type"};
    static final String[] INSTANT = {"isDaily", "instantUpdate"};
    static final String[] SYNC_ID = {"id", "reminderId"};
    static final String[] SYNC_EVENT = {"eventId", "calendarId"};
    static final String[] SOCIAL_IMAGE = {"socialImageUrl", "imageUrl", "image"};
    static final String[] REGISTER_TYPE = {"registerType", "provider"};
    static final String[] USER_PROFILE_FIELDS = {"gender", "phone", "countryCode", "city", "state"};
    static final String[] SETTINGS = {"settingVideoQuality", "settingCelularDataUsage", "settingSyncGoogleCalender",
            "settingDownloadWifiOnly", "settingPushReminder", "settingPushDailyInspiration", "settingPushAnnouncement",
            "settingPushAcheivement", "settingPushOther", "settingEmailNotify"};

    /** ApiResponse / ListingResponse: statusCode, message, error, result. */
    static JsonObject envelope(int status, String message, JsonElement result, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.add("message", strings(message));
        o.add("error", error == null ? JsonNull.INSTANCE : strings(error));
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    /** TokenResponse (auth/refresh answers it bare, not wrapped). */
    static JsonObject token(String access, String refresh) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        return o;
    }

    /** UserAuth. */
    static JsonObject userAuth(Store.Account a, String access, String refresh) {
        JsonObject o = token(access, refresh);
        o.addProperty("email", a.email);
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("isGuest", a.guest);
        return o;
    }

    /** User: the stored profile and settings plus scene and streaks; the password never leaves. */
    static JsonObject user(Store.Account a, JsonObject scene, int currentStreak, int longestStreak) {
        JsonObject o = a.profile.deepCopy();
        o.addProperty("id", a.id);
        o.addProperty("email", a.email);
        o.addProperty("registerType", a.registerType);
        o.addProperty("socialId", a.socialId == null ? "" : a.socialId);
        o.addProperty("status", "active");
        o.addProperty("verified", true);
        o.addProperty("isDeleted", false);
        o.addProperty("createdAt", a.createdAt);
        o.add("scene", scene == null ? JsonNull.INSTANCE : scene);
        o.addProperty("currentStreak", currentStreak);
        o.addProperty("longestStreak", longestStreak);
        return o;
    }

    /** Profile fields a new account starts with (User's settings defaults as UpdateSettingRequest has them). */
    static JsonObject newProfile(String fullName) {
        JsonObject o = new JsonObject();
        o.addProperty("fullName", fullName);
        o.addProperty("image", "");
        for (String k : USER_PROFILE_FIELDS) o.addProperty(k, "");
        o.addProperty("timeZone", "");
        o.addProperty("settingVideoQuality", "standard");
        o.addProperty("settingCelularDataUsage", "automatic");
        for (int i = 2; i < SETTINGS.length; i++) o.addProperty(SETTINGS[i], i >= 4);
        return o;
    }

    /** SoulFilesItem: catalogue fields plus derived file names and per-user flags. */
    static JsonObject media(JsonObject m, boolean liked, boolean active, List<JsonObject> tags, JsonObject artist) {
        JsonObject o = m.deepCopy();
        int id = o.get("id").getAsInt();
        String type = o.get("type").getAsString();
        String stem = ("scene".equals(type) ? "scene_" : "media_") + id;
        o.addProperty("image", stem + ".png");
        o.addProperty("thumbnail", stem + ".png");
        o.addProperty("cover", stem + ".png");
        o.addProperty("url", stem + ".wav");
        if ("audio".equals(type)) o.addProperty("webVttFile", stem + ".vtt");
        o.addProperty("isLikedByMe", liked);
        o.addProperty("active", active);
        o.add("tags", array(tags));
        JsonArray artists = new JsonArray();
        if (artist != null) artists.add(artist);
        o.add("artist", artists);
        o.remove("default");
        return o;
    }

    /** SoulCollectionItem: a meditation with its files as SoulFilesItem objects. */
    static JsonObject meditation(Store.Meditation m, JsonObject audio, JsonObject video, JsonObject wave,
                                 boolean liked, List<JsonObject> tags) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("title", m.title);
        o.addProperty("category", m.category);
        o.addProperty("description", m.description);
        o.addProperty("viewCount", m.viewCount);
        o.addProperty("dailyViewCount", m.dailyViewCount);
        o.addProperty("duration", m.duration);
        o.addProperty("location", "");
        String cover = coverOf(video, audio, wave);
        o.addProperty("image", m.image != null ? m.image : cover);
        o.addProperty("thumbnail", m.thumbnail != null ? m.thumbnail : cover);
        o.addProperty("url", m.url);
        o.addProperty("createdAt", m.createdAt);
        o.addProperty("updatedAt", m.updatedAt);
        o.add("audio", audio == null ? JsonNull.INSTANCE : audio);
        o.add("video", video == null ? JsonNull.INSTANCE : video);
        o.add("frequencyWave", wave == null ? JsonNull.INSTANCE : wave);
        o.add("tags", array(tags));
        o.addProperty("userId", m.ownerId == 0 ? "" : String.valueOf(m.ownerId));
        o.addProperty("audioId", m.audioId == null ? "" : m.audioId.toString());
        o.addProperty("videoId", m.videoId == null ? "" : m.videoId.toString());
        o.addProperty("frequencyWaveId", m.waveId == null ? "" : m.waveId.toString());
        o.addProperty("isLikedByMe", liked);
        o.addProperty("meditationType", meditationType(audio != null, video != null, wave != null));
        o.addProperty("type", "meditation");
        o.addProperty("locked", m.locked);
        o.addProperty("uniqueIdentifier", m.uniqueIdentifier);
        return o;
    }

    /** MeditationType values. */
    static String meditationType(boolean audio, boolean video, boolean wave) {
        if (audio && video && wave) return "audioVideoFrequencyWave";
        if (audio && wave) return "audioFrequencyWave";
        if (audio && video) return "audioVideo";
        return video ? "videoOnly" : "audioOnly";
    }

    /** The cover file name of a SoulFilesItem JSON, or null. */
    private static String nameOf(JsonObject file) {
        return file == null ? null : file.get("image").getAsString();
    }

    private static String pick(JsonObject a, JsonObject b, JsonObject c) {
        return a != null ? nameOf(a) : b != null ? nameOf(b) : nameOf(c);
    }

    static String coverOf(JsonObject video, JsonObject audio, JsonObject wave) {
        return pick(video, audio, wave);
    }

    /** TagModel (filters, admin/tag, faq/category). */
    static JsonObject tag(JsonObject t, boolean favourite) {
        JsonObject o = t.deepCopy();
        if (!o.has("type")) o.addProperty("type", "faq");
        o.addProperty("isFavorite", favourite);
        o.addProperty("viewCount", 0);
        o.addProperty("selected", false);
        return o;
    }

    /** Artist, with groupedMedia {audio, video, frequency} when asked for one artist. */
    static JsonObject artist(JsonObject a, JsonObject groupedMedia) {
        JsonObject o = a.deepCopy();
        o.addProperty("image", "artist_" + o.get("id").getAsInt() + ".png");
        if (groupedMedia != null) o.add("groupedMedia", groupedMedia);
        return o;
    }

    /** PaginationResponse. */
    static JsonObject page(Collection<JsonObject> pageItems, int totalCount, int page, int limit) {
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", totalCount);
        o.addProperty("total", totalCount);
        o.addProperty("page", page);
        o.addProperty("limit", limit);
        o.add("data", array(pageItems));
        return o;
    }

    /** FaqListing and HelpSupportRequestListing: {totalCount, data}. */
    static JsonObject listing(Collection<JsonObject> items, int totalCount) {
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", totalCount);
        o.add("data", array(items));
        return o;
    }

    /** Subscription. */
    static JsonObject subscription(String platform, String type, String fundingType, double price,
                                   String start, String end, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("platform", platform);
        o.addProperty("type", type);
        o.addProperty("planId", "com.galnozo.soullink." + type);
        o.addProperty("fundingType", fundingType);
        o.addProperty("price", String.valueOf(price));
        o.addProperty("startDate", start);
        o.addProperty("endDate", end);
        o.addProperty("status", status);
        return o;
    }

    /** IsTransferableResponse. */
    static JsonObject transferable(Store.Account owner) {
        JsonObject o = new JsonObject();
        o.addProperty("email", owner.email);
        o.addProperty("isTransferable", true);
        o.addProperty("userName", owner.profile.get("fullName").getAsString());
        return o;
    }

    /** SingleMeditationPlay. */
    static JsonObject session(Store.Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("meditationId", s.meditationId);
        o.addProperty("deviceId", s.deviceId);
        o.addProperty("userId", s.userId);
        o.addProperty("isActive", s.endedAt == null);
        o.addProperty("startedAt", Store.iso(s.startedAt));
        o.addProperty("lastActiveAt", Store.iso(s.lastSeenAt));
        o.addProperty("endedAt", s.endedAt == null ? null : Store.iso(s.endedAt));
        return o;
    }

    /** Goal (today's stats line). */
    static JsonObject goal(int userId, java.time.LocalDate day, Store.Day d, int goal) {
        JsonObject o = new JsonObject();
        o.addProperty("id", userId * 100000 + day.getDayOfYear());
        o.addProperty("day", day.getDayOfMonth());
        o.addProperty("month", day.getMonthValue());
        o.addProperty("year", day.getYear());
        o.addProperty("dayOfWeek", cap(day.getDayOfWeek().name()));
        o.addProperty("meditationTime", d.minutes);
        o.addProperty("sessionsCompleted", d.sessions);
        o.addProperty("goal", goal);
        o.addProperty("userId", userId);
        return o;
    }

    /** DaysStats. */
    static JsonObject dayStats(java.time.LocalDate day, Store.Day d, int goal) {
        JsonObject o = new JsonObject();
        o.addProperty("date", day.toString());
        o.addProperty("day", cap(day.getDayOfWeek().name()).substring(0, 3));
        o.addProperty("meditationTime", d.minutes);
        o.addProperty("goal", goal);
        return o;
    }

    /** MeditationStats. */
    static JsonObject meditationStats(double minutes, int sessions) {
        JsonObject o = new JsonObject();
        o.addProperty("totalMeditationTime", minutes);
        o.addProperty("totalCompletedSessions", sessions);
        return o;
    }

    /** CustomAchievement. */
    static JsonObject customAchievement(Store.Custom c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("description", c.description);
        o.addProperty("completedAt", c.completedAt);
        return o;
    }

    /** ReminderResponse fields. */
    static JsonObject reminder(int id, int userId, String time, String eventId, JsonArray days, String platform, boolean synced) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", userId);
        o.addProperty("time", time);
        o.addProperty("eventId", eventId);
        o.add("daysOfWeek", days);
        // The list's texts: "Mon, Wed", read out as "Monday, Wednesday".
        List<String> names = days.asList().stream().map(JsonElement::getAsString).filter(d -> !d.isEmpty())
                .map(d -> Character.toUpperCase(d.charAt(0)) + d.substring(1).toLowerCase()).toList();
        o.addProperty("days", String.join(", ", names.stream().map(n -> n.substring(0, Math.min(3, n.length()))).toList()));
        o.addProperty("daysContentDescription", String.join(", ", names));
        o.addProperty("platform", platform);
        o.addProperty("isSyncronized", synced);
        return o;
    }

    /** NotificationsResponse. */
    static JsonObject notification(int id, int userId, String type, String title, String message, int actionId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", userId);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("message", message);
        o.addProperty("actionId", actionId);
        o.addProperty("isRead", false);
        o.addProperty("notificationStatsId", 0);
        o.addProperty("scheduledNotificationId", 0);
        o.addProperty("createdAt", Store.now());
        o.addProperty("updatedAt", Store.now());
        return o;
    }

    /** HelpReportResponse. */
    static JsonObject report(int id, JsonObject createdBy, int userId, String email, String subject, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("createdBy", createdBy);
        o.addProperty("createdById", userId);
        o.addProperty("status", "open");
        o.addProperty("email", email);
        o.addProperty("subject", subject);
        o.addProperty("message", message);
        o.addProperty("createdAt", Store.now());
        o.addProperty("updatedAt", Store.now());
        return o;
    }

    /** Faq (with its category as a TagModel). */
    static JsonObject faq(JsonObject f, JsonObject category) {
        JsonObject o = f.deepCopy();
        o.add("category", category);
        o.addProperty("isFavorite", false);
        o.addProperty("createdById", 1);
        return o;
    }

    /** DailyInspirationResponse. */
    static JsonObject inspiration(int id, String text, String createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("text", text);
        o.addProperty("viewCount", 0);
        o.addProperty("createdAt", createdAt);
        o.addProperty("updatedAt", createdAt);
        return o;
    }

    /** Any single-field object, e.g. FileUploadResponseModel {fileName}, DailyQuoteResponse {dailyQuote}. */
    static JsonObject of(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Boolean b) o.addProperty(key, b);
        else if (value instanceof Number n) o.addProperty(key, n);
        else o.addProperty(key, value == null ? null : value.toString());
        return o;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        if (items != null) items.forEach(a::add);
        return a;
    }

    private static JsonArray strings(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private static String cap(String s) {
        return s.charAt(0) + s.substring(1).toLowerCase();
    }
}
