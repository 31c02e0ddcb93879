/*
 * Relays a ScoutingSmsCodeInput focus event to a FocusTarget with the position fixed at
 * construction, so one target can handle several code inputs.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.ScoutingSmsCodeInput;

public final class FocusAdapter implements ScoutingSmsCodeInput.OnFocusListener {

    public interface FocusTarget {

        void _internalCallbackOnFocus(final int position);
    }

    final FocusTarget owner;

    final int position;

    public FocusAdapter(FocusTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFocus() {
        this.owner._internalCallbackOnFocus(position);
    }
}
