/*
 * Reads the Int download flag as a Boolean, where only 1 means downloaded.
 */
package kiti.team.screentranslator.utils.extension

import kiti.team.screentranslator.data.local.entities.DbLanguage

fun DbLanguage.isDownloaded(): Boolean {
    return this.isDownloaded == 1
}
