/*
 * Shows the images passed in by intent as a horizontally paged gallery and lets the user save the
 * photo on screen into the device's pictures folder. initData wires the RecyclerView with a snap
 * helper and keeps the view model's currentIndex and page hint in step with the page on screen. It
 * also builds a bottom menu behind the more button. Saving fetches the image as a file through
 * Glide on an io thread and copies it under Pictures/gny. It then inserts the copy into MediaStore
 * and asks the media scanner to index it on the main thread, and onDestroy releases the pending
 * work held in dis.
 */
package net.ralberen.pan.ui.file.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrofen.base.statubar.StatusBarCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.DialogMenu
import net.ralberen.pan.common.adapter.DialogMenuAdapter
import net.ralberen.pan.common.dialog.DialogListWrapper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.ui.file.photo.adapter.PhotoAdapter

class PhotoActivity : GNAct<ViewDataBinding, PhotoViewModel>(R.layout.activity_photo) {

    /**
     * Collects every save subscription so onDestroy can dispose them together; it is created
     * lazily on the first save.
     */
    val dis by lazy { CompositeDisposable() }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this)
        // Must run before the adapter is built, because it fills viewModel.list and currentIndex,
        // which the adapter and the initial scroll read.
        viewModel.setData(intent)

        val photoList = findViewById<RecyclerView>(R.id.multiPhotos)
        val layoutManager = LinearLayoutManager(ctx)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        photoList.layoutManager = layoutManager
        // Makes a fling settle on a single item, so one photo fills the screen as in a pager.
        PagerSnapHelper().attachToRecyclerView(photoList)
        val adapter = PhotoAdapter(ctx, viewModel.list, viewModel.progress)
        adapter.onClickListener = {
            if (it == 1) {
                finish()
            } else {
                // Any value other than 1 opens the same menu as the more button by simulating a
                // click on it.
                findViewById<ImageView>(R.id.btnMore).performClick()
            }
        }
        photoList.adapter = adapter
        // Opens on the index passed in the intent instead of the first photo.
        photoList.scrollToPosition(viewModel.currentIndex)
        photoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The index is read only once scrolling stops, so the page hint changes once per
                // page and not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val index = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the
                    // range check skips that value.
                    if (index >= 0 && index < viewModel.list.size) {
                        viewModel.currentIndex = index
                        viewModel.refreshPageHint()
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.btnMore).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dl = DialogListWrapper(ctx)
                val listView = dl.listview
                listView.adapter = DialogMenuAdapter(
                    ctx, list = listOf<DialogMenu>(DialogMenu("保存到相册"))
                )
                dl.listview.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        viewModel.list[viewModel.currentIndex].img_url?.let {
                            saveImageUrlToGallery(ctx, it)
                        }
                        dl.getDialog().dismiss()
                    }
                dl.showFullBottom()
            }
        })
    }

    /**
     * The download, copy and gallery steps are passed as a Runnable to requestSdcardPermission,
     * and the outcome is reported with toasts.
     */
    @SuppressLint("AutoDispose")
    fun saveImageUrlToGallery(context: Context, url: String) {
        requestSdcardPermission(Runnable {
            dis.add(Observable.just(url)
                .map {
                    try {
                        // submit().get() blocks the thread, which the chain runs on
                        // Schedulers.io(); any exception is printed and null is returned.
                        return@map Glide.with(context).asFile().load(url)
                            .submit().get()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    return@map null
                }
                .map {
                    // 去掉查询参数
                    val queryStart = url.indexOf("?")
                    // Example: "a/b.jpg?w=1" becomes "a/b.jpg", and the file created below is
                    // named currentTimeMillis followed by "b.jpg", e.g. "123b.jpg" with no
                    // separator.
                    val newUrl = if (queryStart >= 0) url.substring(0, queryStart) else url
                    // 在公共空间创建目录
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), "gny"
                    )
                    // The result of mkdirs isn't checked, so a missing folder only shows up when
                    // copy opens the target.
                    if (!file.exists()) {
                        file.mkdirs()
                    }

                    // 创建新文件

                    val f = File(
                        file,
                        System.currentTimeMillis().toString() + newUrl.substring(newUrl.lastIndexOf("/") + 1)
                    )
                    // A failed copy deletes the partial target and rethrows, so the error reaches
                    // the subscriber's error callback.
                    copy(it, f)
                    return@map f
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null result shows the failure toast; otherwise the copied file is
                    // registered with the gallery before the success toast.
                    if (it == null) {
                        "图片下载失败".toast()
                    } else {
                        saveImageToGallery(context, it.absolutePath)
                        "图片保存成功".toast()
                    }

                }, {
                    // Exceptions thrown in either map step, including ones rethrown by copy, end
                    // here.
                    it.printStackTrace()
                    "图片下载失败".toast()
                })
            )
        })
    }

    /**
     * Streams source into target through a 1024-byte buffer; on any exception it closes the
     * output, deletes the partial target and rethrows, and finally closes both streams.
     */
    fun copy(source: File, target: File) {
        var _in: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            _in = FileInputStream(source)
            out = FileOutputStream(target)
            val buf = ByteArray(1024)
            var count = _in.read(buf)
            // read returns -1 at the end of the stream, which ends the loop.
            while (count > 0) {
                out.write(buf, 0, count)
                count = _in.read(buf)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            try {
                out?.close()
            } catch (ignored: IOException) {
            }
            // Removing the truncated file keeps a partial image out of Pictures/gny.
            target.delete()
            throw e
        } finally {
            try {
                _in?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存图片到相册
     *
     * @param context
     * @param path    图片所在的路径
     */
    fun saveImageToGallery(context: Context, path: String) {
        // 把文件插入到系统图库，将生成的图片插到相册中
        val sourceFile = File(path!!)
        try {
            // The text after the last '/' becomes the title of the MediaStore entry.
            val fileName = path.substring(path.lastIndexOf('/') + 1)
            MediaStore.Images.Media.insertImage(
                context.getContentResolver(),
                sourceFile.getAbsolutePath(), fileName, null
            )
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        }
        // 最后通知图库更新
        /*
         * Android 提供了两种方式扫描，一是通过MediaScannerConnect
         * 的API，二是通过一个广播来通知:
         * Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
         *
         */
        if (Build.VERSION.SDK_INT >= 19) {   //判断SDK版本是不是4.4或者高于4.4
            // On API 19 and above, the scanner indexes the file, and its callback then broadcasts
            // ACTION_MEDIA_SCANNER_SCAN_FILE with the uri the scan produced.
            MediaScannerConnection.scanFile(
                context, arrayOf(
                    sourceFile.getAbsolutePath()
                ), null
            ) { path, uri ->
                val mediaScanIntent = Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                )
                mediaScanIntent.setData(uri)
                context.sendBroadcast(mediaScanIntent)
            }
        } else {
            // Below API 19, the whole parent folder is announced with ACTION_MEDIA_MOUNTED instead
            // of the single file.
            val file = File(sourceFile.getParent())
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops pending saves from showing toasts or using the context after the
        // activity is destroyed.
        dis.dispose()

    }
}
