package app.ui;

import java.util.List;

/**
 * View that shows a list of items and can be cleared.
 */
public interface ListView<T> {

    /**
     * Receives the whole list of items to display in a single call.
     */
    void showItems(List<T> items);

    void clear();
}
