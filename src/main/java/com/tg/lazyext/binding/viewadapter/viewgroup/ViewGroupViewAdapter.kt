/*
 * Declares one public class that has no members or behaviour.
 */
package com.tg.lazyext.binding.viewadapter.viewgroup

public class ViewGroupViewAdapter
