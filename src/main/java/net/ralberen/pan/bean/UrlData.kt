package net.ralberen.pan.bean

/**
 * Description: 服务器地址返回数据
 */
class UrlData(val url: String)
