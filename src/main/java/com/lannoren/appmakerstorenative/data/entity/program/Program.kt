/*
 * Gson model of a program's id, name and code, plus the programs list reply.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Program(
        var id: Long? = null,
        var name: String? = null,
        var code: String? = null) {
    class ProgramsList(var programs: List<Program>? = null)
}
