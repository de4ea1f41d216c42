/*
 * Holds two payment reply models, one carrying a token and one a url.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

class TakeAwayPaymentFragment {
    class MidtransResponse(var token: String? = null)

    class VippsResponse(var url: String? = null)
}
