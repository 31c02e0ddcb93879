/*
 * Static entry point that builds ViewModelBinding keys; null arguments throw NullPointerException
 * from the key's constructor.
 */
package app.fragment;

import androidx.lifecycle.ViewModel;

public final class ViewModelKeys {
  public static ViewModelBinding createKey(Class<? extends ViewModel> vmClass, String name) {
    return new ViewModelKeyImpl(vmClass, name);
  }
}
