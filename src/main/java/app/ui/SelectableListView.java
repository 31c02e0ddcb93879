package app.ui;

/**
 * Extends ListView with a setter for a selection listener that declares no methods.
 */
public interface SelectableListView<T> extends ListView<T> {

    void setSelectionListener(Listener listener);

    interface Listener {

    }
}
