/*
 * Forwards a link click to a LinkClickTarget, putting the stored position first and passing start,
 * end and url through unchanged, so one target can handle links in many items.
 */
package app.listener;

import app.core.tasks.LinkClickListener;

public final class LinkClickAdapter implements LinkClickListener {

    public interface LinkClickTarget {

        void _internalCallbackOnLinkClicked(final int position, final int start, final int end, final String url);
    }

    final LinkClickTarget owner;

    final int position;

    public LinkClickAdapter(LinkClickTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onLinkClicked(final int start, final int end, final String url) {
        this.owner._internalCallbackOnLinkClicked(position, start, end, url);
    }
}
