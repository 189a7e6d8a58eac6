/*
 * Marks classes, annotation classes or fields with table and column mapping data, kept at runtime
 * so reflection can read it.
 */
package com.tg.lazy.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS,AnnotationTarget.ANNOTATION_CLASS,AnnotationTarget.FIELD)
/*
 * 表与字段映射注解
 * */
annotation class DBHelper(val primaryKey:Boolean = false, val columnIndex:Int = 0, val columnName:String = "", val tableName:String = "")
