/*
 * Holds the photo list and current position for the photo screen and exposes a bindable "n/total"
 * page hint, which is renewed whenever the index changes.
 */
package net.ralberen.pan.ui.file.photo

import android.content.Intent
import androidx.databinding.Bindable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean

class PhotoViewModel : BaseViewModel() {
    lateinit var list: MutableList<FileBean>
    lateinit var fileBean: FileBean
    @Bindable
    var pageHint: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pageHint)
            }
        }
    var currentIndex: Int = 0;


    fun setData(intent: Intent) {
        // The list and the start index come from the intent's "list" and "index" extras, and index
        // defaults to 0.
        list = intent.getSerializableExtra("list") as MutableList<FileBean>
        currentIndex = intent.getIntExtra("index", 0)

        refreshPageHint()
    }

     fun refreshPageHint() {
        // The index is shown one-based: currentIndex 0 with 5 photos gives "1/5".
        pageHint = "${currentIndex + 1}/${list.size}"
    }
}
