/*
 * Stand-in for the app's backend (https://www.gaming-portal.example), which can't be had here:
 * an HTTPS server on 127.0.0.1:443 that answers every endpoint of RemoteDataService from the data
 * files in stubs/backend/data and from what the app sent it (push products per device, chip tips
 * per customer). The hosts file beside it points the app's hosts at this machine; it is started by
 * the tests (StandInBackend.start()); a test may replace an endpoint with addEndpoint. The web
 * shop's storeAppData call is recorded (STORED_APP_DATA). The PNG images under data/ are served
 * at their path there (data/bilder/slider/x.png at /bilder/slider/x.png).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInBackend {

    /** The folder of this stand-in: data files, hosts file, key stores. */
    public static final File DIR = new File(System.getProperty("standin.dir", "stubs/backend"));

    /** Addresses from which the location check allows playing; a test may change it. */
    public static final Set<String> ALLOWED_ADDRESSES = ConcurrentHashMap.newKeySet();

    /** What the shop's storeAppData calls were sent, one {Host header, adid, Cookie header} a call. */
    public static final List<String[]> STORED_APP_DATA = new CopyOnWriteArrayList<>();

    /** Paths the stand-in refuses (it answers 500); a test may change it. */
    public static final Set<String> REFUSED_PATHS = ConcurrentHashMap.newKeySet();

    /** What an endpoint is given: method, query parameters, body and the exchange itself. */
    public static final class Request {
        public String method;
        public Map<String, String> query;
        public String body;
        public HttpExchange exchange;
    }

    /** Answers a request with a body (sent in ISO-8859-1), or null for "404 not found". */
    public interface Endpoint {
        String answer(Request aRequest) throws IOException;
    }

    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    private static final Map<String, String> CONTENT_TYPES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> PUN_PRODUCTS = new HashMap<>();
    private static final Map<String, JsonArray> CHIP_TIPS = new HashMap<>();
    private static HttpsServer sServer;

    static {
        ALLOWED_ADDRESSES.add("127.0.0.1");
        ALLOWED_ADDRESSES.add("0:0:0:0:0:0:0:1");
        addEndpoint("/app/geofence", "application/json", r -> "{\"status\":"
                + (ALLOWED_ADDRESSES.contains(r.exchange.getRemoteAddress().getAddress().getHostAddress()) ? 1 : 2) + "}");
        addEndpoint("/app/baseconfig", "application/xml", r -> data("baseconfig.xml"));
        addEndpoint("/app/imperiaconfig", "application/xml", r -> data("imperiaconfig.xml"));
        addEndpoint("/app/imperialiteconfig", "application/xml", r -> data("imperialiteconfig.xml"));
        addEndpoint("/app/jackpots", "application/xml", r -> data("jackpots.xml"));
        addEndpoint("/app/payinenddates", "application/xml", r -> payInEndDates());
        addEndpoint("/app/dslconfig", "application/json", r -> data("dslconfig.json"));
        addEndpoint("/app/menuconfig", "application/json", r -> data("menuconfig.json"));
        addEndpoint("/app/ej2022config", "application/json", r -> data("ej2022config.json"));
        addEndpoint("/app/pun/products", "application/xml", r -> punProducts(r.query.get("token"), null));
        addEndpoint("/app/pun/setproducts", "application/xml", r -> punProducts(r.query.get("token"), r.query));
        addEndpoint("/app/scratchcheck", "application/xml", StandInBackend::winCheck);
        addEndpoint("/app/wincheck", "application/xml", StandInBackend::winCheck);
        addEndpoint("/app/chiptips", "application/json", StandInBackend::chipTips);
        addEndpoint("/app/genau/districts", "application/xml", StandInBackend::genauDistricts);
        addEndpoint("/controller/InfoController/storeAppData", "text/plain", StandInBackend::storeAppData);
        addEndpoint("/app/shops", "application/xml", StandInBackend::shops);
        addImages();
    }

    private StandInBackend() {
    }

    /** Adds or replaces the endpoint at a path (any host). */
    public static void addEndpoint(String aPath, String aContentType, Endpoint aEndpoint) {
        ENDPOINTS.put(aPath, aEndpoint);
        CONTENT_TYPES.put(aPath, aContentType);
    }

    /** Starts the server once; later calls do nothing. Binding port 443 needs root. */
    public static synchronized void start() throws Exception {
        if (sServer != null) {
            return;
        }
        KeyStore lKeys = KeyStore.getInstance("PKCS12");
        try (InputStream lIn = new FileInputStream(new File(DIR, "stand-in.p12"))) {
            lKeys.load(lIn, "changeit".toCharArray());
        }
        KeyManagerFactory lKeyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        lKeyManagers.init(lKeys, "changeit".toCharArray());
        SSLContext lSsl = SSLContext.getInstance("TLS", "SunJSSE");
        lSsl.init(lKeyManagers.getKeyManagers(), null, null);
        sServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        sServer.setHttpsConfigurator(new HttpsConfigurator(lSsl));
        sServer.createContext("/", StandInBackend::handle);
        sServer.setExecutor(Executors.newCachedThreadPool(aRunnable -> {
            Thread lThread = new Thread(aRunnable, "stand-in backend");
            lThread.setDaemon(true);
            return lThread;
        }));
        sServer.start();
    }

    private static void handle(HttpExchange aExchange) throws IOException {
        String lPath = aExchange.getRequestURI().getPath();
        int lStatus = 200;
        byte[] lBody;
        try {
            Request lRequest = new Request();
            lRequest.method = aExchange.getRequestMethod();
            lRequest.query = query(aExchange.getRequestURI().getRawQuery());
            lRequest.body = new String(aExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            lRequest.exchange = aExchange;
            if (REFUSED_PATHS.contains(lPath)) {
                throw new IOException("refused: " + lPath);
            }
            Endpoint lEndpoint = ENDPOINTS.get(lPath);
            String lAnswer = lEndpoint == null ? null : lEndpoint.answer(lRequest);
            if (lAnswer == null) {
                lStatus = 404;
                lAnswer = "not found: " + lPath;
            }
            lBody = lAnswer.getBytes(StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
            lStatus = 500;
            lBody = String.valueOf(e).getBytes(StandardCharsets.ISO_8859_1);
        }
        // like the real backend: no charset named (the app's EncodingInterceptor knows it)
        aExchange.getResponseHeaders().set("Content-Type", CONTENT_TYPES.getOrDefault(lPath, "text/plain"));
        aExchange.sendResponseHeaders(lStatus, lBody.length);
        try (OutputStream lOut = aExchange.getResponseBody()) {
            lOut.write(lBody);
        }
    }

    /** Adds an endpoint for each PNG file under data/, at its path there, answering its bytes. */
    private static void addImages() {
        Path lData = new File(DIR, "data").toPath();
        try (Stream<Path> lFiles = Files.walk(lData)) {
            lFiles.filter(p -> p.toString().endsWith(".png")).forEach(p -> addEndpoint(
                    "/" + lData.relativize(p).toString().replace(File.separatorChar, '/'), "image/png",
                    r -> new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> query(String aRawQuery) {
        Map<String, String> lQuery = new HashMap<>();
        if (aRawQuery != null) {
            for (String lPair : aRawQuery.split("&")) {
                String[] lParts = lPair.split("=", 2);
                lQuery.put(URLDecoder.decode(lParts[0], StandardCharsets.UTF_8),
                        lParts.length > 1 ? URLDecoder.decode(lParts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return lQuery;
    }

    /** A data file without its comment lines (those starting with "#") and blank lines. */
    public static String data(String aName) throws IOException {
        return String.join("\n", dataLines(aName));
    }

    private static List<String> dataLines(String aName) throws IOException {
        List<String> lLines = new ArrayList<>();
        for (String lLine : Files.readAllLines(new File(DIR, "data/" + aName).toPath(), StandardCharsets.UTF_8)) {
            if (!lLine.isBlank() && !lLine.startsWith("#")) {
                lLines.add(lLine.trim());
            }
        }
        return lLines;
    }

    private static String xmlText(String aText) {
        return aText.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The next close of each game's pay-in, from the weekly closing times in the data file. */
    private static String payInEndDates() throws IOException {
        StringBuilder lXml = new StringBuilder("<payinenddates>");
        ZonedDateTime lNow = ZonedDateTime.now(ZoneId.of("Europe/Berlin"));
        for (String lLine : dataLines("payinenddates.txt")) {
            String[] lParts = lLine.split("\\s+");
            ZonedDateTime lNext = null;
            for (int i = 1; i + 1 < lParts.length; i += 2) {
                ZonedDateTime lClose = lNow.with(TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(lParts[i])))
                        .with(LocalTime.parse(lParts[i + 1]));
                if (!lClose.isAfter(lNow)) {
                    lClose = lClose.plusWeeks(1);
                }
                lNext = lNext == null || lClose.isBefore(lNext) ? lClose : lNext;
            }
            lXml.append("<payinenddate type=\"").append(lParts[0]).append("\" date=\"")
                    .append(lNext.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).append("\"/>");
        }
        return lXml.append("</payinenddates>").toString();
    }

    /**
     * The device's push products; with a change (product, active, extra) applied first. The
     * product "ALL" changes each product of pun-all.txt, with the extra value given there.
     */
    private static String punProducts(String aToken, Map<String, String> aChange) throws IOException {
        synchronized (PUN_PRODUCTS) {
            if (aChange != null && "ALL".equals(aChange.get("product"))) {
                for (String lLine : dataLines("pun-all.txt")) {
                    String[] lParts = lLine.split(" ");
                    punProducts(aToken, Map.of("product", lParts[0], "active", aChange.get("active"),
                            "extra", lParts.length > 1 ? lParts[1] : ""));
                }
                return punProducts(aToken, null);
            }
            Map<String, String> lProducts = PUN_PRODUCTS.computeIfAbsent(String.valueOf(aToken), t -> new LinkedHashMap<>());
            if (aChange != null && Boolean.parseBoolean(aChange.get("active"))) {
                lProducts.put(aChange.get("product"), aChange.get("extra"));
            } else if (aChange != null) {
                lProducts.remove(aChange.get("product"));
            }
            StringBuilder lXml = new StringBuilder("<products>");
            for (Map.Entry<String, String> lProduct : lProducts.entrySet()) {
                lXml.append("<product id=\"").append(xmlText(lProduct.getKey())).append('"');
                if (lProduct.getValue() != null && !lProduct.getValue().isEmpty()) {
                    lXml.append(" extra=\"").append(xmlText(lProduct.getValue())).append('"');
                }
                lXml.append("/>");
            }
            return lXml.append("</products>").toString();
        }
    }

    /** Looks the number up in the prize table; an unknown number gets no prize amount. */
    private static String winCheck(Request aRequest) throws IOException {
        String lNumber = String.valueOf(aRequest.query.get("number"));
        String lPrize = "";
        for (String lLine : dataLines("prizes.txt")) {
            String[] lParts = lLine.split("\\s+");
            if (lParts[0].equalsIgnoreCase(lNumber)) {
                lPrize = " prizeAmount=\"" + lParts[1] + "\"";
            }
        }
        return "<wincheckresult number=\"" + xmlText(lNumber) + "\"" + lPrize + "/>";
    }

    /** GET: the customer's chip tips; POST: adds the sent ones, numbering them, and answers all. */
    private static String chipTips(Request aRequest) {
        synchronized (CHIP_TIPS) {
            JsonArray lTips = CHIP_TIPS.computeIfAbsent(String.valueOf(aRequest.query.get("customerId")), c -> new JsonArray());
            if ("POST".equals(aRequest.method)) {
                for (JsonElement lTip : new Gson().fromJson(aRequest.body, JsonObject.class).getAsJsonArray("templates")) {
                    lTip.getAsJsonObject().addProperty("templateNo", lTips.size() + 1);
                    lTips.add(lTip);
                }
            }
            JsonObject lCard = new JsonObject();
            lCard.add("templates", lTips);
            return lCard.toString();
        }
    }

    /** The districts of the postcode (all when none is given), from the district file. */
    private static String genauDistricts(Request aRequest) throws IOException {
        String lPlz = aRequest.query.getOrDefault("plz", "");
        StringBuilder lXml = new StringBuilder("<districts>");
        for (String lLine : dataLines("genau-districts.txt")) {
            String[] lParts = lLine.split(";");
            if (lPlz.isEmpty() || lParts[0].equals(lPlz)) {
                lXml.append("<district zipCode=\"").append(lParts[0]).append("\" key=\"").append(lParts[1])
                        .append("\" name=\"").append(xmlText(lParts[2])).append("\"/>");
            }
        }
        return lXml.append("</districts>").toString();
    }

    /** The shop's note of a verified basket: records the host, device's push token (adid) and cookies. */
    private static String storeAppData(Request aRequest) {
        STORED_APP_DATA.add(new String[] {aRequest.exchange.getRequestHeaders().getFirst("Host"),
                aRequest.query.get("adid"), aRequest.exchange.getRequestHeaders().getFirst("Cookie")});
        return "ok";
    }

    /** The shops within 10 km of the searched place (a postcode or place name), nearest first. */
    private static String shops(Request aRequest) throws IOException {
        String lSearch = aRequest.query.getOrDefault("search", "").trim();
        List<String[]> lNear = new ArrayList<>();
        for (String lPlace : dataLines("shop-places.txt")) {
            String[] lWhere = lPlace.split(";");
            if (lWhere[0].equals(lSearch) || lWhere[1].equalsIgnoreCase(lSearch)) {
                for (String lLine : dataLines("shops.txt")) {
                    String[] lShop = lLine.split(";");
                    if (distanceKm(lWhere, lShop) <= 10) {
                        lNear.add(lShop);
                    }
                }
                lNear.sort((a, b) -> Double.compare(distanceKm(lWhere, a), distanceKm(lWhere, b)));
            }
        }
        StringBuilder lXml = new StringBuilder("<shops>");
        for (String[] lShop : lNear) {
            lXml.append("<shop name=\"").append(xmlText(lShop[0])).append("\" street=\"").append(xmlText(lShop[1]))
                    .append("\" zipCode=\"").append(lShop[2]).append("\" city=\"").append(xmlText(lShop[3]))
                    .append("\" latitude=\"").append(lShop[4]).append("\" longitude=\"").append(lShop[5]).append("\"/>");
        }
        return lXml.append("</shops>").toString();
    }

    /** Great-circle distance in km between a place and a shop (latitude and longitude in their last two fields). */
    private static double distanceKm(String[] aPlace, String[] aShop) {
        double lLat1 = Math.toRadians(Double.parseDouble(aPlace[aPlace.length - 2]));
        double lLat2 = Math.toRadians(Double.parseDouble(aShop[aShop.length - 2]));
        double lDLon = Math.toRadians(Double.parseDouble(aShop[aShop.length - 1]) - Double.parseDouble(aPlace[aPlace.length - 1]));
        double lA = Math.pow(Math.sin((lLat2 - lLat1) / 2), 2) + Math.cos(lLat1) * Math.cos(lLat2) * Math.pow(Math.sin(lDLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(lA));
    }
}
