/*
 * Forwards a ScoutingCheckBox click to a CheckBoxTarget, adding the fixed position given at
 * construction so one target can tell many check boxes apart.
 */
package app.listener;

import com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox;

public final class CheckBoxAdapter implements ScoutingCheckBox.OnCheckBoxClickListener {

    public interface CheckBoxTarget {

        void _internalCallbackOnCheckedChanged1(final int position, final boolean isChecked);
    }

    final CheckBoxTarget owner;

    final int position;

    public CheckBoxAdapter(CheckBoxTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStateChanged(final boolean isChecked) {
        // The constructor does not check owner for null, so a null owner fails only here, when the
        // first state change arrives.
        this.owner._internalCallbackOnCheckedChanged1(position, isChecked);
    }
}
