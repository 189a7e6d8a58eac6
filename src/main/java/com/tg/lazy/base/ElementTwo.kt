/*
 * Generic data class pairing two independently typed values, compared structurally.
 */
package com.tg.lazy.base

data class ElementTwo<A,B>(val first:A,val second:B)
