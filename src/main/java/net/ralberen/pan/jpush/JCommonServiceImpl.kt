package net.ralberen.pan.jpush

import cn.jpush.android.service.JCommonService

//极光推送公共服务
class JCommonServiceImpl : JCommonService()
