/*
 * Forwards each ScoutingInput text change to a TextChangedTarget as the position fixed at
 * construction plus the new text value, so one target can track many inputs by index.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public final class TextChangedAdapter implements ScoutingInput.OnTextChangedListener {

    public interface TextChangedTarget {

        void _internalCallbackOnTextChanged(final int position, final String value);
    }

    final TextChangedTarget owner;

    final int position;

    public TextChangedAdapter(TextChangedTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onTextChanged(final String value) {
        this.owner._internalCallbackOnTextChanged(position, value);
    }
}
