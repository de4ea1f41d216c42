/*
 * Gson model of one notification log entry: its id and message text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorLog(
        var id: Long? = null,
        var message: String? = null)
