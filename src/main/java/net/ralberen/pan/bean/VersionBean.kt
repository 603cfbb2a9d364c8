/*
 * Version-check payload: update url, description, version and isforce flag, plus optional start,
 * home and list ad entries and a home tip.
 */
package net.ralberen.pan.bean

import java.io.Serializable

class VersionBean {
    var url: String? = null
    var description: String? = null
    var version: String? = null
    var isforce = 0
    var start_ad: HomeAd? = null
    var home_ad: HomeAd? = null
    var home_tip: HomeTip? = null
    var home_ads: List<HomeAd>? = null

    class HomeAd : Serializable {
        var img: String? = null
        var url: String? = null
    }

    data class HomeTip(val code: Int?, val msg: String?, val url: String?) : Serializable

}
