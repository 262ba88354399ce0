package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.LottoTicketValidator;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketResultHandler;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Card;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.backend.remote.xml.genau.GenauDistrictsXMLObject;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmapplogic.interactor.BaseResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.DrawDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.EurojackpotTicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GluecksSpirale;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Lotto6aus49TicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.RandomTicketNumber;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

/**
 * Base of the ticket interactors (Lotto, Eurojackpot): what both tickets share (chip tips, draw
 * days, duration, extra games, GENAU, prices), reported to a TicketResultHandler. The parts that
 * both tickets have (draw date, duration, ticket number, extra games) are read through part();
 * GENAU and the Jackpot-Knacker exist on the Lotto ticket only.
 */
public abstract class TicketInteractorImpl implements TicketInteractor, ReasonHandler {

    private static final Logger LOG = Logger.getLogger(TicketInteractorImpl.class);

    /** The GENAU districts to choose from at random (all districts, loaded once per interactor). */
    protected List<GenauDistrict> iRandomDistricts = new ArrayList<>();

    protected TicketResultHandler iResultHandler;

    /** The price lists of the games, by game type. */
    protected Map<GameConfigType, List<Price>> iDefaultPrices = new HashMap<>();

    protected LottoTicketValidator iLottoTicketValidator = new LottoTicketValidator();

    @Inject
    ApplicationFCMCacheWorker iCacheWorker;

    /** Knows the logged-in customer (chip tips, GENAU postcode). */
    @Inject
    WebViewInteractor iWebViewInteractor;

    public TicketInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            load(RepositoryDataType.GENAU_DISTRICTS, (aService, aOptions) -> aService.getGenauDistricts(aOptions).execute().body(),
                    options("plz", ""), null, aData -> iRandomDistricts.addAll(toDistricts(aData)));
        }
    }

    /** The ticket this interactor works on. */
    protected abstract LotteryTicket getTicket();

    /** The start dates to choose from. */
    protected abstract List<SpinnerEntry> getPredates();

    /** The durations to choose from. */
    protected abstract List<SpinnerEntry> getDurationData();

    /** The game number of the main game (Constants.MAINGAME_ID_*). */
    protected abstract String getMainGameId();

    protected abstract void updatePrice();

    protected abstract void updateSubmitButton();

    /**
     * A part that both kinds of ticket have, read with the getter of the Lotto or of the
     * Eurojackpot ticket; null for another ticket.
     */
    public static <T> T part(LotteryTicket aTicket, Function<Lotto6aus49TicketNormal, T> aLotto,
                             Function<EurojackpotTicketNormal, T> aEurojackpot) {
        if (aTicket instanceof Lotto6aus49TicketNormal) {
            return aLotto.apply((Lotto6aus49TicketNormal) aTicket);
        }
        return aTicket instanceof EurojackpotTicketNormal ? aEurojackpot.apply((EurojackpotTicketNormal) aTicket) : null;
    }

    /** @return the first of the start dates (dd.MM.yyyy), null without one */
    protected DateTime getNextParticipationDateFromPreDates(List<SpinnerEntry> aPreDates) {
        return aPreDates == null || aPreDates.isEmpty() ? null : DrawDate.FORMAT.parseDateTime(aPreDates.get(0).data);
    }

    /** @return whether the extra game is on by default (its loaded game config) */
    protected boolean getDefaultSettingForExtraGame(GameConfigType aType) {
        List<RepositoryObject> lConfig = iCacheWorker == null ? null : iCacheWorker.get(aType);
        return lConfig != null && ((GameConfig) lConfig.get(0)).isDefaultActivated();
    }

    /** @return the price of the extra game valid now (0 when unknown) */
    protected Double getDefaultPriceForExtraGame(GameConfigType aType) {
        List<Price> lPrices = iDefaultPrices.get(aType);
        Double lPrice = lPrices == null ? null : Price.getPriceAt(lPrices, new DateTime());
        return lPrice == null ? 0.0 : lPrice;
    }

    /** @return the GENAU postcode to start with: the customer's, else "" */
    protected String getInitGenauZip() {
        Customer lCustomer = iWebViewInteractor == null ? null : iWebViewInteractor.getCustomer();
        return lCustomer == null || lCustomer.getCustomerZip() == null ? "" : lCustomer.getCustomerZip();
    }

    @Override
    public void requestChipTips() {
        Map<String, String> lOptions = customerOptions();
        if (lOptions != null) {
            load(RepositoryDataType.GETCHIPTIPS, (aService, aOpts) -> aService.getChipTips(aOpts).execute().body(), lOptions,
                    "Die Chiptipps konnten nicht geladen werden.",
                    aData -> iResultHandler.onReceivedChipTips(getFilteredList(((Card) aData).getTemplates())));
        }
    }

    @Override
    public List<Template> getFilteredList(List<Template> aTemplateList) {
        List<Template> lFiltered = new ArrayList<>();
        for (Template lTemplate : aTemplateList == null ? new ArrayList<Template>() : aTemplateList) {
            if (lTemplate.getGameNo() != null && lTemplate.getGameNo().toString().equals(getMainGameId())) {
                lFiltered.add(lTemplate);
            }
        }
        return lFiltered;
    }

    @Override
    public void setDrawingDay(Lotto6aus49Day aDrawingDay) {
        part(getTicket(), Lotto6aus49TicketNormal::getDrawDate, EurojackpotTicketNormal::getDrawDate).setDay(aDrawingDay);
        updatePrice();
    }

    @Override
    public void setDuration(Integer aDuration) {
        if (aDuration != null) {
            part(getTicket(), Lotto6aus49TicketNormal::getDuration, EurojackpotTicketNormal::getDuration).setDuration(aDuration);
            updatePrice();
        }
    }

    /** @param aExtraGame "SPIEL77", "SUPER6", "GLUECKSSPIRALE", "SIEGERCHANCE", "GENAU" or "DSL" (Eurojackpot) */
    @Override
    public void setExtraGame(String aExtraGame, boolean aValue) {
        LotteryTicket lTicket = getTicket();
        if ("SPIEL77".equals(aExtraGame)) {
            part(lTicket, Lotto6aus49TicketNormal::getSpiel77, EurojackpotTicketNormal::getSpiel77).setActivated(aValue);
        } else if ("SUPER6".equals(aExtraGame)) {
            part(lTicket, Lotto6aus49TicketNormal::getSuper6, EurojackpotTicketNormal::getSuper6).setActivated(aValue);
        } else if ("GLUECKSSPIRALE".equals(aExtraGame)) {
            getGluecksSpirale().setActivated(aValue);
        } else if ("SIEGERCHANCE".equals(aExtraGame)) {
            getGluecksSpirale().setExtraActivated(aValue);
        } else if ("GENAU".equals(aExtraGame) && lTicket instanceof LottoTicket) {
            ((LottoTicket) lTicket).getGenau().setActivated(aValue);
        } else if ("DSL".equals(aExtraGame) && lTicket instanceof EurojackpotTicketNormal) {
            ((EurojackpotTicketNormal) lTicket).getDsl2().setActivated(aValue);
        }
        updatePrice();
    }

    /** @param aExtraGame "SPIEL77" or "SUPER6" (their draw days on a Eurojackpot ticket) */
    @Override
    public void setExtraGameDay(String aExtraGame, ExtraGameDay aExtraGameDay) {
        if ("SPIEL77".equals(aExtraGame)) {
            part(getTicket(), Lotto6aus49TicketNormal::getSpiel77, EurojackpotTicketNormal::getSpiel77).setDay(aExtraGameDay);
        } else if ("SUPER6".equals(aExtraGame)) {
            part(getTicket(), Lotto6aus49TicketNormal::getSuper6, EurojackpotTicketNormal::getSuper6).setDay(aExtraGameDay);
        }
        updatePrice();
    }

    @Override
    public void setJackpotKnacker(boolean aHasJackpotKnacker) {
        if (getTicket() instanceof Lotto6aus49TicketNormal) {
            ((Lotto6aus49TicketNormal) getTicket()).setJackpotKnacker(aHasJackpotKnacker);
        }
        updatePrice();
    }

    @Override
    public boolean getJackpotKnacker() {
        return getTicket() instanceof Lotto6aus49TicketNormal && ((Lotto6aus49TicketNormal) getTicket()).isJackpotKnacker();
    }

    /** The new number (7 digits) is played by Spiel 77, Super 6 and GlücksSpirale as they are. */
    @Override
    public void setTicketNumber(String aTicketNumber) {
        RandomTicketNumber lNumber = new RandomTicketNumber(aTicketNumber);
        LotteryTicket lTicket = getTicket();
        if (lTicket instanceof Lotto6aus49TicketNormal) {
            ((Lotto6aus49TicketNormal) lTicket).setRandomTicketNumber(lNumber);
        } else if (lTicket instanceof EurojackpotTicketNormal) {
            ((EurojackpotTicketNormal) lTicket).setRandomTicketNumber(lNumber);
        }
        part(lTicket, Lotto6aus49TicketNormal::getSpiel77, EurojackpotTicketNormal::getSpiel77).setNumber(aTicketNumber);
        part(lTicket, Lotto6aus49TicketNormal::getSuper6, EurojackpotTicketNormal::getSuper6).setNumber(aTicketNumber);
        getGluecksSpirale().setNumber(aTicketNumber);
    }

    /** @param aPreDate the first draw, dd.MM.yyyy */
    @Override
    public void setPreDate(String aPreDate) {
        part(getTicket(), Lotto6aus49TicketNormal::getDrawDate, EurojackpotTicketNormal::getDrawDate)
                .setPreDate(aPreDate == null ? null : DrawDate.FORMAT.parseDateTime(aPreDate));
        updatePrice();
    }

    /** Adds the ticket as a new template to the card and saves it to the customer's chip tips. */
    @Override
    public void saveChipTip(Card aCard) {
        Map<String, String> lOptions = customerOptions();
        if (lOptions != null) {
            Template lTemplate = new Template();
            lTemplate.setGameNo(Integer.valueOf(getMainGameId()));
            lTemplate.setTipString(getTicket().getTipString(false, new DateTime()).replaceAll("&bi=\\d*", ""));
            aCard.getTemplates().add(lTemplate);
            load(RepositoryDataType.SAVECHIPTIPS, (aService, aOpts) -> aService.saveChipTips(aOpts, aCard).execute().body(), lOptions,
                    "Der Chiptipp konnte nicht gespeichert werden.", aData -> iResultHandler.onChipTipSaved());
        }
    }

    /**
     * Plays GENAU for a district (Lotto ticket only).
     *
     * @param aPostCode     the postcode
     * @param aCountyCode   the county code of the district
     * @param aDistrictName the name of the district
     * @param aDistricts    the districts of the postcode
     */
    @Override
    public void setGenauData(String aPostCode, String aCountyCode, String aDistrictName, List<GenauDistrict> aDistricts) {
        if (getTicket() instanceof LottoTicket) {
            ((LottoTicket) getTicket()).getGenau().setPlz(aPostCode);
            ((LottoTicket) getTicket()).getGenau().setCountyCode(aCountyCode);
            ((LottoTicket) getTicket()).getGenau().setDistrict(aDistrictName);
        }
        updatePrice();
    }

    /** The barcode shows the tip string, for the shop's terminal to read. */
    @Override
    public void requestBarcodeForTipstring(String aTipString) {
        if (iResultHandler != null) {
            iResultHandler.onBarcodeCreated(aTipString);
        }
    }

    /** Asks the backend for the GENAU districts of the postcode. */
    @Override
    public void requestConfirmGenauPostcode(String aPostCode) {
        load(RepositoryDataType.GENAU_DISTRICTS, (aService, aOptions) -> aService.getGenauDistricts(aOptions).execute().body(),
                options("plz", aPostCode), "Die Postleitzahl konnte nicht geprüft werden.",
                aData -> iResultHandler.onReceivedGenauDistricts(aPostCode, toDistricts(aData)));
    }

    @Override
    public void setDefaultPriceForType(GameConfigType aProduct, List<Price> aPriceList) {
        iDefaultPrices.put(aProduct, aPriceList);
    }

    /** Recomputes the price and sends the ticket as it is now. */
    @Override
    public void requestPrice() {
        updatePrice();
        if (iResultHandler != null) {
            iResultHandler.onUpdateTicket(getTicket());
        }
    }

    @Override
    public boolean getShowEj2022Ticket() {
        return false;
    }

    @Override
    public boolean getForceEj2022TicketEarly() {
        return false;
    }

    @Override
    public void amendTicketForOldChiptip(EurojackpotTicket aTicket) {
    }

    @Override
    public void amendTicketTillEj2022FirstDrawDate() {
    }

    /** A ticket from the web basket gets the GENAU districts the Jackpot-Knacker draws from. */
    @Override
    public void amendTicketForOldJournalTicket() {
        if (getTicket() instanceof LottoTicket && ((LottoTicket) getTicket()).getRandomDistricts() == null) {
            ((LottoTicket) getTicket()).setRandomDistricts(iRandomDistricts);
        }
    }

    @Override
    public void setForceEj2022TicketEarly(boolean aForceEj2022TicketEarly) {
    }

    /** @return the tip string of the web basket, with the price */
    @Override
    public String getTipString() {
        return getTicket().getTipString(true, new DateTime());
    }

    @Override
    public void setResultHandler(BaseResultHandler aResultHandler) {
        iResultHandler = (TicketResultHandler) aResultHandler;
        if (iResultHandler != null) {
            iResultHandler.onUpdateSpinnerData(getDurationData(), getPredates());
        }
    }

    @Override
    public void onNotValid(String aReason) {
        if (iResultHandler != null) {
            iResultHandler.onError(aReason);
        }
    }

    private GluecksSpirale getGluecksSpirale() {
        return part(getTicket(), Lotto6aus49TicketNormal::getGluecksSpirale, EurojackpotTicketNormal::getGluecksSpirale);
    }

    private static Map<String, String> options(String aKey, String aValue) {
        Map<String, String> lOptions = new HashMap<>();
        lOptions.put(aKey, aValue);
        return lOptions;
    }

    /** @return the options naming the logged-in customer; null (and a message) without one */
    private Map<String, String> customerOptions() {
        Customer lCustomer = iWebViewInteractor == null ? null : iWebViewInteractor.getCustomer();
        if (lCustomer == null || lCustomer.getCustomerId() == null || lCustomer.getCustomerId().isEmpty()) {
            onNotValid("Bitte melden Sie sich an, um Chiptipps zu nutzen.");
            return null;
        }
        return options("customerId", lCustomer.getCustomerId());
    }

    private static List<GenauDistrict> toDistricts(XMLDataObject aData) {
        List<GenauDistrict> lDistricts = new ArrayList<>();
        for (GenauDistrictsXMLObject.DistrictEntry lEntry : ((GenauDistrictsXMLObject) aData).getDistricts()) {
            lDistricts.add(new GenauDistrict(lEntry.getZipCode(), lEntry.getKey(), lEntry.getName()));
        }
        return lDistricts;
    }

    /**
     * Sends one request to the backend; the answer goes to aAnswer (with a result handler set),
     * a failure to the result handler as aError (null: not reported).
     */
    private void load(final RepositoryDataType aType, RemoteLoadingWorker<?> aWorker, Map<String, String> aOptions,
                      final String aError, final Consumer<XMLDataObject> aAnswer) {
        new RemoteLoadingAsyncTask().execute(new RemoteWorkerRequestObject(AppDataInteractor.HOST_URL, aWorker, aOptions,
                new RemoteDataHandler() {
                    @Override
                    public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
                        if (iResultHandler != null || aError == null) {
                            aAnswer.accept(aRemoteData);
                        }
                    }

                    @Override
                    public void onRemoteDataNotLoaded(RemoteDataErrorObject aErrorObject) {
                        LOG.warn("not loaded: " + aType + " " + aErrorObject.getMessage());
                        if (aError != null) {
                            onNotValid(aError);
                        }
                    }
                }, aType));
    }
}
