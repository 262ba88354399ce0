package dravafen.de.mmapplogic.interactor;

/**
 * An interactor that reports its results to one handler.
 */
public interface BaseInteractor {

    void setResultHandler(BaseResultHandler aResultHandler);
}
