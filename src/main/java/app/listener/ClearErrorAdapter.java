/*
 * Relays a ScoutingInput clear-error event, which carries no data, to a ClearErrorTarget along
 * with the position fixed at construction, so one target can serve several inputs.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public final class ClearErrorAdapter implements ScoutingInput.OnClearErrorListener {

    public interface ClearErrorTarget {

        void _internalCallbackOnClearError(final int position);
    }

    final ClearErrorTarget owner;

    final int position;

    public ClearErrorAdapter(ClearErrorTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClearError() {
        this.owner._internalCallbackOnClearError(position);
    }
}
