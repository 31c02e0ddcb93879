package app.ui;

/**
 * Extends ListView with a setter for a listener that declares no methods.
 */
public interface ActionListView<T> extends ListView<T> {

    void setActionListener(Listener listener);

    interface Listener {

    }
}
