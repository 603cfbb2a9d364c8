/*
 * Screen where the user edits the FileFilter received in the "data" extra. The confirm button
 * returns the same object with RESULT_OK. The clear button resets that object in place and redraws
 * the list. The title's right button leaves through onBackPressed and sets no result.
 */
package net.ralberen.pan.ui.file.filter

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.extension.setVisiable

import kotlinx.android.synthetic.main.activity_file_filter.*

import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.filter.adapter.FileFilterGroupAdapter

/**
 * 功能描述：文件过滤
 */
class FileFilterActivity : GNAct<ViewDataBinding, FileFilterActivityViewModel>(R.layout.activity_file_filter) {

    val fileFilterGroupAdapter by lazy {
        FileFilterGroupAdapter(ctx, viewModel.fileFilterGroupList, viewModel.fileFilter)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.apply {
            // This must run before fileFilterGroupAdapter is first used, because its lazy
            // initializer reads the lateinit fileFilter, which throws if unset. A missing or
            // non-FileFilter extra makes this cast throw.
            fileFilter = intent.getSerializableExtra("data") as FileFilter
        }

        navNormalTitle.apply {
            setTitle("更多")
            ivBackView.setVisiable(false)
            tvRightView.setVisiable(true)
            setRightListener {
                super.onBackPressed()
            }
        }

        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = fileFilterGroupAdapter
        }

        tvClear.setOnReClickListener {
            // The adapter was given this same object, so after the reset notifyDataSetChanged is
            // enough to show the defaults.
            viewModel.fileFilter.reset()
            fileFilterGroupAdapter.notifyDataSetChanged()
        }

        tvSure.setOnReClickListener {
            setResult(RESULT_OK, Intent().apply {
                putExtra("data", viewModel.fileFilter)
            })
            finish()
        }

    }

}
