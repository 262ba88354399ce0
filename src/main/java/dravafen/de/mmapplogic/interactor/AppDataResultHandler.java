package dravafen.de.mmapplogic.interactor;

import java.util.List;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Receives the answers of a RepositoryInteractor, on the main thread.
 */
public interface AppDataResultHandler {

    /** The data found for the requested types (never an empty list). */
    void onReceivedData(List<RepositoryObject> aDataList);

    /** Called once for each requested type that neither the cache nor the backend had. */
    void onDataNotLoaded(RepositoryType aType);

    /** Data has to come from the backend, so the answer will take a while. */
    void onHaveToLoadRemoteData();

    /** The Eurojackpot ticket changed its form (the Eurojackpot 2022 config changed). */
    void onHaveToResetEurojackpotTicket();
}
