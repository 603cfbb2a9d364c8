/*
 * Runs paged searches for searchWord, saves each searched word as a tag in the local database, and
 * publishes the result count and whether more pages exist. Setting a new searchWord resets pn to
 * 1. Each non-empty page is appended to tempList and advances pn, so repeated getDataList calls
 * walk through the pages.
 */
package net.ralberen.pan.ui.file.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.db.UserDataBase
import net.ralberen.pan.data.db.user.SearchTagEntity
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.ui.file.base.BaseFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragmentViewModel : BaseFileViewModel<FileBean>() {

    var searchWord: String = ""
        set(value) {
            // Only a changed word resets paging; assigning the same word keeps the current page.
            if (field != value) {
                field = value
                pn = 1
            }
        }
    val searchCount: MutableLiveData<Number> by lazy { MutableLiveData<Number>().apply { value = 0 } }
    val hasMore: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = true } }
    val searchTagList: ArrayList<SearchTagEntity> by lazy { ArrayList<SearchTagEntity>() }

    override fun getDataList(pn: Int) {
        // An empty word clears the list and count and skips the request.
        if (searchWord.isEmpty()) {
            mList.clear()
            searchCount.value = 0
            return
        }
        // Page 1 drops the results of the previous word.
        if (pn == 1) tempList.clear()
        launchUI {
            // Runs on every page load, not just the first.
            withContext(Dispatchers.IO) {
                val dao = UserDataBase.db.dao
                dao.insertSearchTag(SearchTagEntity().apply { label = searchWord })
            }
            val result = DataRepository.getSearchList(searchWord, pn)
            if (result.isSuccess()) {//请求成功
                val data = result.response//从response中拿到数据
                val newList = data?.data?.item
                // A null or empty page ends paging and leaves pn unchanged.
                if (newList.isNullOrEmpty()) {
                    hasMore.value = false
                } else {
                    tempList.addAll(newList)
                    // Qualified because the parameter pn shadows the property; after page 1 loads,
                    // the property becomes 2.
                    this@SearchFragmentViewModel.pn++
                    hasMore.value = true
                }
                searchCount.value = (data?.data?.count ?: 0)
                listState = 1
            } else {//请求失败
                // On failure pn, hasMore and searchCount keep their previous values.
                result.errMsg?.let { toast(it) }
                listState = -1
            }
        }
    }

    val DelSearchHistoryCommand: BaseCommand<Any> by lazy {
        command {
            viewModelScope.launch(Dispatchers.IO) {
                UserDataBase.db.dao.deleteTags()
            }
        }
    }
}
