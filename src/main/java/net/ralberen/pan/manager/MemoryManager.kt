/*
 * Reports and clears the app's cache through a LiveData that views can observe. refreshCacheSize
 * measures the total size on the io scheduler and posts the text. clearCache deletes the general
 * cache and the video player's cache, then calls refreshCacheSize so observers see the new size.
 * Both methods return the Disposable of their subscription.
 */
package net.ralberen.pan.manager

import androidx.lifecycle.MutableLiveData
import com.zenrofen.base.AppConfig
import com.zenrofen.base.utils.MyDataCleanManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object MemoryManager {
    var cacheSize: MutableLiveData<String> = MutableLiveData()

    fun refreshCacheSize(): Disposable {
        return Single.create<String> {
            try {
                var cacheSizeStr = MyDataCleanManager.getTotalCacheSize(AppConfig.app.applicationContext)
                // A size that starts with "0.00" is posted as an empty string, and so is any
                // failure to measure.
                if (cacheSizeStr.startsWith("0.00")) {
                    cacheSizeStr = ""
                }
                it.onSuccess(cacheSizeStr)
            } catch (e: Exception) {
                e.printStackTrace()
                it.onSuccess("")
            }
        }.subscribeOn(Schedulers.io())
            .subscribe { t1, _ ->
                cacheSize.postValue(t1)
            }
    }

    fun clearCache(): Disposable {
        return Completable.create {
            MyDataCleanManager.clearAllCache(AppConfig.app.applicationContext)
            //清除视频缓存
            GSYVideoManager.instance().clearAllDefaultCache(AppConfig.app.applicationContext)

            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe {
                // Runs only after both caches have been cleared, so the new measurement reflects
                // the deletion.
                refreshCacheSize()
            }
    }

}
