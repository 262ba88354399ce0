package dravafen.de.mmapplogic.view;

import java.util.Map;

/**
 * A view that shows data a DataPresenter loads.
 */
public interface DataView extends BaseView {

    void onReceivedData(Map<String, String> aProperties);

    void onNoData();

    void onDataIncomplete();

    void onFinishedLoading();

    /** The data has to come from the backend, so the answer will take a while. */
    void onHaveToLoadRemoteData();

    void onError(String aMessage);
}
