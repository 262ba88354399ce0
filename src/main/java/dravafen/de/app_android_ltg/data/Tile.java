/*
 * Describes the content of one tile: a type string, a pay-in end date, a jackpot, two int values
 * for logo and background, three text lines, a play button, a countdown counter and a list of
 * links. The nested classes are plain public-field holders for those parts. Tile exposes them
 * through getters and setters that store and return references without copying.
 */
package dravafen.de.app_android_ltg.data;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;
import dravafen.de.app_android_ltg.data.enums.Linktype;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.Jackpot;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.PayInEndDate;

/**
 * A tile built with the no-argument constructor starts with empty Text, Button and Counter objects
 * and an empty link list, while the date and jackpot stay null.
 */
public class Tile {

    String iType = "";
    PayInEndDate iPayInEndDate;
    Jackpot iJackpot;
    int iLogo;
    int iBackground;
    Text iText1 = new Text();
    Text iText2 = new Text();
    Text iText3 = new Text();
    Button iPlayButton = new Button();
    Counter iCounter = new Counter();
    List<Link> iLinks = new ArrayList<>();

    public Tile() {
    }

    public Tile(
            @NonNull String type,
            PayInEndDate pPayInEndDate,
            Jackpot pJackpot,
            int pLogo,
            int pBackground,
            @NonNull Text text1,
            Text pText2,
            @NonNull Text text3,
            @NonNull Button playButton,
            @NonNull Counter counter,
            @NonNull List<Link> links
    ) {
        this.iType = type;
        this.iPayInEndDate = pPayInEndDate;
        this.iJackpot = pJackpot;
        this.iLogo = pLogo;
        this.iBackground = pBackground;
        this.iText1 = text1;
        this.iText2 = pText2;
        this.iText3 = text3;
        this.iPlayButton = playButton;
        this.iCounter = counter;
        this.iLinks = links;
    }


    /**
     * The days, hours and mins strings stay null after the no-argument constructor, and both
     * colors stay 0.
     */
    public static class Counter {
        public int textColor;
        public int numberColor;
        public String days;
        public String hours;
        public String mins;

        public Counter() {
        }

        public Counter(int textColor, int numberColor, String days,
                       String hours, String mins) {
            this.textColor = textColor;
            this.numberColor = numberColor;
            this.days = days;
            this.hours = hours;
            this.mins = mins;
        }
    }

    public static class Button {
        public int background;
        public int textColor;

        public Button() {
        }

        public Button(int background, int textColor) {
            this.background = background;
            this.textColor = textColor;
        }
    }

    /**
     * text starts as an empty string, not null, and color starts at 0.
     */
    public static class Text {
        public String text = "";
        public int color;

        public Text() {
        }

        public Text(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }

    /**
     * All three fields stay null after the no-argument constructor.
     */
    public static class Link {
        public String url;
        public Linktype type;
        public String menuId;

        public Link() {
        }

        public Link(String url, Linktype type, String menuId) {
            this.url = url;
            this.type = type;
            this.menuId = menuId;
        }
    }

    public String getType() {
        return iType;
    }

    /**
     * A null argument is rejected, so the type keeps either its empty default or a non-null value.
     */
    public void setType(@NonNull String iType) {
        this.iType = iType;
    }

    public PayInEndDate getPayInEndDate() {
        return iPayInEndDate;
    }

    public void setPayInEndDate(PayInEndDate iPayInEndDate) {
        this.iPayInEndDate = iPayInEndDate;
    }

    public Jackpot getJackpot() {
        return iJackpot;
    }

    public void setJackpot(Jackpot iJackpot) {
        this.iJackpot = iJackpot;
    }

    public int getLogo() {
        return iLogo;
    }

    public void setLogo(int iLogo) {
        this.iLogo = iLogo;
    }

    public int getBackground() {
        return iBackground;
    }

    public void setBackground(int iBackground) {
        this.iBackground = iBackground;
    }

    public Text getText1() {
        return iText1;
    }

    public void setText1(@NonNull Text iText1) {
        this.iText1 = iText1;
    }

    public Text getText2() {
        return iText2;
    }

    /**
     * Unlike the other Text setters this one has no null check, so text2 may be null.
     */
    public void setText2(Text iText2) {
        this.iText2 = iText2;
    }

    public Text getText3() {
        return iText3;
    }

    public void setText3(@NonNull Text iText3) {
        this.iText3 = iText3;
    }

    public Button getPlayButton() {
        return iPlayButton;
    }

    public void setPlayButton(@NonNull Button iPlayButton) {
        this.iPlayButton = iPlayButton;
    }

    public Counter getCounter() {
        return iCounter;
    }

    public void setCounter(@NonNull Counter iCounter) {
        this.iCounter = iCounter;
    }

    /**
     * There is no setter, so callers change the links by editing this returned list directly.
     */
    public List<Link> getLinks() {
        return iLinks;
    }
}
