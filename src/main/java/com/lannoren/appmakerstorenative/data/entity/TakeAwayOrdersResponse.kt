/*
 * Order history reply listing orders under orders, null when the key is absent.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrdersResponse(var orders: List<TakeAwayOrder>? = null)
