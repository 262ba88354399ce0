/*
 * Gathers the app's fixed values in one place: relative web paths and path fragments, menu
 * identifiers, tracking labels, activity class names held as strings, game and tip-field limits,
 * timeouts and fallback settings. Every field is public static final. The String, int and boolean
 * fields set from literals are compile-time constants, so the compiler copies their values into
 * the classes that use them, and those classes must be rebuilt after a change.
 */
package dravafen.de.app_android_ltg.config;

import org.joda.time.DateTime;

public class Constants {

    public static final String ACCOUNT_KEY = "YOUR_ACCOUNT_KEY";
    /**
     * Game ids are kept as Strings, so any comparison with them has to use equals rather than ==.
     */
    public static final String MAINGAME_ID_LOTTO = "15";
    public static final String MAINGAME_ID_EJ = "25";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String LINK_FULL_VERSION = "/service/app?gbn=5&etcc_cmp=LOTTO_Hessen_Lite-App_&etcc_med=Link_Vollversion&etcc_par=Lite_App&utm_source=Lite_App&utm_medium=Link_Vollversion&utm_campaign=LOTTO_Hessen_Lite-App";

    /**
     * These links are paths that start with a slash, and each carries the same gbn query
     * parameter.
     */
    public static final String LINK_PAYIN_BETACCOUNT = "/mein-lotto/wettkonto/guthaben-aufladen?gbn=5";
    public static final String LINK_CHIPTIPS = "/mein-lotto/spielscheine/chiptipps?gbn=5";
    public static final String LINK_PLAYED_TICKETS = "/mein-lotto/spielscheine/gespielte-scheine?gbn=5";
    public static final String LINK_BETACCOUNT = "/mein-lotto/wettkonto/transaktionen?gbn=5";
    public static final String LINK_SCRATCH_TICKETS = "/rubbellose/uebersicht?gbn=5";
    public static final String LINK_BETORDER = "/addticketbytipstring?gbn=5";
    public static final String LINK_OGSGAMES = "/ogsgames?gbn=5";

    /**
     * This is the only absolute URL among the links; the others are paths.
     */
    public static final String LINK_APPSTORE = "https://play.google.com/store/apps/details?id=dravafen.de.app_android_ltg.lite";

    // ANON controller links
    public static final String LINK_ANON_WINREQUEST_RESULT = "/controller/WinRequestController/getWinResult?gbn=5";

    // Other controller links
    public static final String LINK_LOGIN = "/AuthenticationController/login";
    /**
     * This link and the one above carry no query string and no /controller prefix, unlike the
     * token login and logout links below.
     */
    public static final String LINK_MENU_LOGIN = "/AuthenticationController/menuLogin";
    public static final String LINK_LOGIN_BY_TOKEN = "/controller/AuthenticationController/loginToken?gbn=5";
    public static final String LINK_LOGOUT = "/controller/AuthenticationController/logoutCustomer?gbn=5";

    /**
     * Some mapping values start with a slash and some do not, so a change to that leading
     * character changes the string produced wherever a mapping is joined to other text.
     */
    public static final String MAPPING_HOME = "/home";
    public static final String MAPPING_REGISTER = "/registrierung";
    public static final String MAPPING_LOGIN = "/login";
    public static final String MAPPING_LOGOUT = "/logoutCustomer";
    public static final String MAPPING_TICKETS = "spielscheine/gespielte-scheine";
    public static final String MAPPING_BETORDER = "spielabgabe";
    public static final String MAPPING_DASHBOARD = "mein-lotto/dashboard";
    public static final String MAPPING_PROFILE = "mein-lotto/profil";
    public static final String MAPPING_CUSTOMER_CARD = "service/lotto-card";
    public static final String MAPPING_ACCOUNT = "wettkonto/transaktionen";
    public static final String MAPPING_WITHDRAW = "wettkonto/guthaben-entladen";
    public static final String MAPPING_CHARGE = "wettkonto/guthaben-aufladen";
    public static final String MAPPING_VOUCHER = "wettkonto/voucher-liste";
    public static final String MAPPING_REPLAY = "showCustomTicket";
    public static final String MAPPING_LOTTO_RESULTS = "lotto6aus49/gewinnzahlen-quoten";
    public static final String MAPPING_EJ_RESULTS = "eurojackpot/gewinnzahlen-quoten";
    public static final String MAPPING_GS_RESULTS = "gluecksspirale/gewinnzahlen-quoten";
    public static final String MAPPING_KENO_RESULTS = "keno/gewinnzahlen-quoten";
    public static final String MAPPING_GENAU_RESULTS = "genau/gewinnzahlen-quoten";
    public static final String MAPPING_DSL_RESULTS = "deutsche-sportlotterie/gewinnzahlen-quoten";
    public static final String MAPPING_TOTO_AW_RESULTS = "toto/auswahlwette/gewinnzahlen-quoten";
    public static final String MAPPING_TOTO_EW_RESULTS = "toto/13er-wette/gewinnzahlen-quoten";
    public static final String MAPPING_LOTTO_TICKET = "lotto6aus49/normalschein";
    public static final String MAPPING_KENO_TICKET = "keno/normalschein";
    public static final String MAPPING_GS_TICKET = "gluecksspirale/normalschein";
    public static final String MAPPING_MAXISCHEIN = "/maxi-schein/spielschein";
    public static final String MAPPING_GENAU_TICKET = "genau/normalschein";
    public static final String MAPPING_GENAU_VARIO_TICKET = "genau/varioschein";
    public static final String MAPPING_EJ_TICKET = "eurojackpot/normalschein";
    public static final String MAPPING_TOTO_AW_NORMAL_TICKET = "toto/auswahlwette/normalschein";
    public static final String MAPPING_TOTO_13_NORMAL_TICKET = "toto/13er-wette/normalschein";
    public static final String MAPPING_DSL_TICKET = "deutsche-sportlotterie/normalschein";
    public static final String MAPPING_TOTO_AW_SYSTEM_TICKET = "toto/auswahlwette/systemschein";
    public static final String MAPPING_TOTO_13_SYSTEM_TICKET = "toto/13er-wette/systemschein";
    public static final String MAPPING_GAMES = "online-games/";
    public static final String MAPPING_AGB = "/agb";
    public static final String MAPPING_CONTACT = "/kontakt";
    public static final String MAPPING_PRIVACY = "/datenschutz";
    public static final String MAPPING_IMPRINT = "/impressum";
    public static final String MAPPING_BASKET = "/warenkorb";
    /**
     * These two mappings carry a query string, unlike the other mappings.
     */
    public static final String MAPPING_OGSGAMES = "/automaten?gbn=5";
    public static final String MAPPING_CASINO_GAMES = "/casinogames?gbn=5";
    public static final String MAPPING_SCRATCH = "rubbellose/";
    public static final String MAPPING_SHOP_SEARCH = "verkaufsstellen/suche";
    public static final String MAPPING_VIRTUAL = "virtuelle-sportlotterie/tippen";
    public static final String MAPPING_WINCHECK = "service/gewinnpruefung";
    public static final String MAPPING_ADDTICKET_BASKET = "addticketbytipstring";

    /**
     * Activities are named by fully qualified class name in plain strings, so the compiler does
     * not catch a renamed or moved activity class and the string must be updated by hand.
     */
    public static final String ACTIVITY_CUSTOMER_CARD = "dravafen.de.app_android_ltg.activities.CustomerCardActivity";
    public static final String ACTIVITY_LOTTO_TICKET = "dravafen.de.app_android_ltg.activities.LottoTicketActivity";
    public static final String ACTIVITY_EJ_TICKET = "dravafen.de.app_android_ltg.activities.EurojackpotTicketActivity";
    public static final String ACTIVITY_SHOP_SEARCH = "dravafen.de.app_android_ltg.activities.ShopSearchContainerActivity";
    public static final String ACTIVITY_WINCHECK = "dravafen.de.app_android_ltg.activities.WinCheckerStartActivity";

    /**
     * Most tracking labels begin with the same bracketed prefix that
     * ExtentConstants.ETRACKER_PREFIX holds. Short labels such as the quick tip, play, barcode,
     * numbers, slide and tap ones carry no prefix.
     */
    public static final String TRACK_APP_START = "[Android App Lite] App-Start";
    public static final String TRACK_HOME = "[Android App Lite] Startseite";
    public static final String TRACK_LOTTO_TICKET = "[Android App Lite] Lotto 6aus49_Ticket";
    public static final String TRACK_LOTTO_TIPPFELD = "[Android App Lite] Lotto 6aus49_Tippfeld";
    public static final String TRACK_QUICKTIP = "Quicktipp";
    public static final String TRACK_WEBVIEW = "[Android App Lite] WebView:";
    public static final String TRACK_PLAY = "Spielen";
    public static final String TRACK_CARD = "[Android App Lite] Digitale Kundenkarte";
    public static final String TRACK_BARCODE = "Barcode erstellen";
    public static final String TRACK_NUMBERS = "Gewinnzahlen";
    public static final String TRACK_MENU = "[Android App Lite] Menu";
    public static final String TRACK_SLIDE = "Slider";
    public static final String TRACK_TAP = "Tap";
    public static final String TRACK_SETTINGS = "[Android App Lite] Einstellungen";
    public static final String TRACK_EJ_TICKET = "[Android App Lite] Eurojackpot_Ticket";
    public static final String TRACK_EJ_TIPPFELD = "[Android App Lite] Eurojackpot_Tippfeld";
    public static final String TRACK_SHOPSEARCH = "[Android App Lite] Verkaufsstellen";
    public static final String TRACK_WINCHECK_START = "[Android App Lite] Gewinnprüfung";
    public static final String TRACK_WINCHECK_MAIN = "[Android App Lite] Gewinnprüfung_Kamera";
    public static final String TRACK_WINCHECK_RESULTS = "[Android App Lite] Gewinnprüfung_Ergebnis";
    public static final String TRACKER_OPEN_PUN = "[Android App Lite] PushNotification";

    /**
     * MENU_HOME, MENU_LOGOUT and MENU_BETORDER all hold the same value, so a lookup by value
     * cannot tell these three entries apart.
     */
    public static final String MENU_HOME = "nothing";
    public static final String MENU_LOGOUT = "nothing";
    public static final String MENU_DASHBOARD = "r1.1";
    public static final String MENU_LOGIN = "r1.2";
    public static final String MENU_REGISTER = "r1.3";
    public static final String MENU_BASKET = "r1.4";
    public static final String MENU_ACCOUNT = "r1.5";
    public static final String MENU_CHARGE = "r1.6";
    public static final String MENU_WITHDRAW = "r1.7";
    public static final String MENU_TICKETS = "r1.9";
    public static final String MENU_VOUCHER = "r1.12";

    /**
     * Menu ids are not declared in numeric order; for example, the lotto results id is declared
     * after the Eurojackpot results id. Their order here has no effect on their values.
     */
    public static final String MENU_DSL_TICKET = "l1.5";
    public static final String MENU_GS_TICKET = "l1.3";
    public static final String MENU_KENO_TICKET = "l1.4";
    public static final String MENU_GAMES = "l1.8";
    public static final String MENU_GENAU_TICKET = "l1.6";
    public static final String MENU_TOTO_TICKET = "l1.7";
    public static final String MENU_SCRATCH = "l1.9";
    public static final String MENU_VIRTUAL = "l1.10";
    public static final String MENU_MAXISCHEIN = "l1.11";
    public static final String MENU_EJ_RESULTS = "l2.2";
    public static final String MENU_LOTTO_RESULTS = "l2.1";
    public static final String MENU_DSL_RESULTS = "l2.5";
    public static final String MENU_GS_RESULTS = "l2.3";
    public static final String MENU_KENO_RESULTS = "l2.4";
    public static final String MENU_GENAU_RESULTS = "l2.6";
    public static final String MENU_TOTO_RESULTS = "l2.7";
    public static final String MENU_CONTACT = "l5.1";
    public static final String MENU_AGB = "l6.2";
    public static final String MENU_PRIVACY = "l6.3";
    public static final String MENU_IMPRINT = "l6.4";
    public static final String MENU_CASINO_GAMES = "l8.1";
    public static final String MENU_OGSGAMES = "l9.1";

    /**
     * Being a compile-time constant, this flag lets the compiler drop any if branch that tests it,
     * and it takes effect in other classes only after they are recompiled.
     */
    public static final boolean GAMETYPE_DSL = false;
    public static final int MAX_EJ_TIP_FIELDS = 14;
    public static final int MAX_TIP_FIELDS = 18;
    // 30 mins in milliseconds
    public static final int SESSION_TIMEOUT = 1800000;
    /**
     * Holds the same value as MENU_HOME and MENU_LOGOUT.
     */
    public static final String MENU_BETORDER = "nothing";

    public static final int GEOFENCE_RESULT_CACHE_TIMEOUT = 900;
    /**
     * The two fallback DateTime fields below are built with Joda, whose months are 1-based, in the
     * default time zone at class load. Unlike the literal constants in this class, they are not
     * compile-time constants, so they are read at run time instead of being copied into the
     * classes that use them.
     */
    public static final boolean EJ2022_ACTIVATED_FALLBACK = true;
    public static final int FALLBACK_SLIDE_DURATION = 6000;
    // The first draw date
    public static final DateTime FALLBACK_EJ2022_FIRSTDRAW_DATE = new DateTime(2022,3,25,0,0);
    // The activation date
    public static final DateTime FALLBACK_EJ2022_ACTIVATION_DATE = new DateTime(2022,3,18,19,0);
    public static final int EJ2022_CONFIG_CACHE_TIMEOUT = 60;

    /**
     * The query holds the literal tokens [1] and [2] as the adtype and adid values, and the string
     * itself carries no real values for them.
     */
    public static final String VERIFY_BASKET_URL = "/controller/InfoController/storeAppData?loc=de&gbn=5&jdn=5&adtype=[1]&adid=[2]";

}
