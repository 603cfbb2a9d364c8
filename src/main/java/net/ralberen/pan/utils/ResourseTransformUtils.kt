/*
 * Maps file names and membership levels to drawable ids and labels.
 */
package net.ralberen.pan.utils

import com.zenrofen.base.utils.FileUtils
import net.ralberen.pan.R

object ResourseTransformUtils {
    /**
     * 文件名得到相应文件类型图标
     * @param fileName 文件名
     * @return 相应文件类型图标id
     */
    fun getDrawableResByReflectWithName(fileName: String) = getDrawableResByReflect(FileUtils.getFileNameSuffix(fileName))

    /**
     * Looks up a drawable by reflection, e.g. suffix "pdf" reads R.drawable.fi_pdf. A missing
     * field or any other exception leaves fi_default. getInt's argument is ignored for a static
     * field.
     */
    fun getDrawableResByReflect(suffix: String, pre: String = "fi_"): Int {
        var id: Int = R.drawable.fi_default
        try {
            val field = R.drawable::class.java.getField("${pre}$suffix")
            id = field.getInt(field.name)
        } catch (e: Exception) {
        }
        return id
    }

    /**
     * Types 2, 3 and 4 give monthly, half-year and yearly labels; any other value, including 0,
     * gives the regular member label.
     */
    fun getMemberDesc(memberType:Int) = when(memberType){
        2->"月费会员"
        3->"半年会员"
        4->"年费会员"
        else->"普通会员"
    }


    fun getMemberIcon(memberType:Int) = when(memberType){
        2->R.mipmap.member_month
        3->R.mipmap.member_yearhalf
        4->R.mipmap.member_year
        else->R.mipmap.member_normal
    }

}
