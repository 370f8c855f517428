/*
 * Drives drag-only reordering of a RecyclerView through ItemTouchHelper. onMove moves the item in
 * the held list and mirrors the move into a BaseQuickAdapter's data list when that is a different
 * list object, then notifies the adapter. clearView runs when the dragged view is released and
 * hands a copy of the list to the listener. Swiping is off because no swipe flags are given. Call
 * setList whenever the shown data is replaced, so positions index the right list.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.bean.arealm.RealmFileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a list and its adapter: a long press drags an item in any direction, the list
 * (and the adapter's own copy) follow each move, and the listener gets the new order on release.
 */
public class MyItemTouchHelper<T> extends ItemTouchHelper.Callback {

    public interface OnDragListener {
        void onDragFinished(ArrayList<RealmFileBean> list);
    }

    public List<T> list;
    public final RecyclerView.Adapter<?> adapter;
    public boolean dragEnabled = true;
    public OnDragListener onDragListener;

    public MyItemTouchHelper(List<T> list, RecyclerView.Adapter<?> adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // getAdapterPosition returns -1 while a holder's item is being changed, and the held list
        // may be shorter than the adapter, so such moves are refused.
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        moveItem(list, from, to);
        // Compared by reference: a list shared with the adapter is moved only once, not twice.
        if (adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) adapter).getData() != list) {
            moveItem(((BaseQuickAdapter<?, ?>) adapter).getData(), from, to);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    private static <E> void moveItem(List<E> items, int from, int to) {
        // Remove then insert shifts the items in between: [A,B,C,D] moved from 0 to 2 becomes
        // [B,C,A,D].
        items.add(to, items.remove(from));
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (onDragListener != null) {
            // Assumes T is RealmFileBean. A copy is passed, so later drags do not change the list
            // the listener received.
            onDragListener.onDragFinished(new ArrayList<>((List<RealmFileBean>) (List<?>) list));
        }
    }
}
