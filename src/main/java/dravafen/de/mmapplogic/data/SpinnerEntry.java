package dravafen.de.mmapplogic.data;

/**
 * One entry of a spinner: the value it stands for (data) and the text shown (visible).
 */
public class SpinnerEntry {

    public String data;
    public String visible;
}
