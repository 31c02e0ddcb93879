package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards a TextView editor action to an EditorActionTarget together with the stored position,
 * the view, the action id and the key event.
 */
public final class EditorActionAdapter implements TextView.OnEditorActionListener {

    public interface EditorActionTarget {

        boolean _internalCallbackOnEditorAction(final int position, final TextView _viewRef, final int actionId, final KeyEvent event);
    }

    final EditorActionTarget owner;

    final int position;

    public EditorActionAdapter(EditorActionTarget owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(final TextView _viewRef, final int actionId, final KeyEvent event) {
        // The owner's boolean goes back to TextView unchanged, where true means the action was
        // consumed and false lets default handling run.
        return this.owner._internalCallbackOnEditorAction(position, _viewRef, actionId, event);
    }
}
