/*
 * Static binding helpers that hand list data and listeners to a RecyclerView's adapter and start
 * simple view effects. The adapter methods cast the adapter to a type from app.ui. When the
 * adapter is not of that type, they throw a new ClassCastException whose message names the
 * adapter. setItemsAndCheckedChangedListener registers the selection listener before calling
 * loadItems, so the listener is in place when the items are shown.
 */
package com.jalnenor.scoutingapp.bindings;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;

import app.ui.ActionListView;
import app.ui.ListView;
import app.ui.SelectableListView;

import java.util.List;

public class RecyclerViewBindingAdapter {

    /**
     * With no adapter nothing happens; a null or empty snapshot calls clear, so showItems only
     * ever receives a list with at least one element.
     */
    public static <T> void loadItems(RecyclerView recyclerView, List<T> snapshot) {
        try {
            ListView adapter = (ListView) recyclerView.getAdapter();
            if (adapter != null) {
                if (snapshot == null || snapshot.size() == 0) {
                    adapter.clear();
                } else {
                    adapter.showItems(snapshot);
                }
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(recyclerView.getAdapter() + " must implement ListAdapter");
        }
    }

    public static <T> void setItemsAndCheckedChangedListener(RecyclerView recyclerView, SelectableListView.Listener listener, List<T> snapshot) {
        try {
            SelectableListView adapter = (SelectableListView) recyclerView.getAdapter();
            adapter.setSelectionListener(listener);
        } catch (ClassCastException e) {
            throw new ClassCastException(recyclerView.getAdapter() + " must implement CheckedListElementsAdapter");
        }
        loadItems(recyclerView, snapshot);
    }

    public static void setListItemId(View view, String resource) {

        // getResourceName returns the full name of the view's id, in the form package:id/entry,
        // and resource is appended to it as given; a view with no id makes this lookup throw.
        String viewId = view.getResources().getResourceName(view.getId());
        view.setContentDescription(viewId.concat(resource));

    }

    public static void setViewedListener(RecyclerView recyclerView, ActionListView.Listener viewedListener) {
        try {
            ActionListView adapter = (ActionListView) recyclerView.getAdapter();
            adapter.setActionListener(viewedListener);

        } catch (ClassCastException e) {
            throw new ClassCastException(recyclerView.getAdapter() + " must implement CheckedListElementsAdapter");
        }
    }

    public static void slide(RecyclerView recyclerView, boolean animate) {
        // true plays the short slide-in-from-top animation, false the short slide-out.
        Animation animation = animate ?
                AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.slide_in_top_short) :
                AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.slide_out_top_short);
        recyclerView.startAnimation(animation);

    }

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }
}
