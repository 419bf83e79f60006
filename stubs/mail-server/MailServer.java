// MailServer.java: a small working stand-in for the app's provider mail server, which cannot be
// had. It speaks JMAP (RFC 8620 core, RFC 8621 mail, submission and vacation response) with HTTP
// Basic auth, the provider's own "x:" methods (x:AccountSettings, x:PublicKey), and the plain JSON
// endpoints /api/news.php and /api/chat.php used by the app. All state lives in memory, loaded
// from a JSON data file at start; every answer is computed from that state. A few /admin/
// endpoints let tests deliver mail, add chat and news, and read an account's state.
//
// Run:  java stubs/mail-server/MailServer.java <port, 0 = any free port> <data.json>
// It binds 127.0.0.1 only and prints exactly one line "LISTENING <port>" once it is ready.
// Only the JDK is needed (com.sun.net.httpserver); the JSON reader/writer is at the bottom.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

@SuppressWarnings("unchecked")
public class MailServer {
    static final String CORE = "urn:ietf:params:jmap:core", MAIL = "urn:ietf:params:jmap:mail",
            SUBMISSION = "urn:ietf:params:jmap:submission", VACATION = "urn:ietf:params:jmap:vacationresponse";
    static final List<String> EMAIL_PROPS = List.of("id", "blobId", "threadId", "mailboxIds", "keywords", "size",
            "receivedAt", "messageId", "inReplyTo", "references", "sender", "from", "to", "cc", "bcc", "replyTo",
            "subject", "sentAt", "hasAttachment", "preview", "bodyValues", "textBody", "htmlBody", "attachments");
    static final Set<String> STORED = Set.of("threadId", "mailboxIds", "keywords", "sender", "from", "to", "cc",
            "bcc", "replyTo", "subject", "receivedAt", "messageId", "inReplyTo", "references");
    static final List<String> BODY_PROPS = List.of("partId", "blobId", "size", "name", "type", "charset",
            "disposition", "cid", "language", "location");
    static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);

    // ---------------------------------------------------------------- state

    static final class Account {
        String id, login, password, email, name;
        final List<Map<String, Object>> mailboxes = new ArrayList<>(), identities = new ArrayList<>(),
                keys = new ArrayList<>(), chat = new ArrayList<>(), submissions = new ArrayList<>();
        final Map<String, Map<String, Object>> emails = new LinkedHashMap<>();
        final Set<String> vacationReplied = new HashSet<>();
        Map<String, Object> vacation, settings;
        long state = 1;
    }

    static final class Blob {
        final byte[] data;
        final String type;
        final Set<String> owners = new HashSet<>();
        Blob(byte[] data, String type) { this.data = data; this.type = type; }
    }

    /** A method-level error: ["error", {type, description}, callId]. */
    static final class MethodError extends RuntimeException {
        final String type;
        MethodError(String type, String description) { super(description); this.type = type; }
    }

    /** A per-object /set failure that goes into notCreated / notUpdated / notDestroyed. */
    static final class SetError extends Exception {
        final Map<String, Object> body;
        SetError(String type, String description, Object... extra) {
            super(description);
            body = M("type", type, "description", description);
            for (int i = 0; i + 1 < extra.length; i += 2) body.put((String) extra[i], extra[i + 1]);
        }
    }

    /** A request-level error, answered with an HTTP status and a problem-details body. */
    static final class Problem extends RuntimeException {
        final int status;
        final String type;
        Problem(int status, String type, String detail) { super(detail); this.status = status; this.type = type; }
    }

    /** One API request: the account, creation ids seen so far, responses, and implicit calls. */
    static final class Ctx {
        final Account a;
        final Map<String, String> created = new HashMap<>();
        final List<Object> responses = new ArrayList<>();
        final List<Map<String, Object>> implicitEmailSets = new ArrayList<>();
        Ctx(Account a) { this.a = a; }
        /** Resolves a "#creationId" reference made earlier in this request; other values pass. */
        String ref(Object v) {
            String s = (String) v;
            if (s != null && s.startsWith("#") && created.containsKey(s.substring(1))) return created.get(s.substring(1));
            return s;
        }
    }

    static final Object LOCK = new Object();
    static final List<Account> accounts = new ArrayList<>();
    static final Map<String, Blob> blobs = new HashMap<>();
    static final List<Map<String, Object>> news = new ArrayList<>();
    static String domain = "mail.example", base;
    static long seq = 1000, chatSeq = 0, newsSeq = 0;

    static String newId(String prefix) { return prefix + (++seq); }
    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    // ---------------------------------------------------------------- start

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java MailServer.java <port|0> <data.json>");
            System.exit(2);
        }
        load(map(Json.parse(Files.readString(Path.of(args[1])))));
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(args[0])), 50);
        int port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        server.createContext("/", MailServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("LISTENING " + port);
        System.out.flush();
    }

    static void load(Map<String, Object> d) {
        domain = str(d.get("domain"), domain);
        for (Object n : list(d.get("news"))) addNews(map(n));
        for (Object o : list(d.get("accounts"))) {
            Map<String, Object> ad = map(o);
            Account a = new Account();
            a.id = str(ad.get("id"), "A" + (accounts.size() + 1));
            a.login = (String) ad.get("login");
            a.password = (String) ad.get("password");
            a.email = str(ad.get("email"), a.login.contains("@") ? a.login : a.login + "@" + domain);
            a.name = str(ad.get("name"), "");
            for (Object m : list(ad.get("mailboxes"))) a.mailboxes.add((Map<String, Object>) copy(m));
            for (Object i : list(ad.get("identities"))) a.identities.add((Map<String, Object>) copy(i));
            if (a.identities.isEmpty()) a.identities.add(M("id", "I" + a.id, "name", a.name, "email", a.email));
            for (Map<String, Object> i : a.identities) {
                for (String k : List.of("replyTo", "bcc")) i.putIfAbsent(k, null);
                i.putIfAbsent("textSignature", "");
                i.putIfAbsent("htmlSignature", "");
                i.putIfAbsent("mayDelete", false);
            }
            a.vacation = M("id", "singleton", "isEnabled", false, "fromDate", null, "toDate", null,
                    "subject", null, "textBody", null, "htmlBody", null);
            if (ad.get("vacation") != null) a.vacation.putAll(map(ad.get("vacation")));
            a.settings = M("id", "singleton", "encryptionAtRest", M("@type", "Disabled"));
            if (ad.get("settings") != null) a.settings.putAll(map(ad.get("settings")));
            for (Object k : list(ad.get("publicKeys"))) a.keys.add((Map<String, Object>) copy(k));
            accounts.add(a);
            for (Object e : list(ad.get("emails"))) {
                Map<String, Object> email = fromData(a, map(e));
                a.emails.put((String) email.get("id"), email);
            }
            for (Object c : list(ad.get("chat"))) {
                Map<String, Object> m = map(c);
                addChat(a, str(m.get("from"), "admin"), (String) m.get("text"), (String) m.get("date"));
            }
        }
    }

    static Map<String, Object> addNews(Map<String, Object> n) {
        Map<String, Object> item = M("id", ++newsSeq, "title", str(n.get("title"), ""), "body", str(n.get("body"), ""),
                "date", str(n.get("date"), now().substring(0, 10)));
        news.add(item);
        return item;
    }

    static Map<String, Object> addChat(Account a, String from, String text, String date) {
        Map<String, Object> m = M("id", ++chatSeq, "from", from, "text", text,
                "date", date != null ? date : CHAT_DATE.format(Instant.now()));
        a.chat.add(m);
        return m;
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange x) {
        try (x) {
            String path = x.getRequestURI().getRawPath(), method = x.getRequestMethod();
            byte[] body = x.getRequestBody().readAllBytes();
            synchronized (LOCK) {
                try {
                    route(x, path, method, body);
                } catch (Problem p) {
                    send(x, p.status, "application/problem+json",
                            Json.write(M("type", p.type, "status", p.status, "detail", p.getMessage())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void route(HttpExchange x, String path, String method, byte[] body) throws IOException {
        if (path.startsWith("/admin/")) {
            admin(x, path, method, body);
            return;
        }
        Account a = auth(x.getRequestHeaders().getFirst("Authorization"));
        if (a == null) {
            x.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"mail\"");
            throw new Problem(401, "unauthorized", "missing or wrong credentials");
        }
        String[] seg = path.split("/", -1);
        if (path.equals("/.well-known/jmap") || path.equals("/jmap/session")) {
            allow(method, "GET");
            sendJson(x, 200, session(a));
        } else if (path.equals("/jmap/api") || path.equals("/jmap/api/")) {
            allow(method, "POST");
            sendJson(x, 200, api(a, body));
        } else if (path.startsWith("/jmap/upload/") && seg.length >= 4) {
            allow(method, "POST");
            if (!decode(seg[3]).equals(a.id)) throw new Problem(404, "notFound", "no such account");
            if (body.length > 50_000_000) throw new Problem(413, "tooLarge", "upload is larger than 50000000 bytes");
            String type = str(x.getRequestHeaders().getFirst("Content-Type"), "application/octet-stream");
            Blob b = new Blob(body, type);
            b.owners.add(a.id);
            String id = newId("B");
            blobs.put(id, b);
            sendJson(x, 201, M("accountId", a.id, "blobId", id, "type", type, "size", (long) body.length));
        } else if (path.startsWith("/jmap/download/") && seg.length >= 6) {
            allow(method, "GET");
            Blob b = decode(seg[3]).equals(a.id) ? findBlob(a, decode(seg[4])) : null;
            if (b == null) throw new Problem(404, "notFound", "no such blob");
            String name = decode(String.join("/", Arrays.copyOfRange(seg, 5, seg.length)));
            x.getResponseHeaders().set("Content-Disposition",
                    "attachment; filename*=UTF-8''" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
            send(x, 200, str(query(x).get("accept"), b.type), b.data);
        } else if (path.equals("/api/news.php")) {
            allow(method, "GET");
            List<Object> list = new ArrayList<>(news);
            Collections.reverse(list); // newest first
            sendJson(x, 200, M("news", list));
        } else if (path.equals("/api/chat.php")) {
            chat(x, a, method, body);
        } else {
            throw new Problem(404, "notFound", "no such resource: " + path);
        }
    }

    static void allow(String method, String allowed) {
        if (!method.equals(allowed)) throw new Problem(405, "methodNotAllowed", method + " is not allowed here, use " + allowed);
    }

    static Account auth(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String userPass;
        try {
            userPass = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int i = userPass.indexOf(':');
        if (i < 0) return null;
        Account a = byLogin(userPass.substring(0, i));
        return a != null && a.password.equals(userPass.substring(i + 1)) ? a : null;
    }

    static Account byLogin(String login) {
        for (Account a : accounts) if (a.login.equalsIgnoreCase(login) || a.email.equalsIgnoreCase(login)) return a;
        return null;
    }

    /** The account that receives mail for an address: its own address or one of its identities. */
    static Account byAddress(String address) {
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(address)) return a;
            for (Map<String, Object> i : a.identities) if (address.equalsIgnoreCase((String) i.get("email"))) return a;
        }
        return null;
    }

    static Map<String, Object> session(Account a) {
        Map<String, Object> accountCaps = M(MAIL, M("maxMailboxesPerEmail", null, "maxMailboxDepth", 1,
                "maxSizeMailboxName", 255, "maxSizeAttachmentsPerEmail", 25_000_000,
                "emailQuerySortOptions", List.of("receivedAt", "sentAt", "size", "subject", "from", "to"),
                "mayCreateTopLevelMailbox", false),
                SUBMISSION, M("maxDelayedSend", 0, "submissionExtensions", M()), VACATION, M());
        return M("capabilities", M(CORE, M("maxSizeUpload", 50_000_000, "maxConcurrentUpload", 4,
                        "maxSizeRequest", 10_000_000, "maxConcurrentRequests", 4, "maxCallsInRequest", 32,
                        "maxObjectsInGet", 1000, "maxObjectsInSet", 1000, "collationAlgorithms", List.of()),
                        MAIL, M(), SUBMISSION, M(), VACATION, M()),
                "accounts", M(a.id, M("name", a.email, "isPersonal", true, "isReadOnly", false,
                        "accountCapabilities", accountCaps)),
                "primaryAccounts", M(MAIL, a.id, SUBMISSION, a.id, VACATION, a.id),
                "username", a.login,
                "apiUrl", base + "/jmap/api",
                "downloadUrl", base + "/jmap/download/{accountId}/{blobId}/{name}?accept={type}",
                "uploadUrl", base + "/jmap/upload/{accountId}/",
                "state", "s1");
    }

    static void chat(HttpExchange x, Account a, String method, byte[] body) throws IOException {
        if (method.equals("GET")) {
            long since;
            try {
                since = Long.parseLong(str(query(x).get("since"), "0"));
            } catch (NumberFormatException e) {
                sendJson(x, 400, M("error", "since must be a number"));
                return;
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : a.chat) if ((Long) m.get("id") > since) out.add(m);
            sendJson(x, 200, M("messages", out));
        } else if (method.equals("POST")) {
            Object in = parseOr400(body);
            Object text = in instanceof Map ? map(in).get("text") : null;
            if (!(text instanceof String) || ((String) text).isBlank()) {
                sendJson(x, 400, M("error", "text is empty"));
            } else if (((String) text).length() > 4000) {
                sendJson(x, 400, M("error", "text is longer than 4000 characters"));
            } else {
                sendJson(x, 200, M("id", addChat(a, "user", ((String) text).strip(), null).get("id")));
            }
        } else {
            allow(method, "GET");
        }
    }

    /** Test hooks: deliver mail, add chat/news, read an account's whole state. No auth (127.0.0.1 only). */
    static void admin(HttpExchange x, String path, String method, byte[] body) throws IOException {
        Map<String, Object> in = body.length == 0 ? M() : map(parseOr400(body));
        String route = method + " " + path;
        Account a = byLogin(str(route.startsWith("GET") ? query(x).get("account") : (String) in.get("account"), ""));
        if (route.equals("POST /admin/news")) {
            sendJson(x, 200, M("id", addNews(in).get("id")));
            return;
        }
        if (route.equals("GET /admin/state") && a == null && query(x).get("account") == null) {
            List<Object> list = new ArrayList<>();
            for (Account b : accounts) list.add(M("id", b.id, "login", b.login, "email", b.email));
            sendJson(x, 200, M("accounts", list, "news", news));
            return;
        }
        if (a == null) throw new Problem(404, "notFound", "no such account");
        switch (route) {
            case "POST /admin/chat" -> sendJson(x, 200, M("id", addChat(a, str(in.get("from"), "admin"),
                    (String) in.get("text"), (String) in.get("date")).get("id")));
            case "POST /admin/email" -> {
                Map<String, Object> data = new LinkedHashMap<>(in);
                data.remove("account");
                data.remove("id");
                Map<String, Object> e = fromData(a, data);
                a.emails.put((String) e.get("id"), e);
                a.state++;
                sendJson(x, 200, M("id", e.get("id")));
            }
            case "GET /admin/state" -> {
                List<Object> mailboxes = new ArrayList<>(), emails = new ArrayList<>();
                for (Map<String, Object> m : a.mailboxes) mailboxes.add(mailboxView(a, m));
                for (Map<String, Object> e : a.emails.values()) {
                    Map<String, Object> v = (Map<String, Object>) copy(e);
                    List<Object> roles = new ArrayList<>();
                    for (Map<String, Object> m : a.mailboxes)
                        if (map(e.get("mailboxIds")).containsKey(m.get("id"))) roles.add(m.get("role"));
                    v.put("mailboxRoles", roles);
                    emails.add(v);
                }
                sendJson(x, 200, M("id", a.id, "login", a.login, "email", a.email, "mailboxes", mailboxes,
                        "emails", emails, "identities", a.identities, "vacation", a.vacation,
                        "settings", a.settings, "publicKeys", a.keys, "chat", a.chat, "submissions", a.submissions));
            }
            default -> throw new Problem(404, "notFound", "no such admin route: " + route);
        }
    }

    static Object parseOr400(byte[] body) {
        try {
            return Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new Problem(400, "urn:ietf:params:jmap:error:notJSON", e.getMessage());
        }
    }

    static Map<String, String> query(HttpExchange x) {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void sendJson(HttpExchange x, int code, Object v) throws IOException {
        send(x, code, "application/json; charset=utf-8", Json.write(v));
    }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    // ---------------------------------------------------------------- JMAP API

    static Map<String, Object> api(Account a, byte[] body) {
        Object req = parseOr400(body);
        if (!(req instanceof Map) || !(map(req).get("methodCalls") instanceof List) || !(map(req).get("using") instanceof List))
            throw new Problem(400, "urn:ietf:params:jmap:error:notRequest", "expected {\"using\":[...],\"methodCalls\":[...]}");
        Ctx c = new Ctx(a);
        Map<String, Object> createdIds = (Map<String, Object>) map(req).get("createdIds");
        if (createdIds != null) createdIds.forEach((k, v) -> c.created.put(k, (String) v));
        for (Object o : list(map(req).get("methodCalls"))) {
            List<Object> call = list(o);
            if (call.size() != 3 || !(call.get(0) instanceof String) || !(call.get(1) instanceof Map) || !(call.get(2) instanceof String))
                throw new Problem(400, "urn:ietf:params:jmap:error:notRequest", "a method call is [name, arguments, callId]");
            String name = (String) call.get(0), callId = (String) call.get(2);
            invoke(c, name, map(call.get(1)), callId);
            for (Map<String, Object> implicit : new ArrayList<>(c.implicitEmailSets)) invoke(c, "Email/set", implicit, callId);
            c.implicitEmailSets.clear();
        }
        Map<String, Object> out = M("methodResponses", c.responses, "sessionState", "s1");
        if (createdIds != null) out.put("createdIds", new LinkedHashMap<>(c.created));
        return out;
    }

    static void invoke(Ctx c, String name, Map<String, Object> rawArgs, String callId) {
        Object result;
        try {
            Map<String, Object> args = resolveResultRefs(c, rawArgs);
            if (!name.equals("Core/echo") && !c.a.id.equals(args.get("accountId")))
                throw new MethodError("accountNotFound", "accountId must be " + c.a.id);
            result = switch (name) {
                case "Core/echo" -> args;
                case "Mailbox/get" -> get(c, args, c.a.mailboxes, (m, p) -> pick(mailboxView(c.a, m), p));
                case "Email/get" -> get(c, args, c.a.emails.values(), (e, p) -> emailView(e, p, args));
                case "Email/query" -> emailQuery(c, args);
                case "Email/set" -> emailSet(c, args);
                case "EmailSubmission/set" -> submissionSet(c, args);
                case "Identity/get" -> get(c, args, c.a.identities, MailServer::pick);
                case "VacationResponse/get" -> get(c, args, List.of(c.a.vacation), MailServer::pick);
                case "VacationResponse/set" -> singletonSet(c, args, c.a.vacation, MailServer::checkVacation);
                case "x:AccountSettings/get" -> get(c, args, List.of(c.a.settings), MailServer::pick);
                case "x:AccountSettings/set" -> singletonSet(c, args, c.a.settings, MailServer::checkSettings);
                case "x:PublicKey/get" -> get(c, args, c.a.keys, MailServer::pick);
                case "x:PublicKey/set" -> publicKeySet(c, args);
                default -> throw new MethodError("unknownMethod", "unknown method " + name);
            };
        } catch (MethodError e) {
            c.responses.add(List.of("error", M("type", e.type, "description", e.getMessage()), callId));
            return;
        } catch (ClassCastException | NullPointerException | IllegalArgumentException | IndexOutOfBoundsException e) {
            c.responses.add(List.of("error", M("type", "invalidArguments", "description", String.valueOf(e.getMessage())), callId));
            return;
        }
        c.responses.add(Arrays.asList(name, result, callId));
    }

    /** Replaces "#arg": {resultOf, name, path} with the value at path in that earlier response. */
    static Map<String, Object> resolveResultRefs(Ctx c, Map<String, Object> args) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> en : args.entrySet()) {
            if (!en.getKey().startsWith("#")) { out.put(en.getKey(), en.getValue()); continue; }
            String key = en.getKey().substring(1);
            if (args.containsKey(key)) throw new MethodError("invalidArguments", "both " + key + " and #" + key + " given");
            Map<String, Object> r = map(en.getValue());
            Object found = null;
            for (Object resp : c.responses) {
                List<Object> l = list(resp);
                if (l.get(2).equals(r.get("resultOf")) && l.get(0).equals(r.get("name"))) found = l.get(1);
            }
            if (found == null) throw new MethodError("invalidResultReference", "no " + r.get("name") + " response with id " + r.get("resultOf"));
            String path = str(r.get("path"), "");
            List<String> tokens = new ArrayList<>();
            for (String t : path.split("/", -1)) tokens.add(t.replace("~1", "/").replace("~0", "~"));
            if (!tokens.isEmpty() && tokens.get(0).isEmpty()) tokens.remove(0);
            out.put(key, pointer(found, tokens, 0, path));
        }
        return out;
    }

    static Object pointer(Object v, List<String> tokens, int i, String path) {
        if (i == tokens.size()) return v;
        String t = tokens.get(i);
        if (v instanceof List && t.equals("*")) {
            List<Object> out = new ArrayList<>();
            for (Object item : list(v)) {
                Object r = pointer(item, tokens, i + 1, path);
                if (r instanceof List) out.addAll(list(r)); else out.add(r);
            }
            return out;
        }
        if (v instanceof List && t.matches("\\d+") && Integer.parseInt(t) < list(v).size())
            return pointer(list(v).get(Integer.parseInt(t)), tokens, i + 1, path);
        if (v instanceof Map && map(v).containsKey(t)) return pointer(map(v).get(t), tokens, i + 1, path);
        throw new MethodError("invalidResultReference", "path " + path + " does not resolve");
    }

    static String state(Account a) { return String.valueOf(a.state); }

    /** The standard /get: ids (or all when null), properties (or all), list + notFound. */
    static Map<String, Object> get(Ctx c, Map<String, Object> args, Collection<Map<String, Object>> all,
                                   BiFunction<Map<String, Object>, List<String>, Map<String, Object>> view) {
        List<String> props = (List<String>) (List<?>) args.get("properties");
        List<Object> found = new ArrayList<>(), notFound = new ArrayList<>();
        if (args.get("ids") == null) {
            for (Map<String, Object> o : all) found.add(view.apply(o, props));
        } else {
            for (Object id : list(args.get("ids"))) {
                String real = c.ref(id);
                Map<String, Object> hit = null;
                for (Map<String, Object> o : all) if (o.get("id").equals(real)) hit = o;
                if (hit != null) found.add(view.apply(hit, props)); else notFound.add(id);
            }
        }
        return M("accountId", c.a.id, "state", state(c.a), "list", found, "notFound", notFound);
    }

    static Map<String, Object> pick(Map<String, Object> o, List<String> props) {
        if (props == null) return o;
        Map<String, Object> out = M("id", o.get("id"));
        for (String p : props) if (o.containsKey(p)) out.put(p, o.get(p));
        return out;
    }

    static Map<String, Object> mailboxView(Account a, Map<String, Object> m) {
        int total = 0, unread = 0;
        Set<Object> threads = new HashSet<>(), unreadThreads = new HashSet<>();
        for (Map<String, Object> e : a.emails.values()) {
            if (!map(e.get("mailboxIds")).containsKey(m.get("id"))) continue;
            total++;
            threads.add(e.get("threadId"));
            if (!map(e.get("keywords")).containsKey("$seen")) { unread++; unreadThreads.add(e.get("threadId")); }
        }
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.putIfAbsent("parentId", null);
        v.putIfAbsent("sortOrder", 0);
        v.put("totalEmails", total);
        v.put("unreadEmails", unread);
        v.put("totalThreads", threads.size());
        v.put("unreadThreads", unreadThreads.size());
        Map<String, Object> rights = new LinkedHashMap<>();
        for (String r : List.of("mayReadItems", "mayAddItems", "mayRemoveItems", "maySetSeen", "maySetKeywords", "maySubmit"))
            rights.put(r, true);
        for (String r : List.of("mayCreateChild", "mayRename", "mayDelete")) rights.put(r, false);
        v.put("myRights", rights);
        v.put("isSubscribed", true);
        return v;
    }

    static Map<String, Object> mailboxByRole(Account a, String role) {
        for (Map<String, Object> m : a.mailboxes) if (role.equals(m.get("role"))) return m;
        return null;
    }

    // ---------------------------------------------------------------- Email/query

    static Map<String, Object> emailQuery(Ctx c, Map<String, Object> args) {
        Map<String, Object> filter = (Map<String, Object>) args.get("filter");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> e : c.a.emails.values()) if (matches(e, filter)) hits.add(e);
        Object sort = args.get("sort");
        hits.sort(comparator(sort == null ? List.of(M("property", "receivedAt", "isAscending", false)) : list(sort)));
        int total = hits.size();
        long position = num(args.get("position"), 0);
        if (args.get("anchor") != null) {
            int at = -1;
            for (int i = 0; i < total; i++) if (hits.get(i).get("id").equals(args.get("anchor"))) at = i;
            if (at < 0) throw new MethodError("anchorNotFound", "anchor " + args.get("anchor") + " is not in the results");
            position = Math.max(0, at + num(args.get("anchorOffset"), 0));
        } else if (position < 0) {
            position = Math.max(0, total + position);
        }
        long limit = num(args.get("limit"), 1000);
        if (limit < 0) throw new MethodError("invalidArguments", "limit must not be negative");
        List<Object> ids = new ArrayList<>();
        for (long i = position; i < total && i < position + Math.min(limit, 1000); i++) ids.add(hits.get((int) i).get("id"));
        Map<String, Object> out = M("accountId", c.a.id, "queryState", state(c.a), "canCalculateChanges", false,
                "position", position, "ids", ids);
        if (Boolean.TRUE.equals(args.get("calculateTotal"))) out.put("total", total);
        if (args.get("limit") != null) out.put("limit", Math.min(limit, 1000));
        return out;
    }

    static boolean matches(Map<String, Object> e, Map<String, Object> f) {
        if (f == null || f.isEmpty()) return true;
        if (f.containsKey("operator")) {
            int hit = 0;
            List<Object> conditions = list(f.get("conditions"));
            for (Object cond : conditions) if (matches(e, map(cond))) hit++;
            return switch (String.valueOf(f.get("operator"))) {
                case "AND" -> hit == conditions.size();
                case "OR" -> hit > 0;
                case "NOT" -> hit == 0;
                default -> throw new MethodError("unsupportedFilter", "unknown operator " + f.get("operator"));
            };
        }
        Map<String, Object> mailboxIds = map(e.get("mailboxIds")), keywords = map(e.get("keywords"));
        for (Map.Entry<String, Object> en : f.entrySet()) {
            Object v = en.getValue();
            boolean ok = switch (en.getKey()) {
                case "inMailbox" -> mailboxIds.containsKey(v);
                case "inMailboxOtherThan" -> mailboxIds.keySet().stream().anyMatch(id -> !list(v).contains(id));
                case "before" -> instant(e.get("receivedAt")).isBefore(instant(v));
                case "after" -> !instant(e.get("receivedAt")).isBefore(instant(v));
                case "minSize" -> rfc822(e).length >= num(v, 0);
                case "maxSize" -> rfc822(e).length < num(v, 0);
                case "hasKeyword" -> keywords.containsKey(v);
                case "notKeyword" -> !keywords.containsKey(v);
                case "hasAttachment" -> hasAttachment(e) == (Boolean) v;
                case "text" -> contains(searchText(e, "from", "to", "cc", "bcc", "subject", "body", "attachments"), v);
                case "from", "to", "cc", "bcc", "subject", "body" -> contains(searchText(e, en.getKey()), v);
                default -> throw new MethodError("unsupportedFilter", "filter condition " + en.getKey() + " is not supported");
            };
            if (!ok) return false;
        }
        return true;
    }

    static boolean contains(String haystack, Object needle) {
        return haystack.toLowerCase(Locale.ROOT).contains(((String) needle).toLowerCase(Locale.ROOT));
    }

    static String searchText(Map<String, Object> e, String... fields) {
        StringBuilder s = new StringBuilder();
        for (String f : fields) {
            switch (f) {
                case "subject" -> s.append(str(e.get("subject"), ""));
                case "body" -> s.append(str(e.get("text"), "")).append('\n').append(stripHtml(str(e.get("html"), "")));
                case "attachments" -> { for (Object at : list(e.get("attachments"))) s.append(map(at).get("name")).append('\n'); }
                default -> { for (Object ad : list(e.get(f))) s.append(map(ad).get("name")).append(" <").append(map(ad).get("email")).append(">\n"); }
            }
            s.append('\n');
        }
        return s.toString();
    }

    static Comparator<Map<String, Object>> comparator(List<Object> sort) {
        Comparator<Map<String, Object>> all = (x, y) -> 0;
        for (Object o : sort) {
            Map<String, Object> s = map(o);
            String p = String.valueOf(s.get("property"));
            Comparator<Map<String, Object>> k = switch (p) {
                case "receivedAt" -> Comparator.comparing(e -> instant(e.get("receivedAt")));
                case "sentAt" -> Comparator.comparing(e -> instant(e.getOrDefault("sentAt", e.get("receivedAt"))));
                case "size" -> Comparator.comparingInt(e -> rfc822(e).length);
                case "subject" -> Comparator.comparing(e -> str(e.get("subject"), "").toLowerCase(Locale.ROOT));
                case "from", "to" -> Comparator.comparing(e -> searchText(e, p).toLowerCase(Locale.ROOT));
                default -> throw new MethodError("unsupportedSort", "cannot sort by " + p);
            };
            all = all.thenComparing(Boolean.FALSE.equals(s.get("isAscending")) ? k.reversed() : k);
        }
        return all.thenComparing(e -> (String) e.get("id"));
    }

    // ---------------------------------------------------------------- Email/get

    static Map<String, Object> emailView(Map<String, Object> e, List<String> props, Map<String, Object> args) {
        List<String> bodyProps = args.get("bodyProperties") == null ? BODY_PROPS : (List<String>) (List<?>) args.get("bodyProperties");
        Map<String, Object> out = M("id", e.get("id"));
        for (String p : props == null ? EMAIL_PROPS : props) {
            switch (p) {
                case "id" -> { }
                case "blobId" -> out.put(p, "m-" + e.get("id"));
                case "size" -> out.put(p, rfc822(e).length);
                case "sentAt" -> out.put(p, e.getOrDefault("sentAt", e.get("receivedAt")));
                case "preview" -> out.put(p, preview(e));
                case "hasAttachment" -> out.put(p, hasAttachment(e));
                case "bodyStructure" -> out.put(p, bodyPick(structure(e), bodyProps));
                case "textBody", "htmlBody", "attachments" -> {
                    List<Object> parts = new ArrayList<>();
                    for (Map<String, Object> part : p.equals("textBody") ? textBody(e) : p.equals("htmlBody") ? htmlBody(e) : attachmentParts(e))
                        parts.add(bodyPick(part, bodyProps));
                    out.put(p, parts);
                }
                case "bodyValues" -> {
                    boolean all = Boolean.TRUE.equals(args.get("fetchAllBodyValues"));
                    List<Map<String, Object>> parts = new ArrayList<>();
                    if (all || Boolean.TRUE.equals(args.get("fetchTextBodyValues"))) parts.addAll(textBody(e));
                    if (all || Boolean.TRUE.equals(args.get("fetchHTMLBodyValues"))) parts.addAll(htmlBody(e));
                    Map<String, Object> values = new LinkedHashMap<>();
                    long max = num(args.get("maxBodyValueBytes"), 0);
                    for (Map<String, Object> part : parts) {
                        byte[] b = partBytes(e, part);
                        String v = new String(b, StandardCharsets.UTF_8);
                        boolean cut = max > 0 && b.length > max;
                        if (cut) v = new String(b, 0, (int) max, StandardCharsets.UTF_8).replaceAll("\uFFFD+$", "");
                        values.put((String) part.get("partId"), M("value", v, "isEncodingProblem", false, "isTruncated", cut));
                    }
                    out.put(p, values);
                }
                default -> {
                    if (!STORED.contains(p)) throw new MethodError("invalidArguments", "unknown Email property " + p);
                    out.put(p, e.get(p));
                }
            }
        }
        return out;
    }

    static boolean hasAttachment(Map<String, Object> e) { return !attachmentParts(e).isEmpty(); }

    static String preview(Map<String, Object> e) {
        String text = e.get("text") != null ? (String) e.get("text") : stripHtml(str(e.get("html"), ""));
        text = text.replaceAll("\\s+", " ").strip();
        return text.length() > 256 ? text.substring(0, 256) : text;
    }

    static String stripHtml(String html) {
        return html.replaceAll("(?is)<(style|script|head)[^>]*>.*?</\\1>", " ").replaceAll("(?s)<[^>]*>", " ")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    static Map<String, Object> part(String partId, String blobId, long size, String name, String type, String charset, String disposition) {
        return M("partId", partId, "blobId", blobId, "size", size, "name", name, "type", type, "charset", charset,
                "disposition", disposition, "cid", null, "language", null, "location", null);
    }

    static Map<String, Object> textPart(Map<String, Object> e, String field, String partId, String type) {
        String body = (String) e.get(field);
        return body == null ? null : part(partId, "p-" + e.get("id") + "-" + partId, utf8(body).length, null, type, "utf-8", null);
    }

    static List<Map<String, Object>> textBody(Map<String, Object> e) {
        Map<String, Object> t = textPart(e, "text", "1", "text/plain"), h = textPart(e, "html", "2", "text/html");
        return t != null ? List.of(t) : h != null ? List.of(h) : List.of();
    }

    static List<Map<String, Object>> htmlBody(Map<String, Object> e) {
        Map<String, Object> t = textPart(e, "text", "1", "text/plain"), h = textPart(e, "html", "2", "text/html");
        return h != null ? List.of(h) : t != null ? List.of(t) : List.of();
    }

    static List<Map<String, Object>> attachmentParts(Map<String, Object> e) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = 3;
        for (Object o : list(e.get("attachments"))) {
            Map<String, Object> at = map(o);
            out.add(part(String.valueOf(n++), (String) at.get("blobId"), (Long) at.get("size"), (String) at.get("name"),
                    (String) at.get("type"), null, "attachment"));
        }
        return out;
    }

    /** The MIME tree: [alternative of] text/html, inside multipart/mixed when there are attachments. */
    static Map<String, Object> structure(Map<String, Object> e) {
        List<Map<String, Object>> atts = attachmentParts(e);
        if (Boolean.TRUE.equals(e.get("encrypted"))) return atts.get(0);
        Map<String, Object> t = textPart(e, "text", "1", "text/plain"), h = textPart(e, "html", "2", "text/html");
        Map<String, Object> body = t != null && h != null ? multipart("alternative", List.of(t, h)) : t != null ? t : h;
        if (atts.isEmpty()) return body;
        List<Map<String, Object>> subs = new ArrayList<>();
        subs.add(body);
        subs.addAll(atts);
        return multipart("mixed", subs);
    }

    static Map<String, Object> multipart(String subtype, List<Map<String, Object>> subParts) {
        Map<String, Object> m = part(null, null, 0, null, "multipart/" + subtype, null, null);
        m.put("subParts", subParts);
        return m;
    }

    static Map<String, Object> bodyPick(Map<String, Object> part, List<String> props) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String p : props) if (part.containsKey(p)) out.put(p, part.get(p));
        if (part.get("subParts") != null) {
            List<Object> subs = new ArrayList<>();
            for (Object s : list(part.get("subParts"))) subs.add(bodyPick(map(s), props));
            out.put("subParts", subs);
        }
        return out;
    }

    static byte[] partBytes(Map<String, Object> e, Map<String, Object> part) {
        return switch (String.valueOf(part.get("partId"))) {
            case "1" -> utf8((String) e.get("text"));
            case "2" -> utf8((String) e.get("html"));
            default -> blobs.get((String) part.get("blobId")).data;
        };
    }

    /** Blobs: uploaded or attached ones the account may read, "m-<email>" (whole message), "p-<email>-<part>". */
    static Blob findBlob(Account a, String id) {
        Blob b = blobs.get(id);
        if (b != null) return b.owners.contains(a.id) ? b : null;
        if (id.startsWith("m-") && a.emails.containsKey(id.substring(2)))
            return new Blob(rfc822(a.emails.get(id.substring(2))), "message/rfc822");
        int dash = id.lastIndexOf('-');
        if (id.startsWith("p-") && dash > 2 && a.emails.containsKey(id.substring(2, dash))) {
            Map<String, Object> e = a.emails.get(id.substring(2, dash));
            for (Map<String, Object> p : List.of(textBody(e), htmlBody(e)).stream().flatMap(List::stream).toList())
                if (id.equals(p.get("blobId"))) return new Blob(partBytes(e, p), p.get("type") + "; charset=utf-8");
        }
        return null;
    }

    // ---------------------------------------------------------------- RFC 5322 rendering

    static byte[] rfc822(Map<String, Object> e) {
        StringBuilder s = new StringBuilder();
        String[][] headers = {{"From", "from"}, {"Sender", "sender"}, {"Reply-To", "replyTo"}, {"To", "to"}, {"Cc", "cc"}, {"Bcc", "bcc"}};
        for (String[] h : headers) {
            List<String> addrs = new ArrayList<>();
            for (Object o : list(e.get(h[1]))) {
                Map<String, Object> ad = map(o);
                String name = (String) ad.get("name");
                addrs.add(name == null || name.isBlank() ? (String) ad.get("email") : word(name, true) + " <" + ad.get("email") + ">");
            }
            if (!addrs.isEmpty()) s.append(h[0]).append(": ").append(String.join(", ", addrs)).append("\r\n");
        }
        s.append("Subject: ").append(word(str(e.get("subject"), ""), false)).append("\r\n");
        s.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(
                instant(e.getOrDefault("sentAt", e.get("receivedAt"))).atZone(ZoneOffset.UTC))).append("\r\n");
        for (String[] h : new String[][]{{"Message-ID", "messageId"}, {"In-Reply-To", "inReplyTo"}, {"References", "references"}}) {
            List<String> ids = new ArrayList<>();
            for (Object id : list(e.get(h[1]))) ids.add("<" + id + ">");
            if (!ids.isEmpty()) s.append(h[0]).append(": ").append(String.join(" ", ids)).append("\r\n");
        }
        s.append("MIME-Version: 1.0\r\n").append(entity(e, structure(e)));
        return utf8(s.toString());
    }

    static String entity(Map<String, Object> e, Map<String, Object> p) {
        String type = (String) p.get("type");
        if (p.get("subParts") != null) {
            String boundary = "=_" + e.get("id") + "_" + type.substring(10);
            StringBuilder s = new StringBuilder("Content-Type: " + type + "; boundary=\"" + boundary + "\"\r\n\r\n");
            for (Object sub : list(p.get("subParts"))) s.append("--").append(boundary).append("\r\n").append(entity(e, map(sub)));
            return s.append("--").append(boundary).append("--\r\n").toString();
        }
        String name = (String) p.get("name");
        StringBuilder s = new StringBuilder("Content-Type: ").append(type);
        if (type.startsWith("text/")) s.append("; charset=utf-8");
        if (type.equals("application/pkcs7-mime")) s.append("; smime-type=enveloped-data");
        if (name != null) s.append("; name=\"").append(word(name, false)).append("\"\r\nContent-Disposition: attachment; filename=\"")
                .append(word(name, false)).append("\"");
        return s.append("\r\nContent-Transfer-Encoding: base64\r\n\r\n")
                .append(Base64.getMimeEncoder().encodeToString(partBytes(e, p))).append("\r\n").toString();
    }

    /** A header word: as is when plain ASCII, else an RFC 2047 encoded word. */
    static String word(String s, boolean phrase) {
        if (!s.chars().allMatch(ch -> ch >= 32 && ch < 127))
            return "=?UTF-8?B?" + Base64.getEncoder().encodeToString(utf8(s)) + "?=";
        return phrase && s.matches(".*[()<>@,;:\\\\\".\\[\\]].*") ? "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : s;
    }

    // ---------------------------------------------------------------- building emails

    /** An email from the data file or /admin/email: addresses as "Name <a@b>" text or JMAP objects. */
    static Map<String, Object> fromData(Account a, Map<String, Object> d) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", str(d.get("id"), newId("e")));
        String box = str(d.get("mailbox"), "inbox");
        Map<String, Object> mb = mailboxByRole(a, box);
        e.put("mailboxIds", M(mb != null ? mb.get("id") : box, true));
        Map<String, Object> kw = new LinkedHashMap<>();
        if (d.get("keywords") instanceof Map) kw.putAll(map(d.get("keywords")));
        else for (Object k : list(d.get("keywords"))) kw.put((String) k, true);
        e.put("keywords", kw);
        for (String f : List.of("from", "to", "cc", "bcc", "replyTo")) if (d.get(f) != null) e.put(f, addresses(d.get(f)));
        e.put("subject", str(d.get("subject"), ""));
        e.put("receivedAt", instant(str(d.get("receivedAt"), now())).toString());
        e.put("messageId", d.get("messageId") != null ? idList(d.get("messageId")) : List.of(e.get("id") + "." + seq + "@" + domain));
        for (String f : List.of("inReplyTo", "references")) if (d.get(f) != null) e.put(f, idList(d.get(f)));
        e.put("text", d.get("text"));
        e.put("html", d.get("html"));
        List<Object> atts = new ArrayList<>();
        if (d.get("encrypted") != null) { // an S/MIME enveloped message: base64 of the .p7m
            e.put("text", null);
            e.put("html", null);
            e.put("encrypted", true);
            atts.add(dataBlob(a, M("name", "smime.p7m", "type", "application/pkcs7-mime", "base64", d.get("encrypted"))));
        } else if (e.get("text") == null && e.get("html") == null) {
            e.put("text", "");
        }
        for (Object o : list(d.get("attachments"))) atts.add(dataBlob(a, map(o)));
        e.put("attachments", atts);
        e.put("threadId", threadOf(a, e));
        return e;
    }

    static Map<String, Object> dataBlob(Account a, Map<String, Object> at) {
        byte[] bytes = at.get("base64") != null ? Base64.getMimeDecoder().decode((String) at.get("base64")) : utf8(str(at.get("text"), ""));
        String type = str(at.get("type"), "application/octet-stream"), id = newId("B");
        Blob b = new Blob(bytes, type);
        b.owners.add(a.id);
        blobs.put(id, b);
        return M("blobId", id, "name", str(at.get("name"), "file"), "type", type, "size", (long) bytes.length);
    }

    static List<Object> addresses(Object v) {
        if (v instanceof List) return (List<Object>) copy(v);
        List<Object> out = new ArrayList<>();
        for (String one : ((String) v).split(",")) {
            one = one.strip();
            int lt = one.indexOf('<');
            out.add(lt < 0 ? M("name", null, "email", one)
                    : M("name", one.substring(0, lt).strip().replaceAll("^\"|\"$", ""), "email", one.substring(lt + 1, one.indexOf('>'))));
        }
        return out;
    }

    static List<Object> idList(Object v) {
        List<Object> out = new ArrayList<>();
        for (Object id : v instanceof List ? list(v) : List.of((Object) v)) out.add(((String) id).replaceAll("^<|>$", ""));
        return out;
    }

    /** The thread of the email it replies to (by Message-ID), else a thread of its own. */
    static String threadOf(Account a, Map<String, Object> e) {
        List<Object> refs = new ArrayList<>(list(e.get("inReplyTo")));
        refs.addAll(list(e.get("references")));
        for (Map<String, Object> other : a.emails.values())
            for (Object r : refs) if (list(other.get("messageId")).contains(r)) return (String) other.get("threadId");
        return "T" + e.get("id");
    }

    static final Set<String> CREATE_PROPS = Set.of("mailboxIds", "keywords", "from", "to", "cc", "bcc", "replyTo",
            "sender", "subject", "sentAt", "receivedAt", "messageId", "inReplyTo", "references", "textBody", "htmlBody",
            "bodyValues", "attachments");

    /** An email from Email/set create (JMAP form: textBody/htmlBody parts + bodyValues, attachments by blobId). */
    static Map<String, Object> fromJmap(Ctx c, Map<String, Object> in) throws SetError {
        for (String k : in.keySet())
            if (!CREATE_PROPS.contains(k)) throw new SetError("invalidProperties", k + ": cannot be set when creating an email", "properties", List.of(k));
        Map<String, Object> e = new LinkedHashMap<>();
        String id = newId("e");
        e.put("id", id);
        e.put("mailboxIds", mailboxPatch(c, new LinkedHashMap<>(), M("mailboxIds", in.get("mailboxIds"))));
        Map<String, Object> kw = new LinkedHashMap<>();
        if (in.get("keywords") != null) for (Map.Entry<String, Object> k : map(in.get("keywords")).entrySet()) {
            if (!Boolean.TRUE.equals(k.getValue())) throw new SetError("invalidProperties", "keywords: values must be true", "properties", List.of("keywords"));
            kw.put(k.getKey(), true);
        }
        e.put("keywords", kw);
        for (String f : List.of("from", "to", "cc", "bcc", "replyTo", "sender")) {
            if (in.get(f) == null) continue;
            for (Object ad : list(in.get(f)))
                if (!(ad instanceof Map) || !(map(ad).get("email") instanceof String) || !((String) map(ad).get("email")).contains("@"))
                    throw new SetError("invalidProperties", f + ": every address needs an email", "properties", List.of(f));
            e.put(f, copy(in.get(f)));
        }
        e.put("subject", str(in.get("subject"), ""));
        e.put("receivedAt", in.get("receivedAt") != null ? instant(in.get("receivedAt")).toString() : now());
        if (in.get("sentAt") != null) e.put("sentAt", in.get("sentAt"));
        e.put("messageId", in.get("messageId") != null ? idList(in.get("messageId")) : List.of(UUID.randomUUID() + "@" + domain));
        for (String f : List.of("inReplyTo", "references")) if (in.get(f) != null) e.put(f, idList(in.get(f)));
        Map<String, Object> values = in.get("bodyValues") == null ? M() : map(in.get("bodyValues"));
        e.put("text", bodyText(c, in, values, "textBody", "text/plain"));
        e.put("html", bodyText(c, in, values, "htmlBody", "text/html"));
        if (e.get("text") == null && e.get("html") == null) e.put("text", "");
        List<Object> atts = new ArrayList<>();
        long total = 0;
        for (Object o : list(in.get("attachments"))) {
            Map<String, Object> at = map(o);
            String blobId = c.ref(at.get("blobId"));
            Blob b = blobId == null ? null : findBlob(c.a, blobId);
            if (b == null) throw new SetError("blobNotFound", "attachments: no blob " + at.get("blobId"), "notFound", List.of(String.valueOf(at.get("blobId"))));
            if (!blobs.containsKey(blobId)) { // a whole message or part: keep a copy of its bytes now
                blobId = newId("B");
                blobs.put(blobId, b);
                b.owners.add(c.a.id);
            }
            total += b.data.length;
            atts.add(M("blobId", blobId, "name", str(at.get("name"), "file"), "type", str(at.get("type"), b.type), "size", (long) b.data.length));
        }
        if (total > 25_000_000) throw new SetError("tooLarge", "attachments are larger than 25000000 bytes");
        e.put("attachments", atts);
        e.put("threadId", threadOf(c.a, e));
        return e;
    }

    static String bodyText(Ctx c, Map<String, Object> in, Map<String, Object> values, String key, String type) throws SetError {
        if (in.get(key) == null || list(in.get(key)).isEmpty()) return null;
        StringBuilder s = new StringBuilder();
        for (Object o : list(in.get(key))) {
            Map<String, Object> p = map(o);
            if (!type.equals(str(p.get("type"), type)))
                throw new SetError("invalidProperties", key + ": parts must be " + type, "properties", List.of(key));
            if (s.length() > 0) s.append('\n');
            if (p.get("partId") != null && values.get(p.get("partId")) != null) {
                s.append((String) map(values.get(p.get("partId"))).get("value"));
            } else if (p.get("blobId") != null && findBlob(c.a, c.ref(p.get("blobId"))) != null) {
                s.append(new String(findBlob(c.a, c.ref(p.get("blobId"))).data, StandardCharsets.UTF_8));
            } else {
                throw new SetError("invalidProperties", key + ": no bodyValues entry for part " + p.get("partId"), "properties", List.of("bodyValues"));
            }
        }
        return s.toString();
    }

    // ---------------------------------------------------------------- Email/set

    static Map<String, Object> emailSet(Ctx c, Map<String, Object> args) {
        Account a = c.a;
        String old = state(a);
        if (args.get("ifInState") != null && !old.equals(args.get("ifInState")))
            throw new MethodError("stateMismatch", "state is " + old);
        Map<String, Object> created = new LinkedHashMap<>(), notCreated = new LinkedHashMap<>(),
                updated = new LinkedHashMap<>(), notUpdated = new LinkedHashMap<>(), notDestroyed = new LinkedHashMap<>();
        List<Object> destroyed = new ArrayList<>();
        if (args.get("create") != null) for (Map.Entry<String, Object> en : map(args.get("create")).entrySet()) {
            try {
                Map<String, Object> e = fromJmap(c, map(en.getValue()));
                a.emails.put((String) e.get("id"), e);
                c.created.put(en.getKey(), (String) e.get("id"));
                created.put(en.getKey(), M("id", e.get("id"), "blobId", "m-" + e.get("id"), "threadId", e.get("threadId"), "size", rfc822(e).length));
            } catch (SetError err) {
                notCreated.put(en.getKey(), err.body);
            } catch (ClassCastException | NullPointerException | IllegalArgumentException err) {
                notCreated.put(en.getKey(), M("type", "invalidProperties", "description", "malformed email: " + err.getMessage()));
            }
        }
        if (args.get("update") != null) for (Map.Entry<String, Object> en : map(args.get("update")).entrySet()) {
            String id = c.ref(en.getKey());
            Map<String, Object> e = a.emails.get(id);
            try {
                if (e == null) throw new SetError("notFound", "no email " + en.getKey());
                Map<String, Object> mailboxIds = new LinkedHashMap<>(map(e.get("mailboxIds"))), keywords = new LinkedHashMap<>(map(e.get("keywords")));
                Map<String, Object> mbPatch = new LinkedHashMap<>(), kwPatch = new LinkedHashMap<>();
                for (Map.Entry<String, Object> p : map(en.getValue()).entrySet()) {
                    String root = p.getKey().split("/", 2)[0];
                    if (root.equals("mailboxIds")) mbPatch.put(p.getKey(), p.getValue());
                    else if (root.equals("keywords")) kwPatch.put(p.getKey(), p.getValue());
                    else throw new SetError("invalidProperties", p.getKey() + ": cannot be changed", "properties", List.of(p.getKey()));
                }
                mailboxPatch(c, mailboxIds, mbPatch);
                keywordPatch(keywords, kwPatch);
                e.put("mailboxIds", mailboxIds);
                e.put("keywords", keywords);
                updated.put(id, null);
            } catch (SetError err) {
                notUpdated.put(en.getKey(), err.body);
            } catch (ClassCastException | NullPointerException err) {
                notUpdated.put(en.getKey(), M("type", "invalidPatch", "description", "malformed patch"));
            }
        }
        for (Object o : list(args.get("destroy"))) {
            String id = c.ref(o);
            if (a.emails.remove(id) != null) destroyed.add(id);
            else notDestroyed.put((String) o, M("type", "notFound", "description", "no email " + o));
        }
        if (!created.isEmpty() || !updated.isEmpty() || !destroyed.isEmpty()) a.state++;
        return M("accountId", a.id, "oldState", old, "newState", state(a), "created", orNull(created), "updated", orNull(updated),
                "destroyed", destroyed.isEmpty() ? null : destroyed, "notCreated", orNull(notCreated),
                "notUpdated", orNull(notUpdated), "notDestroyed", orNull(notDestroyed));
    }

    /** Applies "mailboxIds" (replace) and "mailboxIds/<id>" (true|null) patches; the result must name real mailboxes. */
    static Map<String, Object> mailboxPatch(Ctx c, Map<String, Object> target, Map<String, Object> patch) throws SetError {
        for (Map.Entry<String, Object> p : patch.entrySet()) {
            int slash = p.getKey().indexOf('/');
            if (slash < 0) {
                if (!(p.getValue() instanceof Map)) throw new SetError("invalidProperties", "mailboxIds: must be an object", "properties", List.of("mailboxIds"));
                target.clear();
                for (Map.Entry<String, Object> m : map(p.getValue()).entrySet())
                    if (Boolean.TRUE.equals(m.getValue())) target.put(c.ref(m.getKey()), true);
            } else {
                String id = c.ref(unescape(p.getKey().substring(slash + 1)));
                if (p.getValue() == null) target.remove(id);
                else if (Boolean.TRUE.equals(p.getValue())) target.put(id, true);
                else throw new SetError("invalidPatch", p.getKey() + ": value must be true or null");
            }
        }
        for (String id : target.keySet())
            if (c.a.mailboxes.stream().noneMatch(m -> m.get("id").equals(id)))
                throw new SetError("invalidProperties", "mailboxIds: no mailbox " + id, "properties", List.of("mailboxIds"));
        if (target.isEmpty()) throw new SetError("invalidProperties", "mailboxIds: an email must be in at least one mailbox", "properties", List.of("mailboxIds"));
        return target;
    }

    static void keywordPatch(Map<String, Object> target, Map<String, Object> patch) throws SetError {
        for (Map.Entry<String, Object> p : patch.entrySet()) {
            int slash = p.getKey().indexOf('/');
            if (slash < 0) {
                if (!(p.getValue() instanceof Map)) throw new SetError("invalidProperties", "keywords: must be an object", "properties", List.of("keywords"));
                target.clear();
                for (Map.Entry<String, Object> k : map(p.getValue()).entrySet()) if (Boolean.TRUE.equals(k.getValue())) target.put(k.getKey(), true);
            } else {
                String k = unescape(p.getKey().substring(slash + 1));
                if (p.getValue() == null) target.remove(k);
                else if (Boolean.TRUE.equals(p.getValue())) target.put(k, true);
                else throw new SetError("invalidPatch", p.getKey() + ": value must be true or null");
            }
        }
    }

    // ---------------------------------------------------------------- EmailSubmission/set

    static Map<String, Object> submissionSet(Ctx c, Map<String, Object> args) {
        Account a = c.a;
        String old = state(a);
        Map<String, Object> created = new LinkedHashMap<>(), notCreated = new LinkedHashMap<>(),
                notUpdated = new LinkedHashMap<>(), notDestroyed = new LinkedHashMap<>();
        Map<String, String> emailOf = new HashMap<>();
        if (args.get("create") != null) for (Map.Entry<String, Object> en : map(args.get("create")).entrySet()) {
            try {
                Map<String, Object> s = submit(c, map(en.getValue()));
                a.submissions.add(s);
                c.created.put(en.getKey(), (String) s.get("id"));
                emailOf.put((String) s.get("id"), (String) s.get("emailId"));
                created.put(en.getKey(), M("id", s.get("id"), "sendAt", s.get("sendAt"), "undoStatus", "final"));
            } catch (SetError err) {
                notCreated.put(en.getKey(), err.body);
            } catch (ClassCastException | NullPointerException err) {
                notCreated.put(en.getKey(), M("type", "invalidProperties", "description", "malformed submission"));
            }
        }
        if (args.get("update") != null) for (String id : map(args.get("update")).keySet())
            notUpdated.put(id, M("type", "forbidden", "description", "sent submissions cannot be changed"));
        for (Object id : list(args.get("destroy")))
            notDestroyed.put((String) id, M("type", "forbidden", "description", "sent submissions cannot be destroyed"));
        // onSuccess*: keys/ids name submissions (often "#creationId"); applied by an implicit Email/set.
        Map<String, Object> update = new LinkedHashMap<>();
        if (args.get("onSuccessUpdateEmail") != null) for (Map.Entry<String, Object> en : map(args.get("onSuccessUpdateEmail")).entrySet()) {
            String emailId = emailOf.get(c.ref(en.getKey()));
            if (emailId != null) update.put(emailId, en.getValue());
        }
        List<Object> destroy = new ArrayList<>();
        for (Object id : list(args.get("onSuccessDestroyEmail"))) if (emailOf.get(c.ref(id)) != null) destroy.add(emailOf.get(c.ref(id)));
        if (!update.isEmpty() || !destroy.isEmpty())
            c.implicitEmailSets.add(M("accountId", a.id, "update", update, "destroy", destroy));
        if (!created.isEmpty()) a.state++;
        return M("accountId", a.id, "oldState", old, "newState", state(a), "created", orNull(created), "notCreated", orNull(notCreated),
                "updated", null, "notUpdated", orNull(notUpdated), "destroyed", null, "notDestroyed", orNull(notDestroyed));
    }

    static Map<String, Object> submit(Ctx c, Map<String, Object> in) throws SetError {
        Account a = c.a;
        String identityId = c.ref(in.get("identityId"));
        Map<String, Object> identity = a.identities.stream().filter(i -> i.get("id").equals(identityId)).findFirst().orElse(null);
        if (identity == null) throw new SetError("invalidProperties", "identityId: no identity " + in.get("identityId"), "properties", List.of("identityId"));
        String emailId = c.ref(in.get("emailId"));
        Map<String, Object> e = emailId == null ? null : a.emails.get(emailId);
        if (e == null) throw new SetError("invalidProperties", "emailId: no email " + in.get("emailId"), "properties", List.of("emailId"));
        String mailFrom = (String) identity.get("email");
        List<String> rcpt = new ArrayList<>();
        Map<String, Object> envelope = (Map<String, Object>) in.get("envelope");
        if (envelope != null) {
            mailFrom = (String) map(envelope.get("mailFrom")).get("email");
            for (Object r : list(envelope.get("rcptTo"))) rcpt.add((String) map(r).get("email"));
        } else {
            for (String f : List.of("to", "cc", "bcc")) for (Object ad : list(e.get(f))) rcpt.add((String) map(ad).get("email"));
        }
        if (!mailFrom.equalsIgnoreCase((String) identity.get("email")) && !mailFrom.equalsIgnoreCase(a.email))
            throw new SetError("forbiddenMailFrom", "mailFrom " + mailFrom + " is not an address of this account");
        if (rcpt.isEmpty()) throw new SetError("noRecipients", "the email has no recipients");
        List<String> invalid = new ArrayList<>();
        List<Account> local = new ArrayList<>();
        for (String r : rcpt) {
            Account t = r == null ? null : byAddress(r);
            if (r == null || !r.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) invalid.add(String.valueOf(r));
            else if (t != null) { if (!local.contains(t)) local.add(t); }
            else if (r.substring(r.indexOf('@') + 1).equalsIgnoreCase(domain)) invalid.add(r);
        }
        if (!invalid.isEmpty())
            throw new SetError("invalidRecipients", "no such recipient: " + String.join(", ", invalid), "invalidRecipients", invalid);
        for (Account t : local) deliver(t, e, a, mailFrom);
        List<Object> rcptTo = new ArrayList<>();
        for (String r : rcpt) rcptTo.add(M("email", r, "parameters", null));
        return M("id", newId("S"), "identityId", identityId, "emailId", emailId, "threadId", e.get("threadId"),
                "envelope", M("mailFrom", M("email", mailFrom, "parameters", null), "rcptTo", rcptTo),
                "sendAt", now(), "undoStatus", "final");
    }

    /** Puts an unread copy of e into t's inbox; answers with t's vacation response when it is on. */
    static void deliver(Account t, Map<String, Object> e, Account sender, String senderAddress) {
        Map<String, Object> copy = (Map<String, Object>) copy(e);
        String id = newId("e");
        copy.put("id", id);
        copy.put("mailboxIds", M(mailboxByRole(t, "inbox").get("id"), true));
        copy.put("keywords", M());
        copy.put("receivedAt", now());
        copy.remove("bcc");
        for (Object at : list(copy.get("attachments"))) blobs.get((String) map(at).get("blobId")).owners.add(t.id);
        copy.put("threadId", threadOf(t, copy));
        t.emails.put(id, copy);
        t.state++;
        Map<String, Object> v = t.vacation;
        Instant now = Instant.now();
        boolean on = Boolean.TRUE.equals(v.get("isEnabled")) && (v.get("fromDate") == null || !now.isBefore(instant(v.get("fromDate"))))
                && (v.get("toDate") == null || now.isBefore(instant(v.get("toDate"))));
        if (on && t != sender && t.vacationReplied.add(senderAddress.toLowerCase(Locale.ROOT))) {
            Map<String, Object> reply = fromData(sender, M("from", List.of(M("name", t.name, "email", t.email)),
                    "to", List.of(M("name", null, "email", senderAddress)),
                    "subject", str(v.get("subject"), "Auto: " + str(e.get("subject"), "")),
                    "text", v.get("textBody"), "html", v.get("htmlBody"),
                    "inReplyTo", e.get("messageId"), "keywords", List.of("$autoreply")));
            sender.emails.put((String) reply.get("id"), reply);
            sender.state++;
        }
    }

    // ---------------------------------------------------------------- singletons and public keys

    interface Check { void check(Ctx c, Map<String, Object> next) throws SetError; }

    /** /set on a singleton object (VacationResponse, x:AccountSettings): only update "singleton". */
    static Map<String, Object> singletonSet(Ctx c, Map<String, Object> args, Map<String, Object> obj, Check check) {
        String old = state(c.a);
        Map<String, Object> updated = new LinkedHashMap<>(), notUpdated = new LinkedHashMap<>(),
                notCreated = new LinkedHashMap<>(), notDestroyed = new LinkedHashMap<>();
        if (args.get("create") != null) for (String k : map(args.get("create")).keySet())
            notCreated.put(k, M("type", "singleton", "description", "only the singleton object exists"));
        for (Object id : list(args.get("destroy")))
            notDestroyed.put((String) id, M("type", "singleton", "description", "the singleton cannot be destroyed"));
        if (args.get("update") != null) for (Map.Entry<String, Object> en : map(args.get("update")).entrySet()) {
            try {
                if (!"singleton".equals(en.getKey())) throw new SetError("notFound", "only \"singleton\" exists");
                Map<String, Object> next = (Map<String, Object>) copy(obj);
                applyPatch(next, map(en.getValue()));
                check.check(c, next);
                obj.clear();
                obj.putAll(next);
                updated.put(en.getKey(), null);
            } catch (SetError err) {
                notUpdated.put(en.getKey(), err.body);
            } catch (ClassCastException | NullPointerException err) {
                notUpdated.put(en.getKey(), M("type", "invalidPatch", "description", "malformed patch"));
            }
        }
        if (!updated.isEmpty()) c.a.state++;
        return M("accountId", c.a.id, "oldState", old, "newState", state(c.a), "created", null, "updated", orNull(updated),
                "destroyed", null, "notCreated", orNull(notCreated), "notUpdated", orNull(notUpdated), "notDestroyed", orNull(notDestroyed));
    }

    static void applyPatch(Map<String, Object> obj, Map<String, Object> patch) throws SetError {
        for (Map.Entry<String, Object> p : patch.entrySet()) {
            String[] path = p.getKey().split("/");
            Map<String, Object> target = obj;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = target.get(unescape(path[i]));
                if (!(next instanceof Map)) throw new SetError("invalidPatch", p.getKey() + ": no such path");
                target = map(next);
            }
            String last = unescape(path[path.length - 1]);
            if (last.equals("id")) throw new SetError("invalidProperties", "id: cannot be changed", "properties", List.of("id"));
            if (p.getValue() == null && path.length > 1) target.remove(last); else target.put(last, copy(p.getValue()));
        }
    }

    static void checkVacation(Ctx c, Map<String, Object> v) throws SetError {
        for (Map.Entry<String, Object> en : v.entrySet()) {
            String k = en.getKey();
            Object val = en.getValue();
            boolean ok = switch (k) {
                case "id" -> true;
                case "isEnabled" -> val instanceof Boolean;
                case "fromDate", "toDate" -> val == null || val instanceof String && isInstant((String) val);
                case "subject", "textBody", "htmlBody" -> val == null || val instanceof String;
                default -> throw new SetError("invalidProperties", k + ": unknown property", "properties", List.of(k));
            };
            if (!ok) throw new SetError("invalidProperties", k + ": wrong type", "properties", List.of(k));
        }
        if (Boolean.TRUE.equals(v.get("isEnabled")) && v.get("textBody") == null && v.get("htmlBody") == null)
            throw new SetError("invalidProperties", "textBody: an enabled vacation response needs a text", "properties", List.of("textBody"));
        c.a.vacationReplied.clear();
    }

    static void checkSettings(Ctx c, Map<String, Object> s) throws SetError {
        if (!(s.get("encryptionAtRest") instanceof Map))
            throw new SetError("invalidProperties", "encryptionAtRest: must be an object", "properties", List.of("encryptionAtRest"));
        Map<String, Object> enc = map(s.get("encryptionAtRest"));
        Object type = enc.get("@type");
        if ("Disabled".equals(type)) {
            s.put("encryptionAtRest", M("@type", "Disabled"));
        } else if ("Enabled".equals(type)) {
            String key = c.ref(enc.get("publicKey"));
            if (key == null || c.a.keys.stream().noneMatch(k -> k.get("id").equals(key)))
                throw new SetError("invalidProperties", "encryptionAtRest/publicKey: no public key " + enc.get("publicKey"), "properties", List.of("encryptionAtRest/publicKey"));
            enc.put("publicKey", key);
        } else {
            throw new SetError("invalidProperties", "encryptionAtRest/@type: must be Enabled or Disabled", "properties", List.of("encryptionAtRest/@type"));
        }
    }

    static Map<String, Object> publicKeySet(Ctx c, Map<String, Object> args) {
        Account a = c.a;
        String old = state(a);
        Map<String, Object> created = new LinkedHashMap<>(), notCreated = new LinkedHashMap<>(), updated = new LinkedHashMap<>(),
                notUpdated = new LinkedHashMap<>(), notDestroyed = new LinkedHashMap<>();
        List<Object> destroyed = new ArrayList<>();
        if (args.get("create") != null) for (Map.Entry<String, Object> en : map(args.get("create")).entrySet()) {
            Map<String, Object> in = map(en.getValue());
            if (!(in.get("key") instanceof String) || ((String) in.get("key")).isBlank()) {
                notCreated.put(en.getKey(), M("type", "invalidProperties", "description", "key: a public key is required", "properties", List.of("key")));
            } else if (in.get("description") != null && !(in.get("description") instanceof String)) {
                notCreated.put(en.getKey(), M("type", "invalidProperties", "description", "description: must be text", "properties", List.of("description")));
            } else {
                Map<String, Object> k = (Map<String, Object>) copy(in);
                k.put("id", newId("K"));
                k.putIfAbsent("description", "");
                k.put("createdAt", now());
                a.keys.add(k);
                c.created.put(en.getKey(), (String) k.get("id"));
                created.put(en.getKey(), M("id", k.get("id"), "createdAt", k.get("createdAt")));
            }
        }
        if (args.get("update") != null) for (Map.Entry<String, Object> en : map(args.get("update")).entrySet()) {
            Map<String, Object> k = a.keys.stream().filter(x -> x.get("id").equals(c.ref(en.getKey()))).findFirst().orElse(null);
            Map<String, Object> patch = map(en.getValue());
            if (k == null) notUpdated.put(en.getKey(), M("type", "notFound", "description", "no public key " + en.getKey()));
            else if (!patch.keySet().equals(Set.of("description")) || !(patch.get("description") instanceof String))
                notUpdated.put(en.getKey(), M("type", "invalidProperties", "description", "only description can be changed"));
            else { k.put("description", patch.get("description")); updated.put((String) k.get("id"), null); }
        }
        Map<String, Object> enc = map(a.settings.get("encryptionAtRest"));
        for (Object o : list(args.get("destroy"))) {
            String id = c.ref(o);
            if ("Enabled".equals(enc.get("@type")) && id.equals(enc.get("publicKey")))
                notDestroyed.put((String) o, M("type", "forbidden", "description", "the key is in use for encryption at rest"));
            else if (a.keys.removeIf(k -> k.get("id").equals(id))) destroyed.add(id);
            else notDestroyed.put((String) o, M("type", "notFound", "description", "no public key " + o));
        }
        if (!created.isEmpty() || !updated.isEmpty() || !destroyed.isEmpty()) a.state++;
        return M("accountId", a.id, "oldState", old, "newState", state(a), "created", orNull(created), "updated", orNull(updated),
                "destroyed", destroyed.isEmpty() ? null : destroyed, "notCreated", orNull(notCreated),
                "notUpdated", orNull(notUpdated), "notDestroyed", orNull(notDestroyed));
    }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> M(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    static List<Object> list(Object o) { return o == null ? List.of() : (List<Object>) o; }
    static String str(Object o, String fallback) { return o == null ? fallback : (String) o; }
    static long num(Object o, long fallback) { return o == null ? fallback : ((Number) o).longValue(); }
    static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }
    static Object orNull(Map<String, Object> m) { return m.isEmpty() ? null : m; }
    static String unescape(String token) { return token.replace("~1", "/").replace("~0", "~"); }

    static Instant instant(Object v) {
        try {
            return Instant.parse((String) v);
        } catch (RuntimeException e) {
            throw new MethodError("invalidArguments", "not a UTC date: " + v);
        }
    }

    static boolean isInstant(String s) {
        try { Instant.parse(s); return true; } catch (RuntimeException e) { return false; }
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            map(o).forEach((k, v) -> m.put(k, copy(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : list(o)) l.add(copy(v));
            return l;
        }
        return o;
    }

    // ---------------------------------------------------------------- JSON

    /** Minimal JSON: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw p.fail("unexpected text");
            return v;
        }

        private IllegalArgumentException fail(String why) { return new IllegalArgumentException("bad JSON: " + why + " at " + i); }
        private void ws() { while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++; }
        private boolean eat(char ch) { ws(); if (i < s.length() && s.charAt(i) == ch) { i++; return true; } return false; }
        private void expect(char ch) { if (!eat(ch)) throw fail("expected '" + ch + "'"); }

        private Object value() {
            ws();
            if (i >= s.length()) throw fail("unexpected end");
            char ch = s.charAt(i);
            if (ch == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do { ws(); String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                expect('}');
                return m;
            }
            if (ch == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (ch == '"') return string();
            for (String lit : new String[]{"true", "false", "null"})
                if (s.startsWith(lit, i)) { i += lit.length(); return lit.equals("null") ? null : Boolean.valueOf(lit); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw fail("unexpected '" + ch + "'");
            try {
                return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
            } catch (NumberFormatException e) {
                throw fail("bad number " + n);
            }
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw fail("expected a string");
            StringBuilder b = new StringBuilder();
            for (i++; ; i++) {
                if (i >= s.length()) throw fail("unterminated string");
                char ch = s.charAt(i);
                if (ch == '"') { i++; return b.toString(); }
                if (ch != '\\') { b.append(ch); continue; }
                char esc = s.charAt(++i);
                switch (esc) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                    default -> b.append(esc);
                }
            }
        }

        static byte[] write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return utf8(b.toString());
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null) b.append("null");
            else if (v instanceof String str) {
                b.append('"');
                for (char ch : str.toCharArray()) {
                    switch (ch) {
                        case '"' -> b.append("\\\"");
                        case '\\' -> b.append("\\\\");
                        case '\n' -> b.append("\\n");
                        case '\r' -> b.append("\\r");
                        case '\t' -> b.append("\\t");
                        default -> { if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch)); else b.append(ch); }
                    }
                }
                b.append('"');
            } else if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) b.append(d.longValue());
            else if (v instanceof Number || v instanceof Boolean) b.append(v);
            else if (v instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> en : m.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(en.getKey()), b);
                    b.append(':');
                    write(en.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof Collection<?> l) {
                b.append('[');
                boolean first = true;
                for (Object o : l) { if (!first) b.append(','); first = false; write(o, b); }
                b.append(']');
            } else write(String.valueOf(v), b);
        }
    }
}
