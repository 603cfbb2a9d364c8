/*
 * Gives the version label shown on the login screen.
 */
package net.ralberen.pan.ui.user.login

/**
 * "3.1.0" splits into ["3","1","0"] and becomes "v3.1"; the patch number is dropped.
 */
object LoginViewModelVersionName : (() -> String) by {
    "3.1.0".split(".").let { "v${it[0]}.${it[1]}" }
}
