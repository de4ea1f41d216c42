/*
 * Gson model of an email list entry: its id and email address.
 */
package com.lannoren.appmakerstorenative.data.network.request

class CreateEmailListItemRequest(
        var id: Long? = null,
        var email: String? = null)
