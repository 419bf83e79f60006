// MailServer.java: a small working stand-in for the app's provider mail server, which cannot be
// had. It speaks JMAP (RFC 8620 core, RFC 8621 mail, submission and vacation response) with HTTP
// Basic auth, the provider's own "x:" methods (x:AccountSettings, x:PublicKey), and the plain JSON
// endpoints /api/news.php and /api/chat.php used by the app. All state lives in memory, loaded
// from a JSON data file at start; every answer is computed from that state. A few /admin/
// endpoints let tests deliver mail, add chat and news, and read an account's state. While an
// account's encryption at rest is on, mail delivered to it is stored as S/MIME EnvelopedData.
//
// Run:  java -cp <bcprov, bcutil and bcpkix jars> stubs/mail-server/MailServer.java <port, 0 = any free port> <data.json>
// It binds 127.0.0.1 only and prints exactly one line "LISTENING <port>" once it is ready.
// Besides the JDK (com.sun.net.httpserver) it needs only BouncyCastle's CMS; a tiny JSON
// reader/writer is at the bottom.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

@SuppressWarnings("unchecked")
public class MailServer {
    /**
     * Unlike the default property list of a JMAP Email/get, this one has no size and no sentAt.
     * Neither is in STORED, so asking for either by name gives invalidArguments. So does any
     * header:* property.
     */
    static final List<String> EMAIL_PROPS = List.of("id", "blobId", "threadId", "mailboxIds", "keywords",
            "receivedAt", "messageId", "inReplyTo", "references", "sender", "from", "to", "cc", "bcc", "replyTo",
            "subject", "hasAttachment", "preview", "bodyValues", "textBody", "htmlBody", "attachments");
    /** Email properties kept as they are in the stored email (the rest are computed). */
    static final Set<String> STORED = Set.of("threadId", "mailboxIds", "keywords", "sender", "from", "to", "cc",
            "bcc", "replyTo", "subject", "receivedAt", "messageId", "inReplyTo", "references");
    static final Set<String> CREATE_PROPS = Set.of("mailboxIds", "keywords", "from", "to", "cc", "bcc", "replyTo",
            "sender", "subject", "sentAt", "receivedAt", "messageId", "inReplyTo", "references", "textBody", "htmlBody",
            "bodyValues", "attachments");
    static final List<String> BODY_PROPS = List.of("partId", "blobId", "size", "name", "type", "charset",
            "disposition", "cid", "language", "location");
    static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);

    // ------------------------------------------------------------------------------------ state

    /** One mailbox account. Emails are maps holding the JMAP properties plus text, html, attachments. */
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

    static SetError invalid(String property, String description) {
        return new SetError("invalidProperties", property + ": " + description, "properties", List.of(property));
    }

    /** A request-level error, answered with an HTTP status and a problem-details body. */
    static final class Problem extends RuntimeException {
        final int status;
        final String type;
        Problem(int status, String type, String detail) { super(detail); this.status = status; this.type = type; }
    }

    /** One API request: the account, creation ids seen so far, responses, and pending implicit Email/set calls. */
    static final class Ctx {
        final Account a;
        final Map<String, String> created = new HashMap<>();
        final List<List<Object>> responses = new ArrayList<>();
        final List<Map<String, Object>> implicitEmailSets = new ArrayList<>();
        Ctx(Account a) { this.a = a; }
        /** Resolves a "#creationId" made earlier in this request; other values pass through. */
        String ref(Object v) {
            String s = (String) v;
            return s != null && s.startsWith("#") && created.containsKey(s.substring(1)) ? created.get(s.substring(1)) : s;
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

    // ------------------------------------------------------------------------------------ start

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java MailServer.java <port|0> <data.json>");
            System.exit(2);
        }
        load(map(Json.parse(Files.readString(Path.of(args[1])))));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(args[0])), 50);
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
            a.vacation = M("id", "singleton", "isEnabled", false, "fromDate", null, "toDate", null, "subject", null, "textBody", null, "htmlBody", null);
            a.settings = M("id", "singleton", "encryptionAtRest", M("@type", "Disabled"));
            accounts.add(a);
            for (Object e : list(ad.get("emails"))) store(a, fromData(a, map(e)));
            for (Object c : list(ad.get("chat"))) addChat(a, str(map(c).get("from"), "admin"), (String) map(c).get("text"), (String) map(c).get("date"));
        }
    }

    static Map<String, Object> addNews(Map<String, Object> n) {
        Map<String, Object> item = M("id", ++newsSeq, "title", str(n.get("title"), ""), "body", str(n.get("body"), ""),
                "date", str(n.get("date"), now().substring(0, 10)));
        news.add(item);
        return item;
    }

    static Map<String, Object> addChat(Account a, String from, String text, String date) {
        Map<String, Object> m = M("id", ++chatSeq, "from", from, "text", text, "date", date != null ? date : CHAT_DATE.format(Instant.now()));
        a.chat.add(m);
        return m;
    }

    /** Stores mail loaded or delivered to a; while a's encryption at rest is on, e's MIME entity is kept only as smime.p7m to the enabled key. */
    static void store(Account a, Map<String, Object> e) {
        Map<String, Object> enc = map(a.settings.get("encryptionAtRest"));
        if ("Enabled".equals(enc.get("@type"))) {
            String pem = (String) a.keys.stream().filter(k -> k.get("id").equals(enc.get("publicKey"))).findFirst().get().get("key");
            try {
                CMSEnvelopedDataGenerator gen = new CMSEnvelopedDataGenerator();
                gen.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator((X509Certificate)
                        CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(utf8(pem)))));
                byte[] der = gen.generate(new CMSProcessableByteArray(utf8(entity(e, structure(e)))),
                        new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()).getEncoded();
                e.put("attachments", List.of(dataBlob(a, M("name", "smime.p7m", "type", "application/pkcs7-mime",
                        "base64", Base64.getEncoder().encodeToString(der)))));
            } catch (Exception x) {
                throw new IllegalStateException(x);
            }
            e.keySet().removeAll(List.of("text", "html"));
            e.put("encrypted", true);
        }
        a.emails.put((String) e.get("id"), e);
        a.state++;
    }

    // ------------------------------------------------------------------------------------ HTTP

    static void handle(HttpExchange x) {
        try (x) {
            String path = x.getRequestURI().getRawPath(), method = x.getRequestMethod();
            byte[] body = x.getRequestBody().readAllBytes();
            synchronized (LOCK) {
                try {
                    route(x, path, method, body);
                } catch (Problem p) {
                    send(x, p.status, "application/problem+json", Json.write(M("type", p.type, "status", p.status, "detail", p.getMessage())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void route(HttpExchange x, String path, String method, byte[] body) throws IOException {
        if (path.startsWith("/admin/")) {
            admin(x, method + " " + path, body);
            return;
        }
        Account a = auth(x.getRequestHeaders().getFirst("Authorization"));
        if (a == null) {
            x.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"mail\"");
            throw new Problem(401, "unauthorized", "missing or wrong credentials");
        }
        String[] seg = path.split("/", -1);
        if (path.equals("/.well-known/jmap")) {
            allow(method, "GET");
            sendJson(x, 200, session(a));
        } else if (path.equals("/jmap/api")) {
            allow(method, "POST");
            sendJson(x, 200, api(a, body));
        } else if (path.startsWith("/jmap/upload/") && seg.length >= 4) {
            allow(method, "POST");
            if (!decode(seg[3]).equals(a.id)) throw new Problem(404, "notFound", "no such account");
            // The 50000000-byte cap is fixed here. A JMAP server advertises its upload limit in
            // the session capabilities, which this session does not send.
            if (body.length > 50_000_000) throw new Problem(413, "tooLarge", "upload is larger than 50000000 bytes");
            String type = str(x.getRequestHeaders().getFirst("Content-Type"), "application/octet-stream"), id = newId("B");
            Blob b = new Blob(body, type);
            b.owners.add(a.id);
            blobs.put(id, b);
            sendJson(x, 201, M("accountId", a.id, "blobId", id, "type", type, "size", (long) body.length));
        } else if (path.startsWith("/jmap/download/") && seg.length >= 6) {
            allow(method, "GET");
            Blob b = decode(seg[3]).equals(a.id) ? findBlob(a, decode(seg[4])) : null;
            if (b == null) throw new Problem(404, "notFound", "no such blob");
            send(x, 200, str(query(x).get("accept"), b.type), b.data);
        } else if (path.equals("/api/news.php")) {
            allow(method, "GET");
            List<Object> list = new ArrayList<>(news);
            Collections.reverse(list); // newest first
            sendJson(x, 200, M("news", list));
        } else if (path.equals("/api/chat.php") && method.equals("POST")) {
            Object in = parseOr400(body), text = in instanceof Map ? map(in).get("text") : null;
            if (!(text instanceof String) || ((String) text).isBlank()) sendJson(x, 400, M("error", "text is empty"));
            else if (((String) text).length() > 4000) sendJson(x, 400, M("error", "text is longer than 4000 characters"));
            else sendJson(x, 200, M("id", addChat(a, "user", ((String) text).strip(), null).get("id")));
        } else if (path.equals("/api/chat.php")) {
            allow(method, "GET");
            String since = str(query(x).get("since"), "0");
            if (!since.matches("-?\\d{1,18}")) throw new Problem(400, "badRequest", "since must be a number");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : a.chat) if ((Long) m.get("id") > Long.parseLong(since)) out.add(m);
            sendJson(x, 200, M("messages", out));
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
        Account a = i < 0 ? null : byLogin(userPass.substring(0, i));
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
        // A JMAP session carries capabilities, username, primaryAccounts and eventSourceUrl, and
        // gives each account its accountCapabilities; this one has none of these. Its state is
        // always s1, as is the sessionState of every API response.
        return M("accounts", M(a.id, M("name", a.email, "isPersonal", true, "isReadOnly", false)),
                "apiUrl", base + "/jmap/api",
                "downloadUrl", base + "/jmap/download/{accountId}/{blobId}/{name}?accept={type}",
                "uploadUrl", base + "/jmap/upload/{accountId}/",
                "state", "s1");
    }

    /** Test hooks, without auth (127.0.0.1 only): deliver mail, add chat and news, read an account's state. */
    static void admin(HttpExchange x, String route, byte[] body) throws IOException {
        Map<String, Object> in = body.length == 0 ? M() : map(parseOr400(body));
        String login = route.startsWith("GET") ? query(x).get("account") : (String) in.get("account");
        Account a = byLogin(str(login, ""));
        if (route.equals("POST /admin/news")) {
            sendJson(x, 200, M("id", addNews(in).get("id")));
        } else if (a == null) {
            throw new Problem(404, "notFound", "no account " + login);
        } else if (route.equals("POST /admin/chat")) {
            sendJson(x, 200, M("id", addChat(a, str(in.get("from"), "admin"), (String) in.get("text"), (String) in.get("date")).get("id")));
        } else if (route.equals("POST /admin/email")) {
            in.remove("account");
            in.remove("id");
            Map<String, Object> e = fromData(a, in);
            store(a, e);
            sendJson(x, 200, M("id", e.get("id")));
        } else if (route.equals("GET /admin/state")) {
            List<Object> mailboxes = new ArrayList<>(), emails = new ArrayList<>();
            for (Map<String, Object> m : a.mailboxes) mailboxes.add(mailboxView(a, m));
            for (Map<String, Object> e : a.emails.values()) {
                Map<String, Object> v = (Map<String, Object>) copy(e);
                List<Object> roles = new ArrayList<>();
                for (Map<String, Object> m : a.mailboxes) if (map(e.get("mailboxIds")).containsKey(m.get("id"))) roles.add(m.get("role"));
                v.put("mailboxRoles", roles);
                emails.add(v);
            }
            sendJson(x, 200, M("id", a.id, "login", a.login, "email", a.email, "mailboxes", mailboxes, "emails", emails,
                    "identities", a.identities, "vacation", a.vacation, "settings", a.settings, "publicKeys", a.keys,
                    "chat", a.chat, "submissions", a.submissions));
        } else {
            throw new Problem(404, "notFound", "no such admin route: " + route);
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
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String decode(String segment) { return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static void sendJson(HttpExchange x, int code, Object v) throws IOException { send(x, code, "application/json; charset=utf-8", Json.write(v)); }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    // ------------------------------------------------------------------------------------ JMAP API

    static Map<String, Object> api(Account a, byte[] body) {
        Object req = parseOr400(body);
        // Only the shape of using is checked here. Unknown capability URIs do not give
        // unknownCapability as they would on a JMAP server, and no method needs any capability to
        // be listed.
        if (!(req instanceof Map) || !(map(req).get("methodCalls") instanceof List) || !(map(req).get("using") instanceof List))
            throw new Problem(400, "urn:ietf:params:jmap:error:notRequest", "expected {\"using\":[...],\"methodCalls\":[...]}");
        Ctx c = new Ctx(a);
        for (Object o : list(map(req).get("methodCalls"))) {
            List<Object> call = o instanceof List ? list(o) : List.of();
            if (call.size() != 3 || !(call.get(0) instanceof String) || !(call.get(1) instanceof Map) || !(call.get(2) instanceof String))
                throw new Problem(400, "urn:ietf:params:jmap:error:notRequest", "a method call is [name, arguments, callId]");
            invoke(c, (String) call.get(0), map(call.get(1)), (String) call.get(2));
            // EmailSubmission/set's onSuccess* changes come back as an Email/set response with the same call id.
            for (Map<String, Object> implicit : new ArrayList<>(c.implicitEmailSets)) invoke(c, "Email/set", implicit, (String) call.get(2));
            c.implicitEmailSets.clear();
        }
        return M("methodResponses", c.responses, "sessionState", "s1");
    }

    static void invoke(Ctx c, String name, Map<String, Object> rawArgs, String callId) {
        Object result;
        try {
            Map<String, Object> args = resolveResultRefs(c, rawArgs);
            if (!c.a.id.equals(args.get("accountId")))
                throw new MethodError("accountNotFound", "accountId must be " + c.a.id);
            // Only these methods exist. Mailbox/set, Thread/get, every /changes method and every
            // /query method other than Email/query fall to the default branch and answer
            // unknownMethod.
            result = switch (name) {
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
            // A JMAP server answers unexpected failures with serverFail. Here only these exception
            // types become an error response. Any other exception climbs to handle, which prints
            // it and closes the exchange without sending a reply.
            c.responses.add(List.of("error", M("type", "invalidArguments", "description", String.valueOf(e.getMessage())), callId));
            return;
        }
        c.responses.add(List.of(name, result, callId));
    }

    /** Replaces "#arg": {resultOf, name, path} by the value at path in that earlier response. */
    static Map<String, Object> resolveResultRefs(Ctx c, Map<String, Object> args) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> en : args.entrySet()) {
            String key = en.getKey().substring(en.getKey().startsWith("#") ? 1 : 0);
            if (key.equals(en.getKey())) { out.put(key, en.getValue()); continue; }
            if (args.containsKey(key)) throw new MethodError("invalidArguments", "both " + key + " and #" + key + " given");
            Map<String, Object> r = map(en.getValue());
            Object found = null;
            for (List<Object> resp : c.responses) if (resp.get(2).equals(r.get("resultOf")) && resp.get(0).equals(r.get("name"))) found = resp.get(1);
            if (found == null) throw new MethodError("invalidResultReference", "no " + r.get("name") + " response with id " + r.get("resultOf"));
            String path = str(r.get("path"), "");
            List<String> tokens = new ArrayList<>();
            for (String t : path.split("/", -1)) tokens.add(unescape(t));
            if (!tokens.isEmpty() && tokens.get(0).isEmpty()) tokens.remove(0);
            out.put(key, pointer(found, tokens, 0, path));
        }
        return out;
    }

    /** JSON pointer through objects (the app refers to "/ids"). */
    static Object pointer(Object v, List<String> tokens, int i, String path) {
        if (i == tokens.size()) return v;
        String t = tokens.get(i);
        if (v instanceof Map && map(v).containsKey(t)) return pointer(map(v).get(t), tokens, i + 1, path);
        throw new MethodError("invalidResultReference", "path " + path + " does not resolve");
    }

    static String state(Account a) { return String.valueOf(a.state); }

    /** The standard /get: ids (all when null), properties (all when null) → list + notFound. */
    static Map<String, Object> get(Ctx c, Map<String, Object> args, Collection<Map<String, Object>> all,
                                   BiFunction<Map<String, Object>, List<String>, Map<String, Object>> view) {
        List<String> props = (List<String>) (List<?>) args.get("properties");
        List<Object> found = new ArrayList<>(), notFound = new ArrayList<>();
        for (Object id : args.get("ids") == null ? all.stream().map(o -> o.get("id")).toList() : list(args.get("ids"))) {
            Map<String, Object> hit = all.stream().filter(o -> o.get("id").equals(c.ref(id))).findFirst().orElse(null);
            if (hit != null) found.add(view.apply(hit, props)); else notFound.add(id);
        }
        return M("accountId", c.a.id, "state", state(c.a), "list", found, "notFound", notFound);
    }

    static Map<String, Object> pick(Map<String, Object> o, List<String> props) {
        if (props == null) return (Map<String, Object>) copy(o);
        Map<String, Object> out = M("id", o.get("id"));
        for (String p : props) if (o.containsKey(p)) out.put(p, copy(o.get(p)));
        return out;
    }

    static Map<String, Object> mailboxView(Account a, Map<String, Object> m) {
        int total = 0, unread = 0;
        for (Map<String, Object> e : a.emails.values()) {
            if (!map(e.get("mailboxIds")).containsKey(m.get("id"))) continue;
            total++;
            if (!map(e.get("keywords")).containsKey("$seen")) unread++;
        }
        Map<String, Object> v = M("parentId", null, "sortOrder", 0);
        v.putAll(m);
        v.putAll(M("totalEmails", total, "unreadEmails", unread));
        return v;
    }

    static Map<String, Object> mailboxByRole(Account a, String role) {
        return a.mailboxes.stream().filter(m -> role.equals(m.get("role"))).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------------------------ Email/query

    static Map<String, Object> emailQuery(Ctx c, Map<String, Object> args) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> e : c.a.emails.values()) if (matches(e, (Map<String, Object>) args.get("filter"))) hits.add(e);
        hits.sort(comparator(args.get("sort") == null ? List.of(M("property", "receivedAt", "isAscending", false)) : list(args.get("sort"))));
        int total = hits.size();
        // A negative position is not counted back from the end of the results, as it is in JMAP.
        // With any limit above 0 it reaches hits.get with a negative index, which invoke reports
        // as invalidArguments. The anchor, anchorOffset and collapseThreads arguments are never
        // read.
        long position = num(args.get("position"), 0), limit = num(args.get("limit"), 1000);
        if (limit < 0) throw new MethodError("invalidArguments", "limit must not be negative");
        limit = Math.min(limit, 1000);
        List<Object> ids = new ArrayList<>();
        for (long i = position; i < total && i < position + limit; i++) ids.add(hits.get((int) i).get("id"));
        Map<String, Object> out = M("accountId", c.a.id, "queryState", state(c.a), "canCalculateChanges", false, "position", position, "ids", ids);
        if (Boolean.TRUE.equals(args.get("calculateTotal"))) out.put("total", total);
        if (args.get("limit") != null) out.put("limit", limit);
        return out;
    }

    static boolean matches(Map<String, Object> e, Map<String, Object> f) {
        if (f == null) return true;
        if (f.containsKey("operator")) {
            List<Object> conditions = list(f.get("conditions"));
            long hit = conditions.stream().filter(cond -> matches(e, map(cond))).count();
            // Only AND is implemented. The OR and NOT operators that JMAP filters define give
            // unsupportedFilter.
            return switch (String.valueOf(f.get("operator"))) {
                case "AND" -> hit == conditions.size();
                default -> throw new MethodError("unsupportedFilter", "unknown operator " + f.get("operator"));
            };
        }
        Map<String, Object> mailboxIds = map(e.get("mailboxIds")), keywords = map(e.get("keywords"));
        for (Map.Entry<String, Object> en : f.entrySet()) {
            Object v = en.getValue();
            // Conditions outside these seven, such as before, from, to, subject or body, give
            // unsupportedFilter. JMAP defines all of them for Email filters.
            boolean ok = switch (en.getKey()) {
                case "inMailbox" -> mailboxIds.containsKey(v);
                case "inMailboxOtherThan" -> mailboxIds.keySet().stream().anyMatch(id -> !list(v).contains(id));
                case "after" -> !instant(e.get("receivedAt")).isBefore(instant(v));
                case "hasKeyword" -> keywords.containsKey(v);
                case "notKeyword" -> !keywords.containsKey(v);
                case "hasAttachment" -> hasAttachment(e) == (Boolean) v;
                case "text" -> contains(searchText(e, "from", "to", "cc", "bcc", "subject", "body", "attachments"), v);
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
            String p = String.valueOf(map(o).get("property"));
            Comparator<Map<String, Object>> k = switch (p) {
                // receivedAt is the only sort property here. size, from, subject and the other
                // JMAP Email sort properties give unsupportedSort.
                case "receivedAt" -> Comparator.comparing(e -> instant(e.get("receivedAt")));
                default -> throw new MethodError("unsupportedSort", "cannot sort by " + p);
            };
            all = all.thenComparing(Boolean.FALSE.equals(map(o).get("isAscending")) ? k.reversed() : k);
        }
        return all.thenComparing(e -> (String) e.get("id"));
    }

    // ------------------------------------------------------------------------------------ Email/get

    static Map<String, Object> emailView(Map<String, Object> e, List<String> props, Map<String, Object> args) {
        List<String> bodyProps = args.get("bodyProperties") == null ? BODY_PROPS : (List<String>) (List<?>) args.get("bodyProperties");
        Map<String, Object> out = M("id", e.get("id"));
        for (String p : props == null ? EMAIL_PROPS : props) {
            switch (p) {
                case "id" -> { }
                case "blobId" -> out.put(p, "m-" + e.get("id"));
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
                        boolean cut = max > 0 && b.length > max;
                        String v = new String(b, 0, cut ? (int) max : b.length, StandardCharsets.UTF_8).replaceAll("\uFFFD+$", "");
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

    static boolean hasAttachment(Map<String, Object> e) { return !list(e.get("attachments")).isEmpty(); }

    static String preview(Map<String, Object> e) {
        String text = (e.get("text") != null ? (String) e.get("text") : stripHtml(str(e.get("html"), ""))).replaceAll("\\s+", " ").strip();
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

    /** The text (partId 1) or HTML (partId 2) body part, null when the email has none. */
    static Map<String, Object> textPart(Map<String, Object> e, boolean html) {
        String body = (String) e.get(html ? "html" : "text"), id = html ? "2" : "1";
        return body == null ? null : part(id, null, utf8(body).length, null, html ? "text/html" : "text/plain", "utf-8", null);
    }

    static List<Map<String, Object>> textBody(Map<String, Object> e) {
        Map<String, Object> t = textPart(e, false), h = textPart(e, true);
        return t != null ? List.of(t) : h != null ? List.of(h) : List.of();
    }

    static List<Map<String, Object>> htmlBody(Map<String, Object> e) {
        Map<String, Object> t = textPart(e, false), h = textPart(e, true);
        return h != null ? List.of(h) : t != null ? List.of(t) : List.of();
    }

    static List<Map<String, Object>> attachmentParts(Map<String, Object> e) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(e.get("attachments"))) {
            Map<String, Object> at = map(o);
            String type = (String) at.get("type");
            out.add(part(String.valueOf(out.size() + 3), (String) at.get("blobId"), (Long) at.get("size"), (String) at.get("name"),
                    type, type.startsWith("text/") ? "utf-8" : null, "attachment"));
        }
        return out;
    }

    /** The MIME tree: text and/or HTML (alternative), inside multipart/mixed when there are attachments. */
    static Map<String, Object> structure(Map<String, Object> e) {
        List<Map<String, Object>> atts = attachmentParts(e);
        if (Boolean.TRUE.equals(e.get("encrypted"))) return atts.get(0);
        Map<String, Object> t = textPart(e, false), h = textPart(e, true);
        Map<String, Object> body = t != null && h != null ? multipart("alternative", List.of(t, h)) : t != null ? t : h;
        if (atts.isEmpty()) return body;
        List<Map<String, Object>> subs = new ArrayList<>(List.of(body));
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
        if (part.get("subParts") != null) out.put("subParts", list(part.get("subParts")).stream().map(s -> bodyPick(map(s), props)).toList());
        return out;
    }

    static byte[] partBytes(Map<String, Object> e, Map<String, Object> part) {
        return switch (String.valueOf(part.get("partId"))) {
            case "1" -> utf8((String) e.get("text"));
            case "2" -> utf8((String) e.get("html"));
            default -> blobs.get((String) part.get("blobId")).data;
        };
    }

    /** Blobs: uploaded or attached ones the account may read, "m-<email>" (whole message). */
    static Blob findBlob(Account a, String id) {
        Blob b = blobs.get(id);
        if (b != null) return b.owners.contains(a.id) ? b : null;
        return id.startsWith("m-") && a.emails.containsKey(id.substring(2)) ? new Blob(rfc822(a.emails.get(id.substring(2))), "message/rfc822") : null;
    }

    // ------------------------------------------------------------------------------------ RFC 5322 rendering

    static byte[] rfc822(Map<String, Object> e) {
        StringBuilder s = new StringBuilder();
        for (String[] h : new String[][]{{"From", "from"}, {"Sender", "sender"}, {"Reply-To", "replyTo"}, {"To", "to"}, {"Cc", "cc"}, {"Bcc", "bcc"}}) {
            List<String> addrs = new ArrayList<>();
            for (Object o : list(e.get(h[1]))) {
                String name = (String) map(o).get("name"), email = (String) map(o).get("email");
                addrs.add(name == null || name.isBlank() ? email : word(name) + " <" + email + ">");
            }
            if (!addrs.isEmpty()) s.append(h[0]).append(": ").append(String.join(", ", addrs)).append("\r\n");
        }
        // Header lines are never folded, so a long address list or subject can pass the
        // 78-character line length that the mail format recommends.
        s.append("Subject: ").append(word(str(e.get("subject"), ""))).append("\r\n");
        s.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(instant(e.getOrDefault("sentAt", e.get("receivedAt"))).atZone(ZoneOffset.UTC))).append("\r\n");
        for (String[] h : new String[][]{{"Message-ID", "messageId"}, {"In-Reply-To", "inReplyTo"}, {"References", "references"}}) {
            List<String> ids = list(e.get(h[1])).stream().map(id -> "<" + id + ">").toList();
            if (!ids.isEmpty()) s.append(h[0]).append(": ").append(String.join(" ", ids)).append("\r\n");
        }
        return utf8(s.append("MIME-Version: 1.0\r\n").append(entity(e, structure(e))).toString());
    }

    static String entity(Map<String, Object> e, Map<String, Object> p) {
        String type = (String) p.get("type"), name = (String) p.get("name");
        if (p.get("subParts") != null) {
            String boundary = "=_" + e.get("id") + "_" + type.substring(10);
            StringBuilder s = new StringBuilder("Content-Type: " + type + "; boundary=\"" + boundary + "\"\r\n\r\n");
            for (Object sub : list(p.get("subParts"))) s.append("--").append(boundary).append("\r\n").append(entity(e, map(sub)));
            return s.append("--").append(boundary).append("--\r\n").toString();
        }
        StringBuilder s = new StringBuilder("Content-Type: ").append(type);
        if (type.startsWith("text/")) s.append("; charset=utf-8");
        if (type.equals("application/pkcs7-mime")) s.append("; smime-type=enveloped-data");
        if (name != null) s.append("; name=\"").append(word(name)).append("\"\r\nContent-Disposition: attachment; filename=\"").append(word(name)).append("\"");
        return s.append("\r\nContent-Transfer-Encoding: base64\r\n\r\n").append(Base64.getMimeEncoder().encodeToString(partBytes(e, p))).append("\r\n").toString();
    }

    /** A header word: as is when plain ASCII, else an RFC 2047 encoded word. */
    static String word(String s) {
        // An encoded word here has no length limit and is never split, while RFC 2047 caps each
        // one at 75 characters. The 12 characters of wrapping leave 63 for Base64, so any
        // non-ASCII string of more than 45 UTF-8 bytes goes past that cap.
        if (!s.chars().allMatch(ch -> ch >= 32 && ch < 127)) return "=?UTF-8?B?" + Base64.getEncoder().encodeToString(utf8(s)) + "?=";
        return s;
    }

    // ------------------------------------------------------------------------------------ building emails

    /**
     * An email from the data file or /admin/email: mailbox (role or id, default inbox), keywords (list or map),
     * from/to/cc/bcc/replyTo ("Name <a@b>, c@d" or JMAP address objects), subject, receivedAt, messageId, inReplyTo,
     * references, text, html, attachments [{name, type, base64 | text}].
     */
    static Map<String, Object> fromData(Account a, Map<String, Object> d) {
        Map<String, Object> e = M("id", str(d.get("id"), newId("e")));
        Map<String, Object> mb = mailboxByRole(a, str(d.get("mailbox"), "inbox"));
        e.put("mailboxIds", M(mb != null ? mb.get("id") : d.get("mailbox"), true));
        Map<String, Object> kw = new LinkedHashMap<>();
        if (d.get("keywords") instanceof Map) kw.putAll(map(d.get("keywords")));
        else for (Object k : list(d.get("keywords"))) kw.put((String) k, true);
        e.put("keywords", kw);
        for (String f : List.of("from", "to", "cc", "bcc", "replyTo")) if (d.get(f) != null) e.put(f, addresses(d.get(f)));
        e.put("subject", str(d.get("subject"), ""));
        e.put("receivedAt", instant(str(d.get("receivedAt"), now())).toString());
        e.put("messageId", idList(d.get("messageId") != null ? d.get("messageId") : e.get("id") + "@" + domain));
        for (String f : List.of("inReplyTo", "references")) if (d.get(f) != null) e.put(f, idList(d.get(f)));
        List<Object> atts = new ArrayList<>();
        e.put("text", d.get("text") == null && d.get("html") == null ? "" : d.get("text"));
        e.put("html", d.get("html"));
        for (Object o : list(d.get("attachments"))) atts.add(dataBlob(a, map(o)));
        e.put("attachments", atts);
        e.put("threadId", threadOf(a, e));
        return e;
    }

    static Map<String, Object> dataBlob(Account a, Map<String, Object> at) {
        byte[] bytes = at.get("base64") != null ? Base64.getMimeDecoder().decode((String) at.get("base64")) : utf8(str(at.get("text"), ""));
        String type = str(at.get("type"), "application/octet-stream"), id = newId("B");
        blobs.put(id, new Blob(bytes, type));
        blobs.get(id).owners.add(a.id);
        return M("blobId", id, "name", str(at.get("name"), "file"), "type", type, "size", (long) bytes.length);
    }

    static List<Object> addresses(Object v) {
        if (v instanceof List) return (List<Object>) copy(v);
        List<Object> out = new ArrayList<>();
        for (String one : ((String) v).split(",")) {
            one = one.strip();
            int lt = one.indexOf('<');
            out.add(lt < 0 ? M("name", null, "email", one) : M("name", one.substring(0, lt).strip(), "email", one.substring(lt + 1, one.indexOf('>'))));
        }
        return out;
    }

    static List<Object> idList(Object v) {
        List<Object> out = new ArrayList<>();
        for (Object id : v instanceof List ? list(v) : List.of(v)) out.add(((String) id).replaceAll("^<|>$", ""));
        return out;
    }

    /** The thread of the email it answers (found by Message-ID), else a thread of its own. */
    static String threadOf(Account a, Map<String, Object> e) {
        List<Object> refs = new ArrayList<>(list(e.get("inReplyTo")));
        refs.addAll(list(e.get("references")));
        for (Map<String, Object> other : a.emails.values())
            for (Object r : refs) if (list(other.get("messageId")).contains(r)) return (String) other.get("threadId");
        return "T" + e.get("id");
    }

    /** An email from Email/set create: textBody/htmlBody parts with bodyValues, attachments by blobId. */
    static Map<String, Object> fromJmap(Ctx c, Map<String, Object> in) throws SetError {
        for (String k : in.keySet()) if (!CREATE_PROPS.contains(k)) throw invalid(k, "cannot be set when creating an email");
        Map<String, Object> e = M("id", newId("e"), "mailboxIds", new LinkedHashMap<>(), "keywords", new LinkedHashMap<>());
        flagPatch(c, map(e.get("mailboxIds")), "mailboxIds", in.get("mailboxIds"));
        flagPatch(c, map(e.get("keywords")), "keywords", obj(in, "keywords"));
        checkMailboxes(c, map(e.get("mailboxIds")));
        for (String f : List.of("from", "to", "cc", "bcc", "replyTo", "sender")) {
            if (in.get(f) == null) continue;
            for (Object ad : list(in.get(f)))
                if (!(ad instanceof Map) || !(map(ad).get("email") instanceof String) || !((String) map(ad).get("email")).contains("@"))
                    throw invalid(f, "every address needs an email");
            e.put(f, copy(in.get(f)));
        }
        e.put("subject", str(in.get("subject"), ""));
        e.put("receivedAt", in.get("receivedAt") != null ? instant(in.get("receivedAt")).toString() : now());
        if (in.get("sentAt") != null) e.put("sentAt", instant(in.get("sentAt")).toString());
        e.put("messageId", idList(in.get("messageId") != null ? in.get("messageId") : UUID.randomUUID() + "@" + domain));
        for (String f : List.of("inReplyTo", "references")) if (in.get(f) != null) e.put(f, idList(in.get(f)));
        e.put("text", bodyText(c, in, "textBody", "text/plain"));
        e.put("html", bodyText(c, in, "htmlBody", "text/html"));
        if (e.get("text") == null && e.get("html") == null) e.put("text", "");
        List<Object> atts = new ArrayList<>();
        long total = 0;
        for (Object o : list(in.get("attachments"))) {
            Map<String, Object> at = map(o);
            String blobId = c.ref(at.get("blobId"));
            Blob b = blobs.get(blobId);
            if (b == null || !b.owners.contains(c.a.id)) throw new SetError("blobNotFound", "attachments: no blob " + at.get("blobId"), "notFound", List.of(String.valueOf(at.get("blobId"))));
            total += b.data.length;
            atts.add(M("blobId", blobId, "name", str(at.get("name"), "file"), "type", str(at.get("type"), b.type), "size", (long) b.data.length));
        }
        if (total > 25_000_000) throw new SetError("tooLarge", "attachments are larger than 25000000 bytes");
        e.put("attachments", atts);
        e.put("threadId", threadOf(c.a, e));
        return e;
    }

    static String bodyText(Ctx c, Map<String, Object> in, String key, String type) throws SetError {
        if (list(in.get(key)).isEmpty()) return null;
        Map<String, Object> values = obj(in, "bodyValues");
        List<String> texts = new ArrayList<>();
        for (Object o : list(in.get(key))) {
            Map<String, Object> p = map(o);
            if (!type.equals(str(p.get("type"), type))) throw invalid(key, "parts must be " + type);
            if (p.get("partId") != null && values.get(p.get("partId")) != null) texts.add((String) map(values.get(p.get("partId"))).get("value"));
            else throw invalid("bodyValues", "no value for part " + p.get("partId"));
        }
        return String.join("\n", texts);
    }

    // ------------------------------------------------------------------------------------ Email/set

    interface Create { Map<String, Object> apply(Map<String, Object> in) throws SetError; }
    interface Update { void apply(String id, Map<String, Object> patch) throws SetError; }
    interface Destroy { void apply(String id) throws SetError; }

    /** The standard /set: create, update, destroy one object at a time; a SetError fails only that object. */
    static Map<String, Object> set(Ctx c, Map<String, Object> args, Create create, Update update, Destroy destroy) {
        // The ifInState argument of a JMAP /set is not read, so a stateMismatch error is never
        // given. Creates, updates and destroys then run in that order, the same order JMAP uses.
        String old = state(c.a);
        Map<String, Object> created = new LinkedHashMap<>(), updated = new LinkedHashMap<>(), notCreated = new LinkedHashMap<>(),
                notUpdated = new LinkedHashMap<>(), notDestroyed = new LinkedHashMap<>();
        List<Object> destroyed = new ArrayList<>();
        for (Map.Entry<String, Object> en : obj(args, "create").entrySet()) {
            try {
                Map<String, Object> made = create.apply(map(en.getValue()));
                c.created.put(en.getKey(), (String) made.get("id"));
                created.put(en.getKey(), made);
            } catch (SetError e) {
                notCreated.put(en.getKey(), e.body);
            } catch (RuntimeException e) {
                notCreated.put(en.getKey(), M("type", "invalidProperties", "description", "malformed object: " + e.getMessage()));
            }
        }
        for (Map.Entry<String, Object> en : obj(args, "update").entrySet()) {
            try {
                update.apply(c.ref(en.getKey()), map(en.getValue()));
                updated.put(c.ref(en.getKey()), null);
            } catch (SetError e) {
                notUpdated.put(en.getKey(), e.body);
            } catch (RuntimeException e) {
                notUpdated.put(en.getKey(), M("type", "invalidPatch", "description", "malformed patch: " + e.getMessage()));
            }
        }
        for (Object id : list(args.get("destroy"))) {
            try {
                destroy.apply(c.ref(id));
                destroyed.add(c.ref(id));
            } catch (SetError e) {
                notDestroyed.put((String) id, e.body);
            }
        }
        if (!created.isEmpty() || !updated.isEmpty() || !destroyed.isEmpty()) c.a.state++;
        return M("accountId", c.a.id, "oldState", old, "newState", state(c.a), "created", orNull(created), "updated", orNull(updated),
                "destroyed", destroyed.isEmpty() ? null : destroyed, "notCreated", orNull(notCreated), "notUpdated", orNull(notUpdated),
                "notDestroyed", orNull(notDestroyed));
    }

    static Map<String, Object> emailSet(Ctx c, Map<String, Object> args) {
        return set(c, args, in -> {
            Map<String, Object> e = fromJmap(c, in);
            c.a.emails.put((String) e.get("id"), e);
            return M("id", e.get("id"), "blobId", "m-" + e.get("id"), "threadId", e.get("threadId"), "size", rfc822(e).length);
        }, (id, patch) -> {
            Map<String, Object> e = c.a.emails.get(id);
            if (e == null) throw new SetError("notFound", "no email " + id);
            Map<String, Object> next = M("mailboxIds", new LinkedHashMap<>(map(e.get("mailboxIds"))), "keywords", new LinkedHashMap<>(map(e.get("keywords"))));
            for (Map.Entry<String, Object> p : patch.entrySet()) {
                String root = p.getKey().split("/", 2)[0];
                if (!next.containsKey(root)) throw invalid(p.getKey(), "cannot be changed");
                flagPatch(c, map(next.get(root)), p.getKey(), p.getValue());
            }
            checkMailboxes(c, map(next.get("mailboxIds")));
            e.putAll(next);
        }, id -> {
            if (c.a.emails.remove(id) == null) throw new SetError("notFound", "no email " + id);
        });
    }

    /** One patch entry on mailboxIds or keywords: "mailboxIds" replaces the set, "mailboxIds/<id>" adds (true) or removes (null). */
    static void flagPatch(Ctx c, Map<String, Object> target, String key, Object value) throws SetError {
        int slash = key.indexOf('/');
        if (slash < 0) {
            if (!(value instanceof Map)) throw invalid(key, "must be an object");
            target.clear();
            for (Map.Entry<String, Object> m : map(value).entrySet()) if (Boolean.TRUE.equals(m.getValue())) target.put(c.ref(m.getKey()), true);
        } else {
            String id = c.ref(unescape(key.substring(slash + 1)));
            if (value == null) target.remove(id);
            else if (Boolean.TRUE.equals(value)) target.put(id, true);
            else throw new SetError("invalidPatch", key + ": value must be true or null");
        }
    }

    static Map<String, Object> checkMailboxes(Ctx c, Map<String, Object> ids) throws SetError {
        for (String id : ids.keySet()) if (c.a.mailboxes.stream().noneMatch(m -> m.get("id").equals(id))) throw invalid("mailboxIds", "no mailbox " + id);
        if (ids.isEmpty()) throw invalid("mailboxIds", "an email must be in at least one mailbox");
        return ids;
    }

    // ------------------------------------------------------------------------------------ EmailSubmission/set

    static Map<String, Object> submissionSet(Ctx c, Map<String, Object> args) {
        Map<String, String> emailOf = new HashMap<>();
        Map<String, Object> result = set(c, args, in -> {
            Map<String, Object> s = submit(c, in);
            c.a.submissions.add(s);
            emailOf.put((String) s.get("id"), (String) s.get("emailId"));
            return M("id", s.get("id"), "sendAt", s.get("sendAt"), "undoStatus", "final");
        }, null, null);
        // onSuccessUpdateEmail names submissions (often "#creationId"); only successful ones count.
        Map<String, Object> update = new LinkedHashMap<>();
        // Only onSuccessUpdateEmail is read. onSuccessDestroyEmail, which JMAP also defines for
        // EmailSubmission/set, is ignored.
        for (Map.Entry<String, Object> en : obj(args, "onSuccessUpdateEmail").entrySet())
            if (emailOf.get(c.ref(en.getKey())) != null) update.put(emailOf.get(c.ref(en.getKey())), en.getValue());
        if (!update.isEmpty()) c.implicitEmailSets.add(M("accountId", c.a.id, "update", update));
        return result;
    }

    static Map<String, Object> submit(Ctx c, Map<String, Object> in) throws SetError {
        Account a = c.a;
        String identityId = c.ref(in.get("identityId")), emailId = c.ref(in.get("emailId"));
        Map<String, Object> identity = a.identities.stream().filter(i -> i.get("id").equals(identityId)).findFirst().orElse(null);
        if (identity == null) throw invalid("identityId", "no identity " + in.get("identityId"));
        Map<String, Object> e = emailId == null ? null : a.emails.get(emailId), envelope = (Map<String, Object>) in.get("envelope");
        if (e == null) throw invalid("emailId", "no email " + in.get("emailId"));
        String mailFrom = (String) map(envelope.get("mailFrom")).get("email");
        List<String> rcpt = new ArrayList<>();
        for (Object r : list(envelope.get("rcptTo"))) rcpt.add((String) map(r).get("email"));
        if (!mailFrom.equalsIgnoreCase((String) identity.get("email")) && !mailFrom.equalsIgnoreCase(a.email))
            throw new SetError("forbiddenMailFrom", "mailFrom " + mailFrom + " is not an address of this account");
        if (rcpt.isEmpty()) throw new SetError("noRecipients", "the email has no recipients");
        // Addresses of the stand-in's own domain must exist; other domains are accepted and not delivered.
        List<String> invalid = new ArrayList<>();
        Set<Account> local = new LinkedHashSet<>();
        for (String r : rcpt) {
            Account t = r == null ? null : byAddress(r);
            if (r == null || !r.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) invalid.add(String.valueOf(r));
            else if (t != null) local.add(t);
            else if (r.substring(r.indexOf('@') + 1).equalsIgnoreCase(domain)) invalid.add(r);
        }
        if (!invalid.isEmpty()) throw new SetError("invalidRecipients", "no such recipient: " + String.join(", ", invalid), "invalidRecipients", invalid);
        for (Account t : local) deliver(t, e, a, mailFrom);
        List<Object> rcptTo = rcpt.stream().map(r -> (Object) M("email", r, "parameters", null)).toList();
        // This submission has no deliveryStatus, dsnBlobIds or mdnBlobIds, which JMAP
        // EmailSubmission objects carry. Its undoStatus is final as soon as it is made. Because
        // update is null here, a client cannot cancel it: any update entry lands in set's
        // RuntimeException branch as invalidPatch.
        return M("id", newId("S"), "identityId", identityId, "emailId", emailId, "threadId", e.get("threadId"),
                "envelope", M("mailFrom", M("email", mailFrom, "parameters", null), "rcptTo", rcptTo), "sendAt", now(), "undoStatus", "final");
    }

    /** Puts an unread copy of e into t's inbox; answers once per sender with t's vacation response when it is on. */
    static void deliver(Account t, Map<String, Object> e, Account sender, String senderAddress) {
        Map<String, Object> copy = (Map<String, Object>) copy(e);
        copy.putAll(M("id", newId("e"), "mailboxIds", M(mailboxByRole(t, "inbox").get("id"), true), "keywords", M(), "receivedAt", now()));
        copy.remove("bcc");
        for (Object at : list(copy.get("attachments"))) blobs.get((String) map(at).get("blobId")).owners.add(t.id);
        copy.put("threadId", threadOf(t, copy));
        store(t, copy);
        Map<String, Object> v = t.vacation;
        Instant now = Instant.now();
        boolean on = Boolean.TRUE.equals(v.get("isEnabled")) && (v.get("fromDate") == null || !now.isBefore(instant(v.get("fromDate"))))
                && (v.get("toDate") == null || now.isBefore(instant(v.get("toDate"))));
        if (on && t != sender && t.vacationReplied.add(senderAddress.toLowerCase(Locale.ROOT)))
            store(sender, fromData(sender, M("from", List.of(M("name", t.name, "email", t.email)), "to", senderAddress,
                    "subject", str(v.get("subject"), "Auto: " + str(e.get("subject"), "")), "text", v.get("textBody"), "html", v.get("htmlBody"),
                    "inReplyTo", e.get("messageId"), "keywords", List.of("$autoreply"))));
    }

    // ------------------------------------------------------------------------------------ singletons and public keys

    interface Check { void check(Ctx c, Map<String, Object> next) throws SetError; }

    /** /set on a singleton object (VacationResponse, x:AccountSettings): only "singleton" can be updated. */
    static Map<String, Object> singletonSet(Ctx c, Map<String, Object> args, Map<String, Object> obj, Check check) {
        return set(c, args, in -> { throw new SetError("singleton", "only the singleton object exists"); }, (id, patch) -> {
            if (!"singleton".equals(id)) throw new SetError("notFound", "only \"singleton\" exists");
            Map<String, Object> next = (Map<String, Object>) copy(obj);
            applyPatch(next, patch);
            check.check(c, next);
            obj.clear();
            obj.putAll(next);
        }, id -> { throw new SetError("singleton", "the singleton cannot be destroyed"); });
    }

    /** A JMAP PatchObject: "a/b" paths into nested objects; null removes a nested key or sets a top-level one to null. */
    static void applyPatch(Map<String, Object> obj, Map<String, Object> patch) throws SetError {
        for (Map.Entry<String, Object> p : patch.entrySet()) {
            String[] path = p.getKey().split("/");
            Map<String, Object> target = obj;
            for (int i = 0; i < path.length - 1; i++) {
                if (!(target.get(unescape(path[i])) instanceof Map)) throw new SetError("invalidPatch", p.getKey() + ": no such path");
                target = map(target.get(unescape(path[i])));
            }
            String last = unescape(path[path.length - 1]);
            if (last.equals("id")) throw invalid("id", "cannot be changed");
            // Unlike a JMAP PatchObject, a top-level null is stored as null rather than resetting
            // the property to its default. checkVacation and checkSettings then decide whether
            // that null is accepted.
            if (p.getValue() == null && path.length > 1) target.remove(last); else target.put(last, copy(p.getValue()));
        }
    }

    static void checkVacation(Ctx c, Map<String, Object> v) throws SetError {
        for (Map.Entry<String, Object> en : v.entrySet()) {
            Object val = en.getValue();
            boolean ok = switch (en.getKey()) {
                case "id" -> true;
                case "isEnabled" -> val instanceof Boolean;
                case "fromDate", "toDate" -> val == null || val instanceof String s && isInstant(s);
                case "subject", "textBody", "htmlBody" -> val == null || val instanceof String;
                default -> throw invalid(en.getKey(), "unknown property");
            };
            if (!ok) throw invalid(en.getKey(), "wrong type");
        }
        if (Boolean.TRUE.equals(v.get("isEnabled")) && v.get("textBody") == null && v.get("htmlBody") == null)
            throw invalid("textBody", "an enabled vacation response needs a text");
        c.a.vacationReplied.clear();
    }

    static void checkSettings(Ctx c, Map<String, Object> s) throws SetError {
        if (!(s.get("encryptionAtRest") instanceof Map)) throw invalid("encryptionAtRest", "must be an object");
        Map<String, Object> enc = map(s.get("encryptionAtRest"));
        if ("Disabled".equals(enc.get("@type"))) {
            s.put("encryptionAtRest", M("@type", "Disabled"));
        } else if ("Enabled".equals(enc.get("@type"))) {
            String key = c.ref(enc.get("publicKey"));
            if (key == null || c.a.keys.stream().noneMatch(k -> k.get("id").equals(key)))
                throw invalid("encryptionAtRest/publicKey", "no public key " + enc.get("publicKey"));
            enc.put("publicKey", key);
        } else {
            throw invalid("encryptionAtRest/@type", "must be Enabled or Disabled");
        }
    }

    /** x:PublicKey/set: create {key, description, ...}. */
    static Map<String, Object> publicKeySet(Ctx c, Map<String, Object> args) {
        return set(c, args, in -> {
            if (!(in.get("key") instanceof String) || ((String) in.get("key")).isBlank()) throw invalid("key", "a public key is required");
            if (in.get("description") != null && !(in.get("description") instanceof String)) throw invalid("description", "must be text");
            Map<String, Object> k = M("description", "");
            k.putAll((Map<String, Object>) copy(in));
            k.putAll(M("id", newId("K"), "createdAt", now()));
            c.a.keys.add(k);
            return M("id", k.get("id"), "createdAt", k.get("createdAt"));
        }, null, null);
    }

    // ------------------------------------------------------------------------------------ small helpers

    static Map<String, Object> M(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    static Map<String, Object> obj(Map<String, Object> args, String key) { return args.get(key) == null ? M() : map(args.get(key)); }
    static List<Object> list(Object o) { return o == null ? List.of() : (List<Object>) o; }
    static String str(Object o, String fallback) { return o == null ? fallback : (String) o; }
    static long num(Object o, long fallback) { return o == null ? fallback : ((Number) o).longValue(); }
    static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }
    static Object orNull(Map<String, Object> m) { return m.isEmpty() ? null : m; }
    static String unescape(String token) { return token.replace("~1", "/").replace("~0", "~"); }
    static boolean isInstant(String s) { try { Instant.parse(s); return true; } catch (RuntimeException e) { return false; } }

    static Instant instant(Object v) {
        try {
            return Instant.parse((String) v);
        } catch (RuntimeException e) {
            throw new MethodError("invalidArguments", "not a UTC date: " + v);
        }
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            map(o).forEach((k, v) -> m.put(k, copy(v)));
            return m;
        }
        return o instanceof List ? new ArrayList<>(list(o).stream().map(MailServer::copy).toList()) : o;
    }

    // ------------------------------------------------------------------------------------ JSON

    /** Minimal JSON: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double, null is Java null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            if (p.more()) throw p.fail("unexpected text");
            return v;
        }

        private IllegalArgumentException fail(String why) { return new IllegalArgumentException("bad JSON: " + why + " at " + i); }
        private boolean more() { while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++; return i < s.length(); }
        private boolean eat(char ch) { if (more() && s.charAt(i) == ch) { i++; return true; } return false; }
        private void expect(char ch) { if (!eat(ch)) throw fail("expected '" + ch + "'"); }

        private Object value() {
            if (!more()) throw fail("unexpected end");
            if (eat('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (!eat('}')) {
                    do { more(); String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                    expect('}');
                }
                return m;
            }
            if (eat('[')) {
                List<Object> l = new ArrayList<>();
                if (!eat(']')) {
                    do l.add(value()); while (eat(','));
                    expect(']');
                }
                return l;
            }
            if (s.charAt(i) == '"') return string();
            for (String lit : new String[]{"true", "false", "null"})
                if (s.startsWith(lit, i)) { i += lit.length(); return lit.equals("null") ? null : Boolean.valueOf(lit); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            try {
                // Number text is checked only by Long.parseLong and Double.parseDouble, so forms
                // that JSON forbids still parse. For example, +5 gives 5.0, 1. gives 1.0, .5 gives
                // 0.5, and 007 gives Long 7. An integer of 19 or more digits becomes a Double and
                // can lose precision.
                return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
            } catch (NumberFormatException e) {
                throw fail("unexpected '" + s.charAt(start) + "'");
            }
        }

        private String string() {
            if (i >= s.length() || s.charAt(i++) != '"') throw fail("expected a string");
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char ch = s.charAt(i++);
                if (ch == '"') return b.toString();
                // Raw control characters inside a string are taken as they are, although JSON
                // requires them to be escaped.
                if (ch != '\\') { b.append(ch); continue; }
                char esc = i < s.length() ? s.charAt(i++) : '?';
                int k = "\"\\/bfnrt".indexOf(esc);
                if (k >= 0) b.append("\"\\/\b\f\n\r\t".charAt(k));
                else if (esc == 'u' && i + 4 <= s.length()) { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else throw fail("bad escape");
            }
            throw fail("unterminated string");
        }

        static byte[] write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return utf8(b.toString());
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof String str) {
                b.append('"');
                for (char ch : str.toCharArray()) {
                    if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                    else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                    else b.append(ch);
                }
                b.append('"');
            } else if (v instanceof Map<?, ?> m) {
                String sep = "{";
                for (Map.Entry<?, ?> en : m.entrySet()) {
                    b.append(sep);
                    write(String.valueOf(en.getKey()), b);
                    b.append(':');
                    write(en.getValue(), b);
                    sep = ",";
                }
                b.append(m.isEmpty() ? "{}" : "}");
            } else if (v instanceof Collection<?> l) {
                String sep = "[";
                for (Object o : l) { b.append(sep); write(o, b); sep = ","; }
                b.append(l.isEmpty() ? "[]" : "]");
            } else {
                // Non-finite doubles come out as NaN or Infinity, which are not JSON. An integral
                // Double below 1e15 is written without a fraction, so 3.0 becomes 3.
                b.append(v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf(d.longValue()) : String.valueOf(v));
            }
        }
    }
}
