/*
 * Empty open supertype shared by FileBean, MapperBean and PasswdBean.
 */
package com.evrofen.secretphoto.core.bean

open class BaseBean
