/*
 * Builds the start page's game tiles and slides from repository data and hands them to the
 * StartPageView. viewDidAttach stores the view and registers this presenter as the
 * RepositoryFCMInteractor's result handler, so it has to run before viewDidRequestData asks for
 * jackpots, pay-in end dates, tile order, slides and the DSL and EJ2022 configs. The answer
 * arrives in one onReceivedData call, or in noDataAvailable, and is read from the base class's
 * iResultList.
 */
package dravafen.de.app_android_ltg.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.DslConfig;
import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.data.TileConfig;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;
import dravafen.de.mmapplogic.backend.remote.json.config.Ej2022ConfigResponseObject;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.Jackpot;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.PayInEndDate;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.PayInEndDateType;

/**
 * The start page's presenter: the game tiles (StartPageModule's tiles in the configured order,
 * with jackpots and pay-in end dates) and the slides, from the repository.
 */
public class StartPagePresenterImpl extends BaseDataPresenter {

    RepositoryFCMInteractor iRepositoryInteractor;

    /** The tiles to fill, a new list from StartPageModule. */
    @Inject
    List<Tile> iTiles;

    StartPageView iView;

    public StartPagePresenterImpl(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
        // A view of another type throws ClassCastException here; null is accepted and keeps the
        // results from reaching any view.
        iView = (StartPageView) aView;
        iRepositoryInteractor.setResultHandler(this);
    }

    @Override
    public void viewDidRequestData(Boolean aUpdatesOnly) {
        super.viewDidRequestData(aUpdatesOnly);
        iRequestList.add(JackpotType.LOTTO);
        iRequestList.add(JackpotType.EUROJACKPOT);
        iRequestList.add(PayInEndDateType.LOTTO);
        iRequestList.add(PayInEndDateType.EUROJACKPOT);
        iRequestList.add(ImperiaConfigType.TILES);
        iRequestList.add(ImperiaConfigType.SLIDES);
        iRequestList.add(RepositoryDataType.DSL_CONFIG);
        iRequestList.add(RepositoryDataType.EJ2022_CONFIG);
        iRepositoryInteractor.requestData(aUpdatesOnly, iRequestList);
    }

    /** All data found arrives in one call: the tiles and slides are built from it at once. */
    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
        super.onReceivedData(aDataList);
        // Starts as a copy of iTiles in the injected order, which the view gets when no TileConfig
        // is among the results; clear and remove then never touch iTiles itself.
        List<Tile> lTiles = new ArrayList<>(iTiles);
        List<Slide> lSlides = new ArrayList<>();
        Ej2022ConfigResponseObject lEj2022Config = null;
        for (RepositoryObject lObject : iResultList) {
            if (lObject instanceof TileConfig) {
                // A TileConfig replaces that order: listed types without a tile are skipped and
                // tiles that are not listed are dropped. With two TileConfigs the later one wins.
                lTiles.clear();
                for (String lType : ((TileConfig) lObject).getOrder()) {
                    Tile lTile = findTile(iTiles, lType);
                    if (lTile != null) {
                        lTiles.add(lTile);
                    }
                }
            }
        }
        // Second pass, after the order is settled, so the DSL removal and the jackpot matching act
        // on the final list. The Tile objects are those of iTiles, so the jackpot and end date set
        // here stay on them.
        for (RepositoryObject lObject : iResultList) {
            if (lObject instanceof Slide) {
                lSlides.add((Slide) lObject);
            } else if (lObject instanceof DslConfig && !((DslConfig) lObject).getEnabled()) {
                // Without a DSL tile in the list, findTile gives null and remove(null) changes
                // nothing.
                lTiles.remove(findTile(lTiles, "DSL"));
            } else if (lObject instanceof Jackpot) {
                // Matching uses the enum constant's name, so a type named LOTTO fills the tile
                // whose type is exactly "LOTTO"; a jackpot with no such tile is dropped.
                Tile lTile = findTile(lTiles, ((Jackpot) lObject).getType().name());
                if (lTile != null) {
                    lTile.setJackpot((Jackpot) lObject);
                }
            } else if (lObject instanceof PayInEndDate) {
                Tile lTile = findTile(lTiles, ((PayInEndDate) lObject).getType().name());
                if (lTile != null) {
                    lTile.setPayInEndDate((PayInEndDate) lObject);
                }
            } else if (lObject instanceof Ej2022ConfigResponseObject) {
                // With several EJ2022 configs in the results, the last one decides.
                lEj2022Config = (Ej2022ConfigResponseObject) lObject;
            }
        }
        if (iView != null) {
            iView.onReceivedData(lTiles, lSlides, showEj2022Ticket(lEj2022Config));
            iView.onFinishedLoading();
        }
    }

    @Override
    public void onHaveToLoadRemoteData() {
        if (iView != null) {
            iView.onHaveToLoadRemoteData();
        }
    }

    @Override
    public void onHaveToResetEurojackpotTicket() {
    }

    @Override
    protected void noDataAvailable() {
        if (iView != null) {
            // No tiles or slides are sent; the view only learns from the fallback constants
            // whether the new Eurojackpot ticket applies.
            iView.onNoData(showEj2022Ticket(null));
        }
    }

    /** The new Eurojackpot from its activation on; without a config, from the fallback date. */
    private static boolean showEj2022Ticket(Ej2022ConfigResponseObject aConfig) {
        if (aConfig == null) {
            // Example: fallback switched on and its date already reached gives true; a date still
            // ahead, or the fallback switched off, gives false.
            return Constants.EJ2022_ACTIVATED_FALLBACK && !Constants.FALLBACK_EJ2022_ACTIVATION_DATE.isAfterNow();
        }
        return aConfig.isActivated() && !aConfig.getActivationDate().isAfterNow();
    }

    /**
     * First tile whose type equals aType exactly, case included, or null when none does.
     */
    private static Tile findTile(List<Tile> aTiles, String aType) {
        for (Tile lTile : aTiles) {
            if (lTile.getType().equals(aType)) {
                return lTile;
            }
        }
        return null;
    }
}
