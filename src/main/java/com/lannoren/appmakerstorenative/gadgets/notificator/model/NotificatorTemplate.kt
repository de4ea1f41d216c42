/*
 * Gson model of a reusable message template: its id, title and message.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorTemplate(
        var id: Long? = null,
        var title: String? = null,
        var message: String? = null)
