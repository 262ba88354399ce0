package dravafen.de.mmapplogic.backend.remote;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

import lombok.Getter;

/**
 * Why the data of a repository type could not be loaded. The message may be null.
 */
@Getter
public class RemoteDataErrorObject {

    RepositoryType iRepositoryType;
    String iMessage;

    public RemoteDataErrorObject(RepositoryType aRepositoryType) {
        this(aRepositoryType, null);
    }

    public RemoteDataErrorObject(RepositoryType aRepositoryType, String aMessage) {
        iRepositoryType = aRepositoryType;
        iMessage = aMessage;
    }
}
