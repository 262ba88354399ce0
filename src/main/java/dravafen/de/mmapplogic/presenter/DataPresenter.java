package dravafen.de.mmapplogic.presenter;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * A presenter that loads data for its view.
 */
public interface DataPresenter {

    void viewDidAttach(BaseView aView);

    /**
     * @param aUpdatesOnly true: cached data may answer; false: everything is loaded again
     */
    void viewDidRequestData(Boolean aUpdatesOnly);
}
