/*
 * Declares two callbacks, each receiving an int position: one for selection and one for
 * unselection.
 */
package app.tabs;

public interface PageSelectionListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);
}
