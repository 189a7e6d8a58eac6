/*
 * Gathers string resource IDs for the app name, rule and update URLs, ad configuration and a key.
 * Each value is an inline getter that returns an Int resource ID, not the text, so callers must
 * resolve it.
 */
package com.evrofen.secretphoto.resource

/**
 * 统一全局变量常量
 */
object FlavorConstants {
    inline val APPLICATION_NAME
        get() = R.string.application_name
    inline val RULE_USER_STR
        get() = R.string.url_rule_user
    inline val RULE_PRIVACY_STR
        get() = R.string.url_rule_privacy
    inline val RULE_PRIVACY_THIRD_STR
        get() = R.string.url_rule_privacy_third
    inline val UPDATE_URL_STR
        get() = R.string.url_update
    inline val AD_CONF_NET_STR
        get() = R.string.ad_conf_net
    inline val AD_CONF_NATIVE_STR
        get() = R.string.ad_conf_native

    inline val ID_UMENG
        get() = R.string.umeng_key


}
