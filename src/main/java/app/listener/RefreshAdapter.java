/*
 * Relays a SwipeRefreshLayout pull-to-refresh event to a RefreshTarget with the position stored at
 * construction; the adapter itself does nothing to the layout's refreshing state.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAdapter implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshTarget {

        void _internalCallbackOnRefresh(final int position);
    }

    final RefreshTarget owner;

    final int position;

    public RefreshAdapter(RefreshTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        this.owner._internalCallbackOnRefresh(position);
    }
}
