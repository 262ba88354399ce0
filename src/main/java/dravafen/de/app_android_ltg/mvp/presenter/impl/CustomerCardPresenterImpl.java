package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.CustomerCardInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * Presenter of the customer card screens: the stored card and its barcode.
 * <p>
 * Skeleton: issue 11 completes it.
 */
public class CustomerCardPresenterImpl implements CustomerCardPresenter {

    @Inject
    CustomerCardInteractor iInteractor;

    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;

    public CustomerCardPresenterImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
    }

    @Override
    public void requestBarCode() {
    }

    @Override
    public void requestBarCode(String aCardNumber) {
    }

    @Override
    public void viewDidResetForceEj2022() {
    }
}
