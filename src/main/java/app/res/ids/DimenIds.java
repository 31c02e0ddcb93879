/*
 * Holds four named int constants; as static final literals they are inlined wherever they are
 * used.
 */
package app.res.ids;

public final class DimenIds {
    
    public static final int DIMEN_ITEM_SPACING = 2131165507;
    
    public static final int DIMEN_PADDING_LARGE = 2131165511;
    
    public static final int DIMEN_PADDING_SMALL = 2131165545;
    
    public static final int DIMEN_MARGIN_LARGE = 2131165764;
}
