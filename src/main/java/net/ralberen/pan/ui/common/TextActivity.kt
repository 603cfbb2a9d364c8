/*
 * Shows a static text screen whose content is chosen by the "mode" intent extra. Callers build the
 * launch intent with getUserProtocolIntent, which stores MODE_USERPROTOCOL under that key.
 * initData then reads it back and fills in the title, back action and text content.
 */
package net.ralberen.pan.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct

class TextActivity : GNAct<ViewDataBinding, TextViewModel>(R.layout.act_text) {


    var mode = 0


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no extra, the field mode (0) is the default, which matches no known mode, so the
        // layout is shown as inflated.
        if (intent.getIntExtra("mode", mode) == MODE_USERPROTOCOL) {
            setUserProtocolUI()
        }
    }

    /**
     * 用户协议
     */
    private fun setUserProtocolUI() {
        val title = findViewById<NavNormalTitle>(R.id.navNormalTitle)
        title.setTitle("青禾盘用户协议")
        title.setBackListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvContent).setText(R.string.userProtocol)
    }

    companion object {
        fun getUserProtocolIntent(context: Context): Intent {
            val intent = Intent(context, TextActivity::class.java)
            intent.putExtra("mode", MODE_USERPROTOCOL)
            return intent
        }
    }
}
