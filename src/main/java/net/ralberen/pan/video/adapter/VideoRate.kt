/*
 * Pairs a playback rate value with the text label shown for it.
 */
package net.ralberen.pan.video.adapter

data class VideoRate(val rate: Float, val desc: String)
