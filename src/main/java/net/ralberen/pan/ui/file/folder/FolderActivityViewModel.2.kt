package net.ralberen.pan.ui.file.folder

/**
 * Mode codes for the folder screen; the two values must stay distinct.
 */
const val TYPE_MOVE = 1
const val TYPE_REDUCTION = 2
