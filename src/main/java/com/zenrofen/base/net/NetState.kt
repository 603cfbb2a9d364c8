/*
 * Two request phases, START and END, with no other values.
 */
package com.zenrofen.base.net

enum class NetState {
    START, END
}
