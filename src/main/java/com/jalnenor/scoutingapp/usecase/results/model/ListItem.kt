/*
 * Lets list entries report whether another entry is the same item.
 */
package com.jalnenor.scoutingapp.usecase.results.model

interface ListItem {

    fun isSameAs(other: ListItem): Boolean
}
