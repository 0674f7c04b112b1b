// Stand-in for the app's servers (legacy API, PNS, BFF, members area, network kit): one in-memory backend on loopback for the start and the tests.
package backend;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the calls the app's jobs make (search, listing, favourites, alerts, apply, sign-in, profile,
 * attachments) from backend/backend-data.json; all state lives in memory and every answer is computed
 * from the request. Legacy (Volley) calls get the {"code","data"} envelope; network-kit and members-area
 * calls get bare JSON.
 */
public final class BackendServer {

    /** Path prefixes the app's hosts carry (default host as stored in hostPref, PNS, network-kit clients). */
    private static final Pattern PREFIX = Pattern.compile(
            "^(naps-facade/[^/]+/|naps-API/|rlac/login-registration-service/|application/process-bff/v1/|pns/)+");
    private static final long DAY = 86_400_000L;

    private final Gson gson = new Gson();
    private final ServerSocket server;
    private final List<JsonObject> listings = new ArrayList<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();        // email -> user
    private final Map<String, String> tokens = new ConcurrentHashMap<>();           // access/refresh token -> email
    private final Map<String, String> loginLinks = new ConcurrentHashMap<>();       // email -> token of the last login link mailed
    private final Map<String, String> facebookTokens = new ConcurrentHashMap<>();   // Facebook access token -> the email Facebook gives for it
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();  // owner -> listing ids
    private final Map<String, List<JsonObject>> applications = new ConcurrentHashMap<>(); // email -> applications
    private final Map<String, JsonObject> alerts = new ConcurrentHashMap<>();       // push alert id -> alert
    private final Map<String, JsonObject> jobAgents = new ConcurrentHashMap<>();    // email alert id -> agent
    private final Map<String, Map<String, Attachment>> attachments = new ConcurrentHashMap<>(); // email -> files
    private final Map<String, JsonObject> installations = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> cvSkills = new ConcurrentHashMap<>();           // email -> skills
    private final Map<String, JsonObject> workPrefs = new ConcurrentHashMap<>();         // email -> jobTitles, jobLocations
    private final Map<String, JsonObject> profileSections = new ConcurrentHashMap<>();   // email -> education, languages, workExperience
    private final Map<String, JsonObject> surveys = new ConcurrentHashMap<>();           // salary planner survey uuid -> survey
    private final JsonArray qualifications;                                             // the qualification types an education can have
    private final JsonArray profileForm;                                                // the profile questionnaire's questions (ids are user fields)
    private final JsonObject plannerDomains;                                            // the salary planner's fixed answer lists, by question type
    private final JsonObject goodCo;                                                    // the personality quiz's quizzes (questions as data) and archetypes
    private final Map<String, String> gcTokens = new ConcurrentHashMap<>();             // Good&Co API token -> email
    private final Map<String, Map<String, JsonObject>> gcAnswers = new ConcurrentHashMap<>(); // email -> question id -> answer
    private final Map<String, String> gcCards = new ConcurrentHashMap<>();              // strength card image id -> email
    private final JsonObject remoteConfig;                                              // Firebase Remote Config's values for the app
    private final String loginLinkUrl;                                                  // the website's login link, less its token
    private final List<String> mails = new java.util.concurrent.CopyOnWriteArrayList<>(); // "to <email>: <link>", as sent
    private final AtomicInteger ids = new AtomicInteger(500);
    private final AtomicInteger events = new AtomicInteger();

    private static final class Attachment {
        String id, name, type, mime, created;
        byte[] bytes;
        boolean primary;
    }

    private BackendServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IOException("backend/backend-data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("listings")) {
            JsonObject l = e.getAsJsonObject();
            long posted = now - l.get("postedDaysAgo").getAsLong() * DAY;
            l.addProperty("datePosted", String.valueOf(posted));
            l.addProperty("dateExpire", String.valueOf(posted + 30 * DAY));
            listings.add(l);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("email").getAsString().toLowerCase(Locale.ROOT), u);
            // A user's CV in the data file is an attachment they uploaded before.
            if (u.has("cv")) {
                JsonObject cv = u.remove("cv").getAsJsonObject();
                Attachment a = new Attachment();
                a.id = "att-" + ids.incrementAndGet();
                a.name = str(cv, "name");
                a.type = "CV";
                a.mime = str(cv, "mimeType");
                a.bytes = str(cv, "text").getBytes(StandardCharsets.UTF_8);
                a.created = String.valueOf(now - DAY);
                a.primary = true;
                attachments.computeIfAbsent(u.get("email").getAsString().toLowerCase(Locale.ROOT), k -> new LinkedHashMap<>()).put(a.id, a);
            }
        }
        qualifications = data.getAsJsonArray("qualifications");
        profileForm = data.getAsJsonArray("profileForm");
        plannerDomains = data.getAsJsonObject("salaryPlannerDomains");
        goodCo = data.getAsJsonObject("goodco");
        remoteConfig = data.getAsJsonObject("remoteConfig");
        loginLinkUrl = data.get("loginLinkUrl").getAsString();
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /**
     * A plain HTTP/1.1 loop, one request a connection: the JDK's HttpServer rewrites header names
     * ("Set-cookie"), while the app's SetCookieHeaderParser reads only a header named "set-cookie".
     */
    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> { try (s) { handle(s); } catch (IOException | RuntimeException ignored) { } });
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Starts on a free loopback port. */
    public static BackendServer start() { return start(0); }

    /** Starts on the given loopback port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            Thread t = new Thread(b::serve, "backend-stand-in");
            t.setDaemon(true);
            t.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() { return server.getLocalPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The token of the last login link mailed to {@code email} (null if none), as the user's mailbox would show it. */
    public String loginLinkToken(String email) { return loginLinks.get(email.toLowerCase(Locale.ROOT)); }

    /** The mails sent so far, oldest first, each as "to <email>: <link>". */
    public List<String> mailsSent() { return List.copyOf(mails); }

    /** Facebook's part: the access token Facebook gives the app when the person with {@code email} logs in there. */
    public String facebookToken(String email) {
        String token = "fb-" + UUID.randomUUID();
        facebookTokens.put(token, email.toLowerCase(Locale.ROOT));
        return token;
    }

    /** The names of the files {@code email}'s application to {@code listingId} carries (empty if none), as the recruiter gets them. */
    public List<String> appliedFiles(String email, String listingId) {
        String who = email.toLowerCase(Locale.ROOT);
        List<String> names = new ArrayList<>();
        for (JsonObject a : applications.getOrDefault(who, List.of())) {
            if (!str(a, "listingId").equals(listingId)) continue;
            for (JsonElement t : a.getAsJsonArray("attachments")) {
                Attachment f = attachments.getOrDefault(who, Map.of()).get(str(t.getAsJsonObject(), "id"));
                if (f != null) names.add(f.name);
            }
        }
        return names;
    }

    /** The names of {@code email}'s work preferences of one kind ("jobTitles", "jobLocations"), as the profile lists them. */
    public List<String> workPreferences(String email, String kind) {
        List<String> names = new ArrayList<>();
        JsonObject prefs = workPrefs.get(email.toLowerCase(Locale.ROOT));
        if (prefs != null) prefs.getAsJsonArray(kind).forEach(e -> names.add(str(e.getAsJsonObject(), "value")));
        return names;
    }

    /** The names of the skills on {@code email}'s CV, as the profile lists them. */
    public List<String> cvSkills(String email) {
        List<String> names = new ArrayList<>();
        cvSkills.getOrDefault(email.toLowerCase(Locale.ROOT), new JsonArray()).forEach(e -> names.add(str(e.getAsJsonObject(), "name")));
        return names;
    }

    /** The push alerts as "what in where (country): active" or "...: paused", for a test to read. */
    public List<String> pushAlerts() {
        List<String> out = new ArrayList<>();
        for (JsonObject a : alerts.values()) {
            out.add(str(a, "what") + " in " + str(a, "where") + " (" + str(a, "country") + "): "
                    + (!a.has("isActive") || a.get("isActive").getAsBoolean() ? "active" : "paused"));
        }
        return out;
    }

    public void stop() { try { server.close(); } catch (IOException ignored) { } }

    /** Points the app at this server through its own host setting. */
    public void pointAppAt(Context context) { pointAppAt(context, url()); }

    /**
     * Writes the app's "hostPref" preference (default shared preferences, read by HostProvider through
     * PreferencesStorage.getHost). The stored host carries the NAPS facade path like a real one, so
     * HostProvider.resolveHost() strips it back to the bare server for the members-area calls.
     */
    public static void pointAppAt(Context context, String url) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("hostPref", url + "naps-facade/v4/").commit();
    }

    // ---------------------------------------------------------------- request plumbing

    private static final class Req {
        String method, path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>(); // lower-case names
        Matcher m;

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        String g(int i) { return m.group(i); }
    }

    private static final class Reply {
        int status = 200;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; b.write(c)) if (c < 0) throw new IOException("connection closed");
        return b.toString(StandardCharsets.ISO_8859_1).trim();
    }

    private void handle(Socket s) throws IOException {
        InputStream in = new BufferedInputStream(s.getInputStream());
        Req r = new Req();
        String[] start = line(in).split(" ");
        for (String h; !(h = line(in)).isEmpty(); ) {
            int c = h.indexOf(':');
            r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        if ("chunked".equalsIgnoreCase(r.headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(line(in).split(";")[0], 16)) > 0; line(in)) b.write(in.readNBytes(n));
            r.body = b.toByteArray();
        } else {
            r.body = in.readNBytes(num(r.headers.getOrDefault("content-length", "0"), 0));
        }
        r.method = start[0];
        String target = start[1].replaceFirst("^[a-z]+://[^/]+", "");
        int qm = target.indexOf('?');
        r.path = normalise(qm < 0 ? target : target.substring(0, qm));
        parseForm(qm < 0 ? null : target.substring(qm + 1), r.query);
        Reply out;
        try {
            // A host with a path this server does not know (a market code, "ssa/") is tried without its first segment.
            while ((out = route(r)) == null && r.path.contains("/")) r.path = r.path.substring(r.path.indexOf('/') + 1);
            if (out == null) out = error(404, "no route for " + r.method + " " + target);
        } catch (RuntimeException e) {
            out = error(500, String.valueOf(e));
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 " + out.status + " " + (out.status < 400 ? "OK" : "Error") + "\r\n");
        out.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        head.append("content-type: ").append(out.type).append("\r\ncontent-length: ").append(out.body.length)
                .append("\r\nconnection: close\r\n\r\n");
        OutputStream os = s.getOutputStream();
        os.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        os.write(out.body);
        os.flush();
    }

    private static String normalise(String raw) {
        String p = URLDecoder.decode(raw, StandardCharsets.UTF_8).replaceAll("^/+", "");
        return PREFIX.matcher(p).replaceFirst("").replaceAll("/+$", "");
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static boolean at(Req r, String method, String regex) {
        if (!r.method.equals(method)) return false;
        r.m = Pattern.compile(regex).matcher(r.path);
        return r.m.matches();
    }

    private JsonObject bodyJson(Req r) {
        String s = new String(r.body, StandardCharsets.UTF_8).trim();
        return s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
    }

    /** The signed-in user's email from a Bearer token or the AuthCA cookie, or null. */
    private String email(Req r) {
        String auth = r.headers.get("authorization");
        if (auth != null && auth.startsWith("Bearer ")) return tokens.get(auth.substring(7).trim());
        String cookies = r.headers.get("cookie");
        if (cookies != null) {
            for (String c : cookies.split(";\\s*")) {
                if (c.startsWith("AuthCA=")) return tokens.get(c.substring(7));
            }
        }
        return null;
    }

    /** Whose saved jobs these are: the signed-in user, else the installation the app sends with every call. */
    private String owner(Req r) {
        String email = email(r);
        return email != null ? email : "install:" + r.q("installId");
    }

    private Reply json(int status, JsonElement body) {
        Reply out = new Reply();
        out.status = status;
        out.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return out;
    }

    /** The legacy API's envelope around data. */
    private Reply ok(JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", "200");
        env.add("data", data == null ? new JsonObject() : data);
        return json(200, env);
    }

    private Reply error(int status, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", String.valueOf(status));
        err.addProperty("message", message);
        JsonObject env = new JsonObject();
        env.addProperty("code", String.valueOf(status));
        env.addProperty("description", message);
        env.add("error", err);
        env.addProperty("success", false);
        return json(status, env);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }

    private static int num(String s, int fallback) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Req r) {
        String who = email(r);
        // search and listings
        if (at(r, "GET", "listings/search")) return ok(searchPage(r));
        if (at(r, "GET", "listings/count")) return ok(obj("count", search(r).size()));
        if (at(r, "GET", "listings/([^/]+)/show")) {
            JsonObject l = listing(r.g(1));
            return l == null ? error(404, "no listing " + r.g(1)) : ok(listingDetails(l));
        }
        if (at(r, "GET", "listings/([^/]+)/questions")) {
            JsonObject l = listing(r.g(1));
            return l == null ? error(404, "no listing " + r.g(1)) : ok(obj("questions", l.has("screeningQuestions") ? l.get("screeningQuestions") : new JsonArray()));
        }
        if (at(r, "GET", "job-ad/([^/]+)")) return jobAdPage(r.g(1));
        if (at(r, "GET", "results")) return resultsPage(r);
        if (at(r, "GET", "translate/([^/]+)")) {
            return listing(r.g(1)) == null ? error(404, "no listing " + r.g(1)) : ok(obj("listingGlobalId", "g-" + r.g(1)));
        }
        if (r.path.startsWith("goldfish-api/")) return salaryPlanner(r);
        if (r.path.startsWith("cover-letter-generator/")) return coverLetterGenerator(r);
        // Good&Co: the token the quiz library signs in with, for the signed-in user
        if (at(r, "GET", "goodco/token")) {
            if (who == null || !users.containsKey(who)) return error(401, "sign in first");
            String token = "gc-" + UUID.randomUUID();
            gcTokens.put(token, who);
            // bare, as the app's GoodCoTokenResponse (like the summary) reads it
            return json(200, obj("token", token));
        }
        if (at(r, "GET", "goodco/strengthcard")) return who == null ? error(401, "sign in first") : json(200, strengthCard(who, r.headers.get("host")));
        if (at(r, "GET", "goodco/strengthcard/([^/]+)\\.png")) return gcCards.containsKey(r.g(1)) ? strengthCardImage(gcCards.get(r.g(1))) : error(404, "no card " + r.g(1));
        if (r.path.startsWith("gc/")) return goodCoApi(r);
        if (r.path.startsWith("sm/")) return pushSdk(r);
        if (at(r, "GET", "recommendations/listing/([^/]+)")) return ok(obj("items", similar(r.g(1), num(r.q("limit"), 10))));
        if (at(r, "GET", "recommendations/user/([^/]+)")) return ok(obj("items", forUser(owner(r), num(r.q("limit"), 10), r.q("exclude"))));
        if (at(r, "GET", "criteria/autosuggest")) return ok(obj("items", autosuggest(r.q("input"), r.query.get("types"), num(r.q("limit"), 5))));
        // favourites (legacy) and saved jobs (members area)
        Set<String> saved = favourites.computeIfAbsent(owner(r), k -> new LinkedHashSet<>());
        if (at(r, "POST", "favorites/create")) {
            for (String id : r.q("ids").split(",")) if (listing(id.trim()) != null) saved.add(id.trim());
            return ok(null);
        }
        if (at(r, "GET", "favorites/list")) return ok(obj("items", offers(saved)));
        if (at(r, "POST", "favorites/([^/]+)/delete")) return saved.remove(r.g(1)) ? ok(null) : error(404, "not saved");
        if (at(r, "GET", "sp/api/members-area-bff/v1/saved-jobs")) {
            return json(200, obj("items", offers(saved), "totalCount", saved.size()));
        }
        if (at(r, "POST", "sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/([^/]+)")) {
            if (listing(r.g(1)) == null) return error(404, "no listing " + r.g(1));
            saved.add(r.g(1));
            return ok(null);
        }
        if (at(r, "DELETE", "sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/([^/]+)")) {
            return saved.remove(r.g(1)) ? json(200, new JsonObject()) : error(404, "not saved");
        }
        if (at(r, "PUT", "savedjobs/web") || at(r, "DELETE", "savedjobs/web")) {
            if (r.method.equals("PUT") && listing(r.q("jobId")) != null) saved.add(r.q("jobId"));
            if (r.method.equals("DELETE")) saved.remove(r.q("jobId"));
            return ok(null);
        }
        // apply
        if (at(r, "POST", "listings/([^/]+)/apply")) return apply(r, who);
        // the website's one-click apply link, and the pages its redirects end at
        if (at(r, "GET", "job/([0-9]+)/apply")) return oneClickApply(r, who);
        if (at(r, "GET", "job/([0-9]+)/apply/confirmation") || at(r, "GET", "job/[^/]+-job([0-9]+)") || at(r, "GET", "login")) {
            Reply page = new Reply();
            page.type = "text/html; charset=utf-8";
            page.body = ("<html><body>" + r.path + "</body></html>").getBytes(StandardCharsets.UTF_8);
            return page;
        }
        if (at(r, "GET", "applications") || at(r, "GET", "sp/api/members-area-bff/v1/applications")) {
            if (who == null) return error(401, "sign in first");
            JsonArray items = new JsonArray();
            boolean bff = r.path.startsWith("sp/");
            for (JsonObject a : applications.getOrDefault(who, List.of())) {
                if (!bff) { items.add(a); continue; }
                // the members-area BFF gives each application its state and the date as an ISO local date-time
                JsonObject m = a.deepCopy();
                m.addProperty("dateApplied", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(
                        Long.parseLong(str(a, "dateApplied"))), java.time.ZoneId.systemDefault()).toString());
                m.addProperty("applicationState", "APPLICATION_CONFIRMED");
                items.add(m);
            }
            JsonObject page = obj("items", items, "totalCount", items.size());
            return bff ? json(200, page) : ok(page);
        }
        if (r.path.matches("applications/[^/]+/interviews(/[^/]+)?")) return interviews(r, who);
        // push alerts (PNS host) and email alerts (job agents)
        if (at(r, "POST", "alerts/job/create")) {
            String id = String.valueOf(ids.incrementAndGet());
            JsonObject alert = alertFrom(r, obj("id", id, "installId", r.q("installId"), "owner", who,
                    "createdAt", r.q("creationDateOnUserDevice")));
            alerts.put(id, alert);
            return ok(obj("id", id, "alertId", id));
        }
        if (at(r, "PUT", "alerts/job/([^/]+)/update")) {
            JsonObject alert = alerts.get(r.g(1));
            if (alert == null) return error(404, "no alert " + r.g(1));
            alertFrom(r, alert);
            return ok(null);
        }
        if (at(r, "POST", "alerts/job/([^/]+)/delete")) {
            return alerts.remove(r.g(1)) != null ? ok(null) : error(404, "no alert " + r.g(1));
        }
        if (at(r, "POST", "alerts/job/pause")) {
            int n = 0;
            for (JsonObject a : alerts.values()) {
                // the install's alerts of the country the app is in (it pauses them before switching country)
                if (str(a, "installId").equals(r.q("installId")) && str(a, "country").equals(r.q("country"))) { a.addProperty("isActive", false); n++; }
            }
            return ok(obj("paused", n));
        }
        if (at(r, "POST", "alerts/job/updateLastUserInteraction")) {
            JsonObject alert = alerts.get(str(bodyJson(r), "alertId"));
            if (alert == null) return error(404, "no alert");
            alert.addProperty("lastUserInteraction", System.currentTimeMillis());
            return ok(null);
        }
        if (at(r, "POST", "jobagents")) {
            if (who == null) return error(401, "sign in first");
            JsonObject b = bodyJson(r);
            int id = ids.incrementAndGet();
            String criteria = java.util.stream.Stream.of(str(b, "what"), str(b, "where")).filter(s -> !s.isEmpty()).collect(java.util.stream.Collectors.joining(" in "));
            JsonObject agent = obj("id", String.valueOf(id), "email", who, "what", str(b, "what"), "where", str(b, "where"),
                    "source", str(b, "jobAgentSource"), "criteria", criteria, "name", criteria);
            jobAgents.put(String.valueOf(id), agent);
            JsonArray ev = new JsonArray();
            ev.add("creation");
            return ok(obj("candidate__candidate_id", num(str(users.get(who), "id"), 0), "jobagent__ja_id", id,
                    "jobagent__ja_source", str(b, "jobAgentSource"), "jobagent__selected_criteria", criteria, "jobagent__events", ev));
        }
        if (at(r, "GET", "jobagents")) {
            if (who == null) return error(401, "sign in first");
            JsonArray mine = new JsonArray();
            jobAgents.values().stream().filter(a -> str(a, "email").equals(who)).forEach(mine::add);
            return ok(obj("confirmed", mine, "pending", new JsonArray()));
        }
        if (at(r, "DELETE", "jobagents")) {
            JsonObject a = jobAgents.get(r.q("jobAgentId"));
            if (a == null || !str(a, "email").equals(who)) return error(404, "no job agent " + r.q("jobAgentId"));
            jobAgents.remove(r.q("jobAgentId"));
            return ok(null);
        }
        if (at(r, "POST", "v1/projects/[^/]+/namespaces/firebase:fetch")) return remoteConfigFetch();
        if (at(r, "POST", "installation/createOrUpdate")) {
            JsonObject b = bodyJson(r);
            installations.put(str(b, "installationUUID"), b);
            return ok(null);
        }
        // sign in and out
        if (at(r, "POST", "oauth/token")) return oauthToken(r);
        if (at(r, "POST", "candidate/signIn")) return signIn(r);
        if (at(r, "POST", "auth/google")) return googleSignIn(r);
        if (at(r, "POST", "auth/facebook")) return facebookSignIn(r);
        if (at(r, "POST", "oauth/triggerLoginFlow") || at(r, "POST", "mobile/generate-passwordless-link")) {
            Req f = new Req();
            parseForm(new String(r.body, StandardCharsets.UTF_8), f.query);
            String email = (r.path.startsWith("mobile/") ? str(bodyJson(r), "email") : f.q("email")).toLowerCase(Locale.ROOT).trim();
            if (!users.containsKey(email)) return error(404, "no account for " + email);
            // The mailed link carries a one-time token; oauth/token takes it as a refresh_token grant (source=ml).
            String token = "ml-" + UUID.randomUUID();
            tokens.put(token, email);
            loginLinks.put(email, token);
            mails.add("to " + email + ": " + loginLinkUrl + token);
            return ok(null);
        }
        if (at(r, "POST", "candidate/verifyAccount")) {
            String email = str(bodyJson(r), "email").toLowerCase(Locale.ROOT).trim();
            JsonObject u = users.get(email);
            return json(200, obj("exists", u != null, "email", email, "accountId", u == null ? "" : str(u, "id")));
        }
        if (at(r, "POST", "candidate/changePassword")) {
            if (who == null || !users.containsKey(who)) return error(401, "sign in first");
            JsonObject b = bodyJson(r), u = users.get(who);
            if (!str(u, "password").equals(str(b, "oldPassword"))) return error(400, "current password is wrong");
            if (!str(b, "newPassword").equals(str(b, "passwordConfirmation"))) return error(400, "passwords differ");
            if (str(b, "newPassword").length() < 8) return error(400, "a password of 8+ characters needed");
            u.addProperty("password", str(b, "newPassword"));
            Reply out = json(204, new JsonObject());
            out.body = new byte[0];
            return out;
        }
        if (at(r, "POST", "users/status")) {
            JsonObject u = users.get(str(bodyJson(r), "email").toLowerCase(Locale.ROOT).trim());
            return ok(obj("status", u == null ? "USER_NOT_EXISTS" : u.has("secretHash") ? "USER_INACTIVE" : "USER_EXISTS"));
        }
        if (at(r, "POST", "users/activate")) {
            String hash = str(bodyJson(r), "secretHash");
            JsonObject u = users.values().stream().filter(x -> !hash.isEmpty() && str(x, "secretHash").equals(hash)).findFirst().orElse(null);
            if (u == null) return error(404, "no account waits for this activation link");
            u.remove("secretHash");
            return ok(null);
        }
        if (at(r, "GET", "candidate/logout")) {
            tokens.values().removeIf(e -> e.equals(who));
            Reply out = json(200, new JsonObject());
            out.headers.put("set-cookie", "AuthCA=; AuthCARefresh=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/");
            return out;
        }
        if (at(r, "POST", "candidate/register")) {
            JsonObject b = bodyJson(r);
            String email = str(b, "email").toLowerCase(Locale.ROOT);
            if (email.isEmpty() || str(b, "password").length() < 8) return error(400, "email and a password of 8+ characters needed");
            if (users.containsKey(email)) return error(409, "account exists");
            users.put(email, obj("id", String.valueOf(ids.incrementAndGet()), "email", email, "password", str(b, "password"),
                    "firstName", "", "lastName", "", "secretHash", UUID.randomUUID().toString()));
            // The new account is signed in at once, as candidate/signIn does (the app syncs the user's data next).
            return withSession(email, json(200, new JsonObject()));
        }
        if (at(r, "DELETE", "candidate")) {
            if (who == null) return error(401, "sign in first");
            users.remove(who);
            favourites.remove(who);
            applications.remove(who);
            attachments.remove(who);
            cvSkills.remove(who);
            workPrefs.remove(who);
            jobAgents.values().removeIf(a -> str(a, "email").equals(who));
            tokens.values().removeIf(e -> e.equals(who));
            return json(200, new JsonObject());
        }
        // profile
        if (r.path.startsWith("users/profile") || r.path.startsWith("attachments") || r.path.startsWith("v1/profile")) {
            if (who == null || !users.containsKey(who)) return error(401, "sign in first");
        }
        if (at(r, "GET", "users/profile")) return ok(profile(who));
        if (at(r, "PUT", "users/profile")) {
            JsonObject b = bodyJson(r), u = users.get(who);
            for (String k : new String[]{"firstName", "lastName", "phoneNumber", "jobTitle", "profileSummary"}) {
                if (b.has(k)) u.add(k, b.get(k));
            }
            u.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
            return ok(null);
        }
        // the profile questionnaire: each question's answer is the user field named by its questionId
        if (at(r, "GET", "users/profile/form")) return ok(obj("questions", profileForm(users.get(who))));
        if (at(r, "PUT", "users/profile/form")) {
            JsonObject b = bodyJson(r), u = users.get(who);
            if (b.has("answersId")) for (JsonElement e : b.getAsJsonArray("answersId")) {
                JsonObject a = e.getAsJsonObject(), q = formQuestion(str(a, "questionId"));
                if (q == null) return error(400, "no question " + str(a, "questionId"));
                int id = a.get("answerId").getAsInt();
                // a yes/no field keeps its boolean: answer 1 is yes
                if (u.has(str(q, "questionId")) && u.get(str(q, "questionId")).getAsJsonPrimitive().isBoolean()) u.addProperty(str(q, "questionId"), id == 1);
                else u.addProperty(str(q, "questionId"), id);
                // an answer without a sub-answer (a period with no range picked) clears the old one
                if (q.has("subField") && a.has("subAnswerId") && !a.get("subAnswerId").isJsonNull()) u.addProperty(str(q, "subField"), a.get("subAnswerId").getAsInt());
                else if (q.has("subField")) u.remove(str(q, "subField"));
            }
            if (b.has("answersValue")) for (JsonElement e : b.getAsJsonArray("answersValue")) {
                JsonObject a = e.getAsJsonObject();
                if (formQuestion(str(a, "questionId")) == null) return error(400, "no question " + str(a, "questionId"));
                u.addProperty(str(a, "questionId"), str(a, "answerValue"));
            }
            u.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
            return ok(null);
        }
        // skills suggested from the listings: for a job title, or next to given skills
        if (at(r, "GET", "skills/jdToSkill") || at(r, "GET", "skills/skillsToSkills")) {
            boolean exact = Boolean.parseBoolean(r.q("exactMatchOnly")), byTitle = r.path.endsWith("jdToSkill");
            String title = r.q("title").toLowerCase(Locale.ROOT).trim();
            Set<String> given = new LinkedHashSet<>();
            for (String g : r.q("skills").toLowerCase(Locale.ROOT).split(",")) if (!g.isBlank()) given.add(g.trim());
            return ok(relatedSkills(byTitle ? l -> exact ? str(l, "title").equalsIgnoreCase(title) : str(l, "title").toLowerCase(Locale.ROOT).contains(title)
                    : l -> skillsOf(l).stream().anyMatch(k -> given.contains(k) || !exact && given.stream().anyMatch(k::contains)),
                    given, num(r.q("limit"), 0), num(r.q("accuracy"), 0)));
        }
        // GraphQL: the reply mirrors the query's fields (work preferences, language suggestions, profile sections)
        if (at(r, "POST", "graphql")) {
            JsonObject body = bodyJson(r);
            return graphQl(str(body, "query"), body.has("variables") ? body.getAsJsonObject("variables") : new JsonObject(), who);
        }
        // CV skills
        if (r.path.startsWith("cv/skills") && (who == null || !users.containsKey(who))) return error(401, "sign in first");
        JsonArray skills = who == null ? new JsonArray() : cvSkills.computeIfAbsent(who, k -> new JsonArray());
        if (at(r, "GET", "cv/skills")) return ok(obj("items", skills));
        if (at(r, "POST", "cv/skills")) {
            String name = str(bodyJson(r), "name").trim();
            if (name.isEmpty()) return error(400, "skill name missing");
            for (JsonElement e : skills) if (str(e.getAsJsonObject(), "name").equalsIgnoreCase(name)) return ok(e);
            JsonObject skill = obj("id", "sk-" + ids.incrementAndGet(), "name", name);
            skills.add(skill);
            return ok(skill);
        }
        if (at(r, "DELETE", "cv/skills/([^/]+)")) {
            for (JsonElement e : skills) {
                if (str(e.getAsJsonObject(), "id").equals(r.g(1))) { skills.remove(e); return json(200, new JsonObject()); }
            }
            return error(404, "no skill " + r.g(1));
        }
        // attachments: legacy API and the network kit's profile attachments
        Map<String, Attachment> files = who == null ? new LinkedHashMap<>() : attachments.computeIfAbsent(who, k -> new LinkedHashMap<>());
        if (at(r, "POST", "attachments/upload") || at(r, "POST", "v1/profile/attachments")) {
            Attachment a = upload(r, files);
            if (a == null) return error(400, "multipart part \"file\" missing");
            // the network kit's upload answers the new attachment's id under "data" (AttachmentUploadResult)
            return r.path.startsWith("v1/") ? json(200, obj("data", a.id)) : ok(fileApi(a));
        }
        if (at(r, "GET", "attachments/list")) {
            JsonArray items = new JsonArray();
            files.values().forEach(a -> items.add(fileApi(a)));
            return ok(obj("items", items));
        }
        if (at(r, "GET", "v1/profile/attachments")) {
            JsonArray items = new JsonArray();
            files.values().forEach(a -> items.add(attachmentDto(a)));
            return json(200, items);
        }
        if (at(r, "GET", "candidate/profile/editor/api/v1/attachments/([^/]+)")) return attachmentFile(who, r.g(1));
        if (at(r, "GET", "attachments/([^/]+)/get")) {
            Attachment a = files.get(r.g(1));
            if (a == null) return error(404, "no attachment " + r.g(1));
            Reply out = new Reply();
            out.body = a.bytes;
            out.type = a.mime;
            return out;
        }
        if (at(r, "POST", "v1/profile/attachments/([^/]+)/primary")) {
            if (!files.containsKey(r.g(1))) return error(404, "no attachment " + r.g(1));
            files.values().forEach(a -> a.primary = a.id.equals(r.g(1)));
            return json(200, new JsonObject());
        }
        if (at(r, "DELETE", "attachments/([^/]+)") || at(r, "DELETE", "v1/profile/attachments/([^/]+)")) {
            return files.remove(r.g(1)) != null ? json(200, new JsonObject()) : error(404, "no attachment " + r.g(1));
        }
        // search criteria and the filters form, both taken from the listings
        if (at(r, "GET", "criteria")) {
            boolean places = "locations".equals(r.q("type"));
            if (!places && !"sectors".equals(r.q("type"))) return error(400, "unknown criteria type " + r.q("type"));
            JsonArray criteria = new JsonArray();
            values(places ? "location" : "sector").forEach(v -> criteria.add(obj("value", v, "title", v)));
            return ok(obj("criteria", criteria));
        }
        if (at(r, "GET", "filters")) {
            JsonArray form = new JsonArray();
            for (String[] f : FILTERS) {
                JsonArray items = new JsonArray();
                values(f[0]).forEach(v -> items.add(obj("value", v, "title", v)));
                form.add(obj("id", f[0], "title", f[1], "type", "list-multi", "itemsUrlParam", f[0], "items", items));
            }
            return ok(obj("filters", form));
        }
        // tracking events
        if (at(r, "POST", "ssa")) {
            events.incrementAndGet();
            return json(200, new JsonObject());
        }
        return null;
    }

    // ---------------------------------------------------------------- search

    private JsonObject listing(String id) {
        return listings.stream().filter(l -> str(l, "id").equals(id)).findFirst().orElse(null);
    }

    /** Listings matching what (every word, in title, company, sector or text), where (place or radius) and sinceDate (days). */
    List<JsonObject> search(Req r) {
        // " OR " (the skills and what steps' join) parts are alternatives, each of words that must all match
        List<String[]> alternatives = Arrays.stream(r.q("what").split(" OR "))
                .map(alt -> alt.toLowerCase(Locale.ROOT).trim().split("\\s+")).collect(java.util.stream.Collectors.toList());
        String where = r.q("where").trim();
        int radius = num(r.q("radius"), 0);
        int sinceDays = num(r.q("sinceDate"), 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : listings) {
            String text = (str(l, "title") + " " + str(l, "companyName") + " " + str(l, "sector") + " " + str(l, "content"))
                    .toLowerCase(Locale.ROOT);
            boolean what = alternatives.stream().anyMatch(words -> Arrays.stream(words).allMatch(text::contains));
            boolean since = sinceDays <= 0 || l.get("postedDaysAgo").getAsInt() <= sinceDays;
            boolean filtered = r.q("sectors").isEmpty() || List.of(r.q("sectors").split(",")).contains(str(l, "sector"));
            for (String[] f : FILTERS) filtered &= !r.query.containsKey(f[0]) || r.query.get(f[0]).contains(str(l, f[0]));
            if (what && since && filtered && near(l, where, radius)) hits.add(l);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(l -> Long.parseLong(str(l, "datePosted")));
        Comparator<JsonObject> bySalary = Comparator.comparingDouble(l -> topFigure(str(l, "salary")));
        String sortKey = r.q("sortKeys").toLowerCase(Locale.ROOT);
        Comparator<JsonObject> order = sortKey.contains("date") ? byDate : sortKey.contains("salary") ? bySalary : null;
        if (order != null) {
            hits.sort("asc".equalsIgnoreCase(r.q("sortDirection")) ? order : order.reversed());
        }
        return hits;
    }

    /** The highest amount a salary text names ("45,000 - 55,000 GBP" gives 55000), 0 when it names none. */
    private static double topFigure(String salary) {
        return figures(salary).stream().mapToDouble(Double::doubleValue).max().orElse(0);
    }

    /** The amounts a salary text names, in its order ("45,000 - 55,000 GBP" gives 45000, 55000). */
    private static List<Double> figures(String salary) {
        List<Double> out = new ArrayList<>();
        Matcher m = Pattern.compile("[0-9][0-9,]*(\\.[0-9]+)?").matcher(salary);
        while (m.find()) out.add(Double.parseDouble(m.group().replace(",", "")));
        return out;
    }

    /** The filters form's sections: listing field (also the url parameter) and title. */
    private static final String[][] FILTERS = {{"sector", "Sector"}, {"employmentType", "Employment type"}};

    /** The distinct values of a listing field, sorted. */
    private Set<String> values(String field) {
        Set<String> out = new java.util.TreeSet<>();
        listings.forEach(l -> out.add(str(l, field)));
        return out;
    }

    private boolean near(JsonObject l, String where, int radiusKm) {
        if (where.isEmpty()) return true;
        for (String place : where.split(",")) {
            String p = place.trim().toLowerCase(Locale.ROOT);
            if ((str(l, "location") + " " + str(l, "zipandregion")).toLowerCase(Locale.ROOT).contains(p)) return true;
            if (radiusKm <= 0) continue;
            for (JsonObject c : listings) {
                if (str(c, "location").equalsIgnoreCase(p) && km(c, l) <= radiusKm) return true;
            }
        }
        return false;
    }

    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dla = la2 - la1, dlo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private JsonObject searchPage(Req r) {
        List<JsonObject> hits = search(r);
        int offset = Math.max(0, num(r.q("offset"), 0)), limit = Math.max(1, num(r.q("limit"), 50));
        JsonArray items = new JsonArray();
        hits.stream().skip(offset).limit(limit).forEach(l -> items.add(offer(l)));
        return obj("items", items, "offset", offset, "totalCount", hits.size(), "mainOffersSize", hits.size(),
                "offerCounts", obj("main", hits.size(), "regionalExtended", 0, "recommended", 0),
                "metaItems", obj("mpsEnabled", false));
    }

    private JsonObject offer(JsonObject l) {
        JsonArray labels = new JsonArray();
        if (l.get("postedDaysAgo").getAsInt() <= 2) labels.add("New");
        JsonObject o = obj("id", str(l, "id"), "title", str(l, "title"), "companyName", str(l, "companyName"), "companyLogoURL", "",
                "datePosted", str(l, "datePosted"), "dateExpire", str(l, "dateExpire"), "dateOriginal", str(l, "datePosted"),
                "url", url() + "job-ad/" + str(l, "id"), "location", str(l, "location"), "salary", str(l, "salary"),
                "sector", str(l, "sector"), "employmentType", str(l, "employmentType"), "type", "listing",
                "country", "GB", "section", "main", "listingLabels", labels);
        // The salary in figures (the result list's and the listing's salary section): the lowest and highest amounts the listing's salary names, in its currency.
        String salary = str(l, "salary");
        List<Double> pay = figures(salary);
        Matcher currency = Pattern.compile("[A-Z]{3}").matcher(salary);
        if (!pay.isEmpty() && currency.find()) o.add("salaryDetails", obj("min", pay.get(0), "max", pay.get(pay.size() - 1),
                "currency", currency.group(), "period", salary.contains("per hour") ? "HOURLY" : "YEARLY", "type", "EXACT"));
        return o;
    }

    private JsonObject listingDetails(JsonObject l) {
        JsonObject o = offer(l);
        for (String k : new String[]{"content", "latitude", "longitude", "applyType", "zipandregion"}) o.add(k, l.get(k));
        // The API spells apply types as the app parses them (Native, External): the data keeps them lower-case.
        String applyType = str(l, "applyType");
        if (!applyType.isEmpty()) o.addProperty("applyType", Character.toUpperCase(applyType.charAt(0)) + applyType.substring(1));
        o.addProperty("shortURL", url() + "j/" + str(l, "id"));
        o.addProperty("applyURL", url() + "apply/" + str(l, "id"));
        o.addProperty("sectorType", str(l, "sector"));
        o.addProperty("jobCategory", str(l, "sector"));
        return o;
    }

    private JsonArray offers(Iterable<String> listingIds) {
        JsonArray out = new JsonArray();
        for (String id : listingIds) {
            JsonObject l = listing(id);
            if (l != null) out.add(offer(l));
        }
        return out;
    }

    private JsonArray similar(String id, int limit) {
        JsonObject base = listing(id);
        JsonArray out = new JsonArray();
        if (base == null) return out;
        listings.stream().filter(l -> l != base && str(l, "sector").equals(str(base, "sector")))
                .limit(limit).forEach(l -> out.add(offer(l)));
        return out;
    }

    /** Listings in the sectors of the user's saved jobs that are not saved yet nor in exclude (ids the app already holds); newest first when nothing is saved. */
    private JsonArray forUser(String owner, int limit, String exclude) {
        Set<String> saved = favourites.getOrDefault(owner, Set.of());
        List<String> excluded = java.util.Arrays.asList(exclude.split(",\\s*"));
        Set<String> sectors = new LinkedHashSet<>();
        saved.forEach(id -> { JsonObject l = listing(id); if (l != null) sectors.add(str(l, "sector")); });
        JsonArray out = new JsonArray();
        listings.stream().filter(l -> !saved.contains(str(l, "id")) && !excluded.contains(str(l, "id")) && (sectors.isEmpty() || sectors.contains(str(l, "sector"))))
                .sorted(Comparator.comparingInt(l -> l.get("postedDaysAgo").getAsInt()))
                .limit(limit).forEach(l -> out.add(offer(l)));
        return out;
    }

    private static List<String> skillsOf(JsonObject l) {
        List<String> out = new ArrayList<>();
        if (l.has("skills")) l.getAsJsonArray("skills").forEach(e -> out.add(e.getAsString().toLowerCase(Locale.ROOT)));
        return out;
    }

    /**
     * Skills of the matching listings, most frequent first, leaving out the given ones; accuracy is the share (in %)
     * of matching listings a skill must appear in; limit 0 means all.
     */
    private JsonArray relatedSkills(java.util.function.Predicate<JsonObject> match, Set<String> given, int limit, int accuracy) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        List<JsonObject> hits = listings.stream().filter(match).collect(java.util.stream.Collectors.toList());
        for (JsonObject l : hits) {
            for (JsonElement e : l.getAsJsonArray("skills")) {
                String k = e.getAsString().toLowerCase(Locale.ROOT);
                if (!given.contains(k)) { counts.merge(k, 1, Integer::sum); names.putIfAbsent(k, e.getAsString()); }
            }
        }
        JsonArray out = new JsonArray();
        counts.entrySet().stream().filter(c -> c.getValue() * 100 >= accuracy * hits.size())
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(limit > 0 ? limit : Long.MAX_VALUE).forEach(c -> out.add(names.get(c.getKey())));
        return out;
    }

    /** Titles and companies (or places, for location types) containing the input, each once. */
    private JsonArray autosuggest(String input, List<String> types, int limit) {
        String in = input.toLowerCase(Locale.ROOT).trim();
        String type = types == null || types.isEmpty() ? "what" : types.get(0);
        boolean places = type.toLowerCase(Locale.ROOT).matches(".*(where|location|city).*"), skills = "skill".equalsIgnoreCase(type);
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject l : listings) {
            for (String k : places ? new String[]{"location"} : new String[]{"title", "companyName"}) {
                if (!in.isEmpty() && !skills && str(l, k).toLowerCase(Locale.ROOT).contains(in)) seen.add(str(l, k));
            }
            // skills: those the listings ask for
            if (skills && l.has("skills")) l.getAsJsonArray("skills").forEach(e -> { if (!in.isEmpty() && e.getAsString().toLowerCase(Locale.ROOT).contains(in)) seen.add(e.getAsString()); });
        }
        JsonArray out = new JsonArray();
        seen.stream().limit(limit).forEach(s -> out.add(obj("description", s, "type", type, "value", s)));
        return out;
    }

    // ---------------------------------------------------------------- apply, alerts, sign-in, profile, files

    /** Salary planner (goldfish-api): the user's surveys and their answers, the fixed answer lists, suggestions from the listings. Bare JSON. */
    private Reply salaryPlanner(Req r) {
        String survey = "goldfish-api/apis/survey/v2/survey";
        if (at(r, "GET", survey)) {
            JsonArray list = new JsonArray();
            surveys.values().stream().filter(v -> str(v.getAsJsonObject("owner"), "id").equals(r.q("userId"))).forEach(list::add);
            return json(200, obj("surveys", list));
        }
        if (at(r, "POST", survey)) {
            JsonObject b = bodyJson(r), v = obj("uuid", UUID.randomUUID().toString(), "owner", obj("id", str(b, "userId")), "completed", false,
                    "answers", new JsonObject(), "userDetails", obj("language", obj("code", str(b, "language"))));
            surveys.put(str(v, "uuid"), v);
            return json(200, v);
        }
        if (at(r, "PUT", survey + "/([^/]+)/answers")) {
            JsonObject v = surveys.get(r.g(1)), b = bodyJson(r);
            if (v == null) return json(404, obj("error", "no survey " + r.g(1)));
            JsonObject answers = new JsonObject();
            if (b.has("answers")) b.getAsJsonArray("answers").forEach(e -> answers.add(str(e.getAsJsonObject(), "questionId"), e.getAsJsonObject().get("answerId")));
            v.add("answers", answers);
            v.addProperty("completed", b.has("completed") && b.get("completed").getAsBoolean());
            return json(200, v);
        }
        if (at(r, "GET", "goldfish-api/apis/domains")) {
            // the answer lists of the data file, and the industries the listings are in
            JsonObject domains = plannerDomains.deepCopy();
            JsonArray industries = new JsonArray();
            listings.stream().map(l -> str(l, "sector")).distinct().forEach(s -> industries.add(obj("id", "industry-" + s, "text", s)));
            domains.add("Industry", industries);
            return json(200, obj("domains", domains));
        }
        if (at(r, "POST", "goldfish-api/predict/predict")) return predict(bodyJson(r).getAsJsonObject("answers"));
        // suggestions: job titles from the listings, skills and schools named after what was typed
        String typed = (at(r, "POST", "goldfish-api/apis/jobTitleAutoSuggest") ? str(bodyJson(r), "query") : r.q("value")).toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (r.path.endsWith("jobTitleAutoSuggest")) {
            listings.stream().map(l -> str(l, "title")).distinct().filter(t -> t.toLowerCase(Locale.ROOT).contains(typed))
                    .forEach(t -> found.add(obj("id", "title-" + t.hashCode(), "text", t)));
        } else if (r.path.matches("goldfish-api/apis/(jd)?skills|goldfish-api/apis/schools")) {
            for (int i = 1; i <= 3; i++) found.add(obj("id", r.path.substring(r.path.lastIndexOf('/') + 1) + "-" + i, "text", (typed.isEmpty() ? r.q("region") : typed) + " " + i));
        } else {
            return null;
        }
        return json(200, found);
    }

    /**
     * A salary prediction from the listings' salaries: those of the listings whose title holds the survey's job title
     * (in its location when any of them is there), a year's pay for hourly ones (40 hours a week).
     */
    private Reply predict(JsonObject answers) {
        String title = answers == null ? "" : str(answers, "jobTitle").toLowerCase(Locale.ROOT), where = answers == null ? "" : str(answers, "location");
        List<JsonObject> same = listings.stream().filter(l -> !title.isEmpty() && str(l, "title").toLowerCase(Locale.ROOT).contains(title)).collect(java.util.stream.Collectors.toList());
        List<JsonObject> there = same.stream().filter(l -> str(l, "location").equalsIgnoreCase(where)).collect(java.util.stream.Collectors.toList());
        List<Integer> pay = new ArrayList<>();
        String currency = null;
        for (JsonObject l : there.isEmpty() ? same : there) {
            String salary = str(l, "salary");
            for (double figure : figures(salary)) pay.add((int) Math.round(figure * (salary.contains("per hour") ? 40 * 52 : 1)));
            Matcher c = Pattern.compile("[A-Z]{3}").matcher(salary);
            if (c.find()) currency = c.group();
        }
        if (pay.isEmpty()) return json(404, obj("error", "no salaries for " + title));
        java.util.Collections.sort(pay);
        int n = pay.size(), median = n % 2 == 1 ? pay.get(n / 2) : (pay.get(n / 2 - 1) + pay.get(n / 2)) / 2;
        return json(200, obj("min", pay.get(0), "median", median, "max", pay.get(n - 1), "currency", currency));
    }

    private Reply apply(Req r, String who) {
        if (who == null) return error(401, "sign in first");
        JsonObject l = listing(r.g(1));
        if (l == null) return error(404, "no listing " + r.g(1));
        List<JsonObject> mine = applications.computeIfAbsent(who, k -> new ArrayList<>());
        if (mine.stream().anyMatch(a -> str(a, "listingId").equals(r.g(1)))) return error(409, "already applied");
        JsonObject b = bodyJson(r);
        // The listing's required screening questions must each come with an answer.
        Set<String> answered = new LinkedHashSet<>();
        if (b.has("screeningQuestionsAnswers") && b.get("screeningQuestionsAnswers").isJsonArray()) {
            for (JsonElement a : b.getAsJsonArray("screeningQuestionsAnswers")) if (!str(a.getAsJsonObject(), "answer").isEmpty()) answered.add(str(a.getAsJsonObject(), "questionId"));
        }
        if (l.has("screeningQuestions")) for (JsonElement q : l.getAsJsonArray("screeningQuestions")) {
            JsonObject question = q.getAsJsonObject();
            if (question.getAsJsonObject("settings").get("required").getAsBoolean() && !answered.contains(str(question, "questionId"))) return error(400, "no answer to " + str(question, "questionId"));
        }
        String appId = application(mine, l, b.has("attachments") ? b.get("attachments") : new JsonArray(),
                b.has("screeningQuestionsAnswers") ? b.get("screeningQuestionsAnswers") : new JsonArray());
        String redirect = "external".equals(str(l, "applyType")) ? url() + "apply/" + r.g(1) : null;
        return ok(obj("jobApplicationId", appId, "redirectUrl", redirect));
    }

    private String application(List<JsonObject> mine, JsonObject l, JsonElement attachments, JsonElement answers) {
        String appId = "app-" + ids.incrementAndGet();
        mine.add(obj("id", appId, "listingId", str(l, "id"), "dateApplied", String.valueOf(System.currentTimeMillis()),
                "listingTitle", str(l, "title"), "companyName", str(l, "companyName"), "companyLogoURL", "",
                "attachments", attachments, "screeningQuestionsAnswers", answers));
        return appId;
    }

    /**
     * The website's one-click apply link (an email's apply button: /job/<id>/apply?JobId=..&RecommendedJobOCA=..&GUID=<user id>).
     * Followed with that user's session, it sends the user's primary CV to a native listing that asks no required questions and
     * redirects to the listing's confirmation page (/job/<id>/apply/confirmation). A listing that needs its form (external,
     * required questions) or a user without a CV is redirected to the job page (/job/<title>-job<id>); without that user's
     * session, to the sign-in page.
     */
    private Reply oneClickApply(Req r, String who) {
        JsonObject l = listing(r.g(1));
        if (l == null) return error(404, "no listing " + r.g(1));
        JsonObject u = who == null ? null : users.get(who);
        if (u == null || !str(u, "id").equals(r.q("GUID"))) return redirect("/login");
        boolean questions = false;
        if (l.has("screeningQuestions")) for (JsonElement q : l.getAsJsonArray("screeningQuestions")) {
            questions |= q.getAsJsonObject().getAsJsonObject("settings").get("required").getAsBoolean();
        }
        Attachment cv = attachments.getOrDefault(who, Map.of()).values().stream()
                .filter(a -> a.primary && "CV".equals(a.type)).findFirst().orElse(null);
        if (!"native".equals(str(l, "applyType")) || questions || cv == null) {
            return redirect("/job/" + str(l, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-job" + r.g(1));
        }
        List<JsonObject> mine = applications.computeIfAbsent(who, k -> new ArrayList<>());
        if (mine.stream().noneMatch(a -> str(a, "listingId").equals(r.g(1)))) {
            JsonArray files = new JsonArray();
            files.add(obj("id", cv.id));
            application(mine, l, files, new JsonArray());
        }
        return redirect("/job/" + r.g(1) + "/apply/confirmation");
    }

    private static Reply redirect(String location) {
        Reply out = new Reply();
        out.status = 302;
        out.headers.put("location", location);
        return out;
    }

    private JsonObject alertFrom(Req r, JsonObject alert) {
        for (String k : new String[]{"what", "where", "radius", "frequency", "email", "jobAgentSource", "sinceDate", "country"}) {
            if (r.query.containsKey(k)) alert.addProperty(k, r.q(k));
        }
        if (r.query.containsKey("isActive")) alert.addProperty("isActive", Boolean.parseBoolean(r.q("isActive")));
        return alert;
    }

    private JsonObject user(String email, String password) {
        JsonObject u = users.get(email.toLowerCase(Locale.ROOT).trim());
        return u != null && str(u, "password").equals(password) ? u : null;
    }

    private String[] issueTokens(String email) {
        String access = "at-" + UUID.randomUUID(), refresh = "rt-" + UUID.randomUUID();
        tokens.put(access, str(users.get(email), "email").toLowerCase(Locale.ROOT));
        tokens.put(refresh, str(users.get(email), "email").toLowerCase(Locale.ROOT));
        return new String[]{access, refresh};
    }

    /** OAuth password and refresh_token grants (form body); wrong credentials get invalid_grant. */
    private Reply oauthToken(Req r) {
        // Grant fields are read from the query string as well as the form body, where RFC 6749 has
        // the client send them in the form-encoded request body only.
        Map<String, List<String>> form = new LinkedHashMap<>(r.query);
        parseForm(new String(r.body, StandardCharsets.UTF_8), form);
        Req f = new Req();
        f.query = form;
        String email;
        if ("refresh_token".equals(f.q("grant_type"))) {
            email = tokens.remove(f.q("refresh_token"));
        } else {
            JsonObject u = user(f.q("username"), f.q("password"));
            email = u == null ? null : str(u, "email").toLowerCase(Locale.ROOT);
        }
        if (email == null || !users.containsKey(email)) {
            return json(400, obj("error", "invalid_grant", "error_description", "wrong user name, password or token"));
        }
        String[] t = issueTokens(email);
        // expires_in goes out as the JSON string "3600", where RFC 6749 serialises numeric
        // parameters such as it as JSON numbers.
        return json(200, obj("access_token", t[0], "token_type", "bearer", "expires_in", "3600", "refresh_token", t[1],
                "id", str(users.get(email), "id")));
    }

    /** Network-kit sign-in: the tokens come back as the AuthCA/AuthCARefresh cookies; wrong credentials are a 200 with success false. */
    private Reply signIn(Req r) {
        JsonObject b = bodyJson(r);
        JsonObject u = user(str(b, "email"), str(b, "password"));
        if (u == null) return json(200, obj("success", false, "error", true));
        return withSession(str(u, "email").toLowerCase(Locale.ROOT), json(200, obj("success", true, "error", false)));
    }

    /** Google sign-in: the app sends the account's ID token (a JWT), whose payload names the email; Google checks its signature. */
    private Reply googleSignIn(Req r) {
        String[] jwt = str(bodyJson(r), "code").split("\\.");
        // The token's payload is decoded as it stands, with no check of its signature, audience or
        // expiry, all of which a Google ID token's verification includes.
        String email = jwt.length < 2 ? "" : str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]),
                StandardCharsets.UTF_8)).getAsJsonObject(), "email").toLowerCase(Locale.ROOT);
        return socialSignIn(email, "Google");
    }

    /** Facebook sign-in: the app sends Facebook's access token, whose account's email Facebook's Graph API gives the server. */
    private Reply facebookSignIn(Req r) {
        String email = facebookTokens.getOrDefault(str(bodyJson(r), "code"), "");
        return socialSignIn(email, "Facebook");
    }

    /** A social sign-in's answer: the tokens of the existing account with {@code email}; the provider can't make one. */
    private Reply socialSignIn(String email, String provider) {
        if (!users.containsKey(email)) return error(401, "no account for this " + provider + " account");
        String[] t = issueTokens(email);
        return ok(obj("access_token", t[0], "refresh_token", t[1], "email", email, "status", "OK", "isNewUser", false));
    }

    /** The reply signs {@code email} in: its tokens as the AuthCA/AuthCARefresh cookies. */
    private Reply withSession(String email, Reply out) {
        String[] t = issueTokens(email);
        // A refresh cookie's life: the app refreshes within an hour (its default window) of the expiry, so an hour's life
        // made every web page's cookie check refresh at once (and log out, with no legacy refresh token).
        String expires = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusDays(30));
        // Under RFC 6265 one Set-Cookie header carries one cookie, so a parser that follows it
        // sets only AuthCA from this line and takes AuthCARefresh=... as an attribute it does not
        // know.
        out.headers.put("set-cookie", "AuthCA=" + t[0] + "; AuthCARefresh=" + t[1] + "; Expires=" + expires + "; Path=/");
        return out;
    }

    private Reply graphQl(String q, JsonObject vars, String who) {
        Matcher lang = Pattern.compile("languages\\(input:\\{keyword: \"([^\"]*)\", excludedIds: \\[([^]]*)]").matcher(q);
        if (lang.find()) {
            String key = lang.group(1).toLowerCase(Locale.ROOT).trim(), excluded = lang.group(2);
            JsonArray out = new JsonArray();
            for (String code : Locale.getISOLanguages()) {
                String name = new Locale(code).getDisplayLanguage(Locale.ENGLISH);
                if (name.toLowerCase(Locale.ROOT).startsWith(key) && !excluded.contains("\"" + code + "\"")) out.add(obj("id", code, "name", name));
            }
            return json(200, obj("data", obj("languages", out)));
        }
        if (who == null) return error(401, "sign in first");
        JsonObject prefs = workPrefs.computeIfAbsent(who, k -> obj("jobLocations", new JsonArray(), "jobTitles", new JsonArray()));
        Matcher create = Pattern.compile("createWorkPreferencesJob(Location|Title)\\(input:\\{\\s*name: \"([^\"]*)\"").matcher(q);
        if (create.find()) {
            JsonArray list = prefs.getAsJsonArray("job" + create.group(1) + "s");
            JsonObject item = null;
            for (JsonElement e : list) if (str(e.getAsJsonObject(), "value").equalsIgnoreCase(create.group(2))) item = e.getAsJsonObject();
            if (item == null) list.add(item = obj("id", ids.incrementAndGet(), "value", create.group(2)));
            return json(200, obj("data", obj("createWorkPreferencesJob" + create.group(1), obj("id", item.get("id")))));
        }
        if (q.contains("profile{workPreferences")) return json(200, obj("data", obj("profile", obj("workPreferences", prefs.deepCopy()))));
        Matcher delete = Pattern.compile("deleteWorkPreferencesJob(Location|Title)\\(").matcher(q);
        if (delete.find()) {
            JsonArray list = prefs.getAsJsonArray("job" + delete.group(1) + "s");
            int id = vars.has("input") ? vars.getAsJsonObject("input").get("id").getAsInt() : 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                    list.remove(i);
                    return json(200, obj("data", obj("deleteWorkPreferencesJob" + delete.group(1), obj("id", id))));
                }
            }
            return error(404, "job " + delete.group(1).toLowerCase(Locale.ROOT) + " " + id + " not found");
        }
        // profile sections: add/update/delete<Section>(input: $input) and profile{<section>{...}}
        JsonObject sections = profileSections.computeIfAbsent(who, k -> obj("education", new JsonArray(), "languages", new JsonArray(), "workExperience", new JsonArray()));
        Matcher op = Pattern.compile("(add|update|delete)(Education|Language|WorkExperience)\\(").matcher(q);
        if (op.find()) {
            String section = op.group(2).equals("Education") ? "education" : op.group(2).equals("Language") ? "languages" : "workExperience";
            JsonArray list = sections.getAsJsonArray(section);
            JsonObject in = vars.has("input") ? vars.getAsJsonObject("input").deepCopy() : new JsonObject();
            int id = in.has("id") && !in.get("id").isJsonNull() ? in.get("id").getAsInt() : 0, at = -1;
            for (int i = 0; i < list.size(); i++) if (list.get(i).getAsJsonObject().get("id").getAsInt() == id) at = i;
            if (op.group(1).equals("add")) {
                in.addProperty("id", id = ids.incrementAndGet());
                list.add(in);
            } else if (at < 0) {
                return error(404, section + " entry " + id + " not found");
            } else if (op.group(1).equals("update")) {
                list.set(at, in);
            } else {
                list.remove(at);
            }
            return json(200, obj("data", obj(op.group(1) + op.group(2), obj("id", id))));
        }
        Matcher read = Pattern.compile("profile\\{(education|languages|workExperience)\\{").matcher(q);
        if (read.find()) {
            JsonObject profile = obj(read.group(1), sections.get(read.group(1)).deepCopy());
            if (read.group(1).equals("education")) profile.add("qualificationsDictionary", qualifications.deepCopy());
            return json(200, obj("data", obj("profile", profile)));
        }
        return error(400, "query not served: " + q);
    }

    private JsonObject formQuestion(String id) {
        return withField(profileForm, "questionId", id);
    }

    /** The first object of {@code items} whose {@code key} is {@code value}, null when none is. */
    private static JsonObject withField(JsonArray items, String key, String value) {
        for (JsonElement e : items) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The form's questions with the user's current answers as their defaults. */
    private JsonArray profileForm(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : profileForm) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonElement v = u.get(str(q, "questionId"));
            if (v != null && !v.isJsonNull()) {
                if (q.has("openQuestion")) q.getAsJsonObject("openQuestion").addProperty("answerValue", v.getAsString());
                else q.addProperty("defaultAnswerId", v.getAsJsonPrimitive().isBoolean() ? (v.getAsBoolean() ? 1 : 2) : v.getAsInt());
            }
            if (q.has("subField") && v != null && u.has(str(q, "subField"))) {
                for (JsonElement item : q.getAsJsonArray("singleChoiceWithDropdownItems")) {
                    if (item.getAsJsonObject().get("answerId").getAsInt() == v.getAsInt()) item.getAsJsonObject().add("defaultSublistAnswerId", u.get(str(q, "subField")));
                }
            }
            out.add(q);
        }
        return out;
    }

    private JsonObject profile(String email) {
        JsonObject p = users.get(email).deepCopy();
        p.remove("password");
        p.remove("secretHash");
        JsonArray files = new JsonArray();
        attachments.getOrDefault(email, Map.of()).values().forEach(a -> files.add(fileApi(a)));
        p.add("attachments", files);
        return p;
    }

    private Attachment upload(Req r, Map<String, Attachment> files) {
        String ct = r.headers.get("content-type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
        if (!bm.find()) return null;
        Attachment a = null;
        String type = r.q("type"), primary = "false";
        // ISO-8859-1 keeps every byte as one char, so the parts can be cut as text and turned back into bytes.
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4).replaceAll("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher mime = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String n = name.find() ? name.group(1) : "";
            if (file.find()) {
                a = new Attachment();
                a.name = file.group(1);
                a.mime = mime.find() ? mime.group(1) : "application/octet-stream";
                a.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (n.equalsIgnoreCase("type")) {
                type = content.trim();
            } else if (n.equalsIgnoreCase("primary")) {
                primary = content.trim();
            }
        }
        if (a == null) return null;
        a.id = "att-" + ids.incrementAndGet();
        a.type = type.isEmpty() ? "CV" : type;
        a.created = String.valueOf(System.currentTimeMillis());
        a.primary = Boolean.parseBoolean(primary) || files.isEmpty();
        if (a.primary) files.values().forEach(x -> x.primary = false);
        files.put(a.id, a);
        return a;
    }

    private JsonObject fileApi(Attachment a) {
        return obj("id", a.id, "label", a.name, "type", a.type, "createdTime", a.created, "mimeType", a.mime, "size", a.bytes.length);
    }

    private JsonObject attachmentDto(Attachment a) {
        String created = java.time.Instant.ofEpochMilli(Long.parseLong(a.created)).toString();
        return obj("attachmentId", a.id, "type", a.type, "name", a.name, "mimeType", a.mime, "size", a.bytes.length,
                "primary", a.primary, "checksum", Integer.toHexString(java.util.Arrays.hashCode(a.bytes)),
                "createdAt", created, "updatedAt", null, "filePath", "attachments/" + a.id, "sourceSystem", "APP");
    }

    // ---------------------------------------------------------------- Good&Co (the personality quiz library's API, under gc/)

    /**
     * The quiz library's calls, signed with a token that goodco/token gave the signed-in user: the user's quizzes and
     * their progress, a quiz's questions, the user's answers (stored), the user, the psyche scored from the answers,
     * and archetype details. JSON:API-style documents ({"data": ...}).
     */
    private Reply goodCoApi(Req r) {
        String auth = r.headers.getOrDefault("authorization", "");
        String who = auth.startsWith("Bearer ") ? gcTokens.get(auth.substring(7).trim()) : null;
        if (who == null) return json(401, obj("error", "invalid_token"));
        r.path = r.path.substring("gc/".length());
        Map<String, JsonObject> answers = gcAnswers.computeIfAbsent(who, k -> new ConcurrentHashMap<>());
        Set<String> types = new LinkedHashSet<>(List.of(r.q("filter[quiz_type]").split(",")));
        JsonArray data = new JsonArray();
        if (at(r, "GET", "user_quizzes")) {
            for (JsonElement e : goodCo.getAsJsonArray("quizzes")) {
                JsonObject q = e.getAsJsonObject();
                if (types.contains("") || types.contains(str(q, "quizType"))) data.add(obj("id", str(q, "id"), "type", "user_quizzes", "attributes", quizAttributes(q)));
            }
            return json(200, obj("data", data));
        }
        if (at(r, "GET", "user_quiz_progress")) {
            for (JsonElement e : goodCo.getAsJsonArray("quizzes")) {
                JsonObject q = e.getAsJsonObject(), a = quizAttributes(q);
                if (!types.contains("") && !types.contains(str(q, "quizType"))) continue;
                int asked = q.getAsJsonArray("questions").size(), answered = answeredIn(q, answers);
                a.addProperty("quiz_id", str(q, "id"));
                a.addProperty("status", answered == 0 ? "available" : answered < asked ? "started" : "completed");
                a.addProperty("number_of_questions", asked);
                a.addProperty("number_of_answers", answered);
                data.add(obj("id", "progress-" + str(q, "id"), "type", "user_quiz_progress", "attributes", a));
            }
            return json(200, obj("data", data));
        }
        if (at(r, "GET", "user_quizzes/([^/]+)/questions")) {
            JsonObject q = gcQuiz(r.g(1));
            if (q == null) return json(404, obj("error", "no quiz " + r.g(1)));
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonArray variations = new JsonArray();
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("variations")) {
                    JsonObject vo = v.getAsJsonObject();
                    variations.add(obj("variation_id", str(vo, "id"), "label", str(vo, "label"), "low_label", str(vo, "low"), "high_label", str(vo, "high")));
                }
                data.add(obj("id", str(e.getAsJsonObject(), "id"), "type", "questions", "attributes", obj("variations", variations)));
            }
            return json(200, obj("data", data));
        }
        if (at(r, "GET", "user_question_answers")) {
            JsonObject q = gcQuiz(r.q("filter[quiz_id]"));
            for (JsonObject a : answers.values()) if (q == null || questionOf(q, str(a.getAsJsonObject("attributes"), "question_id")) != null) data.add(a);
            return json(200, obj("data", data));
        }
        if (at(r, "POST", "user_question_answers")) {
            JsonObject b = bodyJson(r), in = b.has("data") ? b.getAsJsonObject("data").getAsJsonObject("attributes") : new JsonObject();
            String questionId = str(in, "question_id");
            if (gcQuestion(questionId) == null) return json(422, obj("error", "no question " + questionId));
            double value = in.has("value") ? in.get("value").getAsDouble() : -1;
            if (value < 0 || value > 100) return json(422, obj("error", "value must be 0..100"));
            JsonObject answer = obj("id", "answer-" + ids.incrementAndGet(), "type", "user_question_answers", "attributes",
                    obj("question_id", questionId, "variation_id", in.has("variation_id") ? str(in, "variation_id") : null,
                            "rater_id", "gc-" + str(users.get(who), "id"), "value", value));
            answers.put(questionId, answer);
            return json(201, obj("data", answer));
        }
        if (at(r, "GET", "users/(me|[^/]+)")) {
            JsonObject u = users.get(who);
            if (!r.g(1).equals("me") && !r.g(1).equals("gc-" + str(u, "id"))) return json(404, obj("error", "no user " + r.g(1)));
            return json(200, obj("data", obj("id", "gc-" + str(u, "id"), "type", "users", "attributes",
                    obj("first_name", str(u, "firstName"), "last_name", str(u, "lastName"), "email", who, "headline", str(u, "jobTitle"),
                            "notification_settings", new JsonObject()))));
        }
        if (at(r, "GET", "users/(me|[^/]+)/psyche")) {
            JsonArray archetypes = new JsonArray(), words = new JsonArray();
            List<JsonObject> ranked = rankedArchetypes(answers);
            for (int i = 0; i < Math.min(3, ranked.size()); i++) {
                JsonObject a = ranked.get(i);
                archetypes.add(obj("archetype_name", str(a, "name"), "archetype_label", str(a, "label"), "archetype_description", str(a, "description"),
                        "archetype_distance", i));
                a.getAsJsonArray("strengthWords").forEach(words::add);
            }
            // no peer has rated the user and no fun quiz or factor is scored here
            return json(200, obj("data", obj("type", "psyche", "attributes", obj("archetypes", archetypes, "strength_words", words,
                    "peer_view", obj("number_of_answers", 0, "strength_words", new JsonArray()), "personas", new JsonArray(), "factors", new JsonObject()))));
        }
        if (at(r, "GET", "archetypes")) {
            Set<String> names = new LinkedHashSet<>();
            for (String n : r.q("filter[id]").split(",")) if (!n.isBlank()) names.add(n.trim().toLowerCase(Locale.ROOT));
            for (JsonElement e : goodCo.getAsJsonArray("archetypes")) {
                JsonObject a = e.getAsJsonObject();
                if (!names.isEmpty() && !names.contains(str(a, "name").toLowerCase(Locale.ROOT))) continue;
                data.add(obj("id", str(a, "name"), "type", "archetypes", "attributes", obj("symbol", str(a, "symbol"), "archetype_info", str(a, "description"),
                        "summary", str(a, "summary"), "career", str(a, "career"), "ideal_jobs", str(a, "idealJobs"), "work_style", str(a, "workStyle"))));
            }
            return json(200, obj("data", data));
        }
        return json(404, obj("error", "no route for " + r.method + " gc/" + r.path));
    }

    /**
     * The app's own strength card for the user: the top archetypes their quiz answers score, as goodco/strengthcard sends
     * it, with the address of the card's picture (drawn from the same scores) on the host the app asked.
     */
    private JsonObject strengthCard(String who, String host) {
        List<JsonObject> ranked = rankedArchetypes(gcAnswers.getOrDefault(who, Map.of()));
        JsonArray items = new JsonArray();
        for (int i = 0; i < Math.min(3, ranked.size()); i++) {
            JsonObject a = ranked.get(i);
            items.add(obj("id", str(a, "name"), "position", i + 1, "score", a.get("score").getAsInt(), "title", str(a, "label"),
                    "color", str(a, "color"), "description", str(a, "description"), "info", obj("type", "archetype"), "link", new JsonObject()));
        }
        String card = UUID.randomUUID().toString();
        gcCards.put(card, who);
        JsonObject top = ranked.isEmpty() ? new JsonObject() : ranked.get(0);
        return obj("strengthCardUrl", "http://" + host + "/goodco/strengthcard/" + card + ".png", "archetypeName", str(top, "name"),
                "psyche", obj("description", str(top, "description")), "archetypes", items);
    }

    /** The strength card's picture: one bar per scored archetype, as tall as its score. */
    private Reply strengthCardImage(String who) {
        List<JsonObject> ranked = rankedArchetypes(gcAnswers.getOrDefault(who, Map.of()));
        // a portrait card, tall enough for the band SCGoodCoStrengthCardImageView cuts out of it once scaled to the screen
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 1280, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 640, 1280);
        double max = ranked.stream().mapToDouble(a -> a.get("score").getAsDouble()).max().orElse(1);
        g.setColor(new java.awt.Color(0x3F51B5));
        for (int i = 0; i < ranked.size(); i++) {
            int h = (int) (950 * ranked.get(i).get("score").getAsDouble() / Math.max(1, max));
            g.fillRect(60 + i * 90, 1250 - h, 70, h);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(image, "png", png); } catch (IOException e) { return error(500, String.valueOf(e)); }
        Reply out = new Reply();
        out.body = png.toByteArray();
        out.type = "image/png";
        return out;
    }

    /**
     * The archetypes scored by the user's answers, best first: an answer of value v (0..100) gives v to the archetype its
     * question's high end names and 100 - v to the one its low end names; archetypes no answer touches are left out.
     */
    private List<JsonObject> rankedArchetypes(Map<String, JsonObject> answers) {
        Map<String, Double> score = new LinkedHashMap<>();
        for (JsonObject a : answers.values()) {
            JsonObject at = a.getAsJsonObject("attributes"), q = gcQuestion(str(at, "question_id"));
            double v = at.get("value").getAsDouble();
            score.merge(str(q, "high"), v, Double::sum);
            score.merge(str(q, "low"), 100 - v, Double::sum);
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : goodCo.getAsJsonArray("archetypes")) {
            JsonObject a = e.getAsJsonObject();
            if (score.containsKey(str(a, "name"))) ranked.add(obj("score", Math.round(score.get(str(a, "name"))), "name", str(a, "name"), "label", str(a, "label"),
                    "color", str(a, "color"), "description", str(a, "description"), "strengthWords", a.get("strengthWords")));
        }
        ranked.sort(Comparator.comparingDouble((JsonObject a) -> a.get("score").getAsDouble()).reversed());
        return ranked;
    }

    private static JsonObject quizAttributes(JsonObject q) {
        return obj("source", str(q, "source"), "quiz_type", str(q, "quizType"), "name", str(q, "name"), "title", str(q, "title"), "synopsis", str(q, "synopsis"));
    }

    private JsonObject gcQuiz(String id) {
        return withField(goodCo.getAsJsonArray("quizzes"), "id", id);
    }

    private static JsonObject questionOf(JsonObject quiz, String questionId) {
        return withField(quiz.getAsJsonArray("questions"), "id", questionId);
    }

    private JsonObject gcQuestion(String questionId) {
        for (JsonElement e : goodCo.getAsJsonArray("quizzes")) {
            JsonObject q = questionOf(e.getAsJsonObject(), questionId);
            if (q != null) return q;
        }
        return null;
    }

    private static int answeredIn(JsonObject quiz, Map<String, JsonObject> answers) {
        int n = 0;
        for (String id : answers.keySet()) if (questionOf(quiz, id) != null) n++;
        return n;
    }

    /**
     * Firebase Remote Config's fetch: the data file's values as the REST API's entries (strings; a JSON value as its
     * text), each fetch getting the current ones.
     */
    private Reply remoteConfigFetch() {
        // Every project id in the path and every request body get the same entries and the state
        // UPDATE here, where Firebase's fetch answers each project from that project's own
        // template.
        JsonObject entries = new JsonObject();
        remoteConfig.entrySet().forEach(e -> entries.addProperty(e.getKey(),
                e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        return json(200, obj("entries", entries, "state", "UPDATE"));
    }

    // ---------------------------------------------------------------- the push SDK's server (the sm_server_url setting: sm/)

    private final Map<String, JsonObject> sdkDevices = new ConcurrentHashMap<>();   // push token -> device, with the events filed under it
    private final Map<String, String> sdkKeys = new ConcurrentHashMap<>();          // application -> its AES key (base64) for encrypted pushes
    private volatile String sdkLastToken;                                           // the device that registered last

    /**
     * The push SDK's calls: a device registers its token (with its application, platform and OS version); events,
     * which name no device, are filed under the device that registered last (one device on this loopback); an
     * application's encryption key, made once, that its encrypted pushes are encrypted with.
     */
    private Reply pushSdk(Req r) {
        if (at(r, "POST", "sm/devices")) {
            JsonObject device = bodyJson(r);
            String token = str(device, "token");
            if (token.isEmpty() || str(device, "application").isEmpty()) return error(400, "a device needs its token and application");
            JsonObject known = sdkDevices.get(token);
            device.add("events", known == null ? new JsonArray() : known.get("events"));
            sdkDevices.put(token, device);
            sdkLastToken = token;
            return json(200, obj("token", token, "registered", true));
        }
        if (at(r, "POST", "sm/events")) {
            JsonObject event = bodyJson(r), device = sdkLastToken == null ? null : sdkDevices.get(sdkLastToken);
            if (str(event, "event").isEmpty()) return error(400, "no event");
            if (device == null) return error(409, "no device registered");
            JsonArray events = device.getAsJsonArray("events");
            synchronized (events) { events.add(event); }
            return json(200, obj("device", sdkLastToken, "events", events.size()));
        }
        if (at(r, "GET", "sm/encryptionkey")) {
            return r.q("application").isEmpty() ? error(400, "no application") : json(200, obj("key", sdkKey(r.q("application"))));
        }
        return error(404, "no push SDK call " + r.method + " " + r.path);
    }

    private String sdkKey(String application) {
        return sdkKeys.computeIfAbsent(application, a -> {
            byte[] key = new byte[16];
            new java.security.SecureRandom().nextBytes(key);
            return Base64.getEncoder().encodeToString(key);
        });
    }

    /** The push SDK's registered devices with the events filed under each, as JSON. */
    public String pushDevices() {
        return gson.toJson(sdkDevices.values());
    }

    /**
     * Plays the push service's part for an encrypted push to [application]: the text as the SDK decrypts it, base64
     * of a random 16-byte IV and the AES/CBC ciphertext under the application's key.
     */
    public String encryptForPush(String application, String text) throws java.security.GeneralSecurityException {
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(Base64.getDecoder().decode(sdkKey(application)), "AES"),
                new javax.crypto.spec.IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private final Set<String> generatorTokens = ConcurrentHashMap.newKeySet();

    /**
     * The cover-letter generator: GET token hands out an XSRF token as a cookie (with the visitor and session cookies
     * the app sends back); POST generate, with that token in its header and cookie, composes a German letter from the
     * form's job title, company and description and the sent CV's text. With the API switched off it refuses.
     */
    private Reply coverLetterGenerator(Req r) {
        if (at(r, "GET", "cover-letter-generator/token")) {
            String token = Long.toHexString(Double.doubleToLongBits(Math.random()));
            generatorTokens.add(token);
            Reply out = json(200, new JsonObject());
            out.headers.put("set-cookie", "XSRF-CLG-TOKEN=" + token + "; Path=/\r\nset-cookie: VISITOR_ID=" + token.substring(0, 8)
                + "; Path=/\r\nset-cookie: .AspNetCore.Antiforgery.Session=" + token + "; Path=/");
            return out;
        }
        if (!at(r, "POST", "cover-letter-generator/generate")) return error(404, "no route " + r.path);
        if ("true".equals(r.q("apiDisabled"))) return error(503, "the generator API is switched off");
        String token = r.headers.getOrDefault("x-xsrf-token", "");
        if (!generatorTokens.contains(token) || !r.headers.getOrDefault("cookie", "").contains("XSRF-CLG-TOKEN=" + token)) {
            return error(403, "XSRF token missing or unknown");
        }
        Map<String, String> form = new LinkedHashMap<>();
        String ct = r.headers.getOrDefault("content-type", "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return error(400, "multipart form expected");
        for (String part : new String(r.body, StandardCharsets.UTF_8).split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) form.put(name.group(1), part.substring(split + 4).replaceAll("\r\n$", "").trim());
        }
        String cv = form.getOrDefault("cv", "").replaceAll("[^\\p{L}\\p{N}.,;:!?@+()' \n-]", " ").replaceAll("[ \t]+", " ").trim();
        if (cv.isEmpty()) return error(400, "the CV is empty");
        String[] lines = cv.split("\n");
        String letter = "Sehr geehrte Damen und Herren,\n\nmit großem Interesse bewerbe ich mich bei " + form.getOrDefault("companyName", "")
            + " als " + form.getOrDefault("jobTitle", "") + ". " + form.getOrDefault("jobDescription", "").split("(?<=[.!?])\\s")[0]
            + " Das passt zu meinem Werdegang:\n" + String.join("\n", Arrays.asList(lines).subList(Math.min(1, lines.length - 1), lines.length))
            + "\n\nMit freundlichen Grüßen\n" + lines[0].trim();
        return json(200, obj("coverLetter", letter));
    }

    // ---------------------------------------------------------------- the app stepper's interviews

    private final Map<String, Map<String, JsonObject>> interviews = new ConcurrentHashMap<>(); // email|application -> id -> interview

    /** The interviews the user keeps on an application (its id or its listing's id), in the order they were created. */
    public List<JsonObject> interviews(String email, String applicationId) {
        return new ArrayList<>(interviews.getOrDefault(email + "|" + applicationId, Map.of()).values());
    }

    /**
     * An application's interviews: POST applications/{id}/interviews creates one (title, notes, date), PUT and DELETE
     * on applications/{id}/interviews/{interviewId} update (a new version) or remove it. {id} is the user's application,
     * by its id or its listing's id.
     */
    private Reply interviews(Req r, String who) {
        if (who == null) return error(401, "sign in first");
        String[] parts = r.path.split("/");
        String applicationId = parts[1];
        if (applications.getOrDefault(who, List.of()).stream().noneMatch(a -> str(a, "id").equals(applicationId) || str(a, "listingId").equals(applicationId))) {
            return error(404, "no application " + applicationId);
        }
        Map<String, JsonObject> mine = interviews.computeIfAbsent(who + "|" + applicationId, k -> new java.util.LinkedHashMap<>());
        JsonObject b = bodyJson(r);
        if (parts.length == 3 && r.method.equals("POST")) {
            String id = "iv-" + ids.incrementAndGet();
            JsonObject interview = obj("id", id, "applicationId", applicationId, "version", 1);
            for (String k : new String[]{"title", "notes", "date"}) if (b.has(k)) interview.add(k, b.get(k));
            mine.put(id, interview);
            return ok(interview);
        }
        JsonObject interview = parts.length == 4 ? mine.get(parts[3]) : null;
        if (interview == null) return error(404, "no interview");
        if (r.method.equals("PUT")) {
            for (String k : new String[]{"title", "notes", "date", "status"}) if (b.has(k)) interview.add(k, b.get(k));
            interview.addProperty("version", interview.get("version").getAsInt() + 1);
            return ok(interview);
        }
        if (r.method.equals("DELETE")) {
            mine.remove(parts[3]);
            return ok(null);
        }
        return error(405, r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- harmonised screens (the result list and job ad pages, an attachment's file)

    /** The harmonised result list: the page of the listings that the search (what, where, radius) finds, each linked to its job ad page. */
    private Reply resultsPage(Req r) {
        List<JsonObject> hits = search(r);
        StringBuilder rows = new StringBuilder();
        for (JsonObject l : hits) {
            rows.append("<li><a href=\"/job-ad/").append(html(str(l, "id"))).append("\">").append(html(str(l, "title"))).append("</a> ")
                    .append(html(str(l, "companyName"))).append(" \u00b7 ").append(html(str(l, "location"))).append("</li>");
        }
        Reply page = new Reply();
        page.type = "text/html; charset=utf-8";
        page.body = ("<html><head><title>Jobs</title></head><body><h1>" + hits.size() + " jobs</h1><ul>" + rows + "</ul></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return page;
    }

    /** The harmonised job ad: the listing's page, made from its data (title, company, place, salary, text). */
    private Reply jobAdPage(String id) {
        JsonObject l = listing(id);
        if (l == null) return error(404, "no listing " + id);
        Reply page = new Reply();
        page.type = "text/html; charset=utf-8";
        page.body = ("<html><head><title>" + html(str(l, "title")) + "</title></head><body><h1>" + html(str(l, "title")) + "</h1><p>"
                + html(str(l, "companyName")) + " \u00b7 " + html(str(l, "location")) + " \u00b7 " + html(str(l, "employmentType")) + "</p><p>"
                + html(str(l, "salary")) + "</p><div>" + html(str(l, "content")) + "</div></body></html>").getBytes(StandardCharsets.UTF_8);
        return page;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The signed-in user's attachment as a file, as the profile editor's download (the preview's DownloadManager request) gets it. */
    private Reply attachmentFile(String who, String id) {
        Attachment a = who == null ? null : attachments.getOrDefault(who, Map.of()).get(id);
        if (a == null) return error(who == null ? 401 : 404, "no attachment " + id);
        Reply out = new Reply();
        out.body = a.bytes;
        out.type = a.mime;
        return out;
    }

    /** The names of {@code email}'s uploaded attachments (the profile's files), for a test to read. */
    public List<String> attachmentNames(String email) {
        List<String> names = new ArrayList<>();
        attachments.getOrDefault(email.toLowerCase(Locale.ROOT), Map.of()).values().forEach(a -> names.add(a.name));
        return names;
    }
}
