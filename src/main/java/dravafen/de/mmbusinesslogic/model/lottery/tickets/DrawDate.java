package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import lombok.Getter;
import lombok.Setter;

/**
 * When a ticket is drawn: the Lotto draw days (both unless chosen otherwise) and the first draw
 * date chosen by the player (Vordatierung; null: the next draw).
 */
@Getter
@Setter
public class DrawDate {

    /** The form of dates in tip strings and the pre-date spinner. */
    public static final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy");

    Lotto6aus49Day iDay = Lotto6aus49Day.WEDNESDAY_AND_SATURDAY;
    DateTime iPreDate;

    /**
     * The days of the next count draws on the given weekdays (Joda numbers, 1 = Monday), from start
     * on (start's own day included), each at the start of the day.
     */
    public static List<DateTime> getDrawDays(DateTime start, int count, Integer... weekdays) {
        List<DateTime> days = new ArrayList<>();
        DateTime day = start.withTimeAtStartOfDay();
        while (days.size() < count) {
            if (Arrays.asList(weekdays).contains(day.getDayOfWeek())) {
                days.add(day);
            }
            day = day.plusDays(1);
        }
        return days;
    }

    /**
     * @return whether one of the draw days falls on or after the given time's day
     */
    public static boolean hasDrawOnOrAfter(List<DateTime> drawDays, DateTime time) {
        for (DateTime day : drawDays) {
            if (!day.isBefore(time.withTimeAtStartOfDay())) {
                return true;
            }
        }
        return false;
    }
}
