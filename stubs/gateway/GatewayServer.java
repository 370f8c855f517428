// Stand-in for the app's server gateway (not available here): a small HTTP server on 127.0.0.1 that answers the endpoints the app calls, from data files and the request.
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers use the gateway's envelope {"code", "msg", "data"}. Data a real server keeps (config
 * switches, scene materials, tools) comes from the JSON files in the data directory (system
 * property "gateway.data", default stubs/gateway/data); uploads are stored in "gateway.uploads"
 * (default: a temporary directory) and served back under /files/. The H5 pages are one page, data/h5.html, at /h5;
 * /img/color/RRGGBB.png is a one-colour picture, /img/text/WORDS.png a picture of the words, /img/clothes/RRGGBB.png the ID photos' clothes,
 * /img/swatch/RRGGBB.png a background colour's swatch and /img/chosen/RRGGBB.png the same swatch chosen,
 * /audio/tone/HZ.mp3 a ring tone of that pitch (the H5 ring page's). Sign-in hands out
 * tourist tokens, billing answers unpaid; the ad config turns on only the hot-start splash.
 */
public final class GatewayServer {

    private final HttpServer server;
    private final File dataDir;
    private final File uploadDir;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Finished image tasks by id, for the status queries that follow them. */
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    /** Orders by id; every order stays unpaid. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** HD enhancements (function 9016) by sign-in token: each user has one free; a user who has not had it is new. */
    private final Map<String, Integer> hdUses = new ConcurrentHashMap<>();
    private static final int FREE_HD_USES = 1;

    private GatewayServer(HttpServer server, File dataDir, File uploadDir) {
        this.server = server;
        this.dataDir = dataDir;
        this.uploadDir = uploadDir;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static GatewayServer start(int port) throws IOException {
        File data = new File(System.getProperty("gateway.data", "stubs/gateway/data"));
        String uploads = System.getProperty("gateway.uploads");
        File uploadDir = uploads != null ? new File(uploads) : Files.createTempDirectory("gateway-uploads").toFile();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayServer gateway = new GatewayServer(http, data, uploadDir);
        http.createContext("/", gateway::handle);
        // Engines read the uploads back through /files/, so requests must not wait on one another.
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return gateway;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        GatewayServer gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 8848);
        System.out.println("gateway stand-in on " + gateway.getBaseUrl());
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) {
                store(path, ex.getRequestBody());
                reply(ex, 200, "application/octet-stream", new byte[0]);
                return;
            }
            // a stored object is also served at its upload path (presigned object URLs)
            File stored = new File(uploadDir, path.replaceFirst("^/+", ""));
            if (method.equals("GET") && stored.isFile() && stored.getCanonicalPath().startsWith(uploadDir.getCanonicalPath())) {
                reply(ex, 200, "application/octet-stream", Files.readAllBytes(stored.toPath()));
                return;
            }
            if (method.equals("GET") && (path.equals("/h5") || path.equals("/h5/"))) {
                // the H5 pages: one page that shows the section its hash route names
                reply(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(new File(dataDir, "h5.html").toPath()));
                return;
            }
            if (method.equals("GET") && path.matches("/img/(color|clothes|swatch|chosen)/[0-9a-fA-F]{6}\\.png")) {
                int rgb = Integer.parseInt(path.substring(path.length() - 10, path.length() - 4), 16);
                reply(ex, 200, "image/png", path.startsWith("/img/color/") ? solidPng(rgb)
                        : path.startsWith("/img/clothes/") ? clothesPng(rgb) : swatchPng(rgb, path.startsWith("/img/chosen/")));
                return;
            }
            if (method.equals("GET") && path.equals("/apk/arcore.apk")) {
                reply(ex, 200, "application/vnd.android.package-archive", arcoreApk());
                return;
            }
            if (method.equals("GET") && path.matches("/audio/tone/\\d{2,5}\\.mp3")) {
                reply(ex, 200, "audio/mpeg", toneMp3(Integer.parseInt(path.substring("/audio/tone/".length(), path.length() - 4))));
                return;
            }
            if (method.equals("GET") && path.matches("/img/text/[^/]+\\.png")) {
                // a picture of the words the path names (the guide pages' names and subplots)
                reply(ex, 200, "image/png", textPng(path.substring("/img/text/".length(), path.length() - 4)));
                return;
            }
            if (path.startsWith("/files/")) {
                File f = new File(uploadDir, path.substring("/files/".length()));
                if (!f.isFile() || !f.getCanonicalPath().startsWith(uploadDir.getCanonicalPath())) {
                    reply(ex, 404, "text/plain", new byte[0]);
                } else {
                    reply(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                }
                return;
            }
            // Query, form and JSON body values all land in one request object.
            JsonObject req = new JsonObject();
            query(ex.getRequestURI().getRawQuery()).forEach(req::addProperty);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null && type.startsWith("application/json")) {
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
            } else if (body.length > 0) {
                query(new String(body, StandardCharsets.UTF_8)).forEach(req::addProperty);
            }
            JsonObject answer;
            try {
                answer = answer(path, req, ex.getRequestHeaders().getFirst("token"));
            } catch (Exception e) {
                answer = envelope(500, String.valueOf(e.getMessage()), JsonNull.INSTANCE);
            }
            reply(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply(ex, 500, "application/json; charset=utf-8", envelope(500, String.valueOf(e.getMessage()), JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonObject req, String token) throws Exception {
        switch (path) {
            case "/open/common/config/list": {
                JsonObject merged = new JsonObject();
                JsonObject modules = data("config").getAsJsonObject();
                for (String module : str(req, "moduleName").split(",")) {
                    JsonElement m = modules.get(module.trim());
                    if (m != null) for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) merged.add(e.getKey(), e.getValue());
                }
                return ok(merged);
            }
            case "/open/common/scene/material/list":
            case "/open/common/scene/query/category/material":
                return ok(listFor("materials", str(req, "sceneId")));
            case "/open/common/scene/category/list":
                return ok(listFor("categories", str(req, "sceneId")));
            case "/open/common/scene/category/material/page":
                return ok(page(listFor("categoryMaterials", str(req, "categoryId")).getAsJsonArray(), req));
            case "/open/common/scene/category/preview": { // the full-screen preview pages through a category around one material
                com.google.gson.JsonArray all = listFor("categoryMaterials", str(req, "categoryId")).getAsJsonArray();
                int limit = str(req, "limit").isEmpty() ? 10 : Integer.parseInt(str(req, "limit"));
                int at = 0;
                while (at < all.size() && !str(all.get(at).getAsJsonObject(), "materialId").equals(str(req, "materialId"))) at++;
                if (at == all.size()) at = 0;
                // state 1: the page that holds the material; 2: the items before it; 3: the items after it
                int from = str(req, "state").equals("2") ? Math.max(0, at - limit) : str(req, "state").equals("3") ? at + 1 : at / limit * limit;
                int to = str(req, "state").equals("2") ? at : Math.min(all.size(), from + limit);
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = from; i < to; i++) list.add(all.get(i));
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("total", all.size());
                page.addProperty("hasprepage", from > 0);
                page.addProperty("hasnextpage", to < all.size());
                return ok(page);
            }
            case "/open/common/member/goodsListTone/2.0":
            case "/open/common/member/goodsListTone/3.0": { // the same goods, asked with the phone at a ring sign-in
                // The page address goes out as the app decodes it: Base64 (the operator cipher over it is a native library the JVM lacks).
                JsonElement goods = listFor("ringGoods", null);
                for (JsonElement g : goods.getAsJsonArray()) {
                    JsonObject o = g.getAsJsonObject();
                    o.addProperty("subscribeUrl", java.util.Base64.getEncoder().encodeToString(str(o, "subscribeUrl").getBytes(StandardCharsets.UTF_8)));
                }
                return ok(goods);
            }
            case "/open/common/user/deviceLogin": {
                JsonObject user = new JsonObject();
                user.addProperty("nickName", "游客" + (users.size() + 1));
                return ok(signIn("tourist-", user));
            }
            case "/open/common/user/getUserInfo": {
                JsonObject user = token == null ? null : users.get(token);
                return user == null ? envelope(401, "请先登录", JsonNull.INSTANCE) : ok(user);
            }
            case "/open/common/order/user/subscribe/status/2.0": {
                // nothing is ever subscribed here
                JsonObject status = new JsonObject();
                status.addProperty("userRingStatus", false);
                status.addProperty("userSubscribeStatus", false);
                status.addProperty("goodsType", 0);
                return ok(status);
            }
            case "/open/common/app/upgrade/check": {
                JsonObject version = new JsonObject();
                version.addProperty("needUpdateFlag", 0);
                version.addProperty("forceFlag", 0);
                version.addProperty("lastVersion", str(req, "version"));
                return ok(version);
            }
            case "/open/scan/task/new/user": {
                // HD-enhance quota of the user: new until the free enhancement is used, then none left
                JsonObject status = new JsonObject();
                status.addProperty("newUser", hdUsed(token) == 0);
                status.addProperty("remainderCount", Math.max(0, FREE_HD_USES - hdUsed(token)));
                status.addProperty("userType", "normal");
                return ok(status);
            }
            case "/open/common/advertise/config":
                return ok(data("advertise"));
            case "/file/getStsToken": {
                JsonObject sts = new JsonObject();
                sts.addProperty("bucket", "uploads");
                sts.addProperty("endpoint", baseUrlOf());
                sts.addProperty("cdnHost", baseUrlOf() + "/files");
                sts.addProperty("accessKeyId", "local");
                sts.addProperty("accessKeySecret", "local");
                sts.addProperty("securityToken", "local");
                sts.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
                return ok(sts);
            }
            case "/open/common/auth": {
                // Using a function: members may, everyone else is sent to the membership page (billing answers unpaid).
                JsonObject user = token == null ? null : users.get(token);
                JsonObject auth = new JsonObject();
                auth.addProperty("useIntegral", false);
                auth.addProperty("useAds", false);
                auth.addProperty("integralEnough", false);
                auth.addProperty("integralAmount", 0);
                auth.addProperty("channelType", 0);
                auth.addProperty("makeType", 0);
                return user != null && user.get("memberFlag").getAsBoolean() ? ok(auth) : envelope(1010600001, "开通会员后可使用", auth);
            }
            case "/dist/open/benefit/code/redeem":
                return envelope(60010, "兑换码无效或已使用", JsonNull.INSTANCE);
            case "/open/common/member/goodsDetail": {
                // asked as goodsId by the VIP pages and as id by the main screen's retain offers
                String goodsId = str(req, "goodsId").isEmpty() ? str(req, "id") : str(req, "goodsId");
                // the retention offers' goods (one pay channel each) are not listed on the VIP page
                for (String list : new String[] {"goodsList", "retainGoods"}) for (JsonElement g : listFor(list, null).getAsJsonArray()) {
                    if (str(g.getAsJsonObject(), "id").equals(goodsId)) return ok(g);
                }
                return envelope(404, "商品不存在", JsonNull.INSTANCE);
            }
            case "/open/common/member/getCompliance": {
                // The signing rule of a package: no auto-renewal, one agreement to tick
                JsonObject rule = new JsonObject();
                rule.addProperty("id", str(req, "id"));
                rule.addProperty("name", "会员服务");
                rule.addProperty("mode", 0);
                rule.addProperty("type", str(req, "type"));
                rule.addProperty("afterText", "开通后按{{price}}/{{period}}计费");
                rule.addProperty("renewSelect", 0);
                rule.addProperty("renewPop", 1);
                rule.addProperty("subPop", 3);
                rule.addProperty("subCount", 0);
                rule.addProperty("goodsId", str(req, "id"));
                rule.addProperty("gType", str(req, "type"));
                rule.addProperty("payType", str(req, "payType"));
                JsonObject agreement = new JsonObject();
                agreement.addProperty("text", "开通前请阅读并同意"); // the page appends each term's title
                JsonObject term = new JsonObject();
                term.addProperty("type", "1");
                term.addProperty("frontText", "《会员服务协议》");
                com.google.gson.JsonArray terms = new com.google.gson.JsonArray();
                terms.add(term);
                agreement.add("typeList", terms);
                rule.add("agreementInfoDTO", agreement);
                return ok(rule);
            }
            case "/open/common/order/wechatPayOrder":
            case "/open/common/order/aliPayOrder": {
                String orderId = UUID.randomUUID().toString().replace("-", "");
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("payStatus", "unpaid");
                order.addProperty("agreementStatus", "");
                order.addProperty("rechargeStatus", "notReceived");
                orders.put(orderId, order);
                JsonObject pay = new JsonObject();
                pay.addProperty("orderId", orderId);
                pay.addProperty("appId", "local");
                pay.addProperty("partnerId", "local");
                pay.addProperty("prepayId", "prepay-" + orderId);
                pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("packageVal", "Sign=WXPay");
                pay.addProperty("sign", "local");
                pay.addProperty("payAwakeningType", "appSdk");
                // Alipay takes an order string, WeChat the JSON of its pay request
                pay.addProperty("payDetail", path.endsWith("aliPayOrder") ? "out_trade_no=" + orderId + "&goods_id=" + str(req, "goodsId") + "&total_amount=" + str(req, "saleAmount") : pay.toString());
                return ok(pay);
            }
            case "/open/common/order/zeroOrder":
            case "/open/common/user/message":
            case "/open/scan/task/update/crop/time":
                return ok(new com.google.gson.JsonPrimitive(""));
            case "/open/common/user/close":
                // closes the account of the request's token: the token no longer answers getUserInfo
                return token == null || users.remove(token) == null ? envelope(401, "请先登录", JsonNull.INSTANCE) : ok(new com.google.gson.JsonPrimitive(""));
            case "/open/common/user/smsLogin":
            case "/open/common/user/ringLogin": {
                // Any 4-6 digit code signs in (no SMS is sent); the user is plain, never a member. A ring sign-in also gives the phone's ring tenant.
                if (!str(req, "smsCode").matches("\\d{4,6}")) return envelope(400, "验证码错误", JsonNull.INSTANCE);
                JsonObject user = new JsonObject();
                user.addProperty("mobile", str(req, "mobile"));
                user.addProperty("nickName", str(req, "mobile"));
                if (path.endsWith("ringLogin")) user.addProperty("tenantCode", "ring-" + str(req, "mobile"));
                return ok(signIn("sms-", user));
            }
            case "/open/common/user/boundLogin": {
                // Binds the phone to the user of the request's token (any code smsLogin takes); the user stays as they were otherwise.
                JsonObject user = token == null ? null : users.get(token);
                if (user == null) return envelope(401, "请先登录", JsonNull.INSTANCE);
                if (!str(req, "smsCode").matches("\\d{4,6}")) return envelope(400, "验证码错误", JsonNull.INSTANCE);
                user.addProperty("mobile", str(req, "mobile"));
                return ok(session(token));
            }
            case "/open/common/user/wxSingleAuth": {
                // Any WeChat code signs in (nobody asks WeChat); the user has the wx account of the code, no phone, never a member.
                if (str(req, "code").isEmpty()) return envelope(400, "授权失败", JsonNull.INSTANCE);
                JsonObject wx = new JsonObject();
                wx.addProperty("accountType", "wx");
                wx.addProperty("accountNo", str(req, "code"));
                com.google.gson.JsonArray accounts = new com.google.gson.JsonArray();
                accounts.add(wx);
                JsonObject user = new JsonObject();
                user.addProperty("nickName", "微信用户" + (users.size() + 1));
                user.add("accountList", accounts);
                return ok(signIn("wx-", user));
            }
            case "/open/common/user/oneClickCheck":
            case "/open/common/user/oneClickLogin":
                return envelope(500, "一键登录不可用", JsonNull.INSTANCE);
            case "/open/scan/task/syn/crop":
                return ok(imageTask(req, "fileUrl", false, token));
            case "/open/scan/task/go/handwritten/v2":
                return ok(imageTask(req, "img", true, token));
            case "/open/scan/task/query/task/status/v2": {
                JsonObject task = tasks.get(str(req, "id"));
                return task != null ? ok(task) : envelope(404, "任务不存在", JsonNull.INSTANCE);
            }
            case "/open/common/member/goodsList":
            case "/open/common/risk/assess":
            case "/open/common/file/format":
            case "/auth/open/data/encrypt/get/getEncList":
                return ok(listFor(path.substring(path.lastIndexOf('/') + 1), null));
            case "/open/scan/task/ocr/identify/v2":
                return ok(OcrEngine.identify(req));
            case "/open/scan/task/card/scan/v2":
                return ok(OcrEngine.cardScan(req));
            case "/open/scan/task/takepictures/count/v2":
                return ok(CountEngine.count(req));
            case "/open/scan/task/object/identify/v2":
                return ok(PlainEngines.identify(req));
            case "/open/scan/task/file/cert/crop":
                return ok(PlainEngines.imageBack(req));
            case "/open/face/make/auth":
                return ok(PlainEngines.cutOut(req));
            case "/open/face/hair/detect/key/points/ali":
                return ok(PlainEngines.faceKeyPoints(req));
            case "/open/aitici/task/pic/extract/text":
                return ok(PlainEngines.picToText(req));
            case "/open/aitici/task/audio/extract/text":
                return ok(SpeechEngine.audioToText(req));
            case "/open/aitici/task/water/mark/remove":
                return ok(PlainEngines.removeWatermark(req));
            case "/open/scan/task/file/conversion/v2":
                return ok(ConvertEngine.convert(req));
            default:
                if (path.startsWith("/open/common/order/get/status/")) {
                    JsonObject order = orders.get(path.substring(path.lastIndexOf('/') + 1));
                    return order != null ? ok(order) : envelope(404, "订单不存在", JsonNull.INSTANCE);
                }
                return ok(JsonNull.INSTANCE);
        }
    }

    /**
     * HD crop / handwriting removal: the image given back (Base64; for handwriting as {"image": …}, the
     * HandWriteBean the app reads) as a finished task, kept for the status query. An HD enhancement is
     * counted against the user's free one: the answer says which use it was and how many are left.
     */
    private JsonObject imageTask(JsonObject req, String imageParam, boolean asHandWriteBean, String token) throws IOException {
        String image = java.util.Base64.getEncoder().encodeToString(EngineSupport.load(EngineSupport.param(req, imageParam)));
        JsonObject handWrite = new JsonObject();
        handWrite.addProperty("image", image);
        JsonObject task = EngineSupport.task(req, asHandWriteBean ? handWrite.toString() : image);
        task.addProperty("taskStatus", "makeSuccess");
        task.addProperty("imageType", "1");
        if (token != null && str(req, "functionId").equals("9016")) hdUses.merge(token, 1, Integer::sum);
        task.addProperty("userCount", hdUsed(token) == 1 ? "first" : String.valueOf(hdUsed(token)));
        task.addProperty("remainderCount", String.valueOf(Math.max(0, FREE_HD_USES - hdUsed(token))));
        tasks.put(task.get("id").getAsString(), task);
        return task;
    }

    private int hdUsed(String token) {
        return token == null ? 0 : hdUses.getOrDefault(token, 0);
    }

    /** One page (page from 1, limit items) of a list, with the paging fields the app reads. */
    private static JsonObject page(com.google.gson.JsonArray all, JsonObject req) {
        int limit = str(req, "limit").isEmpty() ? 10 : Integer.parseInt(str(req, "limit"));
        int from = Math.max(0, (str(req, "page").isEmpty() ? 1 : Integer.parseInt(str(req, "page"))) - 1) * limit;
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("hasprepage", from > 0);
        page.addProperty("hasnextpage", from + limit < all.size());
        page.addProperty("nothing", from + limit >= all.size());
        return page;
    }

    private static String str(JsonObject req, String key) {
        JsonElement v = req.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private String baseUrlOf() {
        return getBaseUrl();
    }

    // ---- helpers ----

    /** data/<name>.json, "{gateway}" standing for this server's address (images it serves). */
    private JsonElement data(String name) throws IOException {
        File f = new File(dataDir, name + ".json");
        if (!f.isFile()) return new JsonObject();
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{gateway}", getBaseUrl()));
    }

    /** A one-colour picture (ID-photo backgrounds), 295 x 413 like a one-inch photo. */
    private static byte[] solidPng(int rgb) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(295, 413, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** A background colour's swatch: a disc of the colour in a thin grey rim (white shows on white), chosen in a thick blue ring, on a clear 120 x 120 picture. */
    private static byte[] swatchPng(int rgb, boolean chosen) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(18, 18, 84, 84);
        g.setStroke(new java.awt.BasicStroke(3));
        g.setColor(new java.awt.Color(0xaaaaaa));
        g.drawOval(18, 18, 84, 84);
        if (chosen) {
            g.setStroke(new java.awt.BasicStroke(10));
            g.setColor(new java.awt.Color(0x3799ff));
            g.drawOval(6, 6, 108, 108);
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** ID-photo clothes: one shape (shoulders and body) of the colour on a clear 1000 x 600 picture, its collar at (500, 0). */
    private static byte[] clothesPng(int rgb) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1000, 600, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillPolygon(new int[] {420, 580, 1000, 1000, 0, 0}, new int[] {0, 0, 200, 600, 600, 200}, 6);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** The ARCore installer: data/arcore/AndroidManifest.xml packed by Debian's aapt against the framework's resources (no code). */
    private byte[] arcoreApk() throws IOException {
        File apk = File.createTempFile("arcore", ".apk");
        try {
            Process p = new ProcessBuilder("aapt", "package", "-f", "-M", new File(dataDir, "arcore/AndroidManifest.xml").getPath(),
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) throw new IOException("aapt failed");
            return Files.readAllBytes(apk.toPath());
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            apk.delete();
        }
    }

    /** Two seconds of a beeping sine of the pitch, as an MP3 (ffmpeg). */
    private static byte[] toneMp3(int hz) throws IOException {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=" + hz + ":beep_factor=2:duration=2",
                "-ac", "1", "-b:a", "32k", "-f", "mp3", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] mp3 = p.getInputStream().readAllBytes();
        try {
            if (p.waitFor() != 0) throw new IOException("ffmpeg failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return mp3;
    }

    /** The words in one dark line on a clear picture just big enough for them. */
    private static byte[] textPng(String words) throws IOException {
        java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48);
        java.awt.FontMetrics metrics = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(metrics.stringWidth(words) + 32, metrics.getHeight() + 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(new java.awt.Color(0x333333));
        g.drawString(words, 16, 8 + metrics.getAscent());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** data/<name>.json holds either a list or an object of lists keyed by the id asked for. */
    private JsonElement listFor(String name, String id) throws IOException {
        JsonElement all = data(name);
        if (all.isJsonArray()) return all;
        JsonElement list = id == null ? null : all.getAsJsonObject().get(id);
        return list != null ? list : new com.google.gson.JsonArray();
    }

    private void store(String path, InputStream in) throws IOException {
        File f = new File(uploadDir, path.replaceFirst("^/+", ""));
        if (!f.getCanonicalPath().startsWith(uploadDir.getCanonicalPath())) throw new IOException("bad path " + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), in.readAllBytes());
    }

    /** Stores {@code user} as a new plain user (never a member) under a new token; answers that token's session. */
    private JsonObject signIn(String tokenPrefix, JsonObject user) {
        String newToken = tokenPrefix + UUID.randomUUID();
        user.addProperty("id", users.size() + 1L);
        user.addProperty("memberFlag", false);
        user.addProperty("lifelongFlag", false);
        users.put(newToken, user);
        return session(newToken);
    }

    private static JsonObject session(String token) {
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("expire", "2099-12-31 23:59:59");
        return login;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
