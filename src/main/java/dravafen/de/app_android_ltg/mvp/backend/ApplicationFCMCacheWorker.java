package dravafen.de.app_android_ltg.mvp.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The app's one cache of backend data, by repository type: what the loading screen loads, the
 * start page, the menu and the tickets find here. Used on the main thread only.
 */
@Singleton
public class ApplicationFCMCacheWorker {

    Map<RepositoryType, List<RepositoryObject>> iData = new HashMap<>();

    @Inject
    public ApplicationFCMCacheWorker() {
    }

    /** @return the objects of the type, null when none were loaded */
    public List<RepositoryObject> get(RepositoryType aType) {
        return iData.get(aType);
    }

    public void put(RepositoryType aType, List<RepositoryObject> aObjects) {
        iData.put(aType, aObjects);
    }
}
