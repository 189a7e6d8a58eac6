package com.tg.lazyext.binding.command

/**
 * A command a binding adapter runs with the value of a view event.
 */
class BindingCommand<T>(private val consumer: (T) -> Unit) {
    fun execute(value: T) = consumer(value)
}
