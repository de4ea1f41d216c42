/*
 * Request body used to ask for access: an email and a message.
 */
package com.lannoren.appmakerstorenative.data.entity

class RequestAccessModel(
        var email: String? = null,
        var message: String? = null)
