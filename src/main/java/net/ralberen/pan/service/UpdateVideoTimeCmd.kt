/*
 * Command carrying a video id and a time, both strings, for AppServices to send on.
 */
package net.ralberen.pan.service

class UpdateVideoTimeCmd(val vid : String , val time : String) : Cmd
