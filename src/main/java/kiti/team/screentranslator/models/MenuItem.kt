/*
 * Describes a menu entry by numeric id, display name and integer icon reference.
 */
package kiti.team.screentranslator.models

data class MenuItem(
    val id: Int,
    val name: String,
    val iconRes: Int
)
