/*
 * Immutable, covariant five-value tuple with data-class equality, copy and destructuring.
 */
package com.tg.lazy.base

data class ElementFive<out A,out B,out C,out D,out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E)
