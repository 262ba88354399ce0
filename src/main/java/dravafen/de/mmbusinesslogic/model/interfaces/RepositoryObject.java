package dravafen.de.mmbusinesslogic.model.interfaces;

/**
 * One piece of data held by the repository, found by its type.
 */
public interface RepositoryObject {

    public RepositoryType getType();
}
