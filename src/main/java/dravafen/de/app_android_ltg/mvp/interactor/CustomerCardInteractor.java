package dravafen.de.app_android_ltg.mvp.interactor;

/**
 * Keeps the customer card and gives its barcode. Its members come with the customer card screens
 * (issue 11); the first commit calls none.
 */
public interface CustomerCardInteractor {
}
