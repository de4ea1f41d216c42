/*
 * Sign-up body; Gson leaves out null fields, so the same model also serves partial updates.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class SignUpModel(
        var email: String? = null,
        var password: String? = null,
        var name: String? = null)
