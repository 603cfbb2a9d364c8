/*
 * Page keys passed as the profile screen's "page" argument; ProfileFragment maps five of them to
 * destinations.
 */
@file:JvmName("ProfileActivityKt")

package net.ralberen.pan.ui.user.profile

const val PAGE_TRASH = "0"

const val PAGE_USERINFO = "1"
const val PAGE_MEMBER = "2"
const val PAGE_MESSAGE = "3"
const val PAGE_SET = "4"
const val PAGE_FEEDBACK = "5"

const val PAGE_TUIGUANG = "6"
