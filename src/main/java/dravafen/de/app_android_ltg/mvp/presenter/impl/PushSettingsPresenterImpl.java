/*
 * Presenter for push notification settings. It asks the repository for the PUN_PRODUCTS data and
 * forwards each product toggle to the PushSettingsInteractor. Every product list it receives,
 * whether loaded, missing, saved or rejected, is handed to the view after an "ALL" marker is added
 * or removed. The marker is added when the list contains each code in iAllProducts. The Context
 * constructor injects the collaborators and registers this presenter with both interactors; the
 * three-argument constructor only stores what it is given.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsResultHandler;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.PushSettingsPresenter;
import dravafen.de.app_android_ltg.mvp.view.PushSettingsView;
import dravafen.de.mmapplogic.interactor.AppDataResultHandler;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class PushSettingsPresenterImpl extends BaseDataPresenter implements PushSettingsPresenter, PushSettingsResultHandler, AppDataResultHandler
{
    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;

    //- variables -------------------------------------------------------------------------------

    @Inject
    PushSettingsInteractor iInteractor;

    @Inject
    RepositoryFCMInteractor iRepositoryInteractor;

    PushSettingsView iView;

    /**
     * Fixed set of product codes checked by checkIfAllAreSelected. Only the Context constructor
     * fills it, so after the other constructor it stays an empty list.
     */
    List<String> iAllProducts = new ArrayList<>();

    //- de/constructors --------------------------------------------------------------------------

    public PushSettingsPresenterImpl(Context context)
    {
        ((GlobalApplication) context).getAppComponent().inject(this);
        if (iInteractor != null) {
            iInteractor.setResultHandler(this);
        }
        if (iRepositoryInteractor != null) {
            iRepositoryInteractor.setResultHandler(this);
        }

        // Arrays.asList returns a fixed-size list, so entries cannot be added to or removed from
        // iAllProducts afterwards.
        iAllProducts = Arrays.asList(
                "701",
                "101",
                "102",
                "103",
                "104",
                "201",
                "202",
                "203",
                "204",
                "301",
                "304",
                "401",
                "404",
                "501",
                "504",
                "601",
                "604"
        );
    }

    //- de/constructors --------------------------------------------------------------------------

    public PushSettingsPresenterImpl(PushSettingsInteractor interactor, RepositoryFCMInteractor repositoryFCMInteractor, PushSettingsView view)
    {
        // This constructor does no injection and no result-handler registration. iTicketInteractor
        // stays null here, and interactor callbacks reach this presenter only if it is registered
        // elsewhere.
        iInteractor = interactor;
        iRepositoryInteractor = repositoryFCMInteractor;
        iView = view;
    }

    //- implements methods of PushSettingsPresenter ---------------------------------------------------------

    public void viewDidAttach(BaseView view) {
        if (view instanceof PushSettingsView)
            iView = (PushSettingsView) view;
    }


    @Override
    public void viewDidResetForceEj2022() {
        if (iTicketInteractor != null) {
            iTicketInteractor.setForceEj2022TicketEarly(false);
        }
    }

    public void viewDidRequestProducts()
    {
        if (iRepositoryInteractor != null) {
            // Both inherited lists are cleared so that this request carries only PUN_PRODUCTS, and
            // false is passed as updatesOnly.
            iRequestList.clear();
            iResultList.clear();
            iRequestList.add(RepositoryDataType.PUN_PRODUCTS);
            iRepositoryInteractor.requestData(false, iRequestList);
        }
    }

    public void viewDidChangePushSetting(String product, boolean isChecked)
    {
        if (iInteractor != null) {
            // The six codes ending in 04 are sent with essential "1" and all others with null; for
            // example "404" sends "1" and "401" sends null. A null product throws on equals.
            if (product.equals("104") || product.equals("204") || product.equals("304") ||
                    product.equals("404") || product.equals("504") || product.equals("604")) {
                iInteractor.changePushSetting(product, isChecked, "1");
            }
            else {
                iInteractor.changePushSetting(product, isChecked, null);
            }
        }
    }

    @Override
    public void viewDidChangePushSetting(String product, boolean isChecked, String essential) {
        if (iInteractor != null) {
            iInteractor.changePushSetting(product, isChecked, essential);
        }
    }

    //- repository data callbacks --------------------------

    public void onReceivedData(List<RepositoryObject> dataList)
    {
        // Only the first element is read and cast, so an empty list throws
        // IndexOutOfBoundsException and any other element type throws ClassCastException. The view
        // then receives the object returned by clone().
        SubscribedPunProducts products = ((SubscribedPunProducts)dataList.get(0)).clone();
        ArrayList<String> productsOrig = products.getProducts();

        if (iView != null) {
            if (checkIfAllAreSelected(products.getProducts())) {
                products.addProduct("ALL");
            }
            else {
                products.removeProduct("ALL");
            }
            products.setProducts(productsOrig);
            iView.onReceivedSubscribedProducts(products);
        }
    }

    /**
     * On a failed load the view still receives a newly constructed SubscribedPunProducts, with the
     * "ALL" marker decided by the same rule.
     */
    public void onDataNotLoaded(RepositoryType type)
    {
        SubscribedPunProducts products = new SubscribedPunProducts();

        if (iView != null) {
            if (checkIfAllAreSelected(products.getProducts())) {
                products.addProduct("ALL");
            }
            else {
                products.removeProduct("ALL");
            }
            iView.onReceivedSubscribedProducts(products);
        }
    }

    public void onSendPushSettingsScucess(SubscribedPunProducts products)
    {
        if (iView != null) {
            if (checkIfAllAreSelected(products.getProducts())) {
                products.addProduct("ALL");
            }
            else {
                products.removeProduct("ALL");
            }
            iView.onReceivedSubscribedProducts(products);
        }
    }

    public void onSendPushSettingsError(SubscribedPunProducts products, String errorMessage)
    {
        if (iView != null) {
            if (checkIfAllAreSelected(products.getProducts())) {
                products.addProduct("ALL");
            }
            else {
                products.removeProduct("ALL");
            }
            // The updated list reaches the view before the error message is shown.
            iView.onReceivedSubscribedProducts(products);
            iView.onError(errorMessage);
        }
    }

    /**
     * containsAll ignores order and extra entries such as "ALL" itself. For example, a list
     * holding all 17 codes plus "ALL" gives true, and one missing "604" gives false. When
     * iAllProducts is empty, the result is true for any list.
     */
    private boolean checkIfAllAreSelected(List<String> productList) {
        return productList.containsAll(iAllProducts);
    }

    @Override
    protected void noDataAvailable() {

    }

    @Override
    public void onHaveToLoadRemoteData() {

    }

    @Override
    public void onHaveToResetEurojackpotTicket() {

    }
}
