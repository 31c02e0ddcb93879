/*
 * Relays a ScoutingInput focus-lost event to a FocusLostTarget along with the position stored at
 * construction; the adapter keeps no other state and does no filtering.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public final class FocusLostAdapter implements ScoutingInput.OnFocusLostListener {

    public interface FocusLostTarget {

        void _internalCallbackOnFocusLost(final int position);
    }

    final FocusLostTarget owner;

    final int position;

    public FocusLostAdapter(FocusLostTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFocusLost() {
        this.owner._internalCallbackOnFocusLost(position);
    }
}
