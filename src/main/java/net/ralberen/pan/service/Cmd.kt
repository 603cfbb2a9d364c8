/*
 * Marker type for service commands, Serializable so they travel as Intent extras.
 */
package net.ralberen.pan.service

import java.io.Serializable

interface Cmd : Serializable
