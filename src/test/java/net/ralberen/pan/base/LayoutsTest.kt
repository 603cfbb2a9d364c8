package net.ralberen.pan.base

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import java.lang.reflect.Modifier
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Every layout of src/main/res inflates as the app inflates it: the binding layouts through
 * DataBindingUtil and the app's mapper, which must answer with the layout's binding class and all
 * its views bound; the others through LayoutInflater.
 */
class LayoutsTest : AppTest() {

    @Test
    fun everyLayoutInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        var bound = 0
        val failures = mutableListOf<String>()
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            // The binding class a build names after the layout; fragment_sync names its own.
            val className = if (name == "fragment_sync") "SyncFragment"
            else name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val type = runCatching { Class.forName("net.ralberen.pan.databinding.${className}Binding") }.getOrNull()
            try {
                if (type == null) {
                    activity.layoutInflater.inflate(id, parent, false)
                    continue
                }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
                assertEquals(name, type, binding?.javaClass?.superclass)
                generateSequence<Class<*>>(binding!!.javaClass) { it.superclass }.take(2)
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { !Modifier.isStatic(it.modifiers) }
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                    .forEach { assertNotNull("$name: ${it.name}", it.apply { isAccessible = true }.get(binding)) }
                bound++
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertEquals(89, bound)
    }
}
