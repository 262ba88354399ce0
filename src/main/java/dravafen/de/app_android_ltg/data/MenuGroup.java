/*
 * An expandable menu section made of a title and its MenuItem children, both passed straight to
 * ExpandableGroup.
 */
package dravafen.de.app_android_ltg.data;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MenuGroup extends ExpandableGroup<MenuItem> {

    public MenuGroup(String title, List<MenuItem> items) {
        super(title, items);
    }
}
