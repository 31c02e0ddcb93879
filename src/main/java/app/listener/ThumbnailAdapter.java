/*
 * Relays each RecentRecognitionPreview from a PreviewListener source to a ThumbnailTarget, adding
 * the position fixed at construction so the target knows which item the preview belongs to.
 */
package app.listener;

import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview;

import binding.pool.PreviewListener;

public final class ThumbnailAdapter implements PreviewListener {

    public interface ThumbnailTarget {

        void _internalCallbackUpdateThumbnail(final int position, final RecentRecognitionPreview preview);
    }

    final ThumbnailTarget owner;

    final int position;

    public ThumbnailAdapter(ThumbnailTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onPreviewRecognized(final RecentRecognitionPreview preview) {
        this.owner._internalCallbackUpdateThumbnail(position, preview);
    }
}
