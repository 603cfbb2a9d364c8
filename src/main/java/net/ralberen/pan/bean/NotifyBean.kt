package net.ralberen.pan.bean

/**
 * 通知
 */
class NotifyBean
