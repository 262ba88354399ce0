package dravafen.de.mmbusinesslogic.model.interfaces;

/**
 * A kind of data that the repository loads and caches. The enums of the model implement it, so
 * that one request list can hold game configs, ticket configs, jackpots and other data.
 */
public interface RepositoryType {
}
