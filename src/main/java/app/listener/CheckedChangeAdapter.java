package app.listener;

import android.widget.CompoundButton;

/**
 * Turns an Android CompoundButton checked-state callback into a call on a CheckedChangeTarget,
 * prefixing the position stored at construction and passing the button and new state through
 * unchanged.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeTarget {

        void _internalCallbackOnCheckedChanged(final int position, final CompoundButton _viewRef, final boolean isChecked);
    }

    final CheckedChangeTarget owner;

    /**
     * Final, so serving another position needs a new adapter.
     */
    final int position;

    public CheckedChangeAdapter(CheckedChangeTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton _viewRef, final boolean isChecked) {
        this.owner._internalCallbackOnCheckedChanged(position, _viewRef, isChecked);
    }
}
