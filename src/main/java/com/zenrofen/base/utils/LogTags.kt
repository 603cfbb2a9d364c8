package com.zenrofen.base.utils

/**
 * Tag prefixes that group related log lines.
 */
object LogTags {
    const val TBS = "TBS_"
}
