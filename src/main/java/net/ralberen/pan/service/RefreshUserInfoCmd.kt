/*
 * Command asking AppServices to reload the signed-in user's details; it carries no data.
 */
package net.ralberen.pan.service

class RefreshUserInfoCmd : Cmd
