/*
 * Requires each implementer to expose a readable and writable string type.
 */
package com.tg.adcollector

interface TypeEnum {

    var type: String
}
