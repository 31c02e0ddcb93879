/*
 * Parcelable interface parameterised by a Destination2 type; it declares no members.
 */
package app.navigation4

import android.os.Parcelable

interface Destination<T : Destination2> : Parcelable
