package kiti.team.screentranslator.models

/**
 * Margins in pixels, in the order left, top, right, bottom.
 */
data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int)
