/*
 * Generic data class bundling three independently typed values with structural equality.
 */
package com.tg.lazy.base

data class ElementThree<A,B,C>(val first:A,val second:B,val third:C)
