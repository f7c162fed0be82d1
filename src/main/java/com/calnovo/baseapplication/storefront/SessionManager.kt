/*
 * Session facade: tells whether a user is logged in and records session starts.
 */
package com.calnovo.baseapplication.storefront

interface SessionManager {

    fun isUserLogged(): Boolean

    fun registerSessionStart()
}
