/*
 * Contract for a single no-argument init() method.
 */
package com.tg.lazy.view.base

interface IInit {
    fun init()
}
