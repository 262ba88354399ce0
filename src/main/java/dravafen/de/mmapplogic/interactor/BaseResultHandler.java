package dravafen.de.mmapplogic.interactor;

/**
 * Receives the results of an interactor; each interactor names the callbacks it makes.
 */
public interface BaseResultHandler {
}
