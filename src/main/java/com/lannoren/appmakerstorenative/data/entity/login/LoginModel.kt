/*
 * Sign-in request body of email and password, serialized by Gson as given.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class LoginModel(
        var email: String? = null,
        var password: String? = null)
