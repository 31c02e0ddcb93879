package ads;

import android.widget.RelativeLayout;

/**
 * Only subclasses can create an instance, through the protected no-argument constructor.
 */
public class AdLayoutBase extends RelativeLayout {
  // The layout is created without a context.
  protected AdLayoutBase() {
    super(null);
  }
}
