/*
 * Marker interface that applies the base action contract to views.
 */
package com.tg.lazy.view.base

interface IBaseViewAction:IBaseAction {
}
