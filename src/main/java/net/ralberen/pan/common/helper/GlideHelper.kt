/*
 * Extension functions load a string source, a File or a drawable resource into an ImageView
 * through Glide. All three share one private helper that applies an optional placeholder before
 * the load starts.
 */
package net.ralberen.pan.common.helper

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

import java.io.File

/**
 * A placeholder of 0 or below means none, so only positive resource ids are applied before into
 * starts the request.
 */
private fun loadImage(iv: ImageView,requestBuild: RequestBuilder<Drawable>, @DrawableRes placeholder: Int = 0) {
    if (placeholder > 0) {
        val option = RequestOptions().placeholder(placeholder)
        requestBuild.apply(option)
    }
    requestBuild.into(iv)
}

fun ImageView.loadImage(imgSource: String, @DrawableRes placeholder: Int = 0) {
    // The request is built from the application context, so it follows the application's lifecycle
    // rather than the view's screen.
    val temp = Glide.with(this.context.applicationContext).load(imgSource)
    loadImage(this,temp,placeholder)
}

fun ImageView.loadImage(imgSource: File, @DrawableRes placeholder: Int = 0) {
    val temp = Glide.with(this.context.applicationContext).load(imgSource)
    loadImage(this,temp,placeholder)
}

fun ImageView.loadImage(@DrawableRes imgSource: Int, @DrawableRes placeholder: Int = 0) {
    val temp = Glide.with(this.context.applicationContext).load(imgSource)
    loadImage(this,temp,placeholder)
}
