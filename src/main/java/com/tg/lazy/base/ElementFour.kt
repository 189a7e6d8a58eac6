/*
 * Immutable, covariant four-value tuple with data-class equality, copy and destructuring.
 */
package com.tg.lazy.base

data class ElementFour<out A,out B,out C,out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D)
