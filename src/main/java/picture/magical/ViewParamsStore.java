/*
 * Records the on-screen bounds of the items in a RecyclerView or ListView into one shared static
 * list, indexed by adapter position, so that later code can look up where item i was drawn.
 * captureChildParams reads the attached children and pads them with nulls for the off-screen
 * positions. It then clears the list and fills it again. getViewParams reads entries by index and
 * clearViewParams empties the list.
 */
package picture.magical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class ViewParamsStore {

    /**
     * Shared static state: each capture that runs to completion clears it and refills it.
     */
    public static final List<ViewParams> viewParams = new ArrayList<>();

    public static void captureChildParams(ViewGroup parentContainer, int translationY) {
        List<View> views = new ArrayList<>();
        int firstVisibleItemPosition = 0;
        int lastVisibleItemPosition = 0;
        int count = 0;
        // 目的就是获取能够看到的view
        if (parentContainer instanceof RecyclerView) {
            count = ((RecyclerView) parentContainer).getChildCount();
        } else if (parentContainer instanceof ListView) {
            count = ((ListView) parentContainer).getChildCount();
        } else {
            throw new IllegalArgumentException(parentContainer.getClass().getCanonicalName() + " Must be " + RecyclerView.class + " or " + ListView.class);
        }
        for (int i = 0; i < count; i++) {
            View childAt = parentContainer.getChildAt(i);
            if (childAt != null) {
                views.add(childAt);
            }
        }
        int totalCount = 0;
        if (parentContainer instanceof RecyclerView) {
            // The cast needs a GridLayoutManager. With no layout manager, or with no adapter on a
            // ListView, the method returns early and the earlier list is kept.
            GridLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) parentContainer).getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            totalCount = layoutManager.getItemCount();
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else if (parentContainer instanceof ListView) {
            ListView listView = (ListView) parentContainer;
            Adapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }
            totalCount = listAdapter.getCount();
            firstVisibleItemPosition = listView.getFirstVisiblePosition();
            lastVisibleItemPosition = listView.getLastVisiblePosition();
        }
        // Caps the last position when it is past the item count, so a last position of 12 with 10
        // items becomes 9.
        if (lastVisibleItemPosition > totalCount) {
            lastVisibleItemPosition = totalCount - 1;
        }
        // After padding, index i in views lines up with adapter position i.
        padWithNulls(views, totalCount, firstVisibleItemPosition, lastVisibleItemPosition);
        viewParams.clear();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            ViewParams params = new ViewParams();
            // Padding entries record a zero-sized rectangle at 0,0, which keeps later indexes
            // aligned.
            if (view == null)////空的视图应该被考虑
            {
                params.setLeft(0);
                params.setTop(0);
                params.setWidth(0);
                params.setHeight(0);
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                params.setLeft(location[0]);
                // Top is shifted up by translationY, so a screen y of 400 with translationY 80 is
                // recorded as 320.
                params.setTop(location[1] - translationY);
                params.setWidth(view.getWidth());
                params.setHeight(view.getHeight());
            }
            viewParams.add(params);
        }
    }

    /**
     * Inserts firstVisibleIndex nulls at the front and totalCount - 1 - lastVisibleIndex nulls at
     * the end. With 10 items, visible positions 3 to 5 and 3 children, that gives 3 + 3 + 4 = 10
     * entries.
     */
    public static void padWithNulls(List<View> views, int totalCount, int firstVisibleIndex, int lastVisibleIndex) {
        if (firstVisibleIndex > 0) {
            for (int i = firstVisibleIndex; i >= 1; i--) {
                views.add(0, null);
            }
        }

        if (lastVisibleIndex < totalCount) {
            for (int i = totalCount - 1 - lastVisibleIndex; i >= 1; i--) {
                views.add(null);
            }
        }
    }

    /**
     * An index past the end of the recorded list gives null instead of throwing.
     */
    public static ViewParams getViewParams(int index) {
        return viewParams.size() > index ? viewParams.get(index) : null;
    }

    public static void clearViewParams() {
        if (viewParams.size() > 0) {
            viewParams.clear();
        }
    }
}
