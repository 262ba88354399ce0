package dravafen.de.mmapplogic.interactor;

import java.util.List;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Loads the app's data by repository type, from the cache or from the backend.
 */
public interface RepositoryInteractor {

    void setResultHandler(AppDataResultHandler aResultHandler);

    /**
     * @param aUpdatesOnly true: types already in the cache are answered from it and only the
     *                     others are loaded; false: all are loaded from the backend
     */
    void requestData(Boolean aUpdatesOnly, List<RepositoryType> aTypes);
}
