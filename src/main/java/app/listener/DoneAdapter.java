/*
 * Relays a ScoutingInput done event to a DoneTarget, adding the position stored at construction so
 * one target can tell which input finished.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public final class DoneAdapter implements ScoutingInput.OnDoneListener {

    public interface DoneTarget {

        void _internalCallbackOnDone(final int position);
    }

    final DoneTarget owner;

    final int position;

    public DoneAdapter(DoneTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDone() {
        this.owner._internalCallbackOnDone(position);
    }
}
