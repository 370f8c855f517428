/*
 * Supplies a title string and two drawable resource ids, one for the selected state and one for
 * the unselected state.
 */
package app.tabs;

import androidx.annotation.DrawableRes;

public interface TabProvider {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

}
