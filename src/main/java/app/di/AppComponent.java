/*
 * Declares the application component interface, with one method named subcomponentBuilder.
 */
package app.di;

import ty.e1_2;
import ty.g1_2;

public interface AppComponent extends e1_2, xy.c_2 {

     g1_2 subcomponentBuilder();

}
