package app.di5;

import app.ui.ConfirmationDialogFragment2;

/**
 * Ties ConfirmationDialogFragment2 to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface ServiceSubcomponent extends lu.b_2<ConfirmationDialogFragment2> {
  interface Builder extends lu.b_2.a_2<ConfirmationDialogFragment2> {
  }
}
