package dravafen.de.app_android_ltg.mvp.presenter;

/**
 * Presenter of a tip field screen (Lotto or Eurojackpot). Its members come with the tip field
 * screens (issue 8); the first commit calls none.
 */
public interface TipfieldPresenter {
}
