/*
 * Models one number of a tip field as its string form together with a selected flag.
 */
package dravafen.de.app_android_ltg.data;

import lombok.NonNull;

public class TipfieldNumber {

    /**
     * Number
     */
    private String iNumber = "";

    /**
     * Is the number selected?
     */
    private boolean iSelected = false;

    public TipfieldNumber(@NonNull String number, boolean isSelected){
        this.iNumber = number;
        this.iSelected = isSelected;
    }

    /**
     * Gives an empty number that is not selected.
     */
    public TipfieldNumber(){ }

    /**
     * Lacks the null check of the two-argument constructor, so a null number is stored as given,
     * and the number starts unselected.
     */
    public TipfieldNumber(String number){
        this.iNumber = number;
    }

    /*
        getters/setters
    */
    public String getNumber(){
        return iNumber;
    }
    public void setNumber(@NonNull String iNumber) {
        this.iNumber = iNumber;
    }
    public boolean isSelected(){
        return iSelected;
    }
    public void setSelected(boolean selected) {
        this.iSelected = selected;
    }

    /**
     * Both fields are immutable values, so the copy can be changed freely without touching this
     * instance.
     */
    public TipfieldNumber clone() {
        TipfieldNumber tipfieldNumber = new TipfieldNumber();
        tipfieldNumber.iNumber = iNumber;
        tipfieldNumber.iSelected = iSelected;
        return tipfieldNumber;
    }

}
