/*
 * Lets an Iterable be piped through a ListTransformer in call chains.
 */
package com.jalnenor.scoutingapp.extensions

import app.core.resources.ListTransformer

fun <T> Iterable<T>.applyStrategy(
    strategy: ListTransformer<T>
): List<T> = strategy.transform(this)
