/*
 * Loads backend data for a list of repository types and answers the result handler from the app's
 * shared cache. requestData maps each type to its loading worker through getWorker, sends one
 * async request per worker, and skips types already cached when only updates are wanted. Each
 * answer is turned into repository objects by toRepositoryObjects, and store files them in the
 * cache by type. When every request has loaded or failed, answer reports each requested type once,
 * found objects first. The handler set when the answers arrive is the one told; with none set,
 * nothing is reported.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import android.content.Context;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.DslConfig;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.data.TicketStatusConfig;
import dravafen.de.app_android_ltg.data.TileConfig;
import dravafen.de.app_android_ltg.data.VersionNotification;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.json.config.DslConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.json.config.Ej2022ConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.json.config.MenuConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.xml.baseconfig.BaseConfigXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.imperia.ImperiaConfigXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.jackpot.JackpotsXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.payinenddate.PayInEndDatesXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.pun.PunProductsXMLObject;
import dravafen.de.mmapplogic.interactor.AppDataResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.enums.TicketConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.Jackpot;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.PayInEndDate;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.PayInEndDateType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;

/**
 * Loads the app's data from the backend through one worker per kind of answer, keeps it in the
 * app's cache and answers the result handler from there.
 */
public class AppDataInteractor implements RepositoryFCMInteractor {

    /**
     * Failed loads are only logged as warnings; requestData carries on and still answers once all
     * requests are done.
     */
    private static final Logger LOG = Logger.getLogger(AppDataInteractor.class);

    /**
     * Base address every request of requestData goes to, whichever worker loads it.
     */
    public static final String HOST_URL = "https://www.gaming-portal.example";
    /** Preference keys: the push token, and the customer flags the web shop reports. */
    public static final String FCM_TOKEN_KEY = "fcmTokenKey";
    /**
     * Both flags are read as text and parsed with Boolean.parseBoolean, so any stored value other
     * than "true" (ignoring case) counts as false.
     */
    public static final String SHOW_ONLY_NATIONAL_PRODUCTS_KEY = "customerShowOnlyNationalProductsKey";
    public static final String BANK_VERIFICATION_WAIT_KEY = "customerBankVerificationWaitKey";

    /**
     * Shared by requestData (to skip cached types), store (to write), answer and getMenuConfig (to
     * read).
     */
    @Inject
    ApplicationFCMCacheWorker iApplicationCacheWorker;
    /**
     * Each named worker loads one kind of answer; getWorker picks among them by repository type.
     */
    @Inject @Named("jackpot")
    RemoteLoadingWorker iJackpotLoadingWorker;
    @Inject @Named("payinenddate")
    RemoteLoadingWorker iPayInEndDateLoadingWorker;
    @Inject @Named("baseconfig")
    RemoteLoadingWorker iBaseConfigLoadingWorker;
    @Inject @Named("imperiaconfig")
    RemoteLoadingWorker iImperiaConfigLoadingWorker;
    @Inject @Named("imperialiteconfig")
    RemoteLoadingWorker iImperiaLiteConfigLoadingWorker;
    @Inject @Named("dslconfig")
    RemoteLoadingWorker iDslConfigLoadingWorker;
    @Inject @Named("menuconfig")
    RemoteLoadingWorker iMenuConfigLoadingWorker;
    @Inject @Named("ej2022config")
    RemoteLoadingWorker iEj2022ConfigLoadingWorker;
    @Inject @Named("getpunproducts")
    RemoteLoadingWorker iGetPunProductsLoadingWorker;
    /**
     * Holds the push token that goes with every request and the two customer flags.
     */
    @Inject
    MMSharedPrefrences iSharedPrefrences;

    /**
     * Null until setResultHandler; while null, answer and store tell no one.
     */
    AppDataResultHandler iResultHandler;

    /**
     * The fields are filled by the app component (AppDataInteractor_MembersInjector), here when
     * the context is the app (RepositoryModule builds it with new).
     */
    @Inject
    public AppDataInteractor(Context aContext) {
        // The @Inject fields are filled only when the context is the app; any other context leaves
        // them as they are.
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void setResultHandler(AppDataResultHandler aResultHandler) {
        iResultHandler = aResultHandler;
    }

    @Override
    public void requestData(Boolean aUpdatesOnly, List<RepositoryType> aTypes) {
        // A copy, so the types answered at the end don't change if the caller's list changes
        // meanwhile.
        final List<RepositoryType> lTypes = new ArrayList<>(aTypes);
        // one request per worker, sent with the first type it loads (that type picks JSON or XML)
        Map<RemoteLoadingWorker, RepositoryType> lRequests = new LinkedHashMap<>();
        for (RepositoryType lType : lTypes) {
            RemoteLoadingWorker lWorker = getWorker(lType);
            // A type with no worker is never loaded; answer still reports it, from the cache if it
            // is there.
            if (lWorker != null && !(aUpdatesOnly && iApplicationCacheWorker.get(lType) != null)) {
                // putIfAbsent keeps the first type per worker. Example: a game config type
                // followed by VERSIONINFO both map to the base config worker, so a single request
                // goes out, tagged with the game config type.
                lRequests.putIfAbsent(lWorker, lType);
            }
        }
        // Nothing to load: the answer comes at once from the cache, and onHaveToLoadRemoteData is
        // not called.
        if (lRequests.isEmpty()) {
            answer(lTypes);
            return;
        }
        if (iResultHandler != null) {
            iResultHandler.onHaveToLoadRemoteData();
        }
        // Outstanding requests, in a one-element array so the anonymous handler can count it down;
        // each success or failure lowers it by one.
        final int[] lOpen = {lRequests.size()};
        RemoteDataHandler lHandler = new RemoteDataHandler() {
            @Override
            public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
                store(aRemoteData);
                done();
            }

            @Override
            public void onRemoteDataNotLoaded(RemoteDataErrorObject aError) {
                LOG.warn("not loaded: " + aError.getRepositoryType() + " " + aError.getMessage());
                done();
            }

            private void done() {
                // Only the last of the answers triggers answer. A failed load gives
                // onDataNotLoaded only if the cache has nothing for that type; otherwise the
                // earlier cached objects are answered.
                if (--lOpen[0] == 0) {
                    answer(lTypes);
                }
            }
        };
        // The same option map goes with every request of this call: two fixed values and the
        // stored push token.
        Map<String, String> lOptions = new HashMap<>();
        lOptions.put("gbn", "5");
        lOptions.put("jdn", "5");
        lOptions.put("token", iSharedPrefrences.read(FCM_TOKEN_KEY));
        for (Map.Entry<RemoteLoadingWorker, RepositoryType> lRequest : lRequests.entrySet()) {
            new RemoteLoadingAsyncTask().execute(new RemoteWorkerRequestObject(HOST_URL,
                    lRequest.getKey(), lOptions, lHandler, lRequest.getValue()));
        }
    }

    /**
     * Families of types are checked with instanceof first, then single enum values; VERSIONINFO
     * shares the base config worker with the game and ticket config types. Any other type gives
     * null.
     */
    private RemoteLoadingWorker getWorker(RepositoryType aType) {
        if (aType instanceof JackpotType) {
            return iJackpotLoadingWorker;
        } else if (aType instanceof PayInEndDateType) {
            return iPayInEndDateLoadingWorker;
        } else if (aType instanceof GameConfigType || aType instanceof TicketConfigType
                || aType == RepositoryDataType.VERSIONINFO) {
            return iBaseConfigLoadingWorker;
        } else if (aType == ImperiaConfigType.SLIDES) {
            return iImperiaConfigLoadingWorker;
        } else if (aType == ImperiaConfigType.TILES) {
            return iImperiaLiteConfigLoadingWorker;
        } else if (aType == RepositoryDataType.DSL_CONFIG) {
            return iDslConfigLoadingWorker;
        } else if (aType == RepositoryDataType.MENU_CONFIG) {
            return iMenuConfigLoadingWorker;
        } else if (aType == RepositoryDataType.EJ2022_CONFIG) {
            return iEj2022ConfigLoadingWorker;
        } else if (aType == RepositoryDataType.PUN_PRODUCTS) {
            return iGetPunProductsLoadingWorker;
        }
        return null;
    }

    /** Answers each requested type once, from the cache. */
    private void answer(List<RepositoryType> aTypes) {
        if (iResultHandler == null) {
            return;
        }
        List<RepositoryObject> lFound = new ArrayList<>();
        List<RepositoryType> lMissing = new ArrayList<>();
        // LinkedHashSet drops repeats but keeps the order asked: types A, B, A are answered as A,
        // B.
        for (RepositoryType lType : new LinkedHashSet<>(aTypes)) {
            List<RepositoryObject> lObjects = iApplicationCacheWorker.get(lType);
            if (lObjects == null) {
                lMissing.add(lType);
            } else {
                lFound.addAll(lObjects);
            }
        }
        // All found objects go out in one call, skipped when none; then each missing type gets its
        // own onDataNotLoaded.
        if (!lFound.isEmpty()) {
            iResultHandler.onReceivedData(lFound);
        }
        for (RepositoryType lType : lMissing) {
            iResultHandler.onDataNotLoaded(lType);
        }
    }

    /** Puts the objects of an answer into the cache, replacing those of the same types. */
    private void store(XMLDataObject aData) {
        // Objects are grouped by their own type, and each group replaces the cache entry of that
        // type; types the answer holds no objects for keep their old entries.
        Map<RepositoryType, List<RepositoryObject>> lByType = new LinkedHashMap<>();
        for (RepositoryObject lObject : toRepositoryObjects(aData)) {
            lByType.computeIfAbsent(lObject.getType(), t -> new ArrayList<>()).add(lObject);
        }
        // Read before the puts below, which would otherwise overwrite it. The activation flag of
        // the cached config is compared with the new answer's, and a change tells the handler to
        // reset that ticket.
        List<RepositoryObject> lOldEj2022 = iApplicationCacheWorker.get(RepositoryDataType.EJ2022_CONFIG);
        if (aData instanceof Ej2022ConfigResponseObject && lOldEj2022 != null && iResultHandler != null
                && ((Ej2022ConfigResponseObject) lOldEj2022.get(0)).isActivated()
                   != ((Ej2022ConfigResponseObject) aData).isActivated()) {
            iResultHandler.onHaveToResetEurojackpotTicket();
        }
        for (Map.Entry<RepositoryType, List<RepositoryObject>> lEntry : lByType.entrySet()) {
            iApplicationCacheWorker.put(lEntry.getKey(), lEntry.getValue());
        }
    }

    /** The repository objects an answer of the backend holds. */
    public static List<RepositoryObject> toRepositoryObjects(XMLDataObject aData) {
        // The answer's class picks the conversion; an answer of any other class gives an empty
        // list, so store changes nothing. Enum names from the answer go through valueOf, which
        // throws IllegalArgumentException for a name the enum lacks.
        List<RepositoryObject> lObjects = new ArrayList<>();
        if (aData instanceof JackpotsXMLObject) {
            for (JackpotsXMLObject.JackpotEntry lEntry : ((JackpotsXMLObject) aData).getJackpots()) {
                lObjects.add(new Jackpot(JackpotType.valueOf(lEntry.getType()), lEntry.getAmount()));
            }
        } else if (aData instanceof PayInEndDatesXMLObject) {
            for (PayInEndDatesXMLObject.PayInEndDateEntry lEntry : ((PayInEndDatesXMLObject) aData).getPayInEndDates()) {
                lObjects.add(new PayInEndDate(PayInEndDateType.valueOf(lEntry.getType()), DateTime.parse(lEntry.getDate())));
            }
        } else if (aData instanceof BaseConfigXMLObject) {
            BaseConfigXMLObject lConfig = (BaseConfigXMLObject) aData;
            BaseConfigXMLObject.Version lVersion = lConfig.getVersion();
            // One version notification per base config answer, then one game config per entry,
            // then the ticket status configs.
            lObjects.add(new VersionNotification(lVersion.getMessage(), lVersion.getShowVersion(),
                    lVersion.getCanProceedVersion(), lVersion.getApkFilePath()));
            for (BaseConfigXMLObject.GameConfigEntry lEntry : lConfig.getGameConfigs()) {
                GameConfig lGameConfig = new GameConfig(GameConfigType.valueOf(lEntry.getType()));
                lGameConfig.setDefaultActivated(lEntry.isDefaultActivated());
                lGameConfig.setDefaultFee(lEntry.getDefaultFee());
                for (BaseConfigXMLObject.PriceEntry lPrice : lEntry.getPrices()) {
                    // A price's validity bounds may be missing; toDate turns a missing bound into
                    // null.
                    lGameConfig.getPrices().add(new Price(lPrice.getAmount(), toDate(lPrice.getValidFrom()),
                            toDate(lPrice.getValidUntil())));
                }
                for (BaseConfigXMLObject.FeeEntry lFee : lEntry.getFees()) {
                    // Fees are kept in cents by key; a repeated key keeps the last value.
                    lGameConfig.getAstFees().put(lFee.getKey(), lFee.getCents());
                }
                lObjects.add(lGameConfig);
            }
            for (BaseConfigXMLObject.TicketStatusEntry lEntry : lConfig.getTicketStatus()) {
                lObjects.add(new TicketStatusConfig(lEntry.getType(), lEntry.getStatus()));
            }
        } else if (aData instanceof ImperiaConfigXMLObject) {
            ImperiaConfigXMLObject lConfig = (ImperiaConfigXMLObject) aData;
            // A tile config is made only when the answer lists tiles, holding their types in the
            // answer's order; with no tiles, the cached tile config stays.
            if (!lConfig.getTiles().isEmpty()) {
                List<String> lOrder = new ArrayList<>();
                for (ImperiaConfigXMLObject.TileEntry lTile : lConfig.getTiles()) {
                    lOrder.add(lTile.getType());
                }
                lObjects.add(new TileConfig(lOrder));
            }
            for (ImperiaConfigXMLObject.SlideEntry lSlide : lConfig.getSlides()) {
                lObjects.add(new Slide(lSlide.getImageLink(), lSlide.getBitmap(), lSlide.getLink(), lSlide.getDuration()));
            }
        } else if (aData instanceof DslConfigResponseObject) {
            lObjects.add(new DslConfig(((DslConfigResponseObject) aData).isEnabled()));
        } else if (aData instanceof MenuConfigResponseObject) {
            MenuConfigResponseObject lConfig = (MenuConfigResponseObject) aData;
            lObjects.add(new MenuConfig(lConfig.isShowCasino(), lConfig.isShowSlots()));
        } else if (aData instanceof Ej2022ConfigResponseObject) {
            // The JSON answer itself is cached; the activation check in store reads it back by
            // casting.
            lObjects.add((Ej2022ConfigResponseObject) aData);
        } else if (aData instanceof PunProductsXMLObject) {
            SubscribedPunProducts lProducts = new SubscribedPunProducts();
            for (PunProductsXMLObject.ProductEntry lEntry : ((PunProductsXMLObject) aData).getProducts()) {
                // Every product id is added; extra data only where the entry has some.
                lProducts.addProduct(lEntry.getId());
                if (lEntry.getExtra() != null) {
                    lProducts.putExtraData(lEntry.getId(), lEntry.getExtra());
                }
            }
            lObjects.add(lProducts);
        }
        return lObjects;
    }

    private static DateTime toDate(String aIsoDate) {
        // A missing date stays null instead of reaching DateTime.parse.
        return aIsoDate == null ? null : DateTime.parse(aIsoDate);
    }

    @Override
    public void setDeviceRegistrationID(String aDeviceRegistrationID) {
        // The stored token goes as the "token" option with every later requestData.
        iSharedPrefrences.write(FCM_TOKEN_KEY, aDeviceRegistrationID);
    }

    @Override
    public boolean checkOnlyNationalProductsAvailable() {
        return Boolean.parseBoolean(iSharedPrefrences.read(SHOW_ONLY_NATIONAL_PRODUCTS_KEY));
    }

    @Override
    public boolean checkCustomerBankVerificationWait() {
        return Boolean.parseBoolean(iSharedPrefrences.read(BANK_VERIFICATION_WAIT_KEY));
    }

    /** @return the loaded menu config, null before it was loaded */
    @Override
    public MenuConfig getMenuConfig() {
        List<RepositoryObject> lConfig = iApplicationCacheWorker.get(RepositoryDataType.MENU_CONFIG);
        // A menu answer yields one MenuConfig, so the first object of the cached list is it.
        return lConfig == null ? null : (MenuConfig) lConfig.get(0);
    }
}
