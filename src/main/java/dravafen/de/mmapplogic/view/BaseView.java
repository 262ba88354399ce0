package dravafen.de.mmapplogic.view;

/**
 * A view that a presenter is attached to (viewDidAttach).
 */
public interface BaseView {
}
