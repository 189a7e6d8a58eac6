/*
 * Background, foreground and change states with codes 0 to 2; both fields are mutable vars.
 */
package com.tg.lazy.constants

enum class AppStatus(var code:Int,var content:String){

    BACKGROUND(0,"后台"),
    FRONT(1,"前台"),
    CHANGE(2,"变换")

}
