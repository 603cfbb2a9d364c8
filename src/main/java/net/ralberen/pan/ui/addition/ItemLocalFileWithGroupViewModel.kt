/*
 * Groups local file items under a single display label.
 */
package net.ralberen.pan.ui.addition

class ItemLocalFileWithGroupViewModel (val groupLabel : String,val source : List<ItemLocalFileViewModel>)
