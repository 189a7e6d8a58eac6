package com.tg.lazyext.util.bean

/**
 * Result of a DBUtils write.
 */
enum class DBOperatorState {
    OPERATOR_SUCCESS,
    OPERATOR_FAIL
}
