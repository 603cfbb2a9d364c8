/*
 * Holds one membership tier's limits and prices, and turns them into a list of perk entries that
 * can be displayed. The perk list is built lazily from id and the limit fields, so every field it
 * reads must be set before the list is first read. Tiers with id 1 to 4 get seven entries each in
 * the same order, and the obtain flag marks which of them that tier includes. Equality looks only
 * at id.
 */
package net.ralberen.pan.bean

import com.zenrofen.base.utils.formatFileSize
import net.ralberen.pan.R

/**
 * Two beans are equal when their ids match, so list lookups such as contains or indexOf find a
 * tier by id even if its label or pricing differ.
 */
class MemberTypeBean {
    var id = 0
    var label: String? = null
    var video_preview = 0
    /**
     * Formatted with formatFileSize for the "max upload file" perk text.
     */
    var max_upload_size: Long = 0
    var max_download_filesize_allowed: Long = 0
    var vip_day = 0
    var max_storage_bytes: Long = 0
    var can_upload = 0
    var accepted_file_type: String? = null
    var blocked_file_types: String? = null
    var max_uploads_per_day = 0
    var downloads_per_day = 0
    var days_to_keep_trashed_files = 0
    /**
     * Formatted with formatFileSize in the renewal storage bonus text for tiers 2 to 4.
     */
    var award_storage: Long = 0
    var download_speed = 0
    /**
     * Shown in every tier's perk text as the monthly offline-download quota.
     */
    var max_offline_url = 0
    /**
     * Shown with an "M" suffix in the speed perk for tiers 1 to 3 only; tier 4 uses fixed text
     * instead.
     */
    var concurrent_downloads = 0
    var concurrent_uploads = 0
    var show_site_adverts = 0
    var update_date: String? = null
    var level_id = ""
    var o_pricing: Number = 0
    var pricing: Number = 0
    /**
     * Built once, on first read, and then cached, so changes made to id or the limits afterwards
     * never show up in this list.
     */
    val memberPowerList: List<MemberPowerBean> by lazy {
        val list = ArrayList<MemberPowerBean>()
        // There is no else branch, so an id outside 1 to 4 gives an empty list.
        when (id) {
            // Tier 1 has only the first perk, and its storage text is fixed rather than taken from
            // award_storage.
            1 -> {
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_1
                    desc = "50GB永久空间"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    // Perks a tier lacks use the double-digit icon variants (22 to 77), and perks
                    // it has use the single-digit ones; keep this pairing when changing obtain.
                    icon = R.mipmap.member_power_22
                    desc = "每月${max_offline_url}条离线下载配额"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_33
                    desc = "视频文件在线预览"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_44
                    desc = "${download_speed}M高速下载"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_55
                    desc = "最大上传文件${max_upload_size.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_66
                    desc = "单文件下载限制${max_download_filesize_allowed.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_77
                    desc = "账户安全预警"
                })
            }
            // Tier 2 has the first five perks; the download-size limit and the security alert are
            // not included.
            2 -> {
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_1
                    desc = "续费一次赠送${award_storage.formatFileSize()}永久空间"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_2
                    desc = "每月${max_offline_url}条离线下载配额"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_3
                    desc = "视频文件在线预览"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_4
                    desc = "${download_speed}M高速下载"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_5
                    desc = "最大上传文件${max_upload_size.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_66
                    desc = "单文件下载限制${max_download_filesize_allowed.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_77
                    desc = "账户安全预警"
                })
            }
            // Tier 3 has six perks; only the security alert is not included.
            3 -> {
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_1
                    desc = "续费一次赠送${award_storage.formatFileSize()}永久空间"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_2
                    desc = "每月${max_offline_url}条离线下载配额"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_3
                    desc = "视频文件在线预览"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_4
                    desc = "${download_speed}M高速下载"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_5
                    desc = "最大上传文件${max_upload_size.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_6
                    desc = "单文件下载限制${max_download_filesize_allowed.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = false
                    icon = R.mipmap.member_power_77
                    desc = "账户安全预警"
                })
            }
            // Tier 4 has all seven perks.
            4 -> {
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_1
                    desc = "续费一次赠送${award_storage.formatFileSize()}永久空间"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_2
                    desc = "每月${max_offline_url}条离线下载配额"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_3
                    desc = "视频文件在线预览"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_4
                    // This text is fixed, so download_speed does not affect tier 4's speed perk.
                    desc = "超高速下载"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_5
                    desc = "最大上传文件${max_upload_size.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_6
                    desc = "单文件下载限制${max_download_filesize_allowed.formatFileSize()}"
                })
                list.add(MemberPowerBean().apply {
                    obtain = true
                    icon = R.mipmap.member_power_7
                    desc = "账户安全预警"
                })
            }
        }
        list
    }

    /**
     * A same-reference check comes first, and any non-MemberTypeBean gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when (other) {
            is MemberTypeBean -> other.id == this.id
            else -> false
        }
    }
}
