/*
 * Forwards each View click to a ClickTarget with the position fixed at construction and the
 * clicked view, so one handler can serve many views.
 */
package app.listener;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {

    public interface ClickTarget {

        void _internalCallbackOnClick(final int position, final View _viewRef);
    }

    final ClickTarget owner;

    final int position;

    public ClickAdapter(ClickTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View _viewRef) {
        this.owner._internalCallbackOnClick(position, _viewRef);
    }
}
