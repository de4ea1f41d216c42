/*
 * JSON-RPC reply envelope; result and error stay raw JsonElements for the caller to interpret.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

import com.google.gson.JsonElement

class JsonRpcResponse(
        var jsonrpc: String? = null,
        var result: JsonElement? = null,
        var error: JsonElement? = null,
        var id: Long? = null)
