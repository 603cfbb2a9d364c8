/*
 * Tracks navigation through drive folders as a stack of FolderSnapshot entries in an ArrayDeque,
 * with the current folder at its head. createRootPath must run first. It resets the stack to one
 * root entry that has no FileBean. createNextFolder saves the current page state into the head and
 * then pushes the opened folder. backParentPath and backToFolder pop entries to go back.
 */
package net.ralberen.pan.ui.file.data

import java.util.ArrayDeque

import net.ralberen.pan.bean.FileBean

class WebFileMap<T : FileBean> {

    companion object {
        //网盘根目录
        var ROOTPATH = "-1"
            private set
        var ROOFOLDERTPATH = "0"
            private set
        /**
         * Builds a detached snapshot with its own copy of the given list, so later changes to the
         * caller's list do not reach it; fileBean and nodeId keep their defaults.
         */
        fun <T : FileBean> createFolderSnapshot(pn: Int, fileCount: Int, fileList: MutableList<T>): FolderSnapshot<T> {
            val createPathNode = FolderSnapshot<T>()
            createPathNode.pn = pn
            createPathNode.fileCount = fileCount
            createPathNode.fileList.clear()
            createPathNode.fileList.addAll(fileList)
            return createPathNode
        }
    }

    val folderQueue: ArrayDeque<FolderSnapshot<T>> = ArrayDeque()

    /**
     * 获取网盘文件路径
     */
    val floderPathList: List<FileBean>
        get() {
            val pathList = ArrayList<FileBean>()
            // ArrayDeque iterates from head to tail, so the list runs from the current folder
            // toward the root; the root entry has no fileBean and is skipped.
            for (folderSnapshot in folderQueue) {
                if (null != folderSnapshot.fileBean) {
                    folderSnapshot.fileBean?.let { pathList.add(it) }
                }
            }
            return pathList
        }



    fun createRootPath(id: String = ROOTPATH) {
        this.folderQueue.clear()
        folderQueue.push(FolderSnapshot<T>().apply {
            fileBean = null
            nodeId = id
        })
        folderQueue.peek()
    }


    /**
     * The caller's snapshot is copied into the current head rather than pushed, so the parent
     * folder keeps its page number, count and files for when the user returns.
     */
    fun createNextFolder(folderBean: FileBean,lastFilePathSnapshot: FolderSnapshot<T>)  {
        //前一个目录快照
        if (null != folderQueue.peek()) {
            //获取前一个目录的快照
            folderQueue.peek().combinFolderSnapshot(lastFilePathSnapshot)
        }

        //插入新的目录到头部
        folderQueue.push(FolderSnapshot<T>().apply {
            fileBean = folderBean
            nodeId = folderBean.id
        })
        folderQueue.peek()
    }


    fun hasParentPath(): Boolean {
        return folderQueue.size > 1
    }

    fun backToFolder(fileBean: FileBean? = null) {
        // Stops at the root (null fileBean) or at the first entry whose fileBean equals the
        // argument; with the default null, or a bean not on the stack, it unwinds to the root.
        // Needs a non-empty stack.
        while (folderQueue.peek().fileBean != null && folderQueue.peek().fileBean != fileBean) {
            folderQueue.pop()
        }
    }

    /**
     * When only the root remains this returns false and leaves the stack as it is, so the root is
     * never popped here.
     */
    fun backParentPath(): Boolean {
        return if (hasParentPath()) {
            folderQueue.pop()
            true
        } else {
            false
        }

    }

    class FolderSnapshot<T : FileBean> {
        var fileBean: FileBean? = null
        var fileCount: Int = 0
        var pn: Int = 0
        var nodeId: String = "-1"
        val fileList = mutableListOf<T>()

        fun combinFolderSnapshot(folderSnapshot: FolderSnapshot<T>) {
            this.pn = folderSnapshot.pn
            this.fileCount = folderSnapshot.fileCount
            this.fileList.clear()
            this.fileList.addAll(folderSnapshot.fileList)
        }

        override fun toString(): String {
            return "nodeId=" + nodeId + ",pn=" + pn + ",fileCount=" + fileCount + ",fileList=" + fileList

        }
    }

    val currentFolderSnapshot: FolderSnapshot<T>
        get() {
            return folderQueue.peek()
        }


    val filePathDeepSize: Int
        get() {
            return folderQueue.size
        }


    val completeFilePath: String
        get() {
            val path = ""

            return path
        }
}
