/*
 * Forwards a view click to OnItemClickCallback together with the position fixed at construction,
 * so one callback can serve many views and tell them apart by that number.
 */
package app.view.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final int position;

    final OnItemClickCallback callback;

    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(position, view);
    }

    public interface OnItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
