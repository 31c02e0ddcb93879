/*
 * Adapts the data binding OnTextChanged callback to a TextChangedExtendedTarget, adding the stored
 * position ahead of the text and the change range.
 */
package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedExtendedAdapter implements TextViewBindingAdapter.OnTextChanged {

    public interface TextChangedExtendedTarget {

        void _internalCallbackOnTextChanged1(final int position, final CharSequence s, final int start, final int before, final int count);
    }

    final TextChangedExtendedTarget owner;

    final int position;

    public TextChangedExtendedAdapter(TextChangedExtendedTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Arguments keep their TextWatcher meaning: count characters starting at start replaced
        // before old ones, so typing one letter after "ab" gives start 2, before 0, count 1.
        this.owner._internalCallbackOnTextChanged1(position, s, start, before, count);
    }
}
