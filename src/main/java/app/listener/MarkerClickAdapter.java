/*
 * Relays a marker click from ImageWithMarkers to a MarkerClickTarget, passing the clicked
 * WeedBoundingBox with the position fixed at construction so one handler can serve several image
 * views.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

import app.poi.sytelix.WeedBoundingBox;

public final class MarkerClickAdapter implements ImageWithMarkers.OnMarkerClickListener {

    public interface MarkerClickTarget {

        void _internalCallbackOnMarkerClicked(final int position, final WeedBoundingBox marker);
    }

    final MarkerClickTarget owner;

    final int position;

    public MarkerClickAdapter(MarkerClickTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onMarkerClick(final WeedBoundingBox marker) {
        this.owner._internalCallbackOnMarkerClicked(position, marker);
    }
}
